/*
 * Decides what the dashboard does once a token refresh succeeds. Kind 0 calls
 * MovieFlexDashboardActivity.cancelBooking; any other kind sends a subscription-plan update
 * message request built from the activity's plan name, period start and price. The bearer token is
 * read from preferences only inside successRefresh, so it is read after the refresh has completed.
 */
package app.ui;

import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageReq;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class TokenRefreshCallback implements RefreshCallback {
   public final int kind;
   public final MovieFlexDashboardActivity activity;

   public TokenRefreshCallback(MovieFlexDashboardActivity movieFlexDashboardActivity, int kind) {
      this.kind = kind;
      this.activity = movieFlexDashboardActivity;
   }

   @Override
   public final void successRefresh() {
      switch (this.kind) {
         case 0:
            MovieFlexDashboardActivity.cancelBooking(this.activity);
            break;
         default:
            // "subscription_plan_update_messages" is passed as the third request field, between
            // the period start and the price.
            ExhibitorsMessageReq request = new ExhibitorsMessageReq(
               this.activity.planName, this.activity.periodStartDate, "subscription_plan_update_messages", this.activity.price
            );
            MyAccountVM myAccountVM = this.activity.getMyAccountVM();
            String token = PrefsHelper.getString(this.activity.getContext(), AppConstants.BEARER_TOKEN);
            // The header value is "Bearer " followed by the stored token, so an empty token gives
            // just "Bearer ".
            myAccountVM.sendExhibitorsMessage("Bearer ".concat(token), request);
      }
   }
}
