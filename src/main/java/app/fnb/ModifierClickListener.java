/*
 * Handles the modifier screen's buttons, with the action code choosing the behaviour: 0 closes the
 * screen, 1 lowers the quantity, 2 raises it, and any other value adds the item to the order.
 * Quantity and orderTotal live on the activity and are changed together, then shown as "$" plus
 * the formatted total. Adding saves a ReqFooditem under the food-item preference key, stores the
 * modifier list and resets the side counters in AppConstants, then finishes with result code 2.
 */
package app.fnb;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity;

import java.util.ArrayList;

import app.clicks2.CommonUtils;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierClickListener implements View.OnClickListener {
    public final int action;
    public final ModifierActivity activity;

    public ModifierClickListener(ModifierActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModifierActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int quantity = activity.quantity;
                // The quantity never drops below 1, so a tap at 1 does nothing. For example, with
                // itemTotalPrice 4.5, quantity 3 becomes 2 and the total becomes 9.0.
                if (quantity > 1) {
                    int newQuantity = activity.quantity = quantity - 1;
                    float total = activity.orderTotal = activity.itemTotalPrice * newQuantity;
                    String price = activity.priceFormat.format(Float.valueOf(total));
                    activity.getBinding().tvPrice.setText("$" + price);
                    activity.getBinding().tvQuantity.setText(String.valueOf(activity.quantity));
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // updateTotalPrice is called before any new total is computed from itemTotalPrice.
                activity.updateTotalPrice();
                // When isOptional is true, the increment is always allowed. Otherwise the count of
                // selected modifiers must reach minimumItems; 1 selected against a minimum of 2
                // shows the dialog and keeps the quantity.
                if (activity.isOptional) {
                    int newQuantity = ++activity.quantity;
                    activity.orderTotal = activity.itemTotalPrice * newQuantity;
                } else {
                    ArrayList arrayList = activity.selectedModifiers;
                    // If selectedModifiers is null, pendingCount keeps whatever value it had
                    // before.
                    if (arrayList != null) {
                        activity.pendingCount = arrayList.size();
                    }
                    if (activity.pendingCount < activity.minimumItems) {
                        DialogBuilder.create(activity, CommonUtils.appendIntAndString(new StringBuilder("Please choose a minimum of "), activity.minimumItems, " modifier(s)"), null, AlertButtonAction.ALERT_ACTION_3).show();
                    } else {
                        int newQuantity = ++activity.quantity;
                        activity.orderTotal = activity.itemTotalPrice * newQuantity;
                    }
                }
                // The labels refresh even when the minimum check blocked the increment, so they
                // show the unchanged quantity and total.
                String price2 = activity.priceFormat.format(Float.valueOf(activity.orderTotal));
                activity.getBinding().tvPrice.setText("$" + price2);
                activity.getBinding().tvQuantity.setText(String.valueOf(activity.quantity));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // The item is added only when validateModifierMinimums returns false and the
                    // quantity is positive. With quantity 0, a minimum-modifier dialog is shown
                    // instead.
                    if (!activity.validateModifierMinimums()) {
                        if (activity.quantity > 0) {
                            String str = AppConstants.SALESITEMID;
                            activity.updateTotalPrice();
                            String obj = String.valueOf(activity.getBinding().instructionsInput.getText());
                            String Item_Name = activity.menuName;
                            if (Item_Name == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuName");
                                throw null;
                            }
                            String IsPizza = activity.isPizza;
                            if (IsPizza != null) {
                                // menuItemId and the sales item id are parsed as ints. A
                                // non-numeric value throws NumberFormatException, which the catch
                                // below only prints, and the screen stays open.
                                ReqFooditem fooditem = new ReqFooditem(Item_Name, IsPizza, obj, activity.quantity, activity.modifiersTotal, activity.itemBasePrice, activity.itemTotalPrice, Integer.valueOf(Integer.parseInt(activity.menuItemId)), AppConstants.MENUID, activity.selectedModifiers, Integer.valueOf(Integer.parseInt(str)), "0", "0", AppConstants.sideCountA, AppConstants.sideCountB, AppConstants.sideCountC, AppConstants.sideCountD, activity.enablePriceOverride, activity.unitPriceOverride, activity.priceDifference, activity.priceDifferent, activity.isAlcohol, activity.posItemId, activity.posItemPrice);
                                PrefsHelper.saveFoodItem(activity, fooditem, AppConstants.foodItemKey);
                                ArrayList modifierList = activity.modifierList;
                                Intrinsics.checkNotNullParameter(modifierList, "<set-?>");
                                AppConstants.savedModifierList = modifierList;
                                // The side counters are reset only after they have been passed
                                // into the saved item, so the next item starts from zero.
                                AppConstants.sideCountA = 0;
                                AppConstants.sideCountB = 0;
                                AppConstants.sideCountC = 0;
                                AppConstants.sideCountD = 0;
                                // The result code and an empty intent are set before finish so the
                                // calling screen receives them.
                                activity.setResult(2, new Intent());
                                AppConstants.itemAddedFlag = true;
                                activity.finish();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("IsPizza");
                                throw null;
                            }
                        } else {
                            DialogBuilder.create(activity, "Please choose a minimum of " + activity.minimumItems + " modifier(s)", null, AlertButtonAction.ALERT_ACTION_5).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
