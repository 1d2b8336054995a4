/*
 * After a successful token refresh on MyAccountScreen, reissues the request that needed the token.
 * Type 0 fetches the account with a MyAccountReq. Any other type submits the profile form as an
 * UpdateAccountReq built from the screen's inputs and fields. Both paths show a progress dialog
 * and send the screen's authorization header through MyAccountVM. Without a network, nothing is
 * sent, no dialog appears and the user gets no feedback.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateAccountReq;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.net.AppHelper;

public final class MyAccountRefreshHandler implements RefreshCallback {
    /**
     * 0 selects the account fetch; every other value selects the profile update.
     */
    public final int getType;
    public final MyAccountScreen getScreen;

    public MyAccountRefreshHandler(MyAccountScreen screen, int i) {
        getType = i;
        getScreen = screen;
    }

    @Override
    public final void successRefresh() {
        int i = getType;
        MyAccountScreen screen = getScreen;
        switch (i) {
            case 0:
                String str = AppConstants.KEY_PREFERENCE_USER;
                // The user id is read under the literal key "userid".
                String string = PrefsHelper.getString(screen, "userid");
                // The version "5.29" and platform "android" are hard-coded here and again in the
                // update request.
                MyAccountReq myAccountReq = new MyAccountReq(string, "5.29", "android");
                // Network availability is checked before the progress dialog is shown, so an
                // offline return leaves no dialog open.
                if (AppHelper.isNetworkAvailable(screen)) {
                    AppHelper.showProgressDialog(screen);
                    MyAccountVM myAccountVM = screen.getMyAccountVM();
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    myAccountVM.getMyAccount(LoginNavigator.getAuthorizationHeader(screen.activity), myAccountReq);
                    return;
                }
                return;
            default:
                String str2 = AppConstants.KEY_PREFERENCE_USER;
                String string2 = PrefsHelper.getString(screen, "userid");
                // Form fields are read when the refresh succeeds, so edits made while the refresh
                // was running are included.
                String firstName = screen.getBinding().firstNameInput.getText().toString();
                String lastName = screen.getBinding().lastNameInput.getText().toString();
                String email = screen.getBinding().emailInput.getText().toString();
                String mobile = screen.getBinding().mobileInput.getText().toString();
                // genderCode is sent as text; for example, 2 becomes "2".
                String gender = String.valueOf(screen.genderCode);
                String cinemaCode = screen.cinemaCode;
                String dateOfBirth = screen.getBinding().dateOfBirthInput.getText().toString();
                String zipCode = screen.getBinding().zipCodeInput.getText().toString();
                String facebookLinked = screen.facebookLinked;
                String googleLinked = screen.googleLinked;
                String marketingOptIn = screen.marketingOptIn;
                // Hyphens are stripped from the alternate phone, so "12-34" is sent as "1234".
                String alternatePhone = screen.getBinding().alternatePhoneInput.getText().toString().replace("-", "");
                // The constructor takes its values by position and most are Strings, so reordering
                // them compiles but sends fields under the wrong names.
                UpdateAccountReq updateAccountReq = new UpdateAccountReq(string2, firstName, lastName, email, mobile, gender, cinemaCode, dateOfBirth, zipCode, facebookLinked, googleLinked, marketingOptIn, "5.29", "android", alternatePhone, screen.newsletterOptIn);
                if (AppHelper.isNetworkAvailable(screen)) {
                    AppHelper.showProgressDialog(screen);
                    MyAccountVM myAccountVM2 = screen.getMyAccountVM();
                    ApiInterface apiInterface2 = ApiHolder.apiClient;
                    myAccountVM2.updateAccount(LoginNavigator.getAuthorizationHeader(screen.activity), updateAccountReq);
                    return;
                }
                return;
        }
    }
}
