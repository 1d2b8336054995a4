/*
 * Receives the Facebook login result for the entry screen. On success it issues an asynchronous
 * Graph me-request for the user's profile fields. On error it signs out any current Facebook
 * session and shows the server-error alert. A cancel does nothing.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;

import dialogs.DialogBuilder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.login.EntryScreen;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final EntryScreen screen;

    public FacebookLoginCallback(EntryScreen entryScreen) {
        this.screen = entryScreen;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        androidx.core.app.h_2 onProfileLoaded = new androidx.core.app.h_2(screen, 29);
        GraphRequest request = GraphRequest.newMeRequest(accessToken, onProfileLoaded);
        Bundle bundle = new Bundle();
        // The fields parameter limits the response to these profile fields, with the picture
        // requested in large size.
        bundle.putString("fields", "id,name,first_name,last_name,email,gender,birthday,picture.type(large)");
        request.setParameters(bundle);
        request.executeAsync();
    }


    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        // Logging out after an error drops any current token, so the next Facebook attempt does
        // not reuse it.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        Context context = this.screen;
        String string = context.getString(R.string.ohinternalservererror);
        DialogBuilder.build(context, string, null, DialogAction.alertFourth).show();
    }
}
