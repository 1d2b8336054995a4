/*
 * After a token refresh, reads the stored token and asks for subscriber plans using the screen's
 * last login response.
 */
package app.login;

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.login.LoginScreenNew;

import java.util.Objects;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class TokenRefreshCallback implements RefreshCallback {
    public final LoginScreenNew screen;

    public TokenRefreshCallback(LoginScreenNew screen) {

        this.screen = screen;

    }

    @Override
    public void successRefresh() {
        final SubscriberPlanRequest request = new SubscriberPlanRequest(
                true
        );

        String token = PrefsHelper.getStringPref(screen.activity, AppConstants.tokenKey);

        // A stored token abc becomes "Bearer abc".
        String result = "Bearer ".concat(token);
        LoginResponse loginResponse = screen.loginResponse;
        // Throws NullPointerException when the screen holds no login response yet, so no plan
        // fetch starts in that case.
        Objects.requireNonNull(loginResponse);
        LoginNavigator.fetchSubscriberPlans(result, request, screen.activity, loginResponse);
    }
}
