/*
 * Builds and handles an alert's OK button. Variants 1 and 3 attach a press handler of variant 0 or
 * 2 to an AlertBuilder. That handler dismisses the dialog, then runs the review callback only when
 * reviewed is true.
 */
package app.ui4

import android.content.DialogInterface
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import org.jetbrains.anko.AlertBuilder

class FnbDialogAction(private val reviewed: Boolean?, private val variant: Int) : (Any?) -> Unit {

    // Variants 0 and 2 handle the button press, 1 and 3 set up the alert's button
    override fun invoke(o: Any?) {
        when (variant) {
            0, 2 -> invoke(o as DialogInterface)
            else -> invoke(o as AlertBuilder<*>)
        }
    }

    operator fun invoke(o: AlertBuilder<*>) {
        when (variant) {
            // Variant 1 maps to handler 0, and any other variant, such as 3, maps to 2, which acts
            // the same.
            1 -> o.positiveButton("OK", FnbDialogAction(reviewed, 0))
            else -> o.positiveButton("OK", FnbDialogAction(reviewed, 2))
        }
    }

    operator fun invoke(di: DialogInterface) {
        di.dismiss()
        if (reviewed == true) FnbReviewActivity.Companion.reviewCallback?.invoke()
    }
}
