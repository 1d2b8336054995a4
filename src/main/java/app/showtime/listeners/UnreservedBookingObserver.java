/*
 * Handles an unreserved booking response for ShowtimeActivity. Each change first dismisses the
 * shared progress dialog. With a true status, it saves the response in preferences under
 * AppConstants.unreservedRespKey and starts UnreservedBooking with movie, cinema and session
 * details read from the activity's fields. With a false status, it shows the response message as a
 * short toast. The activity's context and sessionData must be set before a successful response
 * arrives.
 */
package app.showtime.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking;

import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class UnreservedBookingObserver implements Observer {
    public final ShowtimeActivity activity;
    public UnreservedBookingObserver(ShowtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UnreservedResp t = (UnreservedResp) o;
        Context ctx;
        // A null value throws here, before the dialog is touched.
        Intrinsics.checkNotNullParameter(t, "t");
        try {
            // The dialog is dismissed for success and failure alike. An error while dismissing is
            // printed, so the response is still handled.
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                Dialog dialog = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (t.getSTATUS()) {

            try {
                UnreservedResp bookingData = t;
                ctx = activity.context;
                // context is a late-initialized field. If it is unset, this throws, the catch
                // below prints the error and the booking screen is not opened.
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Saved before the intent is built, so a later failure in this block still leaves
                // the response stored.
                PrefsHelper.saveObject(ctx, bookingData, AppConstants.unreservedRespKey);

                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData = activity.sessionData;
                Intrinsics.checkNotNull(sessionData);
                // Keeps at most the first four characters of the booking date text. "ABCDEF" gives
                // "ABCD", and a shorter text such as "AB" is kept whole instead of throwing.
                String substring = sessionData.getBdate().toString().substring(0, Math.min(sessionData.getBdate().toString().length(), 4));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData2 = activity.sessionData;
                Intrinsics.checkNotNull(sessionData2);
                String number = sessionData2.getNumber();
                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData3 = activity.sessionData;
                Intrinsics.checkNotNull(sessionData3);
                String text = sessionData3.getText();
                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData4 = activity.sessionData;
                Intrinsics.checkNotNull(sessionData4);
                // Joins number, text and year with single spaces: number "N", text "T" and year
                // "Y" give "N T Y".
                String date = number + " " + text + " " + sessionData4.getYear();

                ctx = activity.context;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Each extra is stored under the string key shown, and a receiving screen reads it
                // back by that exact key.
                Intent i = new Intent(ctx, UnreservedBooking.class);
                i.putExtra("moviename", activity.movieName);
                // cinema comes from the static AppConstants.cinemaName rather than from the
                // activity, unlike the other extras.
                i.putExtra("cinema", AppConstants.cinemaName);
                i.putExtra("ccode", activity.cinemaCode);
                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData5 = activity.sessionData;
                Intrinsics.checkNotNull(sessionData5);
                // sessionData is read again before each use and null-checked each time, so a null
                // at any read throws into the catch below.
                i.putExtra("sessionid", sessionData5.getSession_id());
                MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData6 = activity.sessionData;
                Intrinsics.checkNotNull(sessionData6);
                i.putExtra("time", sessionData6.getTime());
                i.putExtra("date", date);
                i.putExtra("imgurl", activity.imageUrl);
                i.putExtra("expurl", activity.expImage);
                i.putExtra("exprience_single_logo", activity.experienceSingleLogo);
                i.putExtra("cid", activity.cinemaId);

                activity.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached only when STATUS is false. It shows the message from getDATA(), with the
            // activity as the toast context.
            Toast.makeText(activity, t.getDATA().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
