/*
 * Reacts to the result of a guest food-and-beverage cancellation; mode, given at construction,
 * decides whether the observed value is a CancelFnbGuestRes or an error string. Both branches
 * first close the shared progress dialog in ProgressDialogHolder if it is showing. A successful
 * response is saved to preferences and replaces the cancel screen with the success screen; a
 * failed response, or an error, shows a dialog instead.
 */
package app.booking.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestRes;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestSuccessActivity;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class FnbCancelResponseObserver implements Observer {
    public final int mode;
    public final FnbGuestCancelActivity activity;

    public FnbCancelResponseObserver(FnbGuestCancelActivity fnbGuestCancelActivity, int mode) {
        this.mode = mode;
        this.activity = fnbGuestCancelActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FnbGuestCancelActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                CancelFnbGuestRes cancelFnbGuestRes = (CancelFnbGuestRes) obj;
                // The dismissal sits in its own try block, so a failure there still lets the
                // response be handled below.
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (cancelFnbGuestRes.getSTATUS()) {
                        String key = AppConstants.KEY_CANCEL_FNB_GUEST;
                        // The response is stored under KEY_CANCEL_FNB_GUEST before the success
                        // activity is started.
                        PrefsHelper.saveObject(activity, cancelFnbGuestRes, key);
                        activity.startActivity(new Intent(activity, FnbGuestSuccessActivity.class));
                        // Finishing removes the cancel screen from the back stack, so Back from
                        // the success screen does not return to it.
                        activity.finish();
                    } else {
                        activity.showFailureDialog(cancelFnbGuestRes.getDATA().getMessage());
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                String error = (String) obj;
                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        dialog4.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Every error string leads to the same fixed server-error message.
                String string = activity.getString(R.string.ohinternalservererror);
                DialogBuilder.create(activity, string, null, DialogButtonAction.DIALOG_ACTION_3).show();
                return;
        }
    }
}
