package app.fnb

import android.content.DialogInterface
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import kotlin.jvm.internal.Lambda
import app.ui4.AppConstants
import org.jetbrains.anko.AlertBuilder

/**
 * Kind 0 dismisses the dialog and closes the review screen; any other kind adds
 * an "OK" button to an alert builder that does so.
 */
class ReviewExitAction(
    @JvmField val activity: FnbReviewActivity,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(`object`: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val dialog = `object` as DialogInterface
                dialog.dismiss()

                // Cleared before finish so the return state does not carry past this screen.
                AppConstants.fnbReturnState = ""
                activity.finish()
            }
            else -> {
                // Any non-zero kind wires a kind-0 action for the same activity, so "OK" closes
                // the screen.
                val builder = `object` as AlertBuilder<*>
                builder.positiveButton("OK", ReviewExitAction(activity, 0))
            }
        }
        return unit
    }
}
