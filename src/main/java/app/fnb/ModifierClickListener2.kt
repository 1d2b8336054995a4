/*
 * Toggles one pizza modifier item between chosen and not chosen when its row is tapped. Each tap
 * builds a Modifier from the item at itemIndex, priced and quantified from the holders. A chosen
 * item is cleared, removed from the activity's selectedmodifiers and greyed. An unchosen item is
 * added and turned red only while its group holds fewer chosen items than maximumItems; otherwise
 * a dialog shows the limit. Both changing branches end with updateTotal on the activity.
 */
package app.fnb

import android.view.View
import android.widget.LinearLayout
import dialogs.DialogBuilder
import app.clicks2.CommonUtils
import app.push.PushHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import kotlin.jvm.internal.Ref

class ModifierClickListener2(
    private val itemsHolder: Any?,
    private val itemIndex: Int,
    private val activity: PizzaModifierActivity,
    private val quantityHolder: Any?,
    private val layout: LinearLayout,
    private val groupIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity){
            val items = itemsHolder as List<ModifierItem>
            // quantityHolder must be a String holding a whole number; toInt throws otherwise, and
            // nothing here catches it.
            val item = Modifier(
                items[itemIndex].name,
                "Default",
                sideCode.toString(),
                (quantityHolder as String).toInt(),
                1,
                items[itemIndex].modifierId.toInt(),
                items[itemIndex].price
            )
            if (items[itemIndex].ischoosen) {
                items[itemIndex].ischoosen = false
                selectedmodifiers.remove(item)
                layout.setBackgroundResource(R.drawable.grey_round_bg)
                selectedmodifiers.remove(item)
                updateTotal()
            } else {
                // Counts the group's already chosen items to enforce the cap, e.g. maximumItems
                // "2" with two chosen gives selectedCount 2, so 2 >= 2 shows the dialog and this
                // item stays unchosen.
                var selectedCount = 0
                for (checkIndex in modifierResp.DATA.modifiergroups[groupIndex].modifierItems.indices) {
                    if ((CommonUtils.getModifierGroup(modifierResp, groupIndex) as Modifiergroup).modifierItems[checkIndex].ischoosen) {
                        selectedCount++
                    }
                }
                if (selectedCount >= ((CommonUtils.getModifierGroup(modifierResp, groupIndex) as Modifiergroup).maximumItems).toInt()) {
                    DialogBuilder.create(
                        this,
                        "You may choose only upto ${(CommonUtils.getModifierGroup(modifierResp, groupIndex) as Modifiergroup).maximumItems} modifier(s).",
                        null,
                        AlertActionFunction.okAlertNinth
                    ).show()
                } else {
                    selectedmodifiers.add(item)
                    items[itemIndex].ischoosen = true
                    layout.setBackgroundResource(R.drawable.red_round_bg)
                    updateTotal()
                }
            }
            // Logs the item name after every tap, including one blocked by the cap.
            PushHelper.logDebug("modifierResp", items[itemIndex].name)
        }
    }
}
