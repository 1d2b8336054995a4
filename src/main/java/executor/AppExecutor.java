package executor;

import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

/**
 * What runs once LoginNavigator.refreshToken has stored fresh tokens. ApiHolder.backgroundExecutor
 * (0) goes on with LoginNavigator.restoreSession's subscriber-plan fetch, ApiHolder.mainExecutor (1)
 * with ShowtimeCheckCallback's time-slot load. Both read the context (and login response) the
 * caller left on ApiHolder.
 */
public final class AppExecutor implements RefreshCallback {
    public final int mode;

    public AppExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void successRefresh() {
        if (mode == 0) {
            LoginNavigator.fetchSubscriberPlans(
                    "Bearer " + PrefsHelper.getString(ApiHolder.appContext, AppConstants.accessTokenKey),
                    new SubscriberPlanRequest(true), ApiHolder.appContext, ApiHolder.loginResponse);
        } else {
            LoginNavigator.loadShowtimeSlots(ApiHolder.appContext);
        }
    }
}
