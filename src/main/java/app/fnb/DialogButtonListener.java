/*
 * Handles the buttons of a dialog shown by LastChanceFragment, and the action code fixed at
 * construction picks what a click does. Action 0 restarts the app at HomeActivity on a new,
 * cleared task. Any other action checks for a non-blank saved userid. With one, it clears four
 * stored payment preferences, opens PaymentScreen_Fnb with the order's total and id, and finishes
 * the host activity. Without one, it calls navigateToEntry. Both paths need the fragment's
 * mcontext to be set, and the payment path also needs fnbOrderResp, or an uninitialized-property
 * exception is thrown before the dialog is dismissed.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.homepage.HomeActivity;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Read only in onClick: 0 selects the home path and every other value selects the
     * payment-or-entry path.
     */
    public final int action;
    public final LastChanceFragment fragment;
    public final Dialog dialog;

    public DialogButtonListener(final LastChanceFragment fragment, final Dialog dialog, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Dialog $dialog = this.dialog;
        final LastChanceFragment $fragment = this.fragment;
        switch (action) {
            case 0: {
                final int defaultRequestCode = LastChanceFragment.defaultRequestCode;
                // These checks throw if the captured fragment or dialog is null, before any
                // navigation starts.
                Intrinsics.checkNotNullParameter($fragment, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                final Context context = $fragment.mcontext;
                // mcontext is a late-initialized property of the fragment, so reading it before it
                // is assigned throws here rather than passing null to the Intent.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                final Intent intent = new Intent(context, HomeActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so
                // pressing back from HomeActivity does not return to this flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                $fragment.startActivity(intent);
                // The dialog is dismissed only after startActivity returns, so an exception above
                // leaves it showing.
                $dialog.dismiss();
                return;
            }
            default: {
                final int defaultRequestCode2 = LastChanceFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter($fragment, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                final String app_KEY = AppConstants.APP_KEY;
                Context context2 = $fragment.mcontext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                // A blank userid skips the payment setup entirely and sends the user to
                // navigateToEntry instead.
                if (!kotlin.text.StringsKt.isBlank(PrefsHelper.getString(context2, "userid"))) {
                    final String paymentStateKey = AppConstants.PREF_PAYMENT_STATE;
                    final Context context3 = $fragment.mcontext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    // The payment state, option, selection and details preferences are each
                    // overwritten with an empty string before the payment screen is started.
                    PrefsHelper.setString(context3, paymentStateKey, "");
                    String paymentOptionKey = AppConstants.PREF_PAYMENT_OPTION;
                    final Context context4 = $fragment.mcontext;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    PrefsHelper.setString(context4, paymentOptionKey, "");
                    String paymentSelectionKey = AppConstants.PREF_PAYMENT_SELECTION;
                    final Context context5 = $fragment.mcontext;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    PrefsHelper.setString(context5, paymentSelectionKey, "");
                    String paymentDetailsKey = AppConstants.PREF_PAYMENT_DETAILS;
                    final Context context6 = $fragment.mcontext;
                    if (context6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    PrefsHelper.setString(context6, paymentDetailsKey, "");
                    final Context context7 = $fragment.mcontext;
                    if (context7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    final Intent intent2 = new Intent(context7, PaymentScreen_Fnb.class);
                    final FoodOrderResp fnbOrderResp = $fragment.fnbOrderResp;
                    if (fnbOrderResp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                        throw null;
                    }
                    // TotalAmnt is put with whatever type getTotalAmount returns, while orderid is
                    // always sent as a String through String.valueOf, so an order id of 1234
                    // arrives as "1234".
                    intent2.putExtra("TotalAmnt", fnbOrderResp.getDATA().getTotalAmount());
                    final FoodOrderResp fnbOrderResp2 = $fragment.fnbOrderResp;
                    if (fnbOrderResp2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                        throw null;
                    }
                    intent2.putExtra("orderid", String.valueOf(fnbOrderResp2.getDATA().getOrderId()));
                    $fragment.startActivity(intent2);
                    // Finishing the host activity after starting the payment screen takes it off
                    // the back stack.
                    $fragment.requireActivity().finish();
                }
                else {
                    $fragment.navigateToEntry();
                }
                // Reached on both the payment path and the entry path.
                $dialog.dismiss();
            }
        }
    }
}
