/*
 * Routes clicks on FnbGuestCancelActivity by action id: 0 goes back, 1 opens the terms page with a
 * refund extra, and any other id opens home and finishes this screen. The intents use the activity
 * itself as their context.
 */
package app.booking.ui;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;

public final class FnbGuestCancelClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values other than 0 and 1, negatives included, reach the home branch.
     */
    public final int actionId;
    public final FnbGuestCancelActivity activity;

    public FnbGuestCancelClickListener(FnbGuestCancelActivity fnbGuestCancelActivity, int n) {
        this.actionId = n;
        this.activity = fnbGuestCancelActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionId;
        FnbGuestCancelActivity fnbGuestCancelActivity = this.activity;
        switch (n) {
            case 0: {
                fnbGuestCancelActivity.onBackPressed();
                return;
            }
            case 1: {
                // opens the terms page on its refund section
                Intent intent = new Intent(fnbGuestCancelActivity, TermsandConditions.class);
                intent.putExtra("refund", "refund");
                fnbGuestCancelActivity.startActivity(intent);
                return;
            }
            default: {
                fnbGuestCancelActivity.startActivity(new Intent(fnbGuestCancelActivity, HomeActivity.class));
                // Calling finish() after startActivity drops this screen, so Back from home does
                // not return here.
                fnbGuestCancelActivity.finish();
                return;
            }
        }
    }
}
