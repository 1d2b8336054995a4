/*
 * Reacts to three kinds of LiveData results on the FnbReviewActivity screen, chosen by the
 * constructor's mode. Mode 0 takes an error string and shows a server error alert. Mode 1 takes a
 * FoodOrderResp and then asks about a changed promised time, opens FnbConfirmationActivity, or
 * shows the server's failure message. Any other mode takes a ModifierResp, saves it and opens the
 * pizza or regular modifier picker. Each mode first dismisses the shared progress dialog, and the
 * posted value must match the type its mode casts to.
 */
package app.fnb;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;

import java.util.Objects;

public final class FnbReviewObserver implements Observer {

    /**
     * 0 handles error text, 1 handles order results, and any other value handles modifier results.
     */
    public final int mode;
    public final FnbReviewActivity activity;

    public FnbReviewObserver(FnbReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg) {

        // The boxed 1 is the fallback value when AppConstants.selectionMode is computed below.
        Integer one = 1;

        switch (this.mode) {

            case 0: {
                FnbReviewActivity activity = this.activity;
                String t = (String) arg;

                try {
                    Dialog dialog = ProgressDialogHolder.dialog;

                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                String ohinternalservererror = activity.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(ohinternalservererror, "getString(...)");

                kotlin.jvm.functions.Function1 alertDismissAction11 = AlertDismissAction.action11;
                DialogBuilder.buildAlert(activity, ohinternalservererror, null, alertDismissAction11).show();
                break;
            }
            case 1: {
                FnbReviewActivity activity = this.activity;
                FoodOrderResp foodOrderResp = (FoodOrderResp) arg;

                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;

                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception ignored2) {
                    ignored2.printStackTrace();
                }

                // A null order response throws here, after the progress dialog is already gone,
                // and nothing in this branch catches it.
                Intrinsics.checkNotNull(foodOrderResp);

                if (foodOrderResp.getSTATUS()) {
                    // When getIsPromisedtimechanged equals "1", the user must answer a popup
                    // before moving on. Any other value goes straight to the confirmation screen.
                    if (Intrinsics.areEqual(foodOrderResp.getDATA().getIsPromisedtimechanged(), "1")) {

                        Dialog dialog5 = new Dialog(activity.mcontext);
                        dialog5.setContentView(R.layout.review_popup);

                        // The popup fills the
                        // screen over a transparent background.
                        Objects.requireNonNull(dialog5.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        Objects.requireNonNull(dialog5.getWindow()).setBackgroundDrawableResource(R.color.transparent);

                        // Not cancelable, so back presses and outside taps cannot close it, and
                        // only the two views wired below can act.
                        dialog5.setCancelable(false);

                        View findViewById = dialog5.findViewById(R.id.tvMsg);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

                        View findViewById2 = dialog5.findViewById(R.id.rlNo);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");

                        View findViewById3 = dialog5.findViewById(R.id.btnYes);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");

                        TextView message = (TextView) findViewById;
                        RelativeLayout rlNo = (RelativeLayout) findViewById2;
                        Button btnYes = (Button) findViewById3;

                        message.setText(foodOrderResp.getDATA().getPromisedtimeMessage());

                        // Both listeners get the same response, activity and dialog and differ
                        // only by mode: 0 for the rlNo area and 1 for btnYes.
                        rlNo.setOnClickListener(new FnbOrderActionListener(foodOrderResp, activity, dialog5, 0));
                        btnYes.setOnClickListener(new FnbOrderActionListener(foodOrderResp, activity, dialog5, 1));

                        dialog5.show();

                    } else {

                        // The response is saved under foodorderresp before FnbConfirmationActivity
                        // starts, and the current activity is then finished.
                        PrefsHelper.saveObject(activity.mcontext, foodOrderResp, "foodorderresp");
                        activity.startActivity(new Intent(activity.mcontext, FnbConfirmationActivity.class));
                        activity.finish();
                    }

                } else {

                    String message = foodOrderResp.getDATA().getMessage();

                    // On a failed order, the server's message is shown with a ReviewExitAction in
                    // mode 1 as the alert's action.
                    kotlin.jvm.functions.Function1 exitAction = new ReviewExitAction(activity, 1);
                    DialogBuilder.buildAlert(activity, message, null, exitAction).show();
                }
                break;
            }
            default: {
                FnbReviewActivity activity = this.activity;
                ModifierResp response = (ModifierResp) arg;

                try {
                    Dialog dialog6 = ProgressDialogHolder.dialog;

                    if (dialog6 != null && dialog6.isShowing()) {
                        Dialog dialog7 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog7);
                        dialog7.dismiss();
                    }
                } catch (Exception ignored3) {
                    ignored3.printStackTrace();
                }

                // Everything after the dismiss is inside one try. A null response, an empty
                // modifier group list or a failed start is printed, and no screen opens.
                try {
                    Intrinsics.checkNotNull(response);

                    if (!response.getSTATUS()) {

                        String message = response.getDATA().getMessage();

                        kotlin.jvm.functions.Function1 alertDismissAction13 = AlertDismissAction.action13;
                        DialogBuilder.buildAlert(activity, message, null, alertDismissAction13).show();

                    } else {

                        // Stores the response under both the item's menu id and the shared
                        // modifier key.
                        PrefsHelper.saveObject(activity.mcontext, response, activity.getMenuId());
                        PrefsHelper.saveObject(activity.mcontext, response, AppConstants.modifierKey);

                        // For pizza items, flag "1", the first modifier group gets
                        // setViewLine(true) and the response is saved again under the modifier key
                        // so the stored copy carries that flag. get(0) throws on an empty list,
                        // and the outer catch absorbs it.
                        if (Intrinsics.areEqual(activity.getPizzaFlag(), "1")) {

                            ((Modifiergroup) response.getDATA().getModifiergroups().get(0)).setViewLine(true);
                            PrefsHelper.saveObject(activity.mcontext, response, AppConstants.modifierKey);

                            Intent intent = new Intent(activity.mcontext, PizzaModifierActivity.class);
                            // Any earlier saved modifier list is cleared before the picker opens.
                            PrefsHelper.clearSaved(AppConstants.savedModifierList);

                            Integer selectionFlag = AppConstants.selectionFlag;
                            // selectionMode becomes 0 when AppConstants.selectionFlag is 1 and 1
                            // otherwise. For example, flag 1 gives 0, while flag 2 or null gives
                            // 1.
                            AppConstants.selectionMode = (selectionFlag != null && selectionFlag.intValue() == 1) ? 0 : one;

                            intent.putExtra("menuItemid", activity.getMenuItemId().toString());
                            intent.putExtra("IsPizza", activity.getPizzaFlag());
                            intent.putExtra("MenuName", activity.getItemName());
                            intent.putExtra("itemQuantity", String.valueOf(activity.getItemQuantity()));
                            intent.putExtra("itemprice", activity.getItemPrice());
                            intent.putExtra("PosItemId", AppConstants.posItemIdDefault);
                            intent.putExtra("PosItemPrice", AppConstants.posItemPriceDefault);

                            // Both pickers use request code 2, so the activity's result handling
                            // cannot tell them apart by code.
                            activity.startActivityForResult(intent, 2);

                        } else {

                            Integer selectionFlag2 = AppConstants.selectionFlag;
                            AppConstants.selectionMode = (selectionFlag2 != null && selectionFlag2.intValue() == 1) ? 0 : one;

                            Intent intent2 = new Intent(activity.mcontext, ModifierActivity.class);
                            PrefsHelper.clearSaved(AppConstants.savedModifierList);

                            // The regular picker gets the same extras as the pizza one. The item
                            // id and quantity are sent as strings, and the POS id and price come
                            // from shared AppConstants defaults.
                            intent2.putExtra("menuItemid", activity.getMenuItemId().toString());
                            intent2.putExtra("IsPizza", activity.getPizzaFlag());
                            intent2.putExtra("MenuName", activity.getItemName());
                            intent2.putExtra("itemQuantity", String.valueOf(activity.getItemQuantity()));
                            intent2.putExtra("itemprice", activity.getItemPrice());
                            intent2.putExtra("PosItemId", AppConstants.posItemIdDefault);
                            intent2.putExtra("PosItemPrice", AppConstants.posItemPriceDefault);

                            activity.startActivityForResult(intent2, 2);
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            }
        }
    }
}
