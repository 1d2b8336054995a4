/*
 * Handles clicks on a modifier check box by adding or removing the item in two activity lists:
 * selectedModifiers, which holds Modifier objects, and modifierList, which holds ids. Each change
 * then recomputes the total through updateTotalPrice. Before an add, the activity's count for the
 * group is compared with the group's maximumItems. At or above that limit a dialog is shown and
 * nothing is added. Mode decides whether the item's ischoosen flag or the check box's own state
 * says which way to go.
 */
package app.fnb

import android.view.View
import android.widget.CheckBox
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierItem
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity
import dialogs.DialogBuilder
import app.push.PushHelper
import app.clicks2.CommonUtils

/**
 * mode 0: toggles the item by its stored choice state,
 * any other mode: follows the check box state after the click.
 */
internal class ModifierCheckListener(
    private val itemObject: List<ModifierItem>,
    private val itemIndex: Int,
    private val modifierGroupId: String?,
    private val checkBox: CheckBox,
    private val activity: ModifierActivity,
    private val groupPosition: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A fresh Modifier is built on each click, so list.remove finds the stored entry
                // through Modifier's equals, not by identity. parseInt throws
                // NumberFormatException if the group id or modifier id is null or not numeric.
                val modifier = Modifier(
                    itemObject[itemIndex].name,
                    "Default",
                    "",
                    Integer.parseInt(modifierGroupId),
                    1,
                    Integer.parseInt(itemObject[itemIndex].modifierId),
                    itemObject[itemIndex].price
                )
                val ischoosen = itemObject[itemIndex].ischoosen
                val list = activity.selectedModifiers
                val list2 = activity.modifierList
                // In this mode ischoosen is the state that counts, and the check box is set to
                // match it rather than read.
                if (ischoosen) {
                    itemObject[itemIndex].ischoosen = false
                    checkBox.isChecked = false
                    list.remove(modifier)
                    list2.remove(itemObject[itemIndex].modifierId)
                    activity.updateTotalPrice()
                } else {
                    val i3 = groupPosition
                    // Example: with maximumItems "2" and two items already counted in the group, 2
                    // >= 2, so the dialog shows and the item stays unselected.
                    if (activity.countSelectedItems(i3)
                        >= Integer.parseInt(CommonUtils.getModifierGroup(activity.modifierResp, i3).maximumItems)
                    ) {
                        DialogBuilder.create(
                            activity,
                            "You may choose only up to " + CommonUtils.getModifierGroup(
                                activity.modifierResp, groupPosition
                            ).maximumItems + " modifier(s)",
                            null,
                            AlertButtonAction.ALERT_ACTION_7
                        ).show()
                    } else {
                        list.add(modifier)
                        list2.add(itemObject[itemIndex].modifierId)
                        itemObject[itemIndex].ischoosen = true
                        checkBox.isChecked = true
                        activity.updateTotalPrice()
                    }
                }
                // Runs after any outcome, whether the item was removed, added or refused.
                PushHelper.logDebug("modifierResp", itemObject[itemIndex].name)
            }

            else -> {
                val modifier = Modifier(
                    itemObject[itemIndex].name,
                    "Default",
                    "",
                    Integer.parseInt(modifierGroupId),
                    1,
                    Integer.parseInt(itemObject[itemIndex].modifierId),
                    itemObject[itemIndex].price
                )
                // A CheckBox toggles itself before its click listener runs, so checked is the
                // state the user just asked for.
                val checked = checkBox.isChecked
                val list = activity.selectedModifiers
                val list2 = activity.modifierList
                if (checked) {
                    if (activity.countSelectedItems(groupPosition)
                        >= Integer.parseInt(CommonUtils.getModifierGroup(activity.modifierResp, groupPosition).maximumItems)
                    ) {
                        DialogBuilder.create(
                            activity,
                            "You may choose only up to " + CommonUtils.getModifierGroup(
                                activity.modifierResp, groupPosition
                            ).maximumItems + " modifier(s)",
                            null,
                            AlertButtonAction.ALERT_ACTION_9
                        ).show()
                        // Undoes the toggle the click already made, since the limit was reached.
                        checkBox.isChecked = false
                    } else {
                        list.add(modifier)
                        list2.add(itemObject[itemIndex].modifierId)
                        itemObject[itemIndex].ischoosen = true
                        checkBox.isChecked = true
                        activity.updateTotalPrice()
                    }
                } else {
                    // Unchecking removes from both lists without any limit check.
                    itemObject[itemIndex].ischoosen = false
                    checkBox.isChecked = false
                    list.remove(modifier)
                    list2.remove(itemObject[itemIndex].modifierId)
                    activity.updateTotalPrice()
                }
            }
        }
    }
}
