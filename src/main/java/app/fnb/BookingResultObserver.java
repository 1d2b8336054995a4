/*
 * Handles a result delivered to a lifecycle Observer on behalf of PickupDeliveryActivity, and the
 * action code picks how the value is handled. Both paths first close the progress dialog held in
 * ProgressDialogHolder. Action 0 treats the value as a BookingListResp and opens
 * PreviousBookingActivity or DeliveryMoviesActivity depending on its status. Every other code
 * ignores the value and shows a server error alert.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListResp;
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResultObserver implements Observer {
    /**
     * Set at construction: 0 selects the booking-list handling, and any other value selects the
     * error alert.
     */
    public final int action;
    public final PickupDeliveryActivity activity;

    public BookingResultObserver(PickupDeliveryActivity pickupDeliveryActivity, int i) {
        this.action = i;
        this.activity = pickupDeliveryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        PickupDeliveryActivity pickupDeliveryActivity = this.activity;
        switch (i) {
            case 0:
                BookingListResp bookingListResp = (BookingListResp) obj;
                // A failure while dismissing is only printed, so the navigation below still runs.
                try {
                    Dialog progressDialog = ProgressDialogHolder.dialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null response throws NullPointerException here and never reaches getSTATUS.
                Intrinsics.checkNotNull(bookingListResp);
                if (bookingListResp.getSTATUS()) {
                    // The response is stored under the key bookinglist through PrefsHelper before
                    // PreviousBookingActivity is launched.
                    PrefsHelper.saveObject(pickupDeliveryActivity.activity, bookingListResp, "bookinglist");
                    pickupDeliveryActivity.startActivity(new Intent(pickupDeliveryActivity.activity, PreviousBookingActivity.class));
                    AppConstants.bookingNavigation = "back";
                    return;
                }
                // A false status opens DeliveryMoviesActivity without saving anything or changing
                // bookingNavigation.
                pickupDeliveryActivity.startActivity(new Intent(pickupDeliveryActivity.activity, DeliveryMoviesActivity.class));
                return;
            default:
                // This is the same dismissal as action 0, and the incoming value is never read on
                // this path.
                try {
                    Dialog progressDialog2 = ProgressDialogHolder.dialog;
                    if (progressDialog2 != null && progressDialog2.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String string = pickupDeliveryActivity.getString(R.string.ohinternalservererror);
                DialogBuilder.create(pickupDeliveryActivity, string, null, AlertActionFunction.okAlertFourth).show();
                return;
        }
    }
}
