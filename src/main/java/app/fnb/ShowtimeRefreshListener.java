/*
 * On a successful refresh, fetches the slots again for the experience and session currently
 * selected in ChooseShowtimeActivity. Both must already be selected. If either is null, an
 * uninitialized-property exception naming expDataTheatre or sessionDataTheatre is thrown.
 */
package app.fnb;

import app.ui4.RefreshCallback;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeRefreshListener implements RefreshCallback {
    public final ChooseShowtimeActivity activity;

    public ShowtimeRefreshListener(ChooseShowtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void successRefresh() {
        ChooseShowtimeActivity activity = this.activity;
        // The experience is checked before the session is read, so a missing experience is
        // reported first.
        TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData = activity.getSelectedExperience();
        if (expData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expDataTheatre");
            throw null;
        }
        TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData = activity.getSelectedSession();
        if (sessionData != null) {
            // The fetch receives the same experience and session objects the activity returned,
            // and nothing is copied.
            activity.fetchSlotsForShowtime(expData, sessionData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionDataTheatre");
            throw null;
        }
    }
}
