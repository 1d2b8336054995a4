/*
 * Observes the version check for the maintenance screen. Mode 0 receives an error string and shows
 * the generic server-error dialog; any other mode receives a VersionResp. A true status saves the
 * web view URL, other-login and special-character prefs, replaces the global base URL and closes
 * the progress dialog. The maintenance and force fields then choose the next screen or a
 * non-cancellable update dialog. A false status shows the server's message with an action chosen
 * by its code and text.
 */
package app.callbacks;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.OtherLogin;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp;
import com.zentenia.marcus.theatres.splash.MaintananceActivity;

import java.util.Collection;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import com.zentenia.marcus.theatres.homepage.HomeActivity;

public final class VersionCheckObserver implements Observer<Object> {
    /**
     * It decides whether obj is cast to String or to VersionResp, so each instance must observe
     * the matching LiveData.
     */
    public final int mode;
    public final MaintananceActivity activity;

    public VersionCheckObserver(MaintananceActivity maintananceActivity, int mode) {
        this.mode = mode;
        this.activity = maintananceActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MaintananceActivity mActivity = this.activity;
                String error = (String) obj;
                Intrinsics.checkNotNullParameter("error is " + error, "message");
                String baseUrl = AppConstants.baseUrl;
                String string = mActivity.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Only confirmAction is offered, and this screen does not navigate anywhere from
                // here.
                DialogBuilder.create(mActivity, string, null, AlertDialogAction.confirmAction).show();
                return;
            default:
                invoke((VersionResp) obj);
                return;
        }
    }

    private void invoke(VersionResp versionResp) {
        MaintananceActivity mActivity = this.activity;
        // A null response throws here, outside any try.
        Intrinsics.checkNotNull(versionResp);
        if (versionResp.getSTATUS()) {
            PrefsHelper.savePref(mActivity.self, AppConstants.webViewUrlKey, versionResp.getDATA().getWeb_view_url());
            String webserviceUrl = versionResp.getDATA().getLive_webservice_url();
            Intrinsics.checkNotNullParameter(webserviceUrl, "<set-?>");
            // baseUrl is a process-wide global, so later requests built from it use the
            // server-supplied URL.
            AppConstants.baseUrl = webserviceUrl;
            PrefsHelper.savePref(mActivity.self, AppConstants.foodAndBeveragesKey, versionResp.getDATA().getFood_and_beverages());
            Collection<OtherLogin> otherLogins = versionResp.getDATA().getOther_logins();
            // With no other logins the facebook key is blanked. Otherwise only an entry named
            // "facebook" writes it, and if none matches the key keeps its earlier value.
            if (otherLogins == null || otherLogins.isEmpty()) {
                PrefsHelper.savePref(mActivity.self, AppConstants.facebookKey, "");
            } else {
                int size = versionResp.getDATA().getOther_logins().size();
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(versionResp.getDATA().getOther_logins().get(i).getName(), "facebook")) {
                        PrefsHelper.savePref(mActivity.self, AppConstants.facebookKey, versionResp.getDATA().getOther_logins().get(i).getName());
                    }
                }
            }
            String specialCharacter = versionResp.getDATA().getSpecialCharacter();
            // A null or empty special character is stored as "", so this pref is written on every
            // true status.
            if (specialCharacter == null || specialCharacter.length() == 0) {
                PrefsHelper.savePref(mActivity.self, AppConstants.specialCharacterKey, "");
            } else {
                PrefsHelper.savePref(mActivity.self, AppConstants.specialCharacterKey, versionResp.getDATA().getSpecialCharacter());
            }
            // Always true at this point, because the outer branch already checked the same status.
            if (versionResp.getSTATUS()) {
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        if (dialog2.isShowing()) {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog3);
                            dialog3.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any maintenance value other than "0" stops here, after the dialog is closed,
                // leaving the user on this screen.
                if (Intrinsics.areEqual(versionResp.getDATA().getMaintenance(), "0")) {
                    String force = versionResp.getDATA().getForce();
                    // The case labels are String.hashCode values of "0", "1" and "2". Each case
                    // repeats equals() because different strings can share a hash, and any other
                    // force value returns without acting.
                    switch (force.hashCode()) {
                        case 48:
                            if (force.equals("0")) {
                                String baseUrl = AppConstants.baseUrl;
                                String pref = PrefsHelper.getPref(mActivity, "state");
                                // Home needs both a non-blank state and a non-empty preferred
                                // cinema; a stored state with no cinema still goes to the location
                                // screen.
                                if (!StringsKt.isBlank(pref) && !PrefsHelper.getPrefValue(mActivity, "preferedcinema").isEmpty()) {
                                    mActivity.startActivity(new Intent(mActivity, HomeActivity.class));
                                    mActivity.finish();
                                    return;
                                } else {
                                    mActivity.startActivity(new Intent(mActivity, LocationActivity.class));
                                    mActivity.finish();
                                    return;
                                }
                            }
                            return;
                        case 49:
                            if (force.equals("1")) {
                                // replace removes the space before every " Please", so "New
                                // version. Please update" becomes "New version.Please update".
                                // Force "1" passes action 0 and force "2" action 1, and
                                // setCancelable(false) blocks the back key.
                                DialogBuilder.create(mActivity, versionResp.getDATA().getForce_update_content().replace(" Please", "Please"), null, new VersionAlertAction(versionResp, mActivity, 0)).show().setCancelable(false);
                                return;
                            }
                            return;
                        case 50:
                            if (force.equals("2")) {
                                DialogBuilder.create(mActivity, versionResp.getDATA().getForce_update_content().replace(" Please", "Please"), null, new VersionAlertAction(versionResp, mActivity, 1)).show().setCancelable(false);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            return;
        }
        // The message check is case-sensitive. Code "204" or a message containing "password
        // required" gets MaintenanceDialogAction mode 4; any other failure gets closeAction.
        if (Intrinsics.areEqual(versionResp.getDATA().getCode(), "204") || StringsKt.contains(versionResp.getDATA().getMessage(), "password required", false)) {
            DialogBuilder.create(mActivity, versionResp.getDATA().getMessage(), null, new MaintenanceDialogAction(mActivity, 4)).show();
        } else {
            DialogBuilder.create(mActivity, versionResp.getDATA().getMessage(), null, AlertDialogAction.closeAction).show();
        }
    }
}
