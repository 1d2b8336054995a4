/*
 * Deferred task for the home activity whose behaviour depends on the action code given at
 * construction. Code 0 checks stored preferences and, only when a non-empty userid is stored and
 * the value under AppConstants.userPrefKey is empty, hands a HomeCallback with code 0 to
 * ActivityHelper.runWith. Any other code clears the activity's actionPending flag.
 */
package app.ui;

import aq.StringUtils;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import sp.ActivityHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class HomeRunnable implements Runnable {
      public final int action;
      public final HomeActivity activity;

    public HomeRunnable(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        switch (this.action) {
            case 0:
                if (!StringUtils.isNullOrEmpty(PrefsHelper.getString(homeActivity.getActivityContext(), "userid"))
                        && PrefsHelper.getString(homeActivity.getActivityContext(), "userid").length() > 0) {
                    // An empty string under userPrefKey is the only case that proceeds; any other
                    // stored value ends the run without doing anything.
                    if (PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.userPrefKey).equals("")) {
                        ActivityHelper.runWith(homeActivity, new HomeCallback(homeActivity, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                homeActivity.actionPending = false;
                return;
        }

    }

}
