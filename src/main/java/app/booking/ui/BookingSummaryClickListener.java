/*
 * Routes clicks on the booking summary screen by the action id given at construction. Id 0 goes
 * back, id 1 opens the terms page with a refund extra, and any other id opens the home screen and
 * finishes the summary screen.
 */
package app.booking.ui;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;

public final class BookingSummaryClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; every value other than 0 or 1, negatives included, reaches the
     * home-screen branch.
     */
    public final int actionId;
    public final BookingSummaryActivity activity;

    public BookingSummaryClickListener(BookingSummaryActivity bookingSummaryActivity, int n) {
        this.actionId = n;
        this.activity = bookingSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionId;
        BookingSummaryActivity bookingSummaryActivity = this.activity;
        switch (n) {
            case 0: {
                bookingSummaryActivity.onBackPressed();
                return;
            }
            case 1: {
                // opens the terms page on its refund section
                Intent intent = new Intent(bookingSummaryActivity.activity, TermsandConditions.class);
                intent.putExtra("refund", "refund");
                bookingSummaryActivity.startActivity(intent);
                return;
            }
            default: {
                bookingSummaryActivity.startActivity(new Intent(bookingSummaryActivity.activity, HomeActivity.class));
                // Finishing after starting home takes the summary screen off the back stack, so
                // Back from home does not return to it.
                bookingSummaryActivity.finish();
                return;
            }
        }
    }
}
