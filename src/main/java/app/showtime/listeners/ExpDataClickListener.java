/*
 * Forwards a tapped experience entry to ShowtimeActivity.selectExpData. The activity and entry are
 * captured when the listener is built, and kind picks a switch branch. Both branches read
 * ShowtimeActivity.initFlag, null-check the captured values and make the same call.
 */
package app.showtime.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

public final class ExpDataClickListener implements View.OnClickListener {

    public final ShowtimeActivity activity;
    public final MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData;
    public final int kind;

    public ExpDataClickListener(ShowtimeActivity activity, MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.expData = expData;
    }

    @Override
    public void onClick(View v) {
        ShowtimeActivity showtimeActivity = activity;
        MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData = this.expData;
        switch (kind) {
            case 0: {
                int i = ShowtimeActivity.initFlag;
                // checkNotNullParameter throws, naming this$0 or $expData, if the listener was
                // built with a null activity or entry, so selectExpData never receives null.
                Intrinsics.checkNotNullParameter(showtimeActivity, "this$0");
                Intrinsics.checkNotNullParameter(expData, "$expData");
                showtimeActivity.selectExpData(expData);
                return;
            }
            default: {
                int i2 = ShowtimeActivity.initFlag;
                Intrinsics.checkNotNullParameter(showtimeActivity, "this$0");
                Intrinsics.checkNotNullParameter(expData, "$expData");
                showtimeActivity.selectExpData(expData);
                return;
            }
        }
    }
}
