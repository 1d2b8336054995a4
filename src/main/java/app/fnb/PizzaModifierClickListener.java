/*
 * Handles the buttons of PizzaModifierActivity, with mode choosing the action. Mode 0 closes the
 * screen, 1 and 2 lower and raise the quantity and refresh the total and quantity labels, and any
 * other mode checks and saves the item. Totals are recomputed on each change as total times
 * quantity. Saving checks each modifier group's minimum and builds a ReqFooditem from the
 * activity's fields and the static pizza ids in AppConstants. It stores the item through
 * PrefsHelper, resets some of those statics and finishes with result code 2.
 */
package app.fnb;

import android.content.Intent;
import android.view.View;

import app.clicks2.CommonUtils;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PizzaModifierClickListener implements View.OnClickListener {

    public final PizzaModifierActivity activity;

    public final int mode;

    public PizzaModifierClickListener(PizzaModifierActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0:

                activity.finish();

                break;

            case 1:
                // Quantity never drops below 1 here; e.g. total 4.5 with quantity 3 becomes
                // quantity 2 and totalAmount 9.0, shown as "$" plus priceFormat's output.
                if (activity.quantity > 1) {
                    activity.quantity--;
                    activity.totalAmount = activity.total * activity.quantity;
                    String sTotalAmount = activity.priceFormat.format(activity.totalAmount);
                    activity.getBinding().totalText.setText("$" + sTotalAmount);
                    activity.getBinding().quantityText.setText(String.valueOf(activity.quantity));
                }
                break;

            case 2:
                // updateTotal is called before total is read below, in both the optional and the
                // minimum-checked path.
                activity.updateTotal();

                // Optional modifiers raise the quantity with no minimum check.
                if (activity.isOptional) {
                    activity.quantity++;
                    activity.totalAmount = activity.total * activity.quantity;
                } else {
                    if (activity.selectedmodifiers != null) {
                        // If selectedmodifiers is null, selectedCount keeps whatever value it had
                        // before.
                        activity.selectedCount = activity.selectedmodifiers.size();
                    }

                    // Below the minimum the quantity stays as it is and the alert is shown, but
                    // the labels below are still rewritten with the unchanged values.
                    if (activity.selectedCount < activity.minimumItems) {
                        DialogBuilder.showDialog(activity, "Please choose minimum of " +
                                +activity.minimumItems + " modifier(s).", (String) null, AlertActionFunction.okAlertFirst).show();
                    } else {
                        activity.quantity++;
                        activity.totalAmount = activity.total * activity.quantity;
                    }
                }

                String sTotalAmount1 = activity.priceFormat.format(activity.totalAmount);
                activity.getBinding().totalText.setText("$" + sTotalAmount1);
                activity.getBinding().quantityText.setText(String.valueOf(activity.quantity));
                break;

            default:
                ModifierResp resp = activity.modifierResp;
                if (resp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modifierResp");
                    throw null;
                }

                int size = resp.getDATA().getModifiergroups().size();

                // every group with a minimum must have enough selections before saving
                for (int count = 0; count < size; count++) {
                    ModifierResp groupResp = activity.modifierResp;
                    if (groupResp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modifierResp");
                        throw null;
                    }

                    // Minimums arrive as strings and are parsed; a group with "0" is skipped, and
                    // a non-numeric value throws NumberFormatException.
                    if (Integer.parseInt(CommonUtils.getModifierGroup(groupResp, count).getMinimumItems()) != 0) {

                        // countSelected takes the group index; e.g. a group with minimum "2" and
                        // one selection fails the check below.
                        int selected = activity.countSelected(count);

                        ModifierResp minimumResp = activity.modifierResp;
                        if (minimumResp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("modifierResp");
                            throw null;
                        }

                        if (selected < Integer.parseInt(CommonUtils
                                .getModifierGroup(minimumResp, count).getMinimumItems())) {

                            StringBuilder message = new StringBuilder("Please choose a minimum of ");

                            ModifierResp messageResp = activity.modifierResp;
                            if (messageResp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("modifierResp");
                                throw null;
                            }

                            DialogBuilder.showDialog(activity, message
                                    .append(CommonUtils.getModifierGroup(messageResp, count).getMinimumItems()).append(" modifier(s).").toString(), (String) null, AlertActionFunction.okAlertSecond).show();
                            // The first group that falls short stops the save: nothing is stored
                            // and the screen stays open.
                            return;
                        }

                    }

                }


                // A quantity of 0 blocks the save and shows an alert built from
                // activity.minimumItems rather than from any group's minimum.
                if (activity.quantity > 0) {

                    String itemId = AppConstants.SALESITEMID;

                    activity.updateTotal();

                    String menuName = activity.menuName;
                    if (menuName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuName");
                        throw null;
                    }

                    String isPizza = activity.isPizza;
                    if (isPizza == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("IsPizza");
                        throw null;
                    }

                    String posItemId = activity.posItemId;
                    // posItemId and posItemPrice must be non-null here; checkNotNull throws
                    // otherwise, before the item is built.
                    Intrinsics.checkNotNull(posItemId);
                    String posItemPrice = activity.posItemPrice;
                    Intrinsics.checkNotNull(posItemPrice);

                    // menuItemId and the static SALESITEMID are parsed to int while building, so a
                    // non-numeric value throws before anything is stored.
                    ReqFooditem fooditem = new ReqFooditem(
                            menuName,
                            isPizza,
                            String.valueOf(activity.getBinding().noteText.getText()),
                            activity.quantity,
                            activity.priceDouble,
                            activity.itemprice,
                            activity.total,
                            Integer.parseInt(activity.menuItemId),
                            AppConstants.MENUID,
                            activity.selectedmodifiers,
                            Integer.parseInt(itemId),
                            "2",
                            "2",
                            AppConstants.PIZZA_SIZE_ID,
                            AppConstants.PIZZA_CRUST_ID,
                            AppConstants.PIZZA_TOPPING_ID,
                            AppConstants.PIZZA_SAUCE_ID,
                            activity.enablePriceOverride,
                            activity.unitPriceOverride,
                            activity.priceDifference,
                            activity.priceDifferent,
                            null,
                            posItemId,
                            posItemPrice

                    );


                    PrefsHelper.storeMenuSelection(activity, fooditem, AppConstants.FOOD_ITEM_KEY);

                    AppConstants.savedModifierList = (java.util.ArrayList) activity.list;
                    // Size, topping and crust ids are reset only after being copied into the item
                    // above, so the next item starts from 0 for these.
                    AppConstants.PIZZA_SIZE_ID = 0;
                    AppConstants.PIZZA_TOPPING_ID = 0;
                    AppConstants.PIZZA_CRUST_ID = 0;

                    // Mode 0 finishes without setResult, so result code 2 with MODIFIERS_SAVED set
                    // to true is what marks a save.
                    activity.setResult(2, new Intent());
                    AppConstants.MODIFIERS_SAVED = true;
                    activity.finish();
                } else {
                    DialogBuilder.showDialog(activity, "Please choose minimum of " +
                            +activity.minimumItems + " modifier(s).", (String) null, AlertActionFunction.okAlertThird).show();
                }
                break;


        }


    }
}
