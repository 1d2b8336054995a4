/*
 * Handles taps on the login screen, with mode selecting the action. Modes 0 and 1 open sign-up, 2
 * clears the forgot-password flag and opens that screen, 3 acts as back, and any other mode runs
 * the login. Login validates the email and password fields and stores them on the screen. It then
 * sends a V3 login request, whose result reaches the view model's ApiHolder callback through
 * LoginCallback.
 */
package app.login;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest;
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordScreen;
import com.zentenia.marcus.theatres.login.LoginScreenNew;
import com.zentenia.marcus.theatres.login.LoginVM;
import com.zentenia.marcus.theatres.signup.SignupNew;

import text.StringBuilderUtils;

import app.net.AppHelper;
import app.parcel3.EmailValidator;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginScreenNew screen;
    public LoginClickListener(LoginScreenNew screen, int mode) {

        this.mode = mode;
        this.screen = screen;

    }
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                screen.startActivity(new Intent(screen.activity, SignupNew.class));
                return;
            }
            case 1: {
                screen.startActivity(new Intent(screen.activity, SignupNew.class));
                return;
            }
            case 2: {
                PrefsHelper.setBooleanPref(screen.activity, AppConstants.forgotPasswordKey, false);
                screen.startActivity(new Intent(screen.activity, ForgotPasswordScreen.class));

                return;
            }
            case 3: {
                screen.onBackPressed();
                return;
            }
            default:
                // Login button logic
                screen.getBinding().emailLayout.setErrorEnabled(false);
                screen.getBinding().passwordLayout.setErrorEnabled(false);
                if (StringBuilderUtils.textLength(screen.getBinding().emailInput, "getText(...)") == 0) {
                    screen.getBinding().emailLayout.setErrorEnabled(true);
                    screen.getBinding().emailLayout.setError(screen.getString(R.string.str_email));
                    return;
                }
                Editable emailText = screen.getBinding().emailInput.getText();
                if (!EmailValidator.isValid(emailText)) {
                    screen.getBinding().emailLayout.setErrorEnabled(true);
                    screen.getBinding().emailLayout.setError(screen.getString(R.string.str_email_valid));
                    return;
                }
                if (StringBuilderUtils.textLength(screen.getBinding().passwordInput, "getText(...)") == 0) {
                    screen.getBinding().passwordLayout.setErrorEnabled(true);
                    screen.getBinding().passwordLayout.setError(screen.getString(R.string.str_password_valid));
                    return;
                }

                // These are stored on the screen before the network check, so they change even
                // when nothing is sent.
                screen.pendingEmail = screen.getBinding().emailInput.getText().toString();
                screen.pendingPassword = screen.getBinding().passwordInput.getText().toString();

                // The request carries a fixed version string and the platform name alongside the
                // credentials.
                LoginRequest loginRequest = new LoginRequest(
                        this.screen.pendingEmail,
                        this.screen.pendingPassword,
                        "5.29", "android");

                // The authorization value is built from the fields read again, not from the stored
                // pending values; both come from the same text.
                String credentials = PrefsHelper.buildAuthorization(
                        screen.getBinding().emailInput.getText().toString(),
                        screen.getBinding().passwordInput.getText().toString()
                );

                // Without a network nothing is sent and no message is shown. With one, the
                // progress dialog opens before the call is queued.
                if (AppHelper.isNetworkAvailable(screen.activity)) {
                    AppHelper.showProgressDialog(screen.activity);
                    LoginVM loginVM = screen.getLoginVM();
                    ApiHolder apiHolder = loginVM.apiHolder;
                    // Mode 1 makes LoginCallback also pass a successful LoginResponse to
                    // MoEngageHelper.
                    apiHolder.apiClientV3.getLoginResp(credentials, loginRequest).enqueue(new LoginCallback(apiHolder, 1));
                }
                return;
        }

}
}
