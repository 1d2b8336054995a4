/*
 * Starts a Google or Facebook sign-in from the entry screen; action 0 picks Google and any other
 * code picks Facebook. Each path first records the provider name in the screen's loginType, then
 * hands off to the provider's sign-in UI. The Google result returns through the screen's activity
 * result under signInRequestCode. The Facebook result returns through the screen's callbackManager
 * to a FacebookLoginCallback.
 */
package app.login;

import android.view.View;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zentenia.marcus.theatres.login.EntryScreen;

import java.util.Arrays;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int action;
    public final EntryScreen screen;


    public LoginButtonClickListener(EntryScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                EntryScreen entryScreen = screen;
                entryScreen.loginType = "google";
                GoogleApiClient googleApiClient = entryScreen.mGoogleApiClient;
                googleApiClient.connect();
                // The default account is cleared before sign-in starts, so the account chooser
                // is shown each time.
                googleApiClient.clearDefaultAccountAndReconnect();
                entryScreen.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), entryScreen.signInRequestCode);

                break;
            default:

                EntryScreen entryScreen2 = screen;
                entryScreen2.loginType = "facebook";
                // Any existing Facebook session is logged out first, so the login starts with no
                // current token.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                // Only the read permission public_profile is requested.
                LoginManager.getInstance().logInWithReadPermissions(entryScreen2.context, Arrays.asList("public_profile"));

                EntryScreen entryScreen3 = screen;
                // The callback is registered right after the login call, which ties the result
                // delivered through callbackManager to this screen.
                LoginManager.getInstance().registerCallback(entryScreen3.callbackManager, new FacebookLoginCallback(entryScreen3));
                break;

        }
    }
}
