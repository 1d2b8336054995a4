/*
 * Handles the results of the manage-booking lookups observed for ManageBookingActivity. On a
 * success status the response is saved to preferences under a fixed key and the next screen is
 * started; that screen finds the response in preferences, not in the intent. On a refused status a
 * one-button dialog shows the message from the response data.
 */
package app.booking.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationRes;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationRes;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;

/**
 * Observer of the manage-booking lookups, by kind: 0 the ticket booking found (GetBookingCancellationRes: saved where
 * BookingSummaryActivity reads it, which then opens), 1 the food order found (GetFnbCancellationRes: saved where
 * FnbGuestCancelActivity reads it, which then opens), either refused showing the service's message, 2 an error
 * message. Each first closes the progress dialog.
 */
public final class ManageBookingObserver implements Observer {
    public final int kind;
    public final ManageBookingActivity activity;

    public ManageBookingObserver(ManageBookingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The progress dialog is the one kept in the static ProgressDialogHolder field. A failure
        // while dismissing it is printed and the result is still handled.
        try {
            Dialog progressDialog = ProgressDialogHolder.dialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (this.kind) {
            case 0: {
                // The cast requires that an observer of kind 0 receive only
                // GetBookingCancellationRes values; any other value throws ClassCastException
                // here.
                GetBookingCancellationRes res = (GetBookingCancellationRes) o;
                if (res.getSTATUS()) {
                    PrefsHelper.saveObject(activity, res, AppConstants.KEY_BOOKING_CANCELLATION_RES);
                    activity.startActivity(new Intent(activity, BookingSummaryActivity.class));
                } else {
                    DialogBuilder.create(activity, res.getDATA().getMessage(), null, DialogButtonAction.DIALOG_ACTION_1).show();
                }
                return;
            }
            case 1: {
                // Kind 1 likewise needs GetFnbCancellationRes values.
                GetFnbCancellationRes res = (GetFnbCancellationRes) o;
                if (res.getSTATUS()) {
                    PrefsHelper.saveObject(activity, res, AppConstants.keyFnbCancellation);
                    activity.startActivity(new Intent(activity, FnbGuestCancelActivity.class));
                } else {
                    DialogBuilder.create(activity, res.getDATA().getMessage(), null, DialogButtonAction.DIALOG_ACTION_1).show();
                }
                return;
            }
            // Kind 2 and every other kind ignore the value and show the internal server error
            // string.
            default:
                DialogBuilder.create(activity, activity.getString(R.string.ohinternalservererror), null, DialogButtonAction.DIALOG_ACTION_1).show();
        }
    }
}
