/*
 * Reacts to each time-slot response posted to the pickup screen. It first closes the shared
 * progress dialog. On a true status it stores the response under the key timeslot and opens
 * FnbDateActivity; on a false status it shows an alert with the response's message. The extras
 * sent depend on whether the activity's confirmationStatus equals yes.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class PickupTimeslotObserver implements Observer {
    public final PickupDeliveryActivity activity;

    public PickupTimeslotObserver(PickupDeliveryActivity pickupDeliveryActivity) {
        this.activity = pickupDeliveryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TimeSlotResp timeSlotResp = (TimeSlotResp) obj;
        try {
            // The dialog lives in a static holder; any failure while closing it is printed, and
            // the response is still handled.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog progressDialog = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null response throws here, after the dialog has already been closed.
        Intrinsics.checkNotNull(timeSlotResp);
        boolean status = timeSlotResp.getSTATUS();
        PickupDeliveryActivity pickupDeliveryActivity = this.activity;
        if (status) {
            // For yes, the new screen also gets today set to check and the activity's postTime
            // under posttime; otherwise only pickup_back is sent.
            if (Intrinsics.areEqual(pickupDeliveryActivity.confirmationStatus, "yes")) {
                String appKey = AppConstants.appKey;
                PickupDeliveryActivity context = pickupDeliveryActivity.activity;
                PrefsHelper.saveResponse(context, timeSlotResp, "timeslot");
                Intent intent = new Intent(context, FnbDateActivity.class);
                intent.putExtra("today", "check");
                intent.putExtra("pickup_back", "pickup_back");
                intent.putExtra("posttime", pickupDeliveryActivity.postTime);
                pickupDeliveryActivity.startActivity(intent);
            } else {
                String appKey = AppConstants.appKey;
                PickupDeliveryActivity context = pickupDeliveryActivity.activity;
                PrefsHelper.saveResponse(context, timeSlotResp, "timeslot");
                Intent intent = new Intent(context, FnbDateActivity.class);
                intent.putExtra("pickup_back", "pickup_back");
                pickupDeliveryActivity.startActivity(intent);
            }
            // Set only on the success path; a false status leaves the shared flag untouched.
            AppConstants.previousAction = "back";
            return;
        }
        DialogBuilder.showAlert(pickupDeliveryActivity, timeSlotResp.getDATA().getMessage(), null, AlertActionFunction.okAlertFifth).show();
    }
}
