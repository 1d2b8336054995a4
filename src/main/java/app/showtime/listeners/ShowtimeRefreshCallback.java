/*
 * Retries a request on the showtime screen after a token refresh succeeds. The action code given
 * at construction picks which request: the seat layout, a subscriber validation, or the movie
 * showtimes. Each request is rebuilt from the activity's current fields, stored preferences and
 * the static AppConstants selection, then sent through the activity's SeatVM or ShowtimeVM.
 */
package app.showtime.listeners;

import com.zentenia.marcus.theatres.api.ApiModels.injin.Cinema;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Films;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SelectedData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Session;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeVM;

import java.util.Locale;
import java.util.Objects;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;

public final class ShowtimeRefreshCallback implements RefreshCallback {

    /**
     * Only 0 and 1 are matched explicitly; any other value, including negatives, falls through to
     * the showtime fetch.
     */
    public final int action;

    public final ShowtimeActivity activity;

    public ShowtimeRefreshCallback(ShowtimeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void successRefresh() {
        int i = this.action;
        ShowtimeActivity activity = this.activity;
        // 0: seat layout, 1: subscriber validation, otherwise: movie showtimes
        switch (i) {
            case 0:
                activity.seatsLoading = true;
                // The seat request reuses the cinema code, cinema id, session id and time string
                // currently held by the activity, so those must be set before the refresh is
                // started.
                SeatReq request = new SeatReq(
                        activity.cinemaCode,
                        activity.cinemaId,
                        activity.sessionId,
                        activity.timeStr,
                        "5.29",
                        "android",
                        PrefsHelper.getString(activity.context, "userid")
                );
                SeatVM seatVM = activity.seatVM;
                seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), request);
                break;
            case 1:
                String userId = PrefsHelper.getString(activity.context, AppConstants.userIdKey);
                // The email comes from the secure preferences helper while the user id comes from
                // plain prefs. A null email makes the check below throw out of successRefresh,
                // since nothing here catches it.
                String userEmail = activity.getPreferencesHelper().getString(SecurePrefs.emailKey);
                String cinema = activity.cinemaId;
                Cinema selectedCinema = new Cinema(cinema);
                boolean flag = PrefsHelper.getBoolean(activity.context, AppConstants.flagKey);
                Films selectedFlag = new Films(flag);
                Session session = new Session(
                        activity.sessionId,
                        activity.showDate,
                        activity.showTime
                );
                String format = PrefsHelper.getString(activity.context, AppConstants.formatKey).toUpperCase(Locale.ROOT);
                // Only a 3D format puts the format before the suffix, and it uses the stored value
                // as written, not upper-cased. For example, format "3d" with suffix "S" gives
                // "3dS", while "2D" gives just "S".
                String dimension = format.equals("3D") ?
                        PrefsHelper.getString(activity.context, AppConstants.formatKey) + "" +
                                PrefsHelper.getString(activity.context, AppConstants.formatSuffixKey) :
                        PrefsHelper.getString(activity.context, AppConstants.formatSuffixKey);

                SelectedData selectedData = new SelectedData(selectedCinema, dimension, selectedFlag, session);
                Objects.requireNonNull(userEmail);
                ValidateRequest validateRequest = new ValidateRequest(userEmail, "10001", true, selectedData, userId);
                SeatVM seatVM2 = activity.seatVM;
                String authToken = PrefsHelper.getString(activity.context, AppConstants.authTokenKey);
                // This branch builds its Bearer header from the stored auth token directly, while
                // the other two branches use LoginNavigator.getAuthorizationHeader.
                seatVM2.validateSubscriber("Bearer ".concat(authToken), validateRequest);
                break;
            default:
                // The showtime request uses AppConstants.selectedDate and selectedTheatres, which
                // ShowDatesObserver sets from the first date and at most five of its theatre
                // codes.
                MovieShowtimeReq request2 = new MovieShowtimeReq(
                        PrefsHelper.getString(activity.context, "tmdbid"),
                        PrefsHelper.getString(activity.context, "latitude"),
                        PrefsHelper.getString(activity.context, "longitude"),
                        PrefsHelper.getList(activity.context, "preferedcinema"),
                        AppConstants.selectedDate,
                        AppConstants.selectedTheatres,
                        "5.29",
                        "android",
                        PrefsHelper.getString(activity.context, "userid")
                );
                ShowtimeVM showtimeVM = activity.showtimeVm;
                showtimeVM.fetchMovieShowtimes(LoginNavigator.getAuthorizationHeader(activity.context), request2);
                break;
        }
    }
}
