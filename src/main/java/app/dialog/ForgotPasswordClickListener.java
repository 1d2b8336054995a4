/*
 * Handles clicks on the forgot-password screen, with the action code chosen at construction.
 * Action 0 goes back. Any other code checks the typed email and shows an inline error if it is
 * invalid. If the email is valid and the device is online, it shows a progress dialog and sends
 * the reset request asynchronously. The reply goes to the view model's result callback, which the
 * screen's observer later handles.
 */
package app.dialog;

import android.text.Editable;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordReq;
import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordResp;
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordScreen;
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordVM;

import app.net.AppHelper;
import app.parcel3.EmailValidator;
import app.ui4.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 means back, and every other value means submit.
     */
    public final int action;
    public final ForgotPasswordScreen screen;

    public ForgotPasswordClickListener(ForgotPasswordScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final ForgotPasswordScreen activity = screen;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            // The submit path is chosen for any value other than 0, not just 1.
            default: {
                final ForgotPasswordScreen activity = screen;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clears any earlier error first, so a now-valid email does not keep a stale
                // message.
                activity.getBinding().emailInputLayout.setErrorEnabled(false);
                final Editable email = activity.getBinding().emailInput.getText();
                Intrinsics.checkNotNullExpressionValue(email, "getText(...)");
                // An invalid email sets the error text and stops here; no request is built.
                if (!EmailValidator.isValidEmail(email)) {
                    activity.getBinding().emailInputLayout.setErrorEnabled(true);
                    activity.getBinding().emailInputLayout.setError(activity.getString(R.string.str_email_valid));
                } else {
                    final String email2 = activity.getBinding().emailInput.getText().toString();
                    final String appVersion = AppConstants.appVersion;
                    final ForgotPasswordReq emailRequest = new ForgotPasswordReq(email2, "5.29", "android");
                    boolean isConnected = AppHelper.isNetworkAvailable(activity);
                    // When offline, the click does nothing more: no dialog, no request and no
                    // message.
                    if (isConnected) {
                        AppHelper.showProgressDialog(activity);
                        ForgotPasswordVM emailVM = activity.forgotPasswordVM;
                        // The view model's lateinit field must be set before the user can submit;
                        // if it is unset, this throws instead of sending.
                        if (emailVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordVM");
                            throw null;
                        }
                        final ApiResultHolder emailResult = emailVM.apiClient;
                        // A 2xx reply goes to the view model as it is; any other status as "2".
                        emailResult.apiClient.getForgotpassword("Basic YOUR_BASE64_CREDENTIALS", emailRequest)
                                .enqueue(new Callback<ForgotPasswordResp>() {
                                    @Override
                                    public void onResponse(Call<ForgotPasswordResp> call, Response<ForgotPasswordResp> response) {
                                        if (response.isSuccessful()) {
                                            emailResult.result.onSuccess(response.body());
                                        } else {
                                            emailResult.result.onFailure("2");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ForgotPasswordResp> call, Throwable t) {
                                        // String.valueOf turns a null exception message into the
                                        // text "null", so the callback always receives a non-null
                                        // string.
                                        emailResult.result.onFailure(String.valueOf(t.getMessage()));
                                    }
                                });
                    }
                }
            }
        }
    }

}
