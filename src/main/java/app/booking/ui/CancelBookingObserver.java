/*
 * Receives the result of a booking cancellation for the summary screen, with the branch chosen by
 * a result type fixed at construction. Both branches first close the shared progress dialog in
 * ProgressDialogHolder.dialog if it is showing. Type 0 treats the value as a
 * CancelTicketBookingRes and either moves to the success screen or shows a failure popup. Any
 * other type ignores the value and shows an internal-server-error dialog.
 */
package app.booking.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;

public final class CancelBookingObserver implements Observer {
    /**
     * A value of 0 selects the response branch; every other value selects the error branch.
     */
    public final int resultType;
    public final BookingSummaryActivity activity;

    public CancelBookingObserver(BookingSummaryActivity bookingSummaryActivity, int n) {
        this.resultType = n;
        this.activity = bookingSummaryActivity;
    }

    @Override
    public final void onChanged(Object o) {
        int n = this.resultType;
        BookingSummaryActivity bookingSummaryActivity = this.activity;
        switch (n) {
            case 0: {
                // The cast sits outside both try blocks, so only a CancelTicketBookingRes may be
                // delivered to type 0.
                CancelTicketBookingRes cancelRes = (CancelTicketBookingRes) o;
                // This has its own try, so an exception while dismissing does not skip the
                // handling of the response below.
                try {
                    Dialog progressDialog = ProgressDialogHolder.dialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        Dialog shownDialog = ProgressDialogHolder.dialog;
                        shownDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // On success the response is saved under AppConstants.CANCEL_BOOKING_RESPONSE,
                    // where the success screen reads it, before that screen opens and this one finishes. On failure the DATA message is
                    // shown. Any exception, such as a null DATA, is only logged.
                    if (cancelRes.getSTATUS()) {
                        String cancelKey = AppConstants.CANCEL_BOOKING_RESPONSE;
                        PrefsHelper.saveCancelResponse(bookingSummaryActivity.activity, cancelRes, cancelKey);
                        bookingSummaryActivity.startActivity(new Intent(bookingSummaryActivity, BookingCancelSuccessActivity.class));
                        bookingSummaryActivity.finish();
                    } else {
                        BookingSummaryActivity.showFailurePopup(bookingSummaryActivity, cancelRes.getDATA().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    Dialog progressDialog = ProgressDialogHolder.dialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        Dialog shownDialog = ProgressDialogHolder.dialog;
                        shownDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This branch never reads the observed value, so any payload, including null, ends
                // in the same dialog.
                String string2 = bookingSummaryActivity.getString(R.string.ohinternalservererror);
                // The built dialog is shown at once, with null as its third argument and
                // DIALOG_ACTION_1 as the button action.
                DialogBuilder.create(bookingSummaryActivity, string2, null, DialogButtonAction.DIALOG_ACTION_1).show();
                return;
            }
        }
    }
}
