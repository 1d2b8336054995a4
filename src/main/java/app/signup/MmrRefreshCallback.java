/*
 * Re-sends a request from MmrScreen after an access-token refresh succeeds, chosen by kind: 0
 * repeats the card-enroll call and any other value repeats the loyalty-upgrade call. Each branch
 * rebuilds its request from the current form fields and stored preferences, so the retry uses
 * whatever is entered at that moment. Both branches send only when AppHelper.isNetworkAvailable
 * reports a connection, and both open the shared progress dialog first. The header comes from
 * LoginNavigator.getAuthorizationHeader and is read after the refresh. The outcome reaches the
 * view models, not this callback.
 */
package app.signup;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq;
import com.zentenia.marcus.theatres.signup.MmrScreen;
import com.zentenia.marcus.theatres.signup.SignupVm;

import app.net.AppHelper;
import kotlin.text.StringsKt;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;

public final class MmrRefreshCallback implements RefreshCallback {

    /**
     * 0 selects the enroll retry, and any other value selects the loyalty-upgrade retry.
     */
    public final int kind;
    public final MmrScreen screen;

    public MmrRefreshCallback(MmrScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * Runs once the token refresh has succeeded, so the authorization header fetched inside each
     * branch is the refreshed one.
     */
    @Override
    public final void successRefresh() {
        int kind = this.kind;
        MmrScreen mmrScreen = this.screen;
        // After a token refresh, repeat the request that needed it: 0 enrolls a card, otherwise upgrades loyalty
        switch (kind) {
            case 0: {
                String prefName = AppConstants.PREF_NAME;
                // The request is made from the stored userid plus the MMR number and card detail
                // exactly as typed. This branch does not check userid first.
                EnrollCardReq enrollCardReq = new EnrollCardReq(PrefsHelper.getString(mmrScreen.self, "userid"), mmrScreen.getBinding().etMmrNumber.getText().toString(), mmrScreen.getBinding().etCardDetail.getText().toString());
                if (AppHelper.isNetworkAvailable(mmrScreen.self)) {
                    AppHelper.showProgressDialog(mmrScreen.self);
                    // Must be set before the enroll call. On a successful response, the result
                    // observer saves validationState as the loyalty number unless it equals
                    // "invalid".
                    mmrScreen.validationState = mmrScreen.getBinding().etMmrNumber.getText().toString();
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    mmrScreen.getMyAccountVM().enrollCard(LoginNavigator.getAuthorizationHeader(mmrScreen.self), enrollCardReq);
                    return;
                }
                // With no network, nothing is sent and no message is shown; the callback just
                // ends.
                return;
            }
            default: {
                String prefName = AppConstants.PREF_NAME;
                // A userid that is blank by getString or empty by readString stops the retry
                // before any request is built. For example, a stored "   " fails the isBlank test.
                if (StringsKt.isBlank(PrefsHelper.getString(mmrScreen.self, "userid")) || PrefsHelper.readString(mmrScreen.self, "userid").isEmpty()) {
                    return;
                }
                MmrScreen context = mmrScreen.self;
                // Identity fields come from the secure preferences, birthday comes from the form,
                // and currentTab, the edited phone, name and email values, and the country and
                // state codes are read from the screen's fields.
                UpgradeLoyaltyReq upgradeLoyaltyReq = new UpgradeLoyaltyReq(PrefsHelper.getString(context, "userid"), mmrScreen.getPreferencesHelper().get(SecurePrefs.firstNameKey).toString(), mmrScreen.getPreferencesHelper().get(SecurePrefs.lastNameKey).toString(), mmrScreen.getPreferencesHelper().get(SecurePrefs.emailKey).toString(), mmrScreen.getBinding().etBirthday.getText().toString(), mmrScreen.currentTab, mmrScreen.getPreferencesHelper().get(SecurePrefs.phoneNoKey).toString(), mmrScreen.phoneValue, mmrScreen.lastNameValue, mmrScreen.firstNameValue, mmrScreen.emailValue, "5.29", "android", mmrScreen.countryCode, mmrScreen.stateCode, "", "", "");
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context);
                    SignupVm signupVm = mmrScreen.getSignupVm();
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    signupVm.upgradeLoyalty(LoginNavigator.getAuthorizationHeader(context), upgradeLoyaltyReq);
                    return;
                }
                return;
            }
        }
    }
}
