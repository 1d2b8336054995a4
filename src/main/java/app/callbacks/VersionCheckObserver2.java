/*
 * Reacts to a version-check response: on success it copies the response's flags, URLs and texts
 * into shared preferences and static AppConstants fields, may start token work, then passes the
 * response to SplashScreen.handleVersionResponse; on failure it shows one of two dialogs. Null
 * flags are stored as "0", so later reads of those keys get a string. The token check reads
 * splashScreen.pendingValue, which is set earlier in the same call, so the marcus-subscription
 * block must stay before it. Exceptions thrown inside the try, including a null response failing
 * checkNotNull, are printed and end the call with no dialog.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import app.push.PushHelper;

import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import app.net.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogBuilder;

import kotlin.text.StringsKt;

public final class VersionCheckObserver2 implements Observer {
    /**
     * Screen whose context, view model, dialogs and fields both the success and failure paths read
     * and write.
     */
    public final SplashScreen splashScreen;

    public VersionCheckObserver2(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast is outside the try, so a value of another type throws ClassCastException to the
        // caller instead of being printed.
        VersionResp versionResp = (VersionResp) obj;
        SplashScreen splashScreen = this.splashScreen;
        try {
            Intrinsics.checkNotNull(versionResp);
            boolean status = versionResp.getSTATUS();
            // When STATUS is true, every preference below is written and the method returns before
            // the failure dialogs.
            if (status) {
                String enable_subscription_support = versionResp.getDATA().getEnable_subscription_support();
                String subscriptionKey = AppConstants.W0;
                // A null flag writes "0" rather than skipping the write, so a value from an
                // earlier launch is always overwritten.
                if (enable_subscription_support != null) {
                    PrefsHelper.putString(splashScreen.requireContext(), subscriptionKey, versionResp.getDATA().getEnable_subscription_support());
                } else {
                    PrefsHelper.putString(splashScreen.requireContext(), subscriptionKey, "0");
                }
                if (versionResp.getDATA().getEnable_marcus_support() != null) {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.Y0, versionResp.getDATA().getEnable_marcus_support());
                    // J2 is given the same value as the stored Y0 preference, so both agree after
                    // this call.
                    AppConstants.J2 = versionResp.getDATA().getEnable_marcus_support();
                } else {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.Y0, "0");
                    AppConstants.J2 = "0";
                }
                if (versionResp.getDATA().getEnable_marcus_subscription_support() != null) {
                    String enable_marcus_subscription_support = versionResp.getDATA().getEnable_marcus_subscription_support();
                    String marcusSubscriptionKey = AppConstants.X0;
                    PrefsHelper.putString(splashScreen.requireContext(), marcusSubscriptionKey, enable_marcus_subscription_support);
                    // pendingValue is compared with AppConstants.L2 further down to decide whether
                    // to run the token branch.
                    splashScreen.pendingValue = versionResp.getDATA().getEnable_marcus_subscription_support();
                } else {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.X0, "0");
                    splashScreen.pendingValue = "0";
                }
                PrefsHelper.putString(splashScreen.requireContext(), AppConstants.webViewUrlPref, versionResp.getDATA().getWeb_view_url());
                // This replaces the base service URL held in AppConstants.baseUrl for the rest of the
                // process.
                AppConstants.baseUrl = versionResp.getDATA().getLive_webservice_url();
                PrefsHelper.putString(splashScreen.requireContext(), AppConstants.foodAndBeveragesPref, versionResp.getDATA().getFood_and_beverages());
                PushHelper.logDebug("baseurl", AppConstants.baseUrl);
                if (versionResp.getDATA().getInjin_timer() != null) {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.t1, versionResp.getDATA().getInjin_timer());
                } else {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.t1, "0");
                }
                // A null or empty list stores "". Otherwise only an entry named "facebook" writes
                // otherLoginsPref, so a list without one leaves the previously stored value in place.
                if (versionResp.getDATA().getOther_logins() == null || versionResp.getDATA().getOther_logins().isEmpty()) {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.otherLoginsPref, "");
                } else {
                    for (int i = 0; i < versionResp.getDATA().getOther_logins().size(); i++) {
                        if (Intrinsics.areEqual(versionResp.getDATA().getOther_logins().get(i).getName(), "facebook")) {
                            PrefsHelper.putString(splashScreen.requireContext(), AppConstants.otherLoginsPref, versionResp.getDATA().getOther_logins().get(i).getName());
                        }
                    }
                }
                // Token work runs only when the marcus-subscription flag just stored equals L2,
                // and only if h1 and "userid" are stored and non-empty while v0 is stored as "".
                if (Intrinsics.areEqual(splashScreen.pendingValue, AppConstants.L2)) {
                    String accessTokenKey = AppConstants.h1;
                    if (PrefsHelper.getString(splashScreen.requireContext(), accessTokenKey).length() > 0 && !PrefsHelper.getString(splashScreen.requireContext(), "userid").isEmpty() && PrefsHelper.getString(splashScreen.requireContext(), AppConstants.v0).equals("")) {
                        ApiInterface apiClient = ApiHolder.apiClient;
                        // The branch is chosen by LoginNavigator.isTokenExpired, first on the h1
                        // value and then on the g1 value; when it returns false for both, the user
                        // is signed out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(splashScreen.requireContext(), accessTokenKey))) {
                            SubscriberPlanRequest subscriberPlanRequest = new SubscriberPlanRequest(true);
                            splashScreen.getSplashVM().requestSubscriberPlan("Bearer " + PrefsHelper.getString(splashScreen.requireContext(), accessTokenKey), subscriberPlanRequest);
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(splashScreen.requireContext(), AppConstants.g1))) {
                            // The progress dialog is shown before the refresh call, which receives
                            // splashScreen.retryHandler as its handler.
                            AppHelper.showProgressDialog(splashScreen.requireContext());
                            LoginNavigator.refreshToken(splashScreen.requireContext(), new RefreshTokenRequest(PrefsHelper.getString(splashScreen.requireContext(), AppConstants.g1)), splashScreen.retryHandler);
                        } else {
                            LoginNavigator.signOut(splashScreen.requireContext());
                        }
                    }
                }
                PrefsHelper.putString(splashScreen.requireContext(), AppConstants.magicalMovieTxtPref, versionResp.getDATA().getMagicalMovieTxt());
                PrefsHelper.putString(splashScreen.requireContext(), AppConstants.magicalMovieTxtFromFoodPref, versionResp.getDATA().getMagicalMovieTxtFromFood());
                // A null or empty value is stored as "", so specialCharacterPref always holds a string.
                if (versionResp.getDATA().getSpecialCharacter() == null || versionResp.getDATA().getSpecialCharacter().length() == 0) {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.specialCharacterPref, "");
                } else {
                    PrefsHelper.putString(splashScreen.requireContext(), AppConstants.specialCharacterPref, versionResp.getDATA().getSpecialCharacter());
                }
                // Called after all preferences are written, so handleVersionResponse sees the
                // values from this response.
                SplashScreen.handleVersionResponse(splashScreen, versionResp);
                return;
            }
            // Failure path: unless the code is "204" or the message contains "password required"
            // (case-sensitive), a dialog with helpAction is shown. For example, code "204" skips
            // this and shows the dialog below with SplashDialogAction(splashScreen, 5).
            if (!Intrinsics.areEqual(versionResp.getDATA().getCode(), "204") && !StringsKt.contains(versionResp.getDATA().getMessage(), "password required", false)) {
                DialogBuilder.create(splashScreen, versionResp.getDATA().getMessage(), null, AlertDialogAction.helpAction).show();
                return;
            }
            DialogBuilder.create(splashScreen, versionResp.getDATA().getMessage(), null, new SplashDialogAction(splashScreen, 5)).show();
            return;
        } catch (Exception e) {
            // Errors are only printed; the splash screen gets no dialog or callback in this case.
            e.printStackTrace();
            return;
        }
    }
}
