/*
 * Click handling for the gift-card enrollment screen: id 0 is submit and any other id goes back.
 * Submit clears both field errors and checks the card and pin fields in turn. It then, depending
 * on the stored tokens, either sends the gift-card enrollment through MyAccountVM, refreshes the
 * tokens with the screen's backListener as callback, or signs the user out.
 */
package app.myaccount.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.clicks2.CommonUtils;
import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class EnrollGiftCardClickListener implements View.OnClickListener
{
    // Selects which of the click handlers sharing this class runs.
    public final int id;
    public final EnrollGiftCard enrollGiftCard;

    public EnrollGiftCardClickListener(final EnrollGiftCard enrollGiftCard, final int id) {
        this.id = id;
        this.enrollGiftCard = enrollGiftCard;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {
                final EnrollGiftCard enrollGiftCard = this.enrollGiftCard;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrollGiftCard, "this$0");
                enrollGiftCard.onBackPressed();
                return;
            }
            case 0: {
                final EnrollGiftCard enrollGiftCard = this.enrollGiftCard;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrollGiftCard, "this$0");
                // Errors are cleared first so a message left from an earlier tap disappears once
                // that field passes.
                enrollGiftCard.getBinding().inputCardNo.setErrorEnabled(false);
                enrollGiftCard.getBinding().inputEmail.setErrorEnabled(false);
                // When isEditTextValid reports true for the card field, its error is shown and the
                // pin is not checked; the else-if chain shows at most one error per tap.
                if (CommonUtils.isEditTextValid(enrollGiftCard.getBinding().etCardNo)) {
                    enrollGiftCard.getBinding().inputCardNo.setErrorEnabled(true);
                    enrollGiftCard.getBinding().inputCardNo.setError((CharSequence)"Please enter Card Number");
                }
                else if (CommonUtils.isEditTextValid(enrollGiftCard.getBinding().etEmailid)) {
                    enrollGiftCard.getBinding().inputEmail.setErrorEnabled(true);
                    enrollGiftCard.getBinding().inputEmail.setError((CharSequence)"Please enter Pin");
                }
                else {
                    final ApiInterface apiClient = ApiHolder.apiClient;
                    // When isEditTextValid-style checks pass and isTokenExpired reports true for
                    // the access token, the request is sent straight away.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(enrollGiftCard.self, AppConstants.accessTokenKey))) {
                        // The request carries card number, pin, stored userid, the screen's order
                        // id, a fixed "5.29" and "android", in that order.
                        final EnrollGiftCardReq enrollGiftCardReq = new EnrollGiftCardReq(enrollGiftCard.getBinding().etCardNo.getText().toString(), enrollGiftCard.getBinding().etEmailid.getText().toString(), PrefsHelper.getPref(enrollGiftCard, "userid"), enrollGiftCard.getOrderId(), "5.29", "android");
                        // Offline, nothing is sent and no message is shown.
                        if (AppHelper.isNetworkAvailable(enrollGiftCard)) {
                            AppHelper.showProgressDialog(enrollGiftCard);
                            final MyAccountVM myAccountVM = enrollGiftCard.getMyAccountVM();
                            final String authorizationHeader = LoginNavigator.getAuthorizationHeader(enrollGiftCard.self);
                            myAccountVM.enrollGiftCard(authorizationHeader, enrollGiftCardReq);
                        }
                    }
                    else {
                        final String refreshTokenKey = AppConstants.refreshTokenKey;
                        // Otherwise a refresh runs with backListener as callback when the
                        // refresh-token check reports true, and the user is signed out when it
                        // does not.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(enrollGiftCard.self, refreshTokenKey))) {
                            LoginNavigator.refreshToken(enrollGiftCard.self, new RefreshTokenRequest(PrefsHelper.getPref(enrollGiftCard.self, refreshTokenKey)), enrollGiftCard.backListener);
                        }
                        else {
                            LoginNavigator.signOut(enrollGiftCard.self);
                        }
                    }
                }
                return;
            }
        }
    }
}
