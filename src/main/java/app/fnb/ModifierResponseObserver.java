/*
 * Reacts to values observed for LastChanceFragment, and the constructor's mode fixes which kind of
 * value an instance expects. Mode 0 takes a failure string and shows a generic server-error alert.
 * Any other mode takes a modifier response. That response is cached in preferences, the shared
 * AppConstants modifier counters are reset, and either PizzaModifierActivity or ModifierActivity
 * opens with request code 2. The extras passed include price data of the last-chance item chosen
 * by AppConstants.lastChanceIndex. Both paths first dismiss the shared ProgressDialogHolder
 * dialog. The fragment must already have mcontext, fnbOrderResp and userKey set, or the modifier
 * path ends in the generic error alert.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import progress.ProgressDialogHolder;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup;
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ModifierResponseObserver implements Observer {
    /**
     * Fixed at construction. Each branch casts the incoming value to its own type, so the observed
     * value must match the branch this mode selects.
     */
    public final int mode;
    /**
     * The fragment that supplies the context, order data and item details, and that starts the
     * next activity.
     */
    public final LastChanceFragment fragment;

    public ModifierResponseObserver(LastChanceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object response) {
        int i = this.mode;
        LastChanceFragment fragment = this.fragment;
        // mode 0 reports a failed request, any other mode handles the modifier response
        switch (i) {
            case 0: {
                // This cast requires a String or null; the alert text below always comes from the
                // ohinternalservererror resource.
                String str = (String) response;
                // Dismissal failures are logged and swallowed so the alert still shows.
                try {
                    Dialog progressDialog = ProgressDialogHolder.dialog;
                    boolean showing = false;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showing = true;
                    }
                    if (showing) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // requireContext throws IllegalStateException when the fragment is detached, and
                // this branch has no catch around it, so that exception reaches the caller.
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String string = fragment.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.showAlert(requireContext2, string, null, AlertDismissAction.action1).show();
                return;
            }
            default: {
                // The cast sits outside the try below, so a value of the wrong type is not turned
                // into the generic alert.
                ModifierResp modifierResp = (ModifierResp) response;
                try {
                    Dialog progressDialog = ProgressDialogHolder.dialog;
                    boolean showing = false;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showing = true;
                    }
                    if (showing) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Everything from here to the end of the success or failure handling runs inside
                // one catch. An exception here is logged and a generic error alert shows in place
                // of the screen. Examples are an unset lateinit field, an empty modifier group list, or a
                // bad lastChanceIndex.
                try {
                    Intrinsics.checkNotNull(modifierResp);
                    if (modifierResp.getSTATUS()) {
                        // The response is stored twice: under the cart's sales item ids and under
                        // the fixed modifierResponseKey.
                        String cartSalesItemIds = fragment.cartSalesItemIds;
                        Context mcontext = fragment.mcontext;
                        if (mcontext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                            throw null;
                        }
                        PrefsHelper.storeResponse(mcontext, modifierResp, cartSalesItemIds);
                        String modifierResponseKey = AppConstants.modifierResponseKey;
                        Context mcontext2 = fragment.mcontext;
                        if (mcontext2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                            throw null;
                        }
                        PrefsHelper.storeResponse(mcontext2, modifierResp, modifierResponseKey);
                        // Only a selection mode equal to "1" takes the pizza path. Any other
                        // value, including null, opens ModifierActivity, because areEqual compares
                        // null safely.
                        if (Intrinsics.areEqual(fragment.getSelectionMode(), "1")) {
                            ((Modifiergroup) modifierResp.getDATA().getModifiergroups().get(0)).setViewLine(true);
                            // The first modifier group is marked with setViewLine(true) and the
                            // response is stored again under modifierResponseKey after that
                            // change. An empty group list throws here, and the catch below turns
                            // that into the generic error alert.
                            Context context = fragment.mcontext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            PrefsHelper.storeResponse(context, modifierResp, modifierResponseKey);
                            Context context2 = fragment.mcontext;
                            if (context2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            Intent intent = new Intent(context2, PizzaModifierActivity.class);
                            // The shared modifier counters are set to 0 and modifierFlag to 1
                            // before every launch, and both branches use the same values.
                            PrefsHelper.saveGuestEmail(fragment.guestEmail);
                            AppConstants.modifierCount = 0;
                            AppConstants.modifierIndex = 0;
                            AppConstants.modifierPosition = 0;
                            AppConstants.modifierFlag = 1;
                            intent.putExtra("menuItemid", fragment.selectedFoodText.toString());
                            FoodOrderResp fnbOrderResp = fragment.fnbOrderResp;
                            if (fnbOrderResp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems = fnbOrderResp.getDATA().getLastChanceMenuItems();
                            // lastChanceIndex is a String parsed on every lookup: "2" selects the
                            // third last-chance item. A non-numeric value throws
                            // NumberFormatException and an out-of-range one throws
                            // IndexOutOfBoundsException, and both end in the generic alert.
                            intent.putExtra("PriceDifference", lastChanceMenuItems.get(Integer.parseInt(AppConstants.lastChanceIndex)).getPriceDifference());
                            FoodOrderResp fnbOrderResp2 = fragment.fnbOrderResp;
                            if (fnbOrderResp2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems2 = fnbOrderResp2.getDATA().getLastChanceMenuItems();
                            intent.putExtra("UnitPriceOverride", lastChanceMenuItems2.get(Integer.parseInt(AppConstants.lastChanceIndex)).getUnitPriceOverride());
                            FoodOrderResp fnbOrderResp3 = fragment.fnbOrderResp;
                            if (fnbOrderResp3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems3 = fnbOrderResp3.getDATA().getLastChanceMenuItems();
                            intent.putExtra("EnablePriceOverride", lastChanceMenuItems3.get(Integer.parseInt(AppConstants.lastChanceIndex)).getEnablePriceOverride());
                            // IsPizza carries the raw selection mode, which is always "1" on this
                            // path.
                            intent.putExtra("IsPizza", fragment.getSelectionMode());
                            // userKey is sent as the MenuName extra. If it is null, the exception
                            // names menuName.
                            String menuName = fragment.userKey;
                            if (menuName == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuName");
                                throw null;
                            }
                            intent.putExtra("MenuName", menuName);
                            // The quantity travels as text, so 3 becomes "3", while itemPrice is
                            // passed in its own type.
                            intent.putExtra("itemQuantity", String.valueOf(fragment.itemQuantity));
                            intent.putExtra("itemprice", fragment.itemPrice);
                            // Both branches use request code 2, so the result comes back to the
                            // fragment under the same code whichever modifier screen opened.
                            fragment.startActivityForResult(intent, 2);
                        } else {
                            // These are the same counter values as the pizza path, set here before
                            // the intent is built rather than after.
                            AppConstants.modifierCount = 0;
                            AppConstants.modifierIndex = 0;
                            AppConstants.modifierPosition = 0;
                            AppConstants.modifierFlag = 1;
                            Context context3 = fragment.mcontext;
                            if (context3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            // ModifierActivity gets the same extras as the pizza path. Only the
                            // first modifier group's view line flag and the second store are
                            // skipped.
                            Intent intent2 = new Intent(context3, ModifierActivity.class);
                            PrefsHelper.saveGuestEmail(fragment.guestEmail);
                            FoodOrderResp fnbOrderResp4 = fragment.fnbOrderResp;
                            if (fnbOrderResp4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems4 = fnbOrderResp4.getDATA().getLastChanceMenuItems();
                            intent2.putExtra("PriceDifference", lastChanceMenuItems4.get(Integer.parseInt(AppConstants.lastChanceIndex)).getPriceDifference());
                            FoodOrderResp fnbOrderResp5 = fragment.fnbOrderResp;
                            if (fnbOrderResp5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems5 = fnbOrderResp5.getDATA().getLastChanceMenuItems();
                            intent2.putExtra("UnitPriceOverride", lastChanceMenuItems5.get(Integer.parseInt(AppConstants.lastChanceIndex)).getUnitPriceOverride());
                            FoodOrderResp fnbOrderResp6 = fragment.fnbOrderResp;
                            if (fnbOrderResp6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            List<CrossSellMenuItem> lastChanceMenuItems6 = fnbOrderResp6.getDATA().getLastChanceMenuItems();
                            intent2.putExtra("EnablePriceOverride", lastChanceMenuItems6.get(Integer.parseInt(AppConstants.lastChanceIndex)).getEnablePriceOverride());
                            intent2.putExtra("menuItemid", fragment.selectedFoodText.toString());
                            intent2.putExtra("IsPizza", fragment.getSelectionMode());
                            String menuName2 = fragment.userKey;
                            if (menuName2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuName");
                                throw null;
                            }
                            intent2.putExtra("MenuName", menuName2);
                            intent2.putExtra("itemQuantity", String.valueOf(fragment.itemQuantity));
                            intent2.putExtra("itemprice", fragment.itemPrice);
                            fragment.startActivityForResult(intent2, 2);
                        }
                    } else {
                        // STATUS false shows the server's own message with the ALERT_ACTION_3
                        // action. Nothing is stored and no screen opens.
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // ALERT_ACTION_3 is the button action for the server-message alert, unlike
                        // the AlertDismissAction.action1 used by both generic error alerts.
                        DialogBuilder.showAlert(requireContext, modifierResp.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_3).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // getContext is used here instead of requireContext, so a detached fragment
                    // cannot throw again inside the catch. The alert is simply skipped when the
                    // context is null.
                    Context errorContext = fragment.getContext();
                    if (errorContext != null) {
                        DialogBuilder.showAlert(errorContext, fragment.getString(R.string.ohinternalservererror), null, AlertDismissAction.action1).show();
                    }
                }
                return;
            }
        }
    }
}
