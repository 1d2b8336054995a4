/*
 * Handles two click actions of the card-enrollment screen, chosen by the action number given at
 * construction. Action 0 checks the card-number and email inputs, then either enrolls straight
 * away or, for a stored non-guest user, branches on token checks to enroll, refresh the token or
 * sign out. Any other action goes back.
 */
package app.myaccount.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.EnrollCard;

import app.clicks2.CommonUtils;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnrollCardClickListener implements View.OnClickListener {
    /**
     * 0 runs the enroll flow; every other value acts as back.
     */
    public final int action;
    public final EnrollCard screen;


    public EnrollCardClickListener(EnrollCard screen, int i) {
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EnrollCard enrollCard = this.screen;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(enrollCard, "this$0");
                // Both errors are cleared first so a message from an earlier tap does not linger
                // once that field passes.
                enrollCard.getBinding().inputCardNo.setErrorEnabled(false);
                enrollCard.getBinding().inputEmail.setErrorEnabled(false);
                // When CommonUtils.isEditTextValid returns true for the card field, the error is
                // shown and the flow stops; the email field is checked only after the card field
                // passes.
                if (CommonUtils.isEditTextValid(enrollCard.getBinding().etCardNo)) {
                    enrollCard.getBinding().inputCardNo.setErrorEnabled(true);
                    enrollCard.getBinding().inputCardNo.setError("Please enter Card Number");
                    return;
                } else if (CommonUtils.isEditTextValid(enrollCard.getBinding().etEmailid)) {
                    enrollCard.getBinding().inputEmail.setErrorEnabled(true);
                    enrollCard.getBinding().inputEmail.setError("Please enter Email/Last Name");
                    return;
                } else {
                    String userId = PrefsHelper.getString(enrollCard.activity, "userid");
                    // This branch needs a non-blank stored user id and an empty guest-user value;
                    // otherwise execution falls through to a direct enrollCard call.
                    if (!StringsKt.isBlank(userId) && PrefsHelper.getString(enrollCard.activity, "userid").length() > 0
                            && PrefsHelper.getString(enrollCard.activity, AppConstants.guestUserKey).equals("")) {
                        ApiInterface apiInterface = ApiHolder.apiClient;
                        // The checks run in order: a true result for the access token enrolls at
                        // once, then a true result for the refresh token starts a refresh whose
                        // result goes to cardClickObserver, and only when both report false is the
                        // user signed out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(enrollCard.activity, AppConstants.accessTokenKey))) {
                            enrollCard.enrollCard();
                            return;
                        }
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(enrollCard.activity, refreshTokenKey))) {
                            EnrollCard activity = enrollCard.activity;
                            LoginNavigator.refreshToken(activity, new RefreshTokenRequest(PrefsHelper.getString(activity, refreshTokenKey)), enrollCard.cardClickObserver);
                            return;
                        }
                        LoginNavigator.signOut(enrollCard.activity);
                        return;
                    }
                    enrollCard.enrollCard();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(enrollCard, "this$0");
                enrollCard.onBackPressed();
                return;
        }
    }
}
