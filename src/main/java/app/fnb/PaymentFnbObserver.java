/*
 * Routes each server response for the food-and-beverage payment screen into that screen's fields
 * and views. An instance is bound to one screen and one selector, and onChanged switches on the
 * selector to pick the response type and how it is handled. Most branches first close the shared
 * progress dialog in ProgressDialogHolder, then branch on the response's STATUS flag. Those
 * branches update flags, amounts, card lists and adapters on the screen, show alerts through
 * DialogBuilder, or start another activity. The encryption branch also keeps a retry count on the
 * screen and in AppConstants, and re-posts delayed work to the main looper.
 */
package app.fnb;

import kotlin.text.StringsKt;
import dialogs.DialogBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.net.AppHelper;
import progress.ProgressDialogHolder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard.DeleteSavedCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.carddetail.CardDetailResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountRes;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceResp;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.FnbRemoveLoyaltyRes;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.homepage.HomeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the F&B payment screen's responses; the selector picks which response type is handled.
 */
public final class PaymentFnbObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is fixed for the life of the observer. It must match the
     * type of object the observed source delivers: 0 discount, 1 loyalty apply, 2 card detail, 3
     * encryption, 4 saved-card delete, 5 gift-card delete, 6 error string, 7 food order, 8
     * gift-card balance, and any other value loyalty removal.
     */
    public final int selector;
    /**
     * Screen whose public fields and bindings every branch reads and writes. Handled responses
     * change its state directly, so the observer has no state of its own beyond the selector.
     */
    public final PaymentScreen_Fnb screen;

    /**
     * Binds the observer to one screen and one response kind. To handle several response types, a
     * separate instance is created for each selector value.
     */
    public PaymentFnbObserver(PaymentScreen_Fnb paymentScreen_Fnb, int i) {
        this.selector = i;
        this.screen = paymentScreen_Fnb;
    }

    /**
     * Takes a raw Object because the Observer is not parameterised, so each branch casts obj to
     * its expected type. The cast comes before any try block, so an object of the wrong type
     * throws ClassCastException out of onChanged.
     */
    @Override
    public final void onChanged(Object obj) {
        Dialog dialog;
        int selector = this.selector;
        PaymentScreen_Fnb paymentScreen_Fnb = this.screen;
        // No case falls through: every branch ends in a return or a throw, so only one handler
        // runs per response.
        switch (selector) {
            case 0: {
                ApplyDiscountRes applyDiscountRes = (ApplyDiscountRes) obj;
                try {
                    // The dialog is a shared static. It is dismissed only when present and
                    // showing, and any exception from dismissing is printed so the response is
                    // still handled. Most later branches repeat this pattern.
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null response throws here. That ends onChanged, because this branch has no
                // enclosing try.
                Intrinsics.checkNotNull(applyDiscountRes);
                // A successful discount locks the code field and hides the add button, so a second
                // code cannot be entered while this one is applied.
                if (applyDiscountRes.getSTATUS()) {
                    paymentScreen_Fnb.isPromoCodeApplied = true;
                    paymentScreen_Fnb.getBinding().etDiscountcode.setFocusable(false);
                    paymentScreen_Fnb.getBinding().btAddDiscountCard.setVisibility(View.GONE);
                    // Example: a discount amount of "2.50" gives promoAmount "- $2.50", ready to
                    // display as a deduction.
                    String discountText = "- $" + applyDiscountRes.getDATA().getDiscountAmount();
                    Intrinsics.checkNotNullParameter(discountText, "<set-?>");
                    paymentScreen_Fnb.promoAmount = discountText;
                    paymentScreen_Fnb.getBinding().tvAmount.setText("$" + applyDiscountRes.getDATA().getTotalAmount());
                    // isPromoCodeApplied was just set, so the choice rests on an exact text match.
                    // A total of "0.00" shows "$0.00" and the label "Proceed"; "0" or "0.0" would
                    // show "Pay".
                    if (paymentScreen_Fnb.isPromoCodeApplied && Intrinsics.areEqual(paymentScreen_Fnb.getBinding().tvAmount.getText().toString(), "$0.00")) {
                        paymentScreen_Fnb.getBinding().tvProceed.setText("Proceed");
                    } else {
                        paymentScreen_Fnb.getBinding().tvProceed.setText("Pay");
                    }
                    // Shows the success row, dims the discount header and arrow to 0.3 alpha, and
                    // collapses the details panel with an up-arrow icon.
                    paymentScreen_Fnb.getBinding().llDiscountSuccess.setVisibility(View.VISIBLE);
                    paymentScreen_Fnb.getBinding().tvDiscountText.setAlpha(0.3f);
                    paymentScreen_Fnb.getBinding().ivDiscountDropDown.setAlpha(0.3f);
                    paymentScreen_Fnb.getBinding().DiscountDetails.setVisibility(View.GONE);
                    paymentScreen_Fnb.getBinding().ivDiscountDropDown.setImageResource(R.drawable.uparrow);
                    return;
                } else if (applyDiscountRes.getDATA().getFailure()) {
                    // navigationFrom is compared case-sensitively and must not be null here.
                    // fnbNavigationFrom below is compared ignoring case, so "Back" also matches.
                    if (AppConstants.navigationFrom.equals("back")) {
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        // context must be set on the screen before the response arrives. When it
                        // is null, the helper throws UninitializedPropertyAccessException naming
                        // the field, and the throw null after it is never reached. Every later
                        // context, adapter and layout check works the same way.
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intent intent = new Intent(context, HomeActivity.class);
                        // NEW_TASK with CLEAR_TOP removes activities above the target when it is
                        // already in the stack, and finish also removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        paymentScreen_Fnb.startActivity(intent);
                        paymentScreen_Fnb.finish();
                        return;
                    } else if (StringsKt.equals(AppConstants.fnbNavigationFrom, "back", true)) {
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        paymentScreen_Fnb.startActivity(intent);
                        paymentScreen_Fnb.finish();
                        return;
                    } else {
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // Without a "back" marker from either source, the user is sent to the
                        // theatre list rather than the home screen.
                        Intent intent = new Intent(context, FnbTheatres.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        paymentScreen_Fnb.startActivity(intent);
                        paymentScreen_Fnb.finish();
                        return;
                    }
                } else {
                    try {
                        // A null or empty message ends the branch silently, with the progress
                        // dialog already closed. Only a non-empty message produces an alert.
                        if (applyDiscountRes.getDATA().getMessage() != null && applyDiscountRes.getDATA().getMessage().length() != 0) {
                            DialogBuilder.alert(paymentScreen_Fnb, applyDiscountRes.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_15).show();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            case 1: {
                FnbLoyaltyRes fnbLoyaltyRes = (FnbLoyaltyRes) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This try wraps the whole loyalty result. A missing context or
                // discountDetailsLayout throws into the catch, so any field and text changes
                // already made stay in place.
                try {
                    Intrinsics.checkNotNull(fnbLoyaltyRes);
                    // Applying rewards sets the linked and applied flags and relabels the pay
                    // button "Cancel". The removal branch at the end reverses this with "Apply".
                    if (fnbLoyaltyRes.getSTATUS()) {
                        paymentScreen_Fnb.isRewardsLinked = true;
                        paymentScreen_Fnb.isRewardsApplied = true;
                        paymentScreen_Fnb.useStoredCard = true;
                        paymentScreen_Fnb.getBinding().btPay.setText("Cancel");
                        paymentScreen_Fnb.getBinding().tvDollar.setText("$" + fnbLoyaltyRes.getDATA().getRewards_balance_after_apply());
                        // The remaining order value replaces the total on screen and is also kept
                        // in displayAmount with a "$" prefix, e.g. "12.40" gives "$12.40".
                        paymentScreen_Fnb.getBinding().tvAmount.setText("$" + fnbLoyaltyRes.getDATA().getRemaining_order_value());
                        paymentScreen_Fnb.getBinding().tvAmount.setText("$" + fnbLoyaltyRes.getDATA().getRemaining_order_value());
                        String remainingAmount = "$" + fnbLoyaltyRes.getDATA().getRemaining_order_value();
                        Intrinsics.checkNotNullParameter(remainingAmount, "<set-?>");
                        paymentScreen_Fnb.displayAmount = remainingAmount;
                        String reward_balance_applied = fnbLoyaltyRes.getDATA().getReward_balance_applied();
                        Intrinsics.checkNotNullParameter(reward_balance_applied, "<set-?>");
                        paymentScreen_Fnb.rewardsAmount = reward_balance_applied;
                        String mmrOrderIdKey = AppConstants.mmrOrderIdKey;
                        String mmr_order_id = fnbLoyaltyRes.getDATA().getMMR_order_id();
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The order id from the response overwrites the stored value under
                        // mmrOrderIdKey. The removal branch writes the same key, so the most
                        // recent loyalty response always sets it.
                        PrefsHelper.saveString(context, mmrOrderIdKey, mmr_order_id);
                        // After the order id is saved, the discount section is collapsed and the
                        // rewards header and arrow are dimmed to 0.3 alpha.
                        View view = paymentScreen_Fnb.discountDetailsLayout;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            paymentScreen_Fnb.getBinding().tvMAgical.setAlpha(0.3f);
                            paymentScreen_Fnb.getBinding().ivMDropDown.setAlpha(0.3f);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("discountDetailsLayout");
                        throw null;
                    }
                    // A failed apply shows the server message and changes none of the screen's
                    // rewards flags.
                    DialogBuilder.alert(paymentScreen_Fnb, fnbLoyaltyRes.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_19).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                CardDetailResp cardDetailResp = (CardDetailResp) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This branch has no try around the response, so a null response throws out of
                // onChanged.
                Intrinsics.checkNotNull(cardDetailResp);
                String dollars_in_text = cardDetailResp.getDATA().getDollars_in_text();
                Intrinsics.checkNotNullParameter(dollars_in_text, "<set-?>");
                paymentScreen_Fnb.dollarsInText = dollars_in_text;
                String points = cardDetailResp.getDATA().getPoints();
                Intrinsics.checkNotNullParameter(points, "<set-?>");
                paymentScreen_Fnb.loyaltyPoints = points;
                // The dollar text is shown before the numeric balance is parsed. A non-numeric
                // getDollars value throws NumberFormatException after the label has already
                // changed, and loyaltyBalance keeps its old value.
                paymentScreen_Fnb.getBinding().tvDollar.setText(paymentScreen_Fnb.dollarsInText);
                paymentScreen_Fnb.loyaltyBalance = Float.parseFloat(cardDetailResp.getDATA().getDollars());
                return;
            }
            case 3: {
                // Unlike the other branches, this one does not close the progress dialog on
                // success or during retries. Only the give-up path closes it.
                EncryptionRes encryptionRes = (EncryptionRes) obj;
                Intrinsics.checkNotNull(encryptionRes);
                if (encryptionRes.getSTATUS()) {
                    // The response is stored on the screen before any token branch runs, so it is
                    // set whichever path follows.
                    paymentScreen_Fnb.encryptionResponse = encryptionRes;
                    ApiInterface api = ApiHolder.apiClient;
                    String accessTokenKey = AppConstants.accessTokenKey;
                    PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    } else if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(context, accessTokenKey))) {
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        PaymentScreen_Fnb refreshContext = paymentScreen_Fnb.context;
                        if (refreshContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(refreshContext, refreshTokenKey))) {
                            PaymentScreen_Fnb requestContext = paymentScreen_Fnb.context;
                            if (requestContext != null) {
                                LoginNavigator.refreshToken(requestContext, new RefreshTokenRequest(PrefsHelper.getString(requestContext, refreshTokenKey)), paymentScreen_Fnb.tokenRefreshCallbackTwo);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        } else {
                            PaymentScreen_Fnb loginContext = paymentScreen_Fnb.context;
                            if (loginContext != null) {
                                LoginNavigator.signOut(loginContext);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        PaymentScreen_Fnb.sendEncryptedSale(paymentScreen_Fnb, encryptionRes);
                        return;
                    }
                } else {
                    // selectedPosition counts failed encryption responses here. Starting from 0,
                    // the first three failures give 1, 2 and 3 and are retried; the fourth gives
                    // 4, exceeds 3, and reaches the give-up path.
                    int attempts = paymentScreen_Fnb.selectedPosition + 1;
                    paymentScreen_Fnb.selectedPosition = attempts;
                    if (attempts <= 3) {
                        // The first failure arrives with the flag false and takes the else path
                        // below, which sets it. Later failures take this path and back off longer
                        // each time.
                        if (AppConstants.isEncryptionRetryPending) {
                            ApiInterface api = ApiHolder.apiClient;
                            String accessTokenKey = AppConstants.accessTokenKey;
                            PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, accessTokenKey))) {
                                // The delay grows with pageIndex. If retryDelay() returned 2000
                                // and pageIndex was 1, the delay becomes 2 × 2000 = 4000 ms, then
                                // 6000 ms on the next failure. The runnable is variant 0 of
                                // PaymentEncryptionRunnable.
                                paymentScreen_Fnb.pageIndex++;
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper).postDelayed(new PaymentEncryptionRunnable(paymentScreen_Fnb, 0), PrefsHelper.retryDelay() * paymentScreen_Fnb.pageIndex);
                                return;
                            } else {
                                String refreshTokenKey = AppConstants.refreshTokenKey;
                                PaymentScreen_Fnb refreshContext = paymentScreen_Fnb.context;
                                if (refreshContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(refreshContext, refreshTokenKey))) {
                                    PaymentScreen_Fnb requestContext = paymentScreen_Fnb.context;
                                    if (requestContext != null) {
                                        // Later retries hand a refresh to sessionErrorCallback,
                                        // while the first retry below uses cardErrorCallback. The
                                        // callback therefore depends on which retry stage reached
                                        // the refresh.
                                        LoginNavigator.refreshToken(requestContext, new RefreshTokenRequest(PrefsHelper.getString(requestContext, refreshTokenKey)), paymentScreen_Fnb.sessionErrorCallback);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                } else {
                                    PaymentScreen_Fnb loginContext = paymentScreen_Fnb.context;
                                    if (loginContext != null) {
                                        LoginNavigator.signOut(loginContext);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                            }
                        } else {
                            ApiInterface api = ApiHolder.apiClient;
                            String accessTokenKey = AppConstants.accessTokenKey;
                            PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, accessTokenKey))) {
                                // The flag is raised before posting, so the next failure takes the
                                // growing-delay path. The first retry waits a single retryDelay()
                                // with runnable variant 1.
                                AppConstants.isEncryptionRetryPending = true;
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper).postDelayed(new PaymentEncryptionRunnable(paymentScreen_Fnb, 1), PrefsHelper.retryDelay());
                                return;
                            } else {
                                String refreshTokenKey = AppConstants.refreshTokenKey;
                                PaymentScreen_Fnb refreshContext = paymentScreen_Fnb.context;
                                if (refreshContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(refreshContext, refreshTokenKey))) {
                                    PaymentScreen_Fnb requestContext = paymentScreen_Fnb.context;
                                    if (requestContext != null) {
                                        LoginNavigator.refreshToken(requestContext, new RefreshTokenRequest(PrefsHelper.getString(requestContext, refreshTokenKey)), paymentScreen_Fnb.cardErrorCallback);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                } else {
                                    PaymentScreen_Fnb loginContext = paymentScreen_Fnb.context;
                                    if (loginContext != null) {
                                        LoginNavigator.signOut(loginContext);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        try {
                            dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                dialog = ProgressDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog);
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Resets all three retry counters so the next encryption attempt starts
                        // fresh: pending flag off, failure count 0, delay multiplier 1.
                        AppConstants.isEncryptionRetryPending = false;
                        paymentScreen_Fnb.selectedPosition = 0;
                        paymentScreen_Fnb.pageIndex = 1;
                        // After retries run out, a generic unexpected-error alert with its own
                        // button action is shown.
                        String message = paymentScreen_Fnb.getString(R.string.unexpected_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogBuilder.alert(paymentScreen_Fnb, message, null, AlertButtonAction.ALERT_ACTION_25).show();
                        return;
                    }
                }
            }
            case 4: {
                DeleteSavedCardResp deleteSavedCardResp = (DeleteSavedCardResp) obj;
                // Delete responses close the progress dialog through AppHelper.
                AppHelper.dismissProgressDialog();
                // A null response throws out of onChanged, since this branch has no try.
                Intrinsics.checkNotNull(deleteSavedCardResp);
                if (deleteSavedCardResp.getSTATUS()) {
                    // The card removed is the one at selectedCardPosition, so the screen must set
                    // that position before the delete request.
                    paymentScreen_Fnb.savedCardItems.remove(paymentScreen_Fnb.selectedCardPosition);
                    // When the last saved card is gone, the saved list is hidden, the new-card
                    // form is opened, and its checkbox is ticked so a new card can be entered at
                    // once.
                    if (paymentScreen_Fnb.savedCardItems.size() == 0) {
                        paymentScreen_Fnb.getLlsavedCreditCards().setVisibility(View.GONE);
                        paymentScreen_Fnb.rewardPoints = 1;
                        paymentScreen_Fnb.getLlCreditCardDetails().setVisibility(View.VISIBLE);
                        paymentScreen_Fnb.isCardExpanded = true;
                        paymentScreen_Fnb.hasSavedCard = true;
                        paymentScreen_Fnb.isGiftCardApplied = false;
                        paymentScreen_Fnb.getCbNewCreditCard().setChecked(true);
                    }
                    RecyclerView.Adapter savedCardsAdapter = paymentScreen_Fnb.savedCardAdapter;
                    // savedCardAdapter must be set before a delete response arrives. If it is
                    // unset, the throw leaves onChanged, since this case has no try.
                    if (savedCardsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedCardAdapter");
                        throw null;
                    }
                    savedCardsAdapter.notifyDataSetChanged();
                    String message = paymentScreen_Fnb.getString(R.string.delete_card);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    DialogBuilder.alert(paymentScreen_Fnb, message, null, DialogClickHandler.OK_ALERT_3).show();
                    return;
                }
                // A failed delete leaves the list unchanged and shows the server message.
                DialogBuilder.alert(paymentScreen_Fnb, deleteSavedCardResp.getDATA().getMessage(), null, DialogClickHandler.OK_ALERT_5).show();
                String tag = AppConstants.TAG;
                // The dialog was already closed through AppHelper above, so this second call
                // repeats the same dismissal.
                AppHelper.dismissProgressDialog();
                return;
            }
            case 5: {
                GiftDeleteResp giftDeleteResp = (GiftDeleteResp) obj;
                AppHelper.dismissProgressDialog();
                try {
                    Intrinsics.checkNotNull(giftDeleteResp);
                    if (giftDeleteResp.getSTATUS()) {
                        // The success alert is shown before the list changes. If removing the item
                        // or the adapter lookup throws, the inner catch prints it and returns with
                        // the alert already up.
                        String message = paymentScreen_Fnb.getString(R.string.delete_card);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogBuilder.alert(paymentScreen_Fnb, message, null, DialogClickHandler.OK_ALERT_7).show();
                        ArrayList giftCards = paymentScreen_Fnb.giftCardItems;
                        try {
                            // The gift card at selectedGiftCardPosition is removed. When the list
                            // becomes empty, the saved-gift-card list is hidden and the
                            // new-gift-card entry is shown and checked.
                            giftCards.remove(paymentScreen_Fnb.selectedGiftCardPosition);
                            Log.i("gift cards", giftCards.toString());
                            if (giftCards.size() == 0) {
                                paymentScreen_Fnb.getBinding().llsavedCards.setVisibility(View.GONE);
                                paymentScreen_Fnb.getBinding().SavedGiftcardDetails.setVisibility(View.VISIBLE);
                                paymentScreen_Fnb.isSavedCardsVisible = true;
                                paymentScreen_Fnb.getBinding().cbNewGiftCard.setChecked(true);
                            }
                            RecyclerView.Adapter giftCardsAdapter = paymentScreen_Fnb.giftCardAdapter;
                            if (giftCardsAdapter != null) {
                                giftCardsAdapter.notifyDataSetChanged();
                                // The list and adapter are refreshed before the progress dialog is
                                // dismissed once more.
                                AppHelper.dismissProgressDialog();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached only when STATUS is false, because the success path always returns
                    // or throws first.
                    DialogBuilder.alert(paymentScreen_Fnb, giftDeleteResp.getDATA().getMessage(), null, DialogClickHandler.OK_ALERT_9).show();
                    String tag = AppConstants.TAG;
                    AppHelper.dismissProgressDialog();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 6: {
                // The delivered string is read but not shown. The user always sees the fixed
                // internal-server-error text.
                String error = (String) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String message = paymentScreen_Fnb.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogBuilder.alert(paymentScreen_Fnb, message, null, DialogClickHandler.OK_ALERT_13).show();
                return;
            }
            case 7: {
                FoodOrderResp foodOrderResp = (FoodOrderResp) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null order response throws out of onChanged, as this branch has no try.
                Intrinsics.checkNotNull(foodOrderResp);
                if (foodOrderResp.getSTATUS()) {
                    // Only the exact string "1" opens the promised-time popup. Any other value,
                    // including null, goes straight to the confirmation screen.
                    if (Intrinsics.areEqual(foodOrderResp.getDATA().getIsPromisedtimechanged(), "1")) {
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Dialog promisedTimeDialog = new Dialog(context);
                        promisedTimeDialog.setContentView(R.layout.review_popup);
                        Window window = promisedTimeDialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // The popup fills the window over the transparent background set next.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        Window backgroundWindow = promisedTimeDialog.getWindow();
                        Intrinsics.checkNotNull(backgroundWindow);
                        backgroundWindow.setBackgroundDrawableResource(R.color.transparent);
                        // Back presses and outside taps do not close the popup.
                        promisedTimeDialog.setCancelable(false);
                        View messageView = promisedTimeDialog.findViewById(R.id.tvMsg);
                        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
                        TextView textView = (TextView) messageView;
                        View noView = promisedTimeDialog.findViewById(R.id.rlNo);
                        Intrinsics.checkNotNullExpressionValue(noView, "findViewById(...)");
                        RelativeLayout relativeLayout = (RelativeLayout) noView;
                        View yesView = promisedTimeDialog.findViewById(R.id.btnYes);
                        Intrinsics.checkNotNullExpressionValue(yesView, "findViewById(...)");
                        Button button = (Button) yesView;
                        textView.setText(foodOrderResp.getDATA().getPromisedtimeMessage());
                        // The same listener class handles both buttons. Variant 0 goes to rlNo and
                        // variant 1 to btnYes, and each receives the order response, the screen
                        // and the popup.
                        relativeLayout.setOnClickListener(new PaymentDialogClickListener(foodOrderResp, paymentScreen_Fnb, promisedTimeDialog, 0));
                        button.setOnClickListener(new PaymentDialogClickListener(foodOrderResp, paymentScreen_Fnb, promisedTimeDialog, 1));
                        promisedTimeDialog.show();
                        return;
                    }
                    String tag = AppConstants.TAG;
                    PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                    if (context != null) {
                        // The order response is saved under the key "foodorderresp" before
                        // FnbConfirmationActivity starts, and this screen is then finished.
                        PrefsHelper.saveObject(context, foodOrderResp, "foodorderresp");
                        PaymentScreen_Fnb startContext = paymentScreen_Fnb.context;
                        if (startContext != null) {
                            paymentScreen_Fnb.startActivity(new Intent(startContext, FnbConfirmationActivity.class));
                            paymentScreen_Fnb.finish();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // A failed order passes its message and a PaymentDialogHandler (variant 1) to
                // DialogBuilder.alert. This screen is not finished here.
                DialogBuilder.alert(paymentScreen_Fnb, foodOrderResp.getDATA().getMessage(), null, new PaymentDialogHandler(paymentScreen_Fnb, 1)).show();
                return;
            }
            case 8: {
                // A gift-card balance response, whether success or failure, first undoes any
                // rewards-paid state recorded on the screen.
                GiftCardBalanceResp giftCardBalanceResp = (GiftCardBalanceResp) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The rewards-paid flag is used once: it is cleared first, then the total is
                    // restored. Without rewards applied, the full totalAmount is shown. With
                    // rewards applied, the gift-card amount is taken back out of totalDiscount and
                    // the remainder is recomputed.
                    if (paymentScreen_Fnb.isPaidWithRewards) {
                        paymentScreen_Fnb.isPaidWithRewards = false;
                        if (!paymentScreen_Fnb.isRewardsApplied) {
                            paymentScreen_Fnb.getBinding().tvAmount.setText("$" + paymentScreen_Fnb.totalAmount);
                        } else {
                            paymentScreen_Fnb.totalDiscount -= paymentScreen_Fnb.giftCardAmount;
                            // Example: totalAmount "20.00", totalDiscount 8.0 and giftCardAmount
                            // 5.0 leave totalDiscount at 3.0 and show "$" plus priceFormat applied
                            // to 17.0. totalAmount must parse as a float. Otherwise the outer catch
                            // ends the case before the balance response is read.
                            float remaining = Float.parseFloat(paymentScreen_Fnb.totalAmount) - paymentScreen_Fnb.totalDiscount;
                            String formatted = paymentScreen_Fnb.priceFormat.format(Float.valueOf(remaining));
                            paymentScreen_Fnb.getBinding().tvAmount.setText("$" + formatted);
                        }
                    }
                    Intrinsics.checkNotNull(giftCardBalanceResp);
                    if (giftCardBalanceResp.getSTATUS()) {
                        // isProcessing is set before the balance is parsed. The parsed number is
                        // not kept; a balance that does not parse throws NumberFormatException
                        // into the outer catch, which leaves giftCardBalance unchanged and skips
                        // the list update.
                        paymentScreen_Fnb.isProcessing = true;
                        Float.parseFloat(giftCardBalanceResp.getDATA().getBalance());
                        String balanceInString = giftCardBalanceResp.getDATA().getBalanceInString();
                        Intrinsics.checkNotNullParameter(balanceInString, "<set-?>");
                        paymentScreen_Fnb.giftCardBalance = balanceInString;
                        try {
                            ArrayList giftCards = paymentScreen_Fnb.giftCardItems;
                            int size = giftCards.size();
                            for (int i = 0; i < size; i++) {
                                // retryCount picks the single gift card that receives the new
                                // balance text. If it is outside 0 to size − 1, no card changes,
                                // but the adapter is still refreshed.
                                if (i == paymentScreen_Fnb.retryCount) {
                                    ((GiftCard) giftCards.get(i)).getPin();
                                    ((GiftCard) giftCards.get(i)).setBal(paymentScreen_Fnb.giftCardBalance);
                                }
                            }
                            RecyclerView.Adapter giftCardsAdapter = paymentScreen_Fnb.giftCardAdapter;
                            if (giftCardsAdapter != null) {
                                giftCardsAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // A failed balance lookup shows the server message. The total restored above
                    // stays as it is.
                    DialogBuilder.alert(paymentScreen_Fnb, giftCardBalanceResp.getDATA().getMessage(), null, DialogClickHandler.OK_ALERT_15).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Any selector other than 0 to 8 lands here and expects a loyalty-removal
                // response.
                FnbRemoveLoyaltyRes fnbRemoveLoyaltyRes = (FnbRemoveLoyaltyRes) obj;
                try {
                    dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(fnbRemoveLoyaltyRes);
                    // Removal clears both rewards flags, relabels the pay button "Apply", and
                    // shows the rewards balance after removal and the new remaining value.
                    if (fnbRemoveLoyaltyRes.getSTATUS()) {
                        paymentScreen_Fnb.isRewardsLinked = false;
                        paymentScreen_Fnb.isRewardsApplied = false;
                        // useStoredCard is set to true here just as in the apply branch, so it
                        // stays true whichever of the two runs.
                        paymentScreen_Fnb.useStoredCard = true;
                        paymentScreen_Fnb.getBinding().btPay.setText("Apply");
                        paymentScreen_Fnb.getBinding().tvDollar.setText("$" + fnbRemoveLoyaltyRes.getDATA().getReward_balance_after_remove());
                        paymentScreen_Fnb.getBinding().tvAmount.setText("$" + fnbRemoveLoyaltyRes.getDATA().getRemaining_order_value());
                        paymentScreen_Fnb.getBinding().tvAmount.setText("$" + fnbRemoveLoyaltyRes.getDATA().getRemaining_order_value());
                        String remainingAmount = "$" + fnbRemoveLoyaltyRes.getDATA().getRemaining_order_value();
                        Intrinsics.checkNotNullParameter(remainingAmount, "<set-?>");
                        paymentScreen_Fnb.displayAmount = remainingAmount;
                        String mmrOrderIdKey = AppConstants.mmrOrderIdKey;
                        String mmr_order_id = fnbRemoveLoyaltyRes.getDATA().getMMR_order_id();
                        PaymentScreen_Fnb context = paymentScreen_Fnb.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The order id from this response replaces the one saved when rewards were
                        // applied.
                        PrefsHelper.saveString(context, mmrOrderIdKey, mmr_order_id);
                        // Restores full opacity to the rewards header and arrow, undoing the 0.3
                        // dimming from the apply branch.
                        paymentScreen_Fnb.getBinding().tvMAgical.setAlpha(1.0f);
                        paymentScreen_Fnb.getBinding().ivMDropDown.setAlpha(1.0f);
                        return;
                    }
                    // A failed removal shows the server message, and the rewards flags and labels
                    // stay as they were.
                    DialogBuilder.alert(paymentScreen_Fnb, fnbRemoveLoyaltyRes.getDATA().getMessage(), null, AlertActionFunction.okAlertFirst).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
