/*
 * Handles dashboard taps using the action code fixed at construction: code 0 hides the binding's
 * messageLayout, and every other code calls the activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import app.ui4.AppConstants;

public final class DashboardClickListener implements View.OnClickListener {

    public final int action;
    public final MovieFlexDashboardActivity activity;

    public DashboardClickListener(MovieFlexDashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

     @Override
    public final void onClick(View v) {
        MovieFlexDashboardActivity dashboardActivity = this.activity;
        switch (this.action) {
            case 0:
                dashboardActivity.getBinding().messageLayout.setVisibility(View.GONE);
                // Clearing the shared flag alongside the hiding keeps AppConstants.bannerVisible
                // in step with the layout.
                AppConstants.bannerVisible = false;
                return;
            default:
                dashboardActivity.onBackPressed();
                return;
        }
    }
}
