/*
 * Handles the modifier response for the item picked on the food home screen. It first closes the
 * shared progress dialog. On a true status it saves the response and starts, for a result, either
 * the pizza modifier screen or the general modifier screen. On a false status it shows the
 * response message instead. The activity's selectedItem and selectedSalesItem supply the extras,
 * so they must be set before the response arrives.
 */
package app.fnb.adapter;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;

import java.util.List;
import java.util.Objects;

public final class ModifierResponseObserver implements Observer {
    public final FnbHomeActivity activity;

    public ModifierResponseObserver(FnbHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast runs outside both try blocks, so a value of another type throws
        // ClassCastException before anything else happens.
        ModifierResp it = (ModifierResp) t;
        // Starts as "1", and only a non-null empty alcohol list below turns it into "0", so a null
        // list keeps "1".
        String isAlcohol = "1";
        try {
            // This runs in its own try, so a failure while closing the dialog still lets the
            // response be handled.
            Dialog dialog2 = ProgressDialogHolder.dialog;
            if (dialog2 != null && dialog2.isShowing()) {
                Dialog dialog3 = ProgressDialogHolder.dialog;
                dialog3.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (it.getSTATUS()) {
                PrefsHelper.putResponse(activity.mcontext, it, AppConstants.MODIFIER_RESP_KEY);
                PrefsHelper.putResponse(activity.mcontext, it, AppConstants.MODIFIER_ITEM_KEY);
                Intent intent;
                // A null selected item gives null, which never equals "1", so the general modifier
                // screen opens.
                if (Objects.equals(activity.selectedItem == null ? null : activity.selectedItem.getIsPizza(), "1")) {
                    ((Modifiergroup) it.getDATA().getModifiergroups().get(0)).setViewLine(true);
                    // The response is saved again after the first group is marked. An empty group
                    // list throws at the line above, and the outer catch then stops any screen
                    // from opening.
                    PrefsHelper.putResponse(activity.mcontext, it, AppConstants.MODIFIER_RESP_KEY);
                    intent = new Intent(activity.mcontext, PizzaModifierActivity.class);
                } else {
                    intent = new Intent(activity.mcontext, ModifierActivity.class);
                }
                // An item with an empty alcohol list is flagged as non-alcoholic
                if (!(activity.selectedItem == null)) {
                    List<Item.Alcoholdetail> alcoholDetails = activity.selectedItem.getAlcoholdetails();
                    if (alcoholDetails != null && alcoholDetails.isEmpty()) {
                        isAlcohol = "0";
                    }
                }
                Item posItem = activity.selectedItem;
                List<Item.SalesItemIdd> posSalesItems;
                Item.SalesItemIdd posSalesItem;
                // The first sales item is read here; a chosen sales item replaces it below. An
                // empty list throws and is caught, so no screen opens.
                String posItemId = posItem != null && (posSalesItems = posItem.getSalesItemId()) != null
                        && (posSalesItem = posSalesItems.get(0)) != null ? posSalesItem.getPOSItemId() : null;
                Item item = activity.selectedItem;
                List<Item.SalesItemIdd> priceSalesItems;
                Item.SalesItemIdd priceSalesItem;
                // Reads the first entry like the POS id does, and both stay null when the item or
                // its sales list is null.
                String price = item != null && (priceSalesItems = item.getSalesItemId()) != null
                        && (priceSalesItem = priceSalesItems.get(0)) != null ? priceSalesItem.getPrice() : null;
                intent.putExtra("PriceDifferent", AppConstants.PRICE_DIFFERENCE_KEY);
                // With no selected item String.valueOf gets null, so the extra is the text "null";
                // the quantity extra works the same way.
                intent.putExtra("menuItemid", String.valueOf(activity.selectedItem != null ? activity.selectedItem.getMenuItemId() : null));
                intent.putExtra("IsPizza", activity.selectedItem != null ? activity.selectedItem.getIsPizza() : null);
                // A chosen sales item replaces the POS id, price, name and shown price. Without
                // one, name and price come from the item itself, while the POS id and POS price
                // keep the first sales item's values.
                if (activity.selectedSalesItem != null) {
                    posItemId = activity.selectedSalesItem.getPOSItemId();
                    price = activity.selectedSalesItem.getPrice();
                    intent.putExtra("MenuName", activity.selectedSalesItem.getName());
                    intent.putExtra("itemprice", activity.selectedSalesItem.getPrice());
                } else {
                    intent.putExtra("MenuName", activity.selectedItem != null ? activity.selectedItem.getName() : null);
                    intent.putExtra("itemprice", activity.selectedItem != null ? activity.selectedItem.getPrice() : null);
                }
                intent.putExtra("itemQuantity", String.valueOf(activity.selectedItem != null ? Integer.valueOf(activity.selectedItem.getQuantity()) : null));
                intent.putExtra("IsAlcohol", isAlcohol);
                intent.putExtra("PosItemId", posItemId);
                intent.putExtra("PosItemPrice", price);
                // Request code 2 tags the result that the modifier screen sends back.
                activity.startActivityForResult(intent, 2);
                return;
            }
            // Shows the message with an OK action; a null DATA throws here and is caught below.
            DialogBuilder.create(activity, it.getDATA().getMessage(), null, DialogButtonLambda.Companion.getOkAlertAction()).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
