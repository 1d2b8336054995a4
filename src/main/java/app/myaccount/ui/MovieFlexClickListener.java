/*
 * Routes clicks on a subscription screen by an action code. 0 opens the benefits screen, and 1
 * opens an FAQ page in a web view activity. 2 opens the update-payment page after subscription and
 * token checks, and any other value finishes the screen. The fragment object serves as the Context
 * for intents and preferences and is the thing finished on close. On the payment path the stored
 * access token counts as valid until one minute before its JWT expiry; past that point the click
 * starts a token refresh or signs the user out.
 */
package app.myaccount.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.myaccount.MovieFlexBenefitsActivity;
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment;

import java.util.Date;

import com.auth0.android.jwt.JWT;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.LoginNavigator;
import app.ui4.AppConstants;
import app.net.AppHelper;
import app.ui4.PrefsHelper;

public final class MovieFlexClickListener implements View.OnClickListener {

    public final int action;
    public final MovieFlexFragment fragment;

    private static final void openBenefits(MovieFlexFragment movieFlexFragment, View view) {
        Intrinsics.checkNotNullParameter(movieFlexFragment, "this$0");
        movieFlexFragment.startActivity(new Intent(movieFlexFragment, MovieFlexBenefitsActivity.class));
    }

    private static final void openFaqs(MovieFlexFragment movieFlexFragment, View view) {
        Intrinsics.checkNotNullParameter(movieFlexFragment, "this$0");
        // Both web view launches pass the page under the "url" extra and a title under "name".
        Intent intent = new Intent(movieFlexFragment, MovieFlexWebviewActivity.class);
        intent.putExtra("url", "https://members.cinema.example/wv/faqs");
        intent.putExtra("name", "FAQs");
        movieFlexFragment.startActivity(intent);
    }

    /**
     * Does nothing unless enableSubscriptionSupport equals AppConstants.SUBSCRIPTION_ENABLED and
     * an access token is stored; a null setting throws UninitializedPropertyAccessException
     * instead.
     */
    private static final void onUpdatePaymentClicked(MovieFlexFragment movieFlexFragment, View view) {
        Intrinsics.checkNotNullParameter(movieFlexFragment, "this$0");
        String enableSubscription = movieFlexFragment.enableSubscriptionSupport;
        if (enableSubscription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enable_subscription");
            throw null;
        }
        if (!Intrinsics.areEqual(enableSubscription, AppConstants.SUBSCRIPTION_ENABLED)) {
            return;
        }
        String accessTokenKey = AppConstants.KEY_ACCESS_TOKEN;
        // An empty stored token ends the click silently, with no sign-out and no refresh.
        if (PrefsHelper.getString(movieFlexFragment, accessTokenKey).length() > 0) {
            String accessToken = PrefsHelper.getString(movieFlexFragment, accessTokenKey);
            // Leaving this block by break means the access token is usable, and control falls
            // through to the update-payment launch below. Reaching the end of the block means it
            // is not usable.
            tokenCheck:
            {
                try {
                    Date expiresAt = new JWT(accessToken).getExpiresAt();
                    Log.e("Token", "" + expiresAt);
                    Log.e("Token", "" + new Date(System.currentTimeMillis()));
                    // Example: expiry at 1,000,000 ms and now at 950,000 ms give a cutoff of
                    // 940,000, so now is not earlier and the token is handled as expired.
                    Date now = new Date(System.currentTimeMillis());
                    Log.e("Token", "" + now);
                    // A token without an expiry claim is treated as still valid.
                    if (expiresAt == null) {
                        break tokenCheck;
                    }
                    // the token counts as valid until one minute before it expires
                    if (now.compareTo(new Date(expiresAt.getTime() - 60000)) < 0) {
                        break tokenCheck;
                    }
                } catch (Exception e) {
                    // an unreadable token is handled like an expired one
                }
                // Reached for an expired, nearly expired or unparseable access token.
                String refreshTokenKey = AppConstants.KEY_REFRESH_TOKEN;
                // When isTokenExpired returns true for the stored refresh token, a progress dialog
                // is shown. A refresh request built from that token is then sent with the
                // fragment's summary observer, and the page is not opened on this click.
                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(movieFlexFragment, refreshTokenKey))) {
                    AppHelper.showProgressDialog(movieFlexFragment);
                    LoginNavigator.refreshToken(movieFlexFragment, new RefreshTokenRequest(PrefsHelper.getString(movieFlexFragment, refreshTokenKey)), movieFlexFragment.getSummaryObserver());
                    return;
                }
                // Otherwise the user is signed out and the page is not opened.
                LoginNavigator.signOut(movieFlexFragment);
                return;
            }
            Intent intent = new Intent(movieFlexFragment, MovieFlexWebviewActivity.class);
            intent.putExtra("url", "https://members.cinema.example/wv/update-payment");
            intent.putExtra("name", "Update Payment Info");
            movieFlexFragment.startActivity(intent);
        }
    }

    private static final void close(MovieFlexFragment movieFlexFragment, View view) {
        Intrinsics.checkNotNullParameter(movieFlexFragment, "this$0");
        movieFlexFragment.finish();
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                openBenefits(this.fragment, view);
                return;
            case 1:
                openFaqs(this.fragment, view);
                return;
            case 2:
                onUpdatePaymentClicked(this.fragment, view);
                return;
            // Any action other than 0, 1 or 2 closes the screen.
            default:
                close(this.fragment, view);
                return;
        }
    }

    /**
     * Argument order is fragment then action, the reverse of BookingToggleListener.
     */
    public MovieFlexClickListener(MovieFlexFragment movieFlexFragment, int action) {
        this.action = action;
        this.fragment = movieFlexFragment;
    }
}
