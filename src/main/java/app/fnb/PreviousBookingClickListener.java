/*
 * Handles two clicks on the previous booking screen, chosen by type. Type 0 opens the delivery
 * movies screen, and any other type behaves like pressing back.
 */
package app.fnb;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class PreviousBookingClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Screen whose stored context starts the next activity and which receives the back press.
     */
    public final PreviousBookingActivity activity;

    public PreviousBookingClickListener(PreviousBookingActivity previousBookingActivity, int i) {
        this.type = i;
        this.activity = previousBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PreviousBookingActivity.DEFAULT_VALUE;
                PreviousBookingActivity previousBookingActivity = this.activity;
                try {
                    // The stored "bookinginfoid" is overwritten before the new screen starts. If
                    // either step throws, the trace is printed and the click does nothing more.
                    PrefsHelper.putString(previousBookingActivity.activity, "bookinginfoid", "");
                    previousBookingActivity.startActivity(new Intent(previousBookingActivity.activity, DeliveryMoviesActivity.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                i = PreviousBookingActivity.DEFAULT_VALUE;
                previousBookingActivity = this.activity;
                // Hands off to the activity's own back handling instead of finishing it directly.
                previousBookingActivity.onBackPressed();
                return;
        }
    }
}
