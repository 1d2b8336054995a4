package app.adapter

import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import kotlin.jvm.internal.Ref

/**
 * Plus (action 0) or minus (action 1) on a cart line of the breakup list: tells the adapter's
 * quantity listener which line, sales item and menu item changed.
 */
class QuantityClickListener(
    val data: Ref.ObjectRef<ReqFooditem>,
    val adapter: FoodBreakupAdapter,
    val position: Int,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = data.element
        if (action == 0) {
            adapter.orderlist.onItemUpdated(position, item.salesItemId ?: 0, item.menuItemId)
        } else {
            adapter.orderlist.onQuantityChanged(position, item.salesItemId ?: 0, item.menuItemId)
        }
    }
}
