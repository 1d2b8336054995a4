/*
 * Either returns an accessibility log line that begins with the view's tag or, for any nonzero
 * index, detaches the view from its parent.
 */
package app.inapp

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class ViewFocusLog(val caseIndex: Int, val view: View) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // The removal branch returns Unit and fails if the parent is null or not a ViewGroup.
        return when(caseIndex) {
            0 -> "${view.tag} requestAccessibilityFocus() : Sending accessibility event"
            else -> (view.parent as ViewGroup).removeView(view)
        }
    }
}
