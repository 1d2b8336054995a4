/*
 * Observer for the signup screen's LiveData, whose constructor int selects how a change is
 * handled. Kind 0 receives an error string, closes the shared progress dialog and shows a fixed
 * internal-server-error alert. Any other kind receives a SignupResp. On a false status it shows
 * the server's message. On success it saves the user id, login flag, profile, password, access and
 * refresh tokens, optional infinity tokens and preference lists, both to preferences and to the
 * shared AppConstants lists. It then shows a non-cancelable success dialog and sets the analytics
 * user id from the stored email. Every failure is caught and printed rather than rethrown.
 */
package app.signup;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp;
import com.zentenia.marcus.theatres.signup.SignupNew;

import java.util.Collection;

import analytics.Analytics;
import dialogs.DialogBuilder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SignupResponseObserver implements Observer {
    /**
     * 0 handles the error-message stream; any other value handles signup responses.
     */
    public final int kind;
    public final SignupNew signupActivity;

    public SignupResponseObserver(SignupNew signupActivity, int i) {
        this.kind = i;
        this.signupActivity = signupActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        SignupNew signupActivity2 = this.signupActivity;
        switch (i) {
            case 0:
                // The alert text comes from the ohinternalservererror resource, whatever string is
                // received.
                String str = (String) obj;
                try {
                    // The progress dialog is a shared static. It is dismissed only if one exists
                    // and is showing, and errors here are swallowed so the alert below still
                    // appears.
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String string = signupActivity2.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.build(signupActivity2, string, null, AlertOkActionLambda.ALERT_OK_28).show();
                return;
            default:
                SignupResp signupResp = (SignupResp) obj;
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog3 = ProgressDialogHolder.dialog;
                        if (dialog3.isShowing()) {
                            Dialog dialog4 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog4);
                            dialog4.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(signupResp);
                    // A false status shows the message from the response's DATA and stops, leaving
                    // all stored state untouched.
                    if (!signupResp.getSTATUS()) {
                        DialogBuilder.build(signupActivity2, signupResp.getDATA().getMessage(), null, AlertOptionLambda.OPTION_2).show();
                        return;
                    }
                    String userid = signupResp.getDATA().getUserid();
                    signupActivity2.getClass();
                    SignupNew activity = signupActivity2.context;
                    // Any exception from here on, such as a failing read of DATA, is printed and
                    // ends the handler. No success dialog appears, and only the preferences
                    // written before the failure remain.
                    try {
                        Intrinsics.checkNotNullParameter(userid, "<set-?>");
                        signupActivity2.userId = userid;
                        String prefsName = AppConstants.PREFS_NAME;
                        PrefsHelper.putString(activity, "userid", userid);
                        PrefsHelper.putBoolean(activity, AppConstants.KEY_IS_LOGGED_IN, true);
                        PrefsHelper.putString(activity, AppConstants.KEY_LOGIN_SOURCE, "");
                        PrefsHelper.putString(activity, "lastname", signupResp.getDATA().getLastname());
                        PrefsHelper.putString(activity, "state", signupResp.getDATA().getState_code());
                        signupActivity2.getPreferencesHelper().setFirstName(signupResp.getDATA().getFirstname());
                        signupActivity2.getPreferencesHelper().setLastName(signupResp.getDATA().getLastname());
                        signupActivity2.getPreferencesHelper().setMobile(signupResp.getDATA().getMobile());
                        signupActivity2.getPreferencesHelper().setEmail(signupResp.getDATA().getEmail());
                        // The password comes from the form field, not the response. It is stored
                        // twice, through setPassword and setUserPassword, and the email is also
                        // stored as the username.
                        signupActivity2.getPreferencesHelper().setPassword(signupActivity2.getBinding().etPassword.getText().toString());
                        signupActivity2.getPreferencesHelper().setUsername(signupResp.getDATA().getEmail());
                        signupActivity2.getPreferencesHelper().setUserPassword(signupActivity2.getBinding().etPassword.getText().toString());
                        PrefsHelper.putString(activity, AppConstants.KEY_LOGIN_STATE, "0");
                        PrefsHelper.putString(activity, AppConstants.KEY_ACCESS_TOKEN, signupResp.getDATA().getAccess_token());
                        PrefsHelper.putString(activity, AppConstants.KEY_REFRESH_TOKEN, signupResp.getDATA().getRefresh_token());
                        String infinity_access_token = signupResp.getDATA().getInfinity_access_token();
                        // Infinity tokens are stored only when present and non-empty. A missing
                        // token leaves any value stored earlier in place.
                        if (!(infinity_access_token == null || infinity_access_token.length() == 0)) {
                            PrefsHelper.putString(activity, AppConstants.KEY_INFINITY_ACCESS_TOKEN, signupResp.getDATA().getInfinity_access_token());
                            ApiInterface apiClient = ApiHolder.apiClient;
                            // LoginNavigator extracts the infinity user id from the access token,
                            // and it is stored as text. String.valueOf turns a null result into
                            // the text null.
                            String infinityUserId = String.valueOf(LoginNavigator.getUserIdFromToken(signupResp.getDATA().getInfinity_access_token()));
                            PrefsHelper.putString(activity, AppConstants.KEY_INFINITY_USER_ID, infinityUserId);
                        }
                        String infinity_refresh_token = signupResp.getDATA().getInfinity_refresh_token();
                        if (!(infinity_refresh_token == null || infinity_refresh_token.length() == 0)) {
                            PrefsHelper.putString(activity, AppConstants.KEY_INFINITY_REFRESH_TOKEN, signupResp.getDATA().getInfinity_refresh_token());
                        }
                        PrefsHelper.putObject(activity, signupResp, AppConstants.KEY_SIGNUP_RESPONSE);
                        // SignupNew.buildUserData builds the user data from the response DATA, and
                        // it is stored beside the raw response.
                        PrefsHelper.putObject(activity, SignupNew.buildUserData(signupActivity2, signupResp.getDATA()), AppConstants.KEY_USER_DATA);
                        // When cinemas are present, all three shared lists are cleared and saved
                        // empty, then refilled from the response, so entries from an earlier
                        // session do not survive. A null languages or genres list stays empty.
                        if (signupResp.getDATA().getPreference() != null && signupResp.getDATA().getPreference().getCinemas() != null) {
                            AppConstants.preferredCinemas.clear();
                            AppConstants.preferredLanguages.clear();
                            AppConstants.preferredGenres.clear();
                            PrefsHelper.putList(activity, "preferedcinema", AppConstants.preferredCinemas);
                            PrefsHelper.putList(activity, "preferedlanguages", AppConstants.preferredLanguages);
                            PrefsHelper.putList(activity, "preferedgenre", AppConstants.preferredGenres);
                            AppConstants.preferredCinemas.addAll((Collection) signupResp.getDATA().getPreference().getCinemas());
                            PrefsHelper.putList(activity, "preferedcinema", AppConstants.preferredCinemas);
                            if (signupResp.getDATA().getPreference().getLanguages() != null) {
                                AppConstants.preferredLanguages.addAll((Collection) signupResp.getDATA().getPreference().getLanguages());
                            }
                            PrefsHelper.putList(activity, "preferedlanguages", AppConstants.preferredLanguages);
                            if (signupResp.getDATA().getPreference().getGenres() != null) {
                                AppConstants.preferredGenres.addAll((Collection) signupResp.getDATA().getPreference().getGenres());
                            }
                            PrefsHelper.putList(activity, "preferedgenre", AppConstants.preferredGenres);
                        }
                        // These blocks apply languages and genres on their own, so those lists are
                        // still updated when cinemas are null. For example, with cinemas null and
                        // languages [en], preferred cinemas and genres keep their earlier contents
                        // and languages becomes [en].
                        if (signupResp.getDATA().getPreference() != null && signupResp.getDATA().getPreference().getLanguages() != null) {
                            AppConstants.preferredLanguages.clear();
                            AppConstants.preferredLanguages.addAll((Collection) signupResp.getDATA().getPreference().getLanguages());
                            PrefsHelper.putList(activity, "preferedlanguages", AppConstants.preferredLanguages);
                        }
                        if (signupResp.getDATA().getPreference() != null && signupResp.getDATA().getPreference().getGenres() != null) {
                            AppConstants.preferredGenres.clear();
                            AppConstants.preferredGenres.addAll((Collection) signupResp.getDATA().getPreference().getGenres());
                            PrefsHelper.putList(activity, "preferedgenre", AppConstants.preferredGenres);
                        }
                        // setCancelable(false) stops the success dialog from being dismissed by a
                        // back press or a touch outside it.
                        DialogBuilder.build(signupActivity2, "Registration Successful", null, new SignupDialogAction(signupResp, signupActivity2, 1)).show().setCancelable(false);
                        // The analytics user id is read back from the preferences helper under
                        // SecurePrefs.emailKey rather than taken from the response.
                        Analytics.getInstance().setUserId(signupActivity2.getPreferencesHelper().get(SecurePrefs.emailKey).toString());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
