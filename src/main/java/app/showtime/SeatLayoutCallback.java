/*
 * Runs after a refresh succeeds and then starts one of two seat requests through the activity's
 * SeatVM, chosen by type. Type 0 builds a SeatReq from the activity's cinema, session and time
 * fields plus the stored user id, and sends it with the authorization header. Any other type
 * builds a ValidateRequest from stored preferences and the session fields, sends it with a bearer
 * token, then stores a new expiry time. Both paths read shared activity fields, so those must be
 * set before the refresh completes.
 */
package app.showtime;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Cinema;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Films;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SelectedData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Session;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;

public final class SeatLayoutCallback implements RefreshCallback {
    // 0 reloads the seat layout, anything else validates the subscriber
    public final int type;
    public final TheatreShowTimeNewActivity activity;

    public SeatLayoutCallback(TheatreShowTimeNewActivity theatreShowTimeNewActivity, int type) {
        this.type = type;
        this.activity = theatreShowTimeNewActivity;
    }

    @Override
    public final void successRefresh() {
        int type = this.type;
        TheatreShowTimeNewActivity activity = this.activity;
        switch (type) {
            case 0: {
                String cinemaId = activity.cinemaId;
                String movieId = activity.movieId;
                String sessionId = activity.sessionId;
                String showDate = activity.showDate;
                String tag = AppConstants.TAG;
                TheatreShowTimeNewActivity context = activity.context;
                String userId = PrefsHelper.getString(context, "userid");
                // Uses both cinemaCode and cinemaId from the activity, together with the literal
                // strings as they stand.
                SeatReq seatReq = new SeatReq(activity.cinemaCode, cinemaId, sessionId, activity.timeStr, "5.29", "android", userId);
                SeatVM seatVM = activity.seatVM;
                ApiInterface api = ApiHolder.apiClient;
                seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(context), seatReq);
                return;
            }
            default: {
                String validateId;
                String email;
                Cinema cinema;
                String filmFlagKey;
                try {
                    // Stage one gathers the values that may be missing. A null email entry throws
                    // on toString, and any failure here returns before a request is sent.
                    String validateIdKey = AppConstants.KEY_VALIDATE_ID;
                    validateId = PrefsHelper.getString(activity.context, validateIdKey);
                    email = activity.getPreferencesHelper().get(SecurePrefs.emailKey).toString();
                    String cinemaId = activity.cinemaId;
                    cinema = new Cinema(cinemaId);
                    filmFlagKey = AppConstants.KEY_FILM_FLAG;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                TheatreShowTimeNewActivity context = activity.context;
                try {
                    boolean filmFlag = PrefsHelper.getBoolean(context, filmFlagKey);
                    Films films = new Films(filmFlag);
                    String sessionId = activity.sessionId;
                    String sessionTime = activity.sessionTime;
                    String sessionDate = activity.sessionDate;
                    Session session = new Session(sessionId, sessionTime, sessionDate);
                    String formatKey = AppConstants.KEY_FORMAT;
                    // The stored format is uppercased only for the comparison, so "3d" also
                    // matches, but the original casing is kept. A format of "3d" with show type
                    // "HD" gives "3dHD", while any other format gives just "HD".
                    String format = PrefsHelper.getString(context, formatKey).toUpperCase(Locale.ROOT);
                    // A 3D format is prefixed to the show type
                    String showType = Intrinsics.areEqual(format, "3D")
                            ? PrefsHelper.getString(context, formatKey) + PrefsHelper.getString(context, AppConstants.KEY_SHOW_TYPE)
                            : PrefsHelper.getString(context, AppConstants.KEY_SHOW_TYPE);
                    SelectedData selectedData = new SelectedData(cinema, showType, films, session);
                    ValidateRequest validateRequest = new ValidateRequest(email, "10001", true, selectedData, validateId);
                    SeatVM seatVM = activity.seatVM;
                    // The header is "Bearer " followed by the stored access token, not the
                    // authorization header that type 0 uses.
                    seatVM.validateSubscriber("Bearer ".concat(PrefsHelper.getString(context, AppConstants.KEY_ACCESS_TOKEN)), validateRequest);
                    // The stored expires-in value is parsed as a double and added to the current
                    // time in milliseconds. A time of 1000000 plus "3600" stores "1003600.0". If
                    // parsing fails, the validate request has already been sent but no expiry is
                    // saved.
                    double expiryTime = System.currentTimeMillis() + Double.parseDouble(PrefsHelper.getString(context, AppConstants.KEY_EXPIRES_IN));
                    PrefsHelper.putString(context, AppConstants.KEY_EXPIRY_TIME, String.valueOf(expiryTime));
                    return;
                } catch (Exception e) {
                    // Failures in stage two, such as an unparsable expiry value, are only printed.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
