/*
 * Runs one follow-up request on the home screen's view models once a refresh succeeds, and the
 * action given at construction chooses which. Action 0 subscribes to a plan, 1 fetches the user's
 * cards, 2 and 3 fetch the account through MyAccountVM and HomeVm respectively, and any other
 * value fetches the subscriber summary. Only actions 2 and 3 check the network first and show a
 * progress dialog; offline they do nothing.
 */
package app.ui;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.HomeVm;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class HomeRefreshCallback implements RefreshCallback {
    public final int action;

    public HomeRefreshCallback(final HomeActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    public final HomeActivity activity;

    @Override
    public final void successRefresh() {
        final int action = this.action;
        final HomeActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The token header is built by prefixing the stored token with "Bearer ", so a
                // stored token abc becomes "Bearer abc"; the plan request is created with true.
                activity.getHomeVm().subscribePlan("Bearer ".concat(PrefsHelper.getString(activity.getAppContext(), AppConstants.TOKEN_KEY)), new SubscriberPlanRequest(true));
                return;
            }
            case 1: {
                final HomeVm homeVm = activity.getHomeVm();
                // Card and account requests carry the stored userid, "android" and the version
                // "5.29", and take their header from LoginNavigator rather than the Bearer prefix
                // used by action 0 and the default branch.
                final GetUserCardsReq body = new GetUserCardsReq(PrefsHelper.getString(activity.getAppContext(), "userid"), "android", "5.29");
                homeVm.getUserCards(LoginNavigator.getAuthorizationHeader(activity.getAppContext()), body);
                return;
            }
            case 2: {
                final MyAccountReq body = new MyAccountReq(PrefsHelper.getString(activity, "userid"), "5.29", "android");
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity);
                    final MyAccountVM myAccountVM = activity.getMyAccountVM();
                    myAccountVM.getMyAccount(LoginNavigator.getAuthorizationHeader(activity.getAppContext()), body);
                    return;
                }
                return;
            }
            // Same request as action 2, but sent through HomeVm, so the response is handled by
            // that view model instead of MyAccountVM.
            case 3: {
                final MyAccountReq body = new MyAccountReq(PrefsHelper.getString(activity, "userid"), "5.29", "android");
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity);
                    final HomeVm vm = activity.getHomeVm();
                    vm.getMyAccount(LoginNavigator.getAuthorizationHeader(activity.getAppContext()), body);
                    return;
                }
                return;
            }
            default: {
                // Sends the access token header and the subscription id the splash stored.
                activity.getHomeVm().getSubscriberSummary("Bearer ".concat(PrefsHelper.getString(activity.getAppContext(), AppConstants.TOKEN_KEY)), PrefsHelper.getString(activity.getAppContext(), AppConstants.subscriberIdKey));
            }
        }
    }
}
