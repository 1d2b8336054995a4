package listeners

import android.app.Dialog
import android.view.View
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity

/**
 * "Repeat last" in the review's customise popup: closes it and adds one more of the cart line with
 * this sales item.
 */
class RepeatItemClickListener(
    val activity: FnbReviewActivity,
    val menuItemId: String?,
    val salesItemId: Int,
    val dialog: Dialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.repeatFoodItem(salesItemId)
    }
}
