/*
 * Reacts to gift-card actions from the food-and-beverage payment screen's card list: applying or
 * removing a card, checking a card's balance, and deleting a saved card. Each method reads and
 * writes fields on the shared PaymentScreen_Fnb, such as the selected row in retryCount, the card
 * number and pin, the reward flags and the displayed total. It then builds a request and passes it
 * to the screen's PaymentVM or MyAccountVM, but only when the network is available, showing a
 * progress dialog first. deleteCard branches on LoginNavigator.isTokenExpired for the stored
 * access and refresh tokens to decide whether to send the delete, refresh the token, or sign out.
 */
package app.fnb;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbGiftPaymentReq;
import com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard.FnbRemoveGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb;

import app.net.AppHelper;
import dialogs.DialogBuilder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class GiftCardListener implements GiftCardAdapterFnb.GiftcardAdapterListener {

    /**
     * Passed to LoginNavigator.refreshToken when deleteCard takes the refresh-token path; it is
     * built once per listener, with the screen and index 0.
     */
    public final PaymentRefreshCallback giftCardCallbacks;
    public final PaymentScreen_Fnb paymentScreen;
    public GiftCardListener(PaymentScreen_Fnb paymentScreen) {
        this.paymentScreen = paymentScreen;
        giftCardCallbacks = new PaymentRefreshCallback(paymentScreen, 0);
    }

        @Override
        public void giftApply(int position, String card_no, String pin, String bal, boolean isRemove) {
            Intrinsics.checkNotNullParameter(card_no, "cardNo");
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(bal, "bal");
            try {
                // rewardPoints is reset and the tapped row is stored in retryCount before either
                // path runs; the apply loop below uses retryCount to find the list item.
                this.paymentScreen.rewardPoints = 0;
                this.paymentScreen.retryCount = position;
                String token;

                if (!isRemove) {
                    // The check compares the displayed text exactly with "$0.00", so a zero total
                    // shown in any other form does not match and goes on to the parse below.
                    if (Intrinsics.areEqual(this.paymentScreen.getBinding().tvAmount.getText().toString(), "$0.00")) {
                        String message = this.paymentScreen.getString(R.string.cancel_payment_method);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogBuilder.showAlert(this.paymentScreen, message, null, DialogClickHandler.OK_ALERT_19).show();
                    } else {

                        String totalAmount = this.paymentScreen.getBinding().tvAmount.getText().toString();
                        Intrinsics.checkNotNullParameter(totalAmount, "<set-?>");
                        this.paymentScreen.getClass();
                        // Example: "$12.50" becomes "12.50" and parses to 12.5, and "$1,234.00"
                        // becomes "1234.00". A total that Float.parseFloat still cannot read throws
                        // NumberFormatException and ends in the catch below.
                        String temp = StringUtils.replace(StringUtils.replace(totalAmount, "$", ""), ",", "");
                        this.paymentScreen.getClass();

                        // A total that parses to zero or less, for example "-1.00", sends no
                        // request and shows no alert.
                        if (Float.parseFloat(temp) > 0.0F) {
                            int i = 0;

                            // Copies the card number and pin of the item at retryCount into
                            // promoCode, giftCardNumber and giftCardPin. If position is outside
                            // the list, no item matches and none of these fields change, but the
                            // request below is still built from the card_no and pin arguments.
                            for (int size = this.paymentScreen.giftCardItems.size(); i < size; ++i) {

                                if (i == this.paymentScreen.retryCount) {
                                    String cardNo = ((GiftCard) this.paymentScreen.giftCardItems.get(i)).getCard_no();
                                    Intrinsics.checkNotNullParameter(cardNo, "<set-?>");
                                    this.paymentScreen.promoCode = cardNo;
                                    // This null check of the pin only throws; the value itself is
                                    // stored in giftCardPin a few lines below.
                                    Intrinsics.checkNotNullParameter(((GiftCard) this.paymentScreen.giftCardItems.get(i)).getPin(), "<set-?>");
                                    String giftCardNo = ((GiftCard) this.paymentScreen.giftCardItems.get(i)).getCard_no();
                                    Intrinsics.checkNotNullParameter(giftCardNo, "<set-?>");
                                    this.paymentScreen.giftCardNumber = giftCardNo;
                                    String giftCardPin = ((GiftCard) this.paymentScreen.giftCardItems.get(i)).getPin();
                                    Intrinsics.checkNotNullParameter(giftCardPin, "<set-?>");
                                    this.paymentScreen.giftCardPin = giftCardPin;
                                    this.paymentScreen.promoCodeAmount = "1";
                                }
                            }

                            // The token comes from the stored-card preference or from orderId.
                            // The remove branch picks it the same way, so apply and remove send
                            // the same token.
                            if (this.paymentScreen.useStoredCard) {
                                String storedCardPref = AppConstants.STORED_CARD_PREF;
                                PaymentScreen_Fnb context = this.paymentScreen.context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                }

                                token = PrefsHelper.getPref(context, storedCardPref);
                            } else {
                                token = this.paymentScreen.orderId;
                            }

                            // The session id is read from preferences under
                            // AppConstants.SESSION_ID_PREF and sent with the card, pin and token.
                            String sessionId = AppConstants.SESSION_ID_PREF;
                            PaymentScreen_Fnb context = this.paymentScreen.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                            }

                            String sessionToken = PrefsHelper.getPref(context, sessionId);
                            // Request fields, in order: card number, pin, token, the literal
                            // "5.29", the platform "android" and the session id.
                            FnbGiftPaymentReq fnbGiftPaymentReq = new FnbGiftPaymentReq(card_no, pin, token, "5.29", "android", sessionToken);
                            context = this.paymentScreen.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                            }

                            // Without a network connection nothing is sent, and no dialog or
                            // message is shown.
                            if (AppHelper.isNetworkAvailable(context)) {
                                context = this.paymentScreen.context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                }

                                // The progress dialog appears before the request starts and is
                                // left open here.
                                AppHelper.showProgressDialog(context);
                                this.paymentScreen.getPaymentVM().getFnbGiftPayResp(fnbGiftPaymentReq);
                            }
                        }
                    }
                } else {
                    // The remove path has no check on the displayed total, so a card can be
                    // removed whatever amount is shown.
                    String prefKey;
                    FnbRemoveGiftCardReq fnbRemoveGiftCardReq;
                    PaymentScreen_Fnb context;
                    if (this.paymentScreen.useStoredCard) {
                        prefKey = AppConstants.STORED_CARD_PREF;
                        context = this.paymentScreen.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                        }

                        token = PrefsHelper.getPref(context, prefKey);
                    } else {
                        token = this.paymentScreen.orderId;
                    }

                    prefKey = AppConstants.SESSION_ID_PREF;
                    context = this.paymentScreen.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    // Built from the same fields as the apply request, but from the arguments
                    // only; no list item or screen card fields are updated on this path.
                    fnbRemoveGiftCardReq = new FnbRemoveGiftCardReq(card_no, pin, token, "5.29", "android", PrefsHelper.getPref(context, prefKey));
                    context = this.paymentScreen.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    // Offline, the remove is dropped without any feedback, as on the apply path.
                    if (AppHelper.isNetworkAvailable(context)) {
                        context = this.paymentScreen.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                        }

                        AppHelper.showProgressDialog(context);
                        this.paymentScreen.getPaymentVM().getFnbGiftRemoveResp(fnbRemoveGiftCardReq);
                    }
                }
            } catch (Exception e) {
                // Every exception from either path ends here and is only logged, for example a
                // NumberFormatException from an unreadable total or an
                // UninitializedPropertyAccessException from an unset context.
                e.printStackTrace();
                Log.i("payment", "crash");
            }

        }

        @Override
        public void getBalance(int position) {
            try {
                // When the total is zero, the tapped row is unselected, the list is refreshed and
                // an alert is shown; no balance request is sent.
                if (this.paymentScreen.getBinding().tvAmount.getText().toString().equals("$0.00")) {
                    this.paymentScreen.giftCardItems.get(position).setSelectFlag(false);
                    RecyclerView.Adapter<?> adapter = this.paymentScreen.giftCardAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataGivtCardsAdapter");
                    }

                    adapter.notifyDataSetChanged();

                    String message = this.paymentScreen.getString(R.string.cancel_payment_method);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    DialogBuilder.showAlert(this.paymentScreen, message, null, DialogClickHandler.OK_ALERT_17).show();
                } else {
                    // Hides the saved gift-card details and unchecks the new-gift-card box, so
                    // only the list selection is active.
                    this.paymentScreen.getBinding().cbNewGiftCard.setChecked(false);
                    paymentScreen.isSavedCardsVisible = false;
                    this.paymentScreen.getBinding().SavedGiftcardDetails.setVisibility(View.GONE);
                    // Undoes rewards before the gift card is checked. When rewards were applied,
                    // giftCardAmount is taken off totalDiscount and the shown total is rebuilt
                    // from totalAmount. Example: totalAmount "20", totalDiscount 8 and
                    // giftCardAmount 3 give a totalDiscount of 5, so "$" plus the formatted 15 is
                    // shown. isRewardsApplied itself is left unchanged.
                    if (this.paymentScreen.isPaidWithRewards) {
                        this.paymentScreen.isPaidWithRewards = false;

                        if (this.paymentScreen.isRewardsApplied) {
                            this.paymentScreen.totalDiscount -= this.paymentScreen.giftCardAmount;
                            Float totalDiscount = Float.parseFloat(this.paymentScreen.totalAmount) - this.paymentScreen.totalDiscount;
                            String totalText = this.paymentScreen.priceFormat.format(totalDiscount);
                            this.paymentScreen.getBinding().tvAmount.setText("$" + totalText);
                        }
                    }

                    int index = 0;

                    // Only the item at position is selected and every other item is cleared. If
                    // position is outside the list, every item ends up unselected and no request
                    // is sent.
                    for (int size = this.paymentScreen.giftCardItems.size(); index < size; ++index) {
                        if (index == position) {
                            this.paymentScreen.retryCount = position;
                            this.paymentScreen.giftCardItems.get(index).setSelectFlag(true);
                            String cardNo = this.paymentScreen.giftCardItems.get(index).getCard_no();
                            String cardPin = this.paymentScreen.giftCardItems.get(index).getPin();
                            // isProcessing is set before the network check, so it stays true even
                            // when no request goes out.
                            this.paymentScreen.isProcessing = true;
                            String defaultPref = AppConstants.PREF_DEFAULT;
                            // The balance request carries only the card number, pin, the literal
                            // "5.29" and "android"; no token or session id is sent.
                            GiftCardBalanceReq balanceReq = new GiftCardBalanceReq(cardNo, cardPin, "5.29", "android");
                            PaymentScreen_Fnb context = this.paymentScreen.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                            }

                            if (AppHelper.isNetworkAvailable(context)) {
                                context = this.paymentScreen.context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                }

                                AppHelper.showProgressDialog(context);
                                this.paymentScreen.getMyAccountVM().getGiftCardBalance(balanceReq);
                            }
                        } else {
                            this.paymentScreen.giftCardItems.get(index).setSelectFlag(false);
                        }
                    }

                    // The adapter is refreshed once after the loop, so all selection changes
                    // appear together.
                    RecyclerView.Adapter<?> adapter = this.paymentScreen.giftCardAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataGivtCardsAdapter");
                    }

                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // An invalid position or an unset context or adapter is caught here and only
                // logged.
                e.printStackTrace();
            }
        }

        /**
         * deleteCard has no try/catch, so an invalid position fails on its first line and the
         * exception reaches the caller.
         */
        @Override
        public void deleteCard(int position) {
            // errorMessage carries the card number into the delete request built below, and
            // selectedGiftCardPosition records which row is being removed.
            paymentScreen.errorMessage = paymentScreen.giftCardItems.get(position).getCard_no();
            paymentScreen.selectedGiftCardPosition = position;
            ApiInterface api = ApiHolder.apiClient;
            String prefKey = AppConstants.ACCESS_TOKEN_PREF;
            PaymentScreen_Fnb context = this.paymentScreen.context;
            PaymentScreen_Fnb mcontext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            // When isTokenExpired returns true for the stored access token, the delete is sent.
            // Otherwise the refresh token decides the next step in the else branch.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context, prefKey))) {
                mcontext = this.paymentScreen.context;
                if (mcontext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                }

                String TRANSID = PrefsHelper.getPref(mcontext, "userid");
                String cardNo = paymentScreen.errorMessage;
                // The delete request carries "android", the literal "5.29", the card number saved
                // in errorMessage, and the user id read from the "userid" preference.
                GiftDeleteReq giftDeleteReq = new GiftDeleteReq("android", "5.29", cardNo, TRANSID);
                mcontext = this.paymentScreen.context;
                if (mcontext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                }

                // Offline, the delete is not sent and no message is shown.
                if (AppHelper.isNetworkAvailable(mcontext)) {
                    mcontext = this.paymentScreen.context;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    AppHelper.showProgressDialog(mcontext);
                    MyAccountVM myAccountVM = this.paymentScreen.getMyAccountVM();
                    mcontext = this.paymentScreen.context;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    // The authorization header is built from the screen context at the moment of
                    // the call.
                    myAccountVM.removeGiftCard(LoginNavigator.getAuthorizationHeader(mcontext), giftDeleteReq);
                }
            } else {
                // On this path the delete is not sent by this method. A true result for the
                // refresh token starts a refresh that reports to giftCardCallbacks, and a false
                // result signs the user out.
                prefKey = AppConstants.REFRESH_TOKEN_PREF;
                context = this.paymentScreen.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                }

                if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context, prefKey))) {
                    String refreshKey = AppConstants.REFRESH_TOKEN_PREF;
                    mcontext = this.paymentScreen.context;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    String param = PrefsHelper.getPref(mcontext, refreshKey);
                    RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(param);
                    mcontext = this.paymentScreen.context;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }
                    // The refresh uses the stored refresh token, and giftCardCallbacks receives
                    // the outcome.
                    LoginNavigator.refreshToken(mcontext, refreshTokenRequest, giftCardCallbacks);
                } else {
                    context = this.paymentScreen.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                    }

                    // Signing out is the only action when both token checks return false.
                    LoginNavigator.signOut(context);
                }
            }
        }
}
