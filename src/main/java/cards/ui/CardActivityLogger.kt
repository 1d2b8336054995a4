/*
 * Builds log messages for an activity's lifecycle callbacks as zero-argument functions. The index
 * chosen at construction fixes which callback name follows the activity's logTag. The text is
 * assembled only when invoke() runs.
 */
package cards.ui

import com.moengage.cards.ui.CardActivity
import kotlin.jvm.internal.Lambda

internal class CardActivityLogger(
    private val activity: CardActivity, private val index: Int,
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        val index1 = index
        val activity1 = activity
        // Indices 0 to 6 map to fixed callbacks. Any other value, such as 7, 9 or -1, falls
        // through to the onStop text. For example, index 4 gives logTag followed by " onResume() :
        // ".
        return when (index1) {
            0 -> {
                "${activity1.logTag} onCreate() : "
            }
            1 -> {
                "${activity1.logTag} onDestroy() : "
            }
            2 -> {
                "${activity1.logTag} onPause() : "
            }
            3 -> {
                "${activity1.logTag} onRestoreInstanceState() : "
            }
            4 -> {
                "${activity1.logTag} onResume() : "
            }
            5 -> {
                "${activity1.logTag} onSaveInstanceState() : "
            }
            6 -> {
                "${activity1.logTag} onStart() : "
            }
            else -> {
                "${activity1.logTag} onStop() : "
            }
        }
    }
}
