/*
 * Retrofit callback for a time-slot request. It first closes the shared progress dialog, then
 * either stores the response and opens FnbDateActivity or shows an error dialog; both onFailure
 * and onResponse dismiss the dialog before anything else.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

public final class FnbDateCallback implements retrofit2.Callback<TimeSlotsforshowtimeRes> {
    /**
     * Serves as dialog owner, preference source and activity launcher for every branch.
     */
    public final Context context;

    public FnbDateCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(retrofit2.Call<TimeSlotsforshowtimeRes> call, Throwable t) {
        try {
            // The progress dialog is a static shared slot. It is dismissed only when present and
            // showing, and any exception from that is printed and swallowed.
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogBuilder.create(context, "No Showtimes Available", null,
                TimeSlotDialogActions.FNB_DATE_FAILED).show();
    }

    @Override
    public void onResponse(retrofit2.Call<TimeSlotsforshowtimeRes> call, retrofit2.Response<TimeSlotsforshowtimeRes> response) {
        try {
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isSuccessful is true only for HTTP 2xx; other codes fall to the generic no-showtimes
        // dialog below.
        if (response.isSuccessful()) {
            TimeSlotsforshowtimeRes resp = (TimeSlotsforshowtimeRes) response.body();
            // A true STATUS saves the whole response under the "timeslot" key, then starts
            // FnbDateActivity with an extra whose name and value are both "timeslot"; a false one
            // shows the message from DATA.
            if (resp.getSTATUS()) {
                String timeslot = "timeslot";
                PrefsHelper.saveObject(context, resp, timeslot);
                Intent intent = new Intent(context, FnbDateActivity.class);
                intent.putExtra(timeslot, timeslot);
                context.startActivity(intent);
            } else {
                DialogBuilder.create(context, resp.getDATA().getMessage(), null,
                        TimeSlotDialogActions.FNB_DATE_ERROR).show();
            }
        } else {
            DialogBuilder.create(context, "No Showtimes Available", null,
                    TimeSlotDialogActions.FNB_DATE_FAILED).show();
        }
    }
}
