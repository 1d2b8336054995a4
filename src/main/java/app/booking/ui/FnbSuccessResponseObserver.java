/*
 * Reacts to values observed by the food-and-beverage success screen; mode, fixed at construction,
 * sets the value's type: 0 an error string, 1 a GPS theatre-list response, anything else a non-GPS
 * one. An error closes the progress dialog held in ProgressDialogHolder, logs the text and shows a
 * generic server-error dialog. A successful theatre response is saved to preferences under its own
 * key, the static AppConstants.fnbNavigationFlag is set to "back", and FnbTheatres starts; a
 * failed one closes the progress dialog and shows the server's message.
 */
package app.booking.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestSuccessActivity;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import app.push.PushHelper;

public final class FnbSuccessResponseObserver implements Observer {
    public final int mode;
    public final FnbGuestSuccessActivity activity;

    public FnbSuccessResponseObserver(FnbGuestSuccessActivity fnbGuestSuccessActivity, int mode) {
        this.mode = mode;
        this.activity = fnbGuestSuccessActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FnbGuestSuccessActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String error = (String) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The raw error text is only logged under the tag "response"; the user sees the
                // fixed string resource.
                PushHelper.logDebug("response", error);
                String string = activity.getString(R.string.ohinternalservererror);
                DialogBuilder.create(activity, string, null, DialogButtonAction.DIALOG_ACTION_5).show();
                break;
            case 1:
                OTGPSResp oTGPSResp = (OTGPSResp) obj;
                try {
                    if (oTGPSResp.getSTATUS()) {
                        String gpsKey = AppConstants.KEY_OT_GPS;
                        // Saved under KEY_OT_GPS before FnbTheatres is started.
                        PrefsHelper.saveObject(activity, oTGPSResp, gpsKey);
                        // The flag is static shared state, set on each successful load whichever
                        // response type arrived.
                        AppConstants.fnbNavigationFlag = "back";
                        // Unlike the cancel observer, this observer does not finish the success
                        // screen after starting FnbTheatres.
                        activity.startActivity(new Intent(activity, FnbTheatres.class));
                    } else {
                        try {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            if (dialog3 != null && dialog3.isShowing()) {
                                Dialog dialog4 = ProgressDialogHolder.dialog;
                                dialog4.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        DialogBuilder.create(activity, oTGPSResp.getDATA().getMessage(), null, DialogButtonAction.DIALOG_ACTION_7).show();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            default:
                // Every mode other than 0 and 1 expects an OTNonGPSResp; this branch mirrors the
                // GPS one but stores under KEY_OT_NON_GPS.
                OTNonGPSResp oTNonGPSResp = (OTNonGPSResp) obj;
                try {
                    if (oTNonGPSResp.getSTATUS()) {
                        String nonGpsKey = AppConstants.KEY_OT_NON_GPS;
                        PrefsHelper.saveObject(activity, oTNonGPSResp, nonGpsKey);
                        AppConstants.fnbNavigationFlag = "back";
                        activity.startActivity(new Intent(activity, FnbTheatres.class));
                    } else {
                        try {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            if (dialog5 != null && dialog5.isShowing()) {
                                Dialog dialog6 = ProgressDialogHolder.dialog;
                                dialog6.dismiss();
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        DialogBuilder.create(activity, oTNonGPSResp.getDATA().getMessage(), null, DialogButtonAction.DIALOG_ACTION_9).show();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
        }
    }
}
