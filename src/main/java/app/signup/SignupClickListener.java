/*
 * Routes clicks on the signup screen to one of six actions picked by actionId: the terms page with
 * an mmrTerms or smsTerms extra, the privacy policy, form submission, a birthday date picker, or a
 * leave-page confirmation. Submission checks the fields in a fixed order and stops at the first
 * failure, showing the error on that field or in a dialog. A valid form either sends a loyalty
 * upgrade for a stored user through the view model or registers a guest through the repository.
 * Either request goes out only when the network is available and after a progress dialog opens,
 * and the results return later through their own handlers.
 */
package app.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.signup.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq;
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.signup.MagicalSignup;

import app.ui.callbacks.DateSetListener;

import dialogs.DialogBuilder;

import app.parcel3.EmailValidator;

import app.net.AppHelper;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import validation.StringUtils;

import java.util.Calendar;

public final class SignupClickListener implements View.OnClickListener {
    public final int actionId;
    public final MagicalSignup signup;

    public SignupClickListener(MagicalSignup magicalSignup, int actionId) {
        this.actionId = actionId;
        this.signup = magicalSignup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        MagicalSignup magicalSignup = this.signup;
        switch (i) {
            case 0: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                Context context = magicalSignup.getContext();
                Intent intent = new Intent(context, TermsandConditions.class);
                // Opens the same activity as the next case, and only the extra key and value
                // differ.
                intent.putExtra("mmrTerms", "mmrTerms");
                magicalSignup.startActivity(intent);
                return;
            }
            case 1: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                Context context = magicalSignup.getContext();
                Intent intent = new Intent(context, TermsandConditions.class);
                intent.putExtra("smsTerms", "smsTerms");
                magicalSignup.startActivity(intent);
                return;
            }
            case 2: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                magicalSignup.startActivity(new Intent(magicalSignup.getContext(), PrivacyPolicy.class));
                return;
            }
            case 3: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                // All four field errors are cleared first, so only the field that fails on this
                // click shows one.
                magicalSignup.getBinding().firstNameLayout.setErrorEnabled(false);
                magicalSignup.getBinding().lastNameLayout.setErrorEnabled(false);
                magicalSignup.getBinding().emailLayout.setErrorEnabled(false);
                magicalSignup.getBinding().mobileLayout.setErrorEnabled(false);
                // Checks run in this order: first name, last name, email present, email format,
                // mobile present, mobile length, mobile first digit, birthday, terms. The first
                // failure returns.
                if (StringBuilderUtils.trimmedLength(magicalSignup.getBinding().firstNameInput, "getText(...)") == 0) {
                    magicalSignup.getBinding().firstNameLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().firstNameLayout.setError(magicalSignup.getString(R.string.str_first_name));
                    return;
                }
                if (StringBuilderUtils.trimmedLength(magicalSignup.getBinding().lastNameInput, "getText(...)") == 0) {
                    magicalSignup.getBinding().lastNameLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().lastNameLayout.setError(magicalSignup.getString(R.string.str_last_name));
                    return;
                }
                if (StringBuilderUtils.trimmedLength(magicalSignup.getBinding().emailInput, "getText(...)") == 0) {
                    magicalSignup.getBinding().emailLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().emailLayout.setError(magicalSignup.getString(R.string.str_email));
                    return;
                }
                if (!EmailValidator.isValid(magicalSignup.getBinding().emailInput.getText())) {
                    magicalSignup.getBinding().emailLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().emailLayout.setError(magicalSignup.getString(R.string.str_email_valid));
                    return;
                }
                if (StringBuilderUtils.trimmedLength(magicalSignup.getBinding().mobileInput, "getText(...)") == 0) {
                    magicalSignup.getBinding().mobileLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().mobileLayout.setError(magicalSignup.getString(R.string.str_mobile));
                    return;
                }
                // The mobile number needs at least 10 characters once the dashes are removed
                if (StringUtils.trim(StringUtils.replace(magicalSignup.getBinding().mobileInput.getText().toString(), "-", "")).toString().length() < 10) {
                    magicalSignup.getBinding().mobileLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().mobileLayout.setError(magicalSignup.getString(R.string.str_mobile_valid));
                    return;
                }
                // The raw text is checked, dashes included, so "1-555-123-4567" is rejected even
                // though it has enough digits.
                if (StringUtils.startsWith(magicalSignup.getBinding().mobileInput.getText().toString(), "1", false)) {
                    magicalSignup.getBinding().mobileLayout.setErrorEnabled(true);
                    magicalSignup.getBinding().mobileLayout.setError(magicalSignup.getString(R.string.str_mobile_valid));
                    return;
                }
                // Birthday and terms errors appear in a dialog rather than on a text layout, and
                // the mobile error is cleared again before that dialog shows.
                CharSequence text = magicalSignup.getBinding().birthdayInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() == 0) {
                    magicalSignup.getBinding().mobileLayout.setErrorEnabled(false);
                    String birthdayMessage = magicalSignup.getString(R.string.str_birthday);
                    Intrinsics.checkNotNullExpressionValue(birthdayMessage, "getString(...)");
                    DialogBuilder.build(magicalSignup, birthdayMessage, null, DialogActionLambda.DIALOG_ACTION_16).show();
                    return;
                }
                if (!magicalSignup.getBinding().termsCheckBox.isChecked()) {
                    DialogBuilder.build(magicalSignup, "Please accept Terms and Conditions", null, DialogActionLambda.DIALOG_ACTION_18).show();
                    return;
                }
                String prefsName = AppConstants.PREFS_NAME;
                // A logged-in user upgrades to loyalty, everyone else registers as a guest
                if ((true ^ StringUtils.isNullOrEmpty(PrefsHelper.getString(magicalSignup, "userid"))) && !PrefsHelper.getStringList(magicalSignup, "userid").isEmpty()) {
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    Context context = magicalSignup.getContext();
                    String tokenKey = AppConstants.TOKEN_KEY;
                    // The upgrade is sent only when isTokenExpired returns true for the stored
                    // access token. Otherwise the refresh token decides between refreshing and
                    // signing out.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, tokenKey))) {
                        // The request mixes the form's text fields with values held by
                        // MagicalSignup, plus fixed version and platform strings.
                        UpgradeLoyaltyReq upgradeLoyaltyReq = new UpgradeLoyaltyReq(PrefsHelper.getString(magicalSignup, "userid"), magicalSignup.getBinding().firstNameInput.getText().toString(), magicalSignup.getBinding().lastNameInput.getText().toString(), magicalSignup.getBinding().emailInput.getText().toString(), magicalSignup.getBinding().birthdayInput.getText().toString(), magicalSignup.getFirstName(), magicalSignup.getBinding().mobileInput.getText().toString(), magicalSignup.getConfirmPassword(), magicalSignup.getEmail(), magicalSignup.getLastName(), magicalSignup.getPassword(), "5.29", "android", magicalSignup.getSelectedCode(), magicalSignup.getSelectedStates(), "", "", "");
                        // With no network, the click ends here without any message to the user.
                        if (AppHelper.isNetworkAvailable(magicalSignup.getContext())) {
                            AppHelper.showProgressDialog(magicalSignup.getContext());
                            magicalSignup.getSingupVM().upgradeLoyalty(LoginNavigator.getAuthorizationHeader(magicalSignup.getContext()), upgradeLoyaltyReq);
                            return;
                        }
                        return;
                    }
                    String refreshTokenKey = AppConstants.REFRESH_TOKEN_KEY;
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(magicalSignup.getContext(), refreshTokenKey))) {
                        // The refresh reports to getOnInputState(), and the form is not submitted
                        // on this click.
                        LoginNavigator.refreshToken(magicalSignup.getContext(), new RefreshTokenRequest(PrefsHelper.getString(magicalSignup.getContext(), refreshTokenKey)), magicalSignup.getOnInputState());
                        return;
                    } else {
                        // When the refresh token check fails, the user is signed out and nothing
                        // is submitted.
                        LoginNavigator.signOut(magicalSignup.getContext());
                        return;
                    }
                }
                String state = PrefsHelper.getString(magicalSignup.getContext(), "state");
                // Preferred cinemas, genres and languages are read from stored string lists, and
                // the state from a stored string.
                SignupReqGuest signupReqGuest = new SignupReqGuest(magicalSignup.getBinding().firstNameInput.getText().toString(), magicalSignup.getBinding().lastNameInput.getText().toString(), magicalSignup.getBinding().emailInput.getText().toString(), "", magicalSignup.getBinding().mobileInput.getText().toString(), magicalSignup.getCountryId(), magicalSignup.getSelectedCode(), magicalSignup.getFirstName(), magicalSignup.getBinding().birthdayInput.getText().toString(), "", magicalSignup.getEmail(), magicalSignup.getLastName(), magicalSignup.getPassword(), "", "", new Preference(PrefsHelper.getStringList(magicalSignup.getContext(), "preferedcinema"), PrefsHelper.getStringList(magicalSignup.getContext(), "preferedgenre"), PrefsHelper.getStringList(magicalSignup.getContext(), "preferedlanguages"), null), state, "5.29", "android", magicalSignup.getSelectedStates(), "", "", "");
                if (AppHelper.isNetworkAvailable(magicalSignup.getContext())) {
                    AppHelper.showProgressDialog(magicalSignup.getContext());
                    ApiRequest apiRequest = magicalSignup.getSingupVM().repository;
                    apiRequest.getClass();
                    // Calls the repository's API client directly instead of going through a view
                    // model method. ApiResponseHandler with id 2 receives the response.
                    apiRequest.apiClientV3.registrationGuest("Basic YOUR_BASIC_AUTH_TOKEN", signupReqGuest).enqueue(new ApiResponseHandler(apiRequest, 2));
                    return;
                }
                return;
            }
            case 4: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today. Calendar fields 1, 2 and 5 are YEAR, MONTH and
                // DAY_OF_MONTH.
                DatePickerDialog datePickerDialog = new DatePickerDialog(magicalSignup.getContext(), new DateSetListener(calendar, magicalSignup, 4), calendar.get(1), calendar.get(2), calendar.get(5));
                // The same calendar sets both bounds. If today falls in year Y, the minimum is the
                // same day in Y minus 250 and the maximum is today, so future dates cannot be
                // picked. Setting the year back also returns the calendar shared with
                // DateSetListener to today.
                calendar.set(1, Calendar.getInstance().get(1) - 250);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.set(1, Calendar.getInstance().get(1));
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
            default: {
                int classInit = MagicalSignup.defaultInt;
                Intrinsics.checkNotNullParameter(magicalSignup, "this$0");
                String leaveMessage = magicalSignup.getString(R.string.sure_leave_the_page);
                Intrinsics.checkNotNullExpressionValue(leaveMessage, "getString(...)");
                // setCancelable(false) means the user must answer through the dialog's buttons,
                // which SignupBackDialogLambda with id 1 handles.
                DialogBuilder.build(magicalSignup, leaveMessage, null, new SignupBackDialogLambda(magicalSignup, 1)).show().setCancelable(false);
                return;
            }
        }
    }
}
