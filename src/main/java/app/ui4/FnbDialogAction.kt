package app.ui4

import android.content.DialogInterface
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity

class FnbDialogAction(private val reviewed: Boolean?, private val variant: Int) : (Any?) -> Unit {

    // Variants 0 and 2 handle the button press, 1 and 3 set up the alert's button
    override fun invoke(o: Any?) {
        when (variant) {
            0, 2 -> invoke(o as DialogInterface)
            else -> invoke(o as alerts.AlertBuilder)
        }
    }

    operator fun invoke(o: alerts.AlertBuilder) {
        when (variant) {
            1 -> (o as alerts.AlertBuilderImpl).c(FnbDialogAction(reviewed, 0), "OK")
            else -> (o as alerts.AlertBuilderImpl).c(FnbDialogAction(reviewed, 2), "OK")
        }
    }

    operator fun invoke(di: DialogInterface) {
        di.dismiss()
        // Null or false skips the review reset.
        if (reviewed == true) FnbReviewActivity.Companion.reviewCallback?.invoke()
    }
}
