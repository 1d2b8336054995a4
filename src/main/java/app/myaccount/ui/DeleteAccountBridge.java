/*
 * Exposes three methods to JavaScript in the activity's web view: one closes the screen, one wipes
 * the local session and signs the user out, and one checks stored tokens before going on. The wipe
 * blanks many preference keys one by one, clears the helper's profile fields, two static tokens
 * and the pending cards, then clears all preferences and flips the static sign-in flags. The
 * schedule path tests the key12 token, then the key13 token, and only when neither is expired
 * calls LoginNavigator.signOut. Android calls @JavascriptInterface methods on a background thread,
 * not the UI thread.
 */
package app.myaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;


import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import app.net.AppHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountBridge  {

    /**
     * Supplies the context, preference helper, Google sign-in client and refresh handler that all
     * three bridge methods use, and mcontext serves most preference reads and writes.
     */
    public final DeleteAccountWebviewActivity activity;

    public DeleteAccountBridge(DeleteAccountWebviewActivity deleteAccountWebviewActivity, Context context) {
        // The context passed in is only checked for null and is not stored; later code uses the
        // activity's mcontext instead.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.activity = deleteAccountWebviewActivity;
    }

    @JavascriptInterface
    public final void webviewBack() {
        // Closes the web view activity and does nothing else.
        this.activity.finish();
    }

    // Clears the stored session, revokes the Facebook and Google sign-ins and returns to the entry screen.
    @JavascriptInterface
    public final void webviewDeleteMyaccount() {
        String appKey = AppConstants.appKey;
        // Individual keys are blanked before clearPrefs below clears the session, and the
        // preference-helper setters are cleared separately.
        PrefsHelper.putString(this.activity, "userid", "");
        // In these three calls the empty value comes before the key, the reverse of the putString
        // calls around them.
        PrefsHelper.putStringPref(this.activity.mcontext, "", AppConstants.key0);
        PrefsHelper.putStringPref(this.activity.mcontext, "", AppConstants.key1);
        PrefsHelper.putStringPref(this.activity.mcontext, "", AppConstants.key2);
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key3, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key4, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key5, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key6, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key7, "");
        // The phone number is blanked through the preference helper here, and again after the
        // Google sign-out below.
        this.activity.getPrefernceHelper().setPhoneNo("");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key8, "");
        PrefsHelper.putString(this.activity.mcontext, "from", "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key9, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key10, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key11, "");
        this.activity.getPrefernceHelper().setEmail("");
        this.activity.getPrefernceHelper().setFirstName("");
        this.activity.getPrefernceHelper().setLastName("");
        this.activity.getPrefernceHelper().setCardNo("");
        this.activity.getPrefernceHelper().setDob("");
        this.activity.getPrefernceHelper().setPassword("");
        PrefsHelper.putString(this.activity.mcontext, "lastname", "");
        PrefsHelper.putString(this.activity.mcontext, "state", "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key12, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key13, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key14, "");
        PrefsHelper.putString(this.activity.mcontext, AppConstants.key15, "");
        PrefsHelper.putString(this.activity.mcontext, "gendre", "");
        PrefsHelper.putString(this.activity.mcontext, "corpid", "");
        // Empties the static in-memory list of pending cards, which clearing the preferences would
        // not reach.
        AppConstants.pendingCards.clear();

        // Both static auth tokens are blanked in memory along with the stored values.
        AppConstants.authTokenA = "";
        AppConstants.authTokenB = "";

        // Runs after all the single-key writes, then the two static flags are set to opposite
        // values, signed out true and signed in false.
        PrefsHelper.clearPrefs(this.activity.mcontext);
        AppConstants.signedOut = true;
        AppConstants.signedIn = false;
        try {
            AccessToken.getCurrentAccessToken();
            // Sends an asynchronous DELETE to /me/permissions for the current Facebook token. The
            // callback ignores the reply, and any exception while building or sending it is
            // printed without stopping the sign-out.
            GraphRequest newDeletePermissionRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> { });
            newDeletePermissionRequest.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the activity has no Google client, an UninitializedPropertyAccessException is thrown.
        // In that case the preferences are already cleared but EntryScreen is never started.
        GoogleApiClient googleApiClient = this.activity.signInClient;
        if (googleApiClient != null) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
            this.activity.getPrefernceHelper().setPhoneNo("");

            Intent intent = new Intent(this.activity.mcontext, EntryScreen.class);
            // CLEAR_TOP closes any activities above an existing EntryScreen in the task. The
            // isSignOut extra is set to true for the screen that opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isSignOut", true);
            this.activity.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleApiClient");
            // Never reached, because the call above always throws.
            throw null;
        }
    }

    @JavascriptInterface
    public final void webviewScheduleDelete() {
        // The progress dialog is shown first, and this method does not dismiss it on any path.
        AppHelper.showProgressDialog(this.activity);
        try {
            ApiInterface apiClient = ApiHolder.apiClient;
            String key12 = AppConstants.key12;
            DeleteAccountWebviewActivity deleteAccountWebviewActivity = this.activity;
            // A missing mcontext throws an UninitializedPropertyAccessException. The catch at the
            // end prints it, so nothing after this check runs.
            if (deleteAccountWebviewActivity.mcontext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // If the key12 token is expired, account data is reloaded and the method returns, so
            // key13 is never checked. For example, key12 expired and key13 fresh ends here.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(deleteAccountWebviewActivity.mcontext, key12))) {
                DeleteAccountWebviewActivity deleteAccountWebviewActivity2 = this.activity;
                deleteAccountWebviewActivity2.loadAccountData();
                return;
            }
            String key13 = AppConstants.key13;
            DeleteAccountWebviewActivity deleteAccountWebviewActivity3 = this.activity;
            if (deleteAccountWebviewActivity3.mcontext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // If key12 is fresh but key13 is expired, a refresh request is built from the stored
            // key13 value. Its result goes to the activity's account refresh handler.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(deleteAccountWebviewActivity3.mcontext, key13))) {
                DeleteAccountWebviewActivity deleteAccountWebviewActivity4 = this.activity;
                Context context = deleteAccountWebviewActivity4.mcontext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                String string = PrefsHelper.getString(context, key13);
                RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(string);
                DeleteAccountWebviewActivity deleteAccountWebviewActivity5 = this.activity;
                Context context2 = deleteAccountWebviewActivity5.mcontext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                LoginNavigator.refreshToken(context2, refreshTokenRequest, deleteAccountWebviewActivity5.getAccountRefreshHandler());
                return;
            }
            DeleteAccountWebviewActivity deleteAccountWebviewActivity6 = this.activity;
            Context context3 = deleteAccountWebviewActivity6.mcontext;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // Reached only when neither stored token is expired.
            LoginNavigator.signOut(context3);
        } catch (Exception e) {
            // Any failure, including a missing context or a failing network call, is printed, and
            // the progress dialog stays up.
            e.printStackTrace();
        }
    }
}
