/*
 * Retrofit callback that first closes the shared progress dialog. A successful time-slot response
 * is stored in preferences and opens PickTimeSlotActivity with the show details captured at
 * construction; otherwise an error dialog is shown.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity;

public final class PickTimeSlotCallback implements retrofit2.Callback<TimeSlotsforshowtimeRes> {
    /**
     * The nine strings after context are copied unchanged into the launched activity's extras;
     * this class uses them nowhere else.
     */
    public final Context context;
    public final String image;
    public final String movieName;
    public final String cinemaName;
    public final String date;
    public final String time;
    public final String expImage;
    public final String expName;
    public final String singleLogo;
    public final String adaParam;

    public PickTimeSlotCallback(Context context /* ChooseSearNumberActivity */, String image, String movieName, String cinemaName, String date, String time, String expImage, String expName, String singleLogo, String adaParam) {
        this.context = context;
        this.image = image;
        this.movieName = movieName;
        this.cinemaName = cinemaName;
        this.date = date;
        this.time = time;
        this.expImage = expImage;
        this.expName = expName;
        this.singleLogo = singleLogo;
        this.adaParam = adaParam;
    }

    /**
     * Failure closes the progress dialog and shows "No Showtimes Available".
     */
    @Override
    public void onFailure(retrofit2.Call<TimeSlotsforshowtimeRes> call, Throwable t) {
        try {
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogBuilder.create(context, "No Showtimes Available", null,
                TimeSlotDialogActions.PICK_SLOT_FAILED).show();
    }

    @Override
    public void onResponse(retrofit2.Call<TimeSlotsforshowtimeRes> call, retrofit2.Response<TimeSlotsforshowtimeRes> response) {
        // The dialog is closed before the response is inspected, so it disappears on every
        // outcome; a dismiss exception is printed and ignored.
        try {
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Non-2xx HTTP responses take the generic "No Showtimes Available" path at the end, the
        // same as a network failure.
        if (response.isSuccessful()) {
            TimeSlotsforshowtimeRes resp = (TimeSlotsforshowtimeRes) response.body();
            // A true STATUS writes the whole response under "timeslot" before starting the
            // activity, which gets a "timeslot" extra with that same word as its value.
            if (resp.getSTATUS()) {
                String timeslot = "timeslot";
                PrefsHelper.saveObject(context, resp, timeslot);
                Intent intent = new Intent(context, PickTimeSlotActivity.class);
                intent.putExtra(timeslot, timeslot);
                // Extra keys differ from field names: movieName goes under "moviename", cinemaName
                // under "cname" and expImage under "exp_image", so the receiving activity has to
                // read these exact keys.
                intent.putExtra("image", image);
                intent.putExtra("moviename", movieName);
                intent.putExtra("cname", cinemaName);
                intent.putExtra("date", date);
                intent.putExtra("time", time);
                intent.putExtra("exp_image", expImage);
                intent.putExtra("exp_name", expName);
                intent.putExtra("singlelogo", singleLogo);
                intent.putExtra("adaparam", adaParam);
                context.startActivity(intent);
            } else {
                // A false STATUS shows the message carried in the response's DATA, using the
                // PICK_SLOT_ERROR action.
                DialogBuilder.create(context, resp.getDATA().getMessage(), null,
                        ShowtimeDialogActions.PICK_SLOT_ERROR).show();
            }
        } else {
            DialogBuilder.create(context, "No Showtimes Available", null,
                    TimeSlotDialogActions.PICK_SLOT_FAILED).show();
        }
    }
}
