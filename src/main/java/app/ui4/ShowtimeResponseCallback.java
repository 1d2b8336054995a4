/*
 * Retrofit callback for a showtime's time-slot lookup that closes the shared progress dialog
 * first. When the response reports success with at least one slot today, it opens
 * ChooseSearNumberActivity with the show details captured at construction. Unlike the two
 * time-slot callbacks, it stores nothing in preferences and also forwards the screen value. Every
 * other outcome shows a dialog.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;
import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;

public final class ShowtimeResponseCallback implements retrofit2.Callback<TimeSlotsforshowtimeRes> {
    public final Context context;
    public final String image;
    public final String movieName;
    public final String cinemaName;
    public final String date;
    public final String time;
    public final String expImage;
    public final String expName;
    public final String screen;
    public final String singleLogo;
    public final String adaParam;

    /**
     * Takes a ChooseShowtimeActivity but keeps it only as a Context, used for dialogs and for
     * starting the next activity.
     */
    public ShowtimeResponseCallback(ChooseShowtimeActivity context, String image, String movieName, String cinemaName, String date, String time, String expImage, String expName, String screen, String singleLogo, String adaParam) {
        this.context = context;
        this.image = image;
        this.movieName = movieName;
        this.cinemaName = cinemaName;
        this.date = date;
        this.time = time;
        this.expImage = expImage;
        this.expName = expName;
        this.screen = screen;
        this.singleLogo = singleLogo;
        this.adaParam = adaParam;
    }

    @Override
    public void onFailure(retrofit2.Call<TimeSlotsforshowtimeRes> call, Throwable t) {
        // Failure closes the shared progress dialog and shows the no-slots dialog. Any
        // exception from dismissing is printed and swallowed so it cannot escape the callback.
        try {
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogBuilder.create(context, "Sorry, no time slots available for the showtime.", null,
                ShowtimeDialogActions.SHOWTIME_FAILED).show();
    }

    @Override
    public void onResponse(retrofit2.Call<TimeSlotsforshowtimeRes> call, retrofit2.Response<TimeSlotsforshowtimeRes> response) {
        // The dialog is closed before the response is checked, so the spinner goes away on each
        // path below.
        try {
            if (ProgressDialogHolder.dialog != null &&
                    ProgressDialogHolder.dialog.isShowing()) {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only HTTP 2xx responses are read; any other code shows the same no-slots message as a
        // network failure.
        if (response.isSuccessful()) {
            TimeSlotsforshowtimeRes resp = (TimeSlotsforshowtimeRes) response.body();
            if (resp.getSTATUS()) {
                // Only the time list under DATA's today entry is counted: a size of 0 shows the
                // no-slots dialog with NO_TIME_SLOTS, while 1 or more proceeds to
                // ChooseSearNumberActivity.
                if (resp.getDATA().getToday().getTime().size() > 0) {
                    Intent in = new Intent(context, ChooseSearNumberActivity.class);
                    // Ten details go out under fixed keys such as "moviename", "cname",
                    // "exp_image" and "screen", which the launched activity has to read by the
                    // same names.
                    in.putExtra("image", image);
                    in.putExtra("moviename", movieName);
                    in.putExtra("cname", cinemaName);
                    in.putExtra("date", date);
                    in.putExtra("time", time);
                    in.putExtra("exp_image", expImage);
                    in.putExtra("exp_name", expName);
                    in.putExtra("screen", screen);
                    in.putExtra("singlelogo", singleLogo);
                    in.putExtra("adaparam", adaParam);
                    context.startActivity(in);
                } else {
                    DialogBuilder.create(context, "Sorry, no time slots available for the showtime.", null,
                            ShowtimeDialogActions.NO_TIME_SLOTS).show();
                }
            } else {
                // A false STATUS shows the message carried in DATA, using the SHOWTIME_ERROR
                // action.
                DialogBuilder.create(context, resp.getDATA().getMessage(), null,
                        ShowtimeDialogActions.SHOWTIME_ERROR).show();
            }
        } else {
            DialogBuilder.create(context, "Sorry, no time slots available for the showtime.", null,
                    ShowtimeDialogActions.SHOWTIME_FAILED).show();
        }
    }
}
