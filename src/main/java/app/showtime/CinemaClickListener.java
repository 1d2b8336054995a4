/*
 * Handles a tap on a cinema experience entry by passing the stored activity and experience data to
 * the activity's static onExperienceSelected handler.
 */
package app.showtime;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

public final class CinemaClickListener implements View.OnClickListener {
    public final int type;
    public final TheatreShowTimeNewActivity activity;
    public final TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData;

    /**
     * The experience and type are fixed when the listener is built, so each bound view needs its
     * own instance.
     */
    public CinemaClickListener(TheatreShowTimeNewActivity theatreShowTimeNewActivity, TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData, int type) {
        this.type = type;
        this.activity = theatreShowTimeNewActivity;
        this.expData = expData;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData = this.expData;
        TheatreShowTimeNewActivity activity = this.activity;
        // Both the 0 case and the default case make the same call, so any type value leads to
        // onExperienceSelected with the stored experience.
        switch (type) {
            case 0:
                TheatreShowTimeNewActivity.onExperienceSelected(activity, expData);
                return;
            default:
                TheatreShowTimeNewActivity.onExperienceSelected(activity, expData);
                return;
        }
    }
}
