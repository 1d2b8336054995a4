package app.myaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;

import java.util.Date;

import apiclient.ApiClient;
import app.net.AppHelper;
import app.util4.GraphCallback;
import auth.SettingsV3Parser;
import auth.SignOutHelper;
import factory.DefaultViewModelFactory;
import graph.GraphConstants;
import graph.GraphRequest;
import graph.HttpMethod;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import signin.SignInHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Methods exposed to page script in the delete-account WebView. The WebView calls them on a
 * background thread, not the main thread.
 */
public final class DeleteAccountBridge  {

    public final DeleteAccountWebviewActivity activity;

    /**
     * The context is only checked for null; it is not kept.
     */
    public DeleteAccountBridge(DeleteAccountWebviewActivity deleteAccountWebviewActivity, Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.activity = deleteAccountWebviewActivity;
    }

    @JavascriptInterface
    public final void webviewBack() {
        this.activity.finish();
    }

    // Clears the stored session, revokes the Facebook and Google sign-ins and returns to the entry screen.
    @JavascriptInterface
    public final void webviewDeleteMyaccount() {
        String appKey = AppConstants.appKey;
        // Individual keys are blanked before clearPrefs below wipes the store, and the
        // preference-helper setters are cleared separately.
        PrefsHelper.putString(this.activity, "userid", "");
        PrefsHelper.putStringPref(this.activity.context, "", AppConstants.key0);
        PrefsHelper.putStringPref(this.activity.context, "", AppConstants.key1);
        PrefsHelper.putStringPref(this.activity.context, "", AppConstants.key2);
        PrefsHelper.putString(this.activity.context, AppConstants.key3, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key4, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key5, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key6, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key7, "");
        this.activity.getPreferenceHelper().setPhoneNo("");
        PrefsHelper.putString(this.activity.context, AppConstants.key8, "");
        PrefsHelper.putString(this.activity.context, "from", "");
        PrefsHelper.putString(this.activity.context, AppConstants.key9, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key10, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key11, "");
        this.activity.getPreferenceHelper().setEmail("");
        this.activity.getPreferenceHelper().setFirstName("");
        this.activity.getPreferenceHelper().setLastName("");
        this.activity.getPreferenceHelper().setCardNo("");
        this.activity.getPreferenceHelper().setDob("");
        this.activity.getPreferenceHelper().setPassword("");
        PrefsHelper.putString(this.activity.context, "lastname", "");
        PrefsHelper.putString(this.activity.context, "state", "");
        PrefsHelper.putString(this.activity.context, AppConstants.key12, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key13, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key14, "");
        PrefsHelper.putString(this.activity.context, AppConstants.key15, "");
        PrefsHelper.putString(this.activity.context, "gendre", "");
        PrefsHelper.putString(this.activity.context, "corpid", "");
        AppConstants.pendingCards.clear();

        // The in-memory tokens are cleared as well, because clearing preferences leaves static
        // fields untouched.
        AppConstants.authTokenA = "";
        AppConstants.authTokenB = "";

        PrefsHelper.clearPrefs(this.activity.context);
        AppConstants.signedOut = true;
        AppConstants.signedIn = false;
        try {
            Date sessionDate = GraphConstants.sessionDate;
            // Revocation runs asynchronously. A failure while starting it is only printed, and the
            // local sign-out continues.
            DefaultViewModelFactory.getAccessToken();
            GraphRequest newDeletePermissionRequest = new GraphRequest(
                    DefaultViewModelFactory.getAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphCallback(3));
            newDeletePermissionRequest.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SettingsV3Parser settingsV3Parser = SignInHolder.parser;
        ApiClient googleApiClient = this.activity.signInClient;
        // If signInClient is null, this throws after all local data has already been cleared, and
        // no navigation happens.
        if (googleApiClient != null) {
            settingsV3Parser.getClass();
            SignOutHelper.signOut(googleApiClient, googleApiClient.getContext(),false);
            this.activity.getPreferenceHelper().setPhoneNo("");

            // Navigation happens only after the Google sign-out call returns, with isSignOut set
            // to true.
            Intent intent = new Intent(this.activity.context, EntryScreen.class);
            intent.setFlags(335544320);
            intent.putExtra("isSignOut", true);
            this.activity.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleApiClient");
            throw null;
        }
    }

    @JavascriptInterface
    public final void webviewScheduleDelete() {
        int defaultFlag = DeleteAccountWebviewActivity.DEFAULT_FLAG;
        AppHelper.showProgressDialog(this.activity);
        try {
            ApiInterface apiClient = ApiHolder.apiClient;
            String key12 = AppConstants.key12;
            DeleteAccountWebviewActivity deleteAccountWebviewActivity = this.activity;
            // The throw helper raises an exception that the catch below only prints.
            if (deleteAccountWebviewActivity.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // key12 is checked first. If it has expired, loadAccountData runs and nothing else.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(deleteAccountWebviewActivity.context, key12))) {
                DeleteAccountWebviewActivity deleteAccountWebviewActivity2 = this.activity;
                deleteAccountWebviewActivity2.loadAccountData();
                return;
            }
            String key13 = AppConstants.key13;
            DeleteAccountWebviewActivity deleteAccountWebviewActivity3 = this.activity;
            if (deleteAccountWebviewActivity3.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // If only key13 has expired, a refresh request is sent with its stored value, and the
            // result goes to accountObserver.
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(deleteAccountWebviewActivity3.context, key13))) {
                DeleteAccountWebviewActivity deleteAccountWebviewActivity4 = this.activity;
                Context context = deleteAccountWebviewActivity4.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                String string = PrefsHelper.getString(context, key13);
                RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(string);
                DeleteAccountWebviewActivity deleteAccountWebviewActivity5 = this.activity;
                Context context2 = deleteAccountWebviewActivity5.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                LoginNavigator.refreshToken(context2, refreshTokenRequest, deleteAccountWebviewActivity5.accountObserver);
                return;
            }
            DeleteAccountWebviewActivity deleteAccountWebviewActivity6 = this.activity;
            Context context3 = deleteAccountWebviewActivity6.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            // This is reached only when neither stored token has expired.
            LoginNavigator.signOut(context3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
