/*
 * Handles clicks on the food-and-beverage review screen, choosing behaviour from a kind code: 0
 * acts as back, 1 runs checkout, and any other value dismisses the activity's dialogAddSize.
 * Checkout first offers LastChanceFragment when the order response lists last-chance items.
 * Otherwise it sends a signed-out user to login, warns about a changed promised time, takes a
 * zero-total order through token checks and PaymentVM, or clears saved payment choices and opens
 * PaymentScreen_Fnb. Every step reads the activity's fnbOrderResp and mcontext, which must be set
 * before a checkout click or the click throws. After any path without last-chance items, an
 * analytics event is built from saved FNB preference values.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;
import text.MoneyUtils;
import kotlin.text.StringsKt;
import app.net.AppHelper;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * One instance is made per button, together with its kind. Every branch acts on the stored
 * activity rather than on the clicked view, which is ignored.
 */
public final class FnbReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final FnbReviewActivity activity;

    public FnbReviewClickListener(FnbReviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other kind, such as 2, falls to the dismiss branch at the
        // end.
        switch (this.kind) {
            case 0:
                FnbReviewActivity.Companion fnbReviewCompanion = FnbReviewActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Delegates to the activity's own back handling, so any back-press override in the
                // review activity also applies to this button.
                this.activity.onBackPressed();
                return;
            case 1:
                FnbReviewActivity.Companion fnbReviewCompanion2 = FnbReviewActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // If the order response has not been set on the activity yet, the click ends in an
                // uninitialized-property exception before anything is shown.
                FoodOrderResp foodOrderResp = this.activity.fnbOrderResp;
                if (foodOrderResp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                    throw null;
                }
                // A non-empty last-chance list takes priority: this click then only shows the
                // fragment, and the login, promised-time, payment and analytics handling are all
                // skipped.
                if (!((Collection) foodOrderResp.getDATA().getLastChanceMenuItems()).isEmpty()) {
                    // The overlay view is shown alongside the fragment; nothing in this listener
                    // hides it again.
                    this.activity.getBinding().overlayView.setVisibility(View.VISIBLE);
                    LastChanceFragment fnbFragment = new LastChanceFragment();
                    // Not cancelable, so back presses and taps outside do not dismiss it.
                    fnbFragment.setCancelable(false);
                    fnbFragment.show(this.activity.getSupportFragmentManager(), "");
                } else {
                    // mcontext is re-read and null-checked before every use in this method, so if
                    // it is unset the first access throws.
                    FnbReviewActivity fnbReviewActivity2 = this.activity.mcontext;
                    if (fnbReviewActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    // A saved userid that is empty or only whitespace counts as signed out and
                    // opens login instead of checkout.
                    if (StringsKt.isBlank(PrefsHelper.getString(fnbReviewActivity2, "userid"))) {
                        // After openLogin returns, execution still continues to the analytics
                        // block below.
                        this.activity.openLogin();
                    } else {
                        FoodOrderResp foodOrderResp2 = this.activity.fnbOrderResp;
                        if (foodOrderResp2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                            throw null;
                        }
                        // The flag is compared as a string, so only exactly "1" triggers the
                        // warning popup; "0", null or "true" fall through to the payment paths.
                        if (Intrinsics.areEqual(foodOrderResp2.getDATA().getIsPromisedtimechanged(), "1")) {
                            FoodOrderResp foodOrderResp3 = this.activity.fnbOrderResp;
                            if (foodOrderResp3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            // The server-supplied message is shown as is in the popup's text view.
                            String promisedtimeMessage = foodOrderResp3.getDATA().getPromisedtimeMessage();
                            FnbReviewActivity fnbReviewActivity3 = this.activity.mcontext;
                            if (fnbReviewActivity3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                            Dialog dialog = new Dialog(fnbReviewActivity3);
                            dialog.setContentView(R.layout.review_popup);
                            // The window is stretched to fill the screen in both directions, and
                            // each getWindow result is asserted non-null, so a missing window
                            // throws instead of leaving the popup at its default size.
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // The transparent
                            // background leaves the popup's layout to draw its own frame.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            Window window2 = dialog.getWindow();
                            Intrinsics.checkNotNull(window2);
                            window2.setBackgroundDrawableResource(R.color.transparent);
                            // With cancel disabled, back presses and outside taps leave the
                            // promised-time popup open.
                            dialog.setCancelable(false);
                            // Each view lookup is asserted non-null, so a review_popup layout
                            // lacking tvMsg, rlNo or btnYes fails here when the popup is built.
                            TextView textView = (TextView) dialog.findViewById(R.id.tvMsg);
                            Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
                            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.rlNo);
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "findViewById(...)");
                            Button button = (Button) dialog.findViewById(R.id.btnYes);
                            Intrinsics.checkNotNullExpressionValue(button, "findViewById(...)");
                            textView.setText(promisedtimeMessage);
                            // The rlNo row and the btnYes button get the same listener class, told
                            // apart by kind 0 for rlNo and 1 for btnYes. Each one is given the
                            // current order response, the activity and this popup.
                            relativeLayout.setOnClickListener(new FnbOrderActionListener(this.activity.fnbOrderResp, this.activity, dialog, 0));
                            button.setOnClickListener(new FnbOrderActionListener(this.activity.fnbOrderResp, this.activity, dialog, 1));
                            dialog.show();
                        } else {
                            FoodOrderResp foodOrderResp4 = this.activity.fnbOrderResp;
                            if (foodOrderResp4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                throw null;
                            }
                            // Again an exact string match: only "1" marks a zero-total order,
                            // which skips the payment screen and goes through the token checks
                            // instead.
                            if (Intrinsics.areEqual(foodOrderResp4.getDATA().getIszerodollarorder(), "1")) {
                                ApiInterface apiClient = ApiHolder.apiClient;
                                FnbReviewActivity fnbReviewActivity4 = this.activity.mcontext;
                                if (fnbReviewActivity4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                // The result of isTokenExpired on the stored access token decides
                                // the branch. When it reports expired, the encryption request is
                                // sent; otherwise the refresh token is checked next.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fnbReviewActivity4, AppConstants.ACCESS_TOKEN))) {
                                    FnbReviewActivity fnbReviewActivity5 = this.activity.mcontext;
                                    if (fnbReviewActivity5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                        throw null;
                                    }
                                    // The request carries the saved userid and fixed platform
                                    // values; no response to it is handled in this listener.
                                    EncryptionReq encryptionReq = new EncryptionReq(PrefsHelper.getString(fnbReviewActivity5, "userid"), "android", "5.29");
                                    FnbReviewActivity fnbReviewActivity6 = this.activity.mcontext;
                                    if (fnbReviewActivity6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                        throw null;
                                    }
                                    // The progress dialog is shown before the PaymentVM call, and
                                    // nothing in this listener dismisses it.
                                    AppHelper.showProgressDialog(fnbReviewActivity6);
                                    PaymentVM paymentVM = this.activity.getPaymentVM();
                                    FnbReviewActivity fnbReviewActivity7 = this.activity.mcontext;
                                    if (fnbReviewActivity7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                        throw null;
                                    }
                                    paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(fnbReviewActivity7), encryptionReq);
                                } else {
                                    FnbReviewActivity fnbReviewActivity8 = this.activity.mcontext;
                                    if (fnbReviewActivity8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                        throw null;
                                    }
                                    // With the access-token check false, isTokenExpired on the
                                    // stored refresh token chooses between requesting new tokens
                                    // and signing the user out.
                                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fnbReviewActivity8, AppConstants.REFRESH_TOKEN))) {
                                        FnbReviewActivity fnbReviewActivity9 = this.activity.mcontext;
                                        if (fnbReviewActivity9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                            throw null;
                                        }
                                        // The refresh request is built from the same stored
                                        // refresh token that was just checked.
                                        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getString(fnbReviewActivity9, AppConstants.REFRESH_TOKEN));
                                        FnbReviewActivity fnbReviewActivity10 = this.activity.mcontext;
                                        if (fnbReviewActivity10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                            throw null;
                                        }
                                        LoginNavigator.refreshToken(fnbReviewActivity10, refreshTokenRequest, this.activity.getRefreshTokenCallback());
                                    } else {
                                        FnbReviewActivity fnbReviewActivity11 = this.activity.mcontext;
                                        if (fnbReviewActivity11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                            throw null;
                                        }
                                        // Reached when neither token check leads to a request; the
                                        // user is signed out using the activity context.
                                        LoginNavigator.signOut(fnbReviewActivity11);
                                    }
                                }
                            } else {
                                FnbReviewActivity fnbReviewActivity12 = this.activity.mcontext;
                                if (fnbReviewActivity12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                // The four saved payment keys (general, card, gift card and promo)
                                // are all set to empty strings before the payment screen starts.
                                PrefsHelper.putString(fnbReviewActivity12, AppConstants.PAYMENT_KEY, "");
                                FnbReviewActivity fnbReviewActivity13 = this.activity.mcontext;
                                if (fnbReviewActivity13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                PrefsHelper.putString(fnbReviewActivity13, AppConstants.PAYMENT_CARD_KEY, "");
                                FnbReviewActivity fnbReviewActivity14 = this.activity.mcontext;
                                if (fnbReviewActivity14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                PrefsHelper.putString(fnbReviewActivity14, AppConstants.PAYMENT_GIFT_CARD_KEY, "");
                                FnbReviewActivity fnbReviewActivity15 = this.activity.mcontext;
                                if (fnbReviewActivity15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                PrefsHelper.putString(fnbReviewActivity15, AppConstants.PAYMENT_PROMO_KEY, "");
                                FnbReviewActivity fnbReviewActivity16 = this.activity.mcontext;
                                if (fnbReviewActivity16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                    throw null;
                                }
                                // The payment screen gets two extras. TotalAmnt is the total as
                                // the response gives it, and orderid is the order id passed
                                // through String.valueOf, so an id of 1234 arrives as the string
                                // "1234".
                                Intent intent = new Intent(fnbReviewActivity16, com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb.class);
                                FoodOrderResp foodOrderResp5 = this.activity.fnbOrderResp;
                                if (foodOrderResp5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                    throw null;
                                }
                                intent.putExtra("TotalAmnt", foodOrderResp5.getDATA().getTotalAmount());
                                FoodOrderResp foodOrderResp6 = this.activity.fnbOrderResp;
                                if (foodOrderResp6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                                    throw null;
                                }
                                intent.putExtra("orderid", String.valueOf(foodOrderResp6.getDATA().getOrderId()));
                                // Starts PaymentScreen_Fnb from the review activity itself,
                                // although the intent was built on mcontext.
                                this.activity.startActivity(intent);
                                // The review activity finishes after starting payment, so going
                                // back from the payment screen does not return here.
                                this.activity.finish();
                            }
                        }
                    }
                    // Runs after every path without last-chance items, including the login
                    // redirect and the zero-total and payment-screen paths, so a checkout click is
                    // tracked even when it only opens login.
                    FnbReviewActivity fnbReviewActivity17 = this.activity.mcontext;
                    if (fnbReviewActivity17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    // Twelve saved FNB values are read from preferences under their display-style
                    // keys, and each is later added under a matching property name.
                    String C = PrefsHelper.getString(fnbReviewActivity17, "FNBState");
                    FnbReviewActivity fnbReviewActivity18 = this.activity.mcontext;
                    if (fnbReviewActivity18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C2 = PrefsHelper.getString(fnbReviewActivity18, "FNBCinema Location");
                    FnbReviewActivity fnbReviewActivity19 = this.activity.mcontext;
                    if (fnbReviewActivity19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C3 = PrefsHelper.getString(fnbReviewActivity19, "FNBOrder Method");
                    FnbReviewActivity fnbReviewActivity20 = this.activity.mcontext;
                    if (fnbReviewActivity20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C4 = PrefsHelper.getString(fnbReviewActivity20, "FNBShowdate");
                    FnbReviewActivity fnbReviewActivity21 = this.activity.mcontext;
                    if (fnbReviewActivity21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C5 = PrefsHelper.getString(fnbReviewActivity21, "FNBMoviename");
                    FnbReviewActivity fnbReviewActivity22 = this.activity.mcontext;
                    if (fnbReviewActivity22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C6 = PrefsHelper.getString(fnbReviewActivity22, "FNBShowtime");
                    FnbReviewActivity fnbReviewActivity23 = this.activity.mcontext;
                    if (fnbReviewActivity23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C7 = PrefsHelper.getString(fnbReviewActivity23, "FNBSeat number");
                    FnbReviewActivity fnbReviewActivity24 = this.activity.mcontext;
                    if (fnbReviewActivity24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C8 = PrefsHelper.getString(fnbReviewActivity24, "FNBDelivery Time");
                    FnbReviewActivity fnbReviewActivity25 = this.activity.mcontext;
                    if (fnbReviewActivity25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C9 = PrefsHelper.getString(fnbReviewActivity25, "FNBOrder summary");
                    FnbReviewActivity fnbReviewActivity26 = this.activity.mcontext;
                    if (fnbReviewActivity26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C10 = PrefsHelper.getString(fnbReviewActivity26, "FNBCrosssell");
                    FnbReviewActivity fnbReviewActivity27 = this.activity.mcontext;
                    if (fnbReviewActivity27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C11 = PrefsHelper.getString(fnbReviewActivity27, "FNBUpsize");
                    FnbReviewActivity fnbReviewActivity28 = this.activity.mcontext;
                    if (fnbReviewActivity28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String C12 = PrefsHelper.getString(fnbReviewActivity28, "FNBTotal in $");
                    com.moengage.core.Properties properties = new com.moengage.core.Properties();
                    // Movie name, seat number and showtime are added only when the order method is
                    // anything other than exactly "Pick-up at counter"; for counter pick-up those
                    // three are left out.
                    if (!Intrinsics.areEqual(C3, "Pick-up at counter")) {
                        properties.a(C5, "Moviename");
                        properties.a(C7, "Seat number");
                        properties.a(C6, "Showtime");
                    }
                    // The other nine values are added whatever the order method.
                    properties.a(C, "State");
                    properties.a(C2, "Cinema Location");
                    properties.a(C3, "Order Method");
                    properties.a(C4, "Showdate");
                    properties.a(C8, "Delivery Time");
                    properties.a(C10, "Crosssell");
                    properties.a(C11, "Upsize");
                    properties.a(C9, "Order summary");
                    // The total is the only value converted, through MoneyUtils.parseAmount,
                    // before it is added; the other eleven go in as the stored strings.
                    properties.a(MoneyUtils.parseAmount(C12), "Total in $");
                    new LinkedHashMap();
                    new LinkedHashMap();
                    new LinkedHashMap();
                    // All properties are handed to MoEngageTracker.trackEvent in one call, after
                    // every value has been set.
                    MoEngageTracker.trackEvent(properties, "FnB checkout Click");
                }
                return;
            default:
                FnbReviewActivity.Companion fnbReviewCompanion3 = FnbReviewActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Same pattern as the cross-sell listener's default branch: an unassigned
                // dialogAddSize throws instead of being skipped.
                Dialog dialog2 = this.activity.dialogAddSize;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAddSize");
                    throw null;
                }
        }
    }
}
