/*
 * Runs the follow-up step after a token refresh succeeds, with the time code fixed at construction
 * choosing it. The steps are: block seats again from the saved request, reload the layout, fetch
 * it through SeatVM, store a new token expiry and navigate to seats, or open login for any other
 * code. Each branch reads session values from the SeatLayoutActivity and most build an
 * authorization header from stored login data through LoginNavigator.
 */
package app.seatlayout.dialogs;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;

import app.net.AppHelper;
import retrofit2.Call;
import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SeatRefreshCallback implements RefreshCallback {
    public final SeatLayoutActivity activity;
    public final int time;

    public SeatRefreshCallback(SeatLayoutActivity seatLayoutActivity, int time) {
        this.time = time;
        this.activity = seatLayoutActivity;
    }

    @Override
    public final void successRefresh() {
        int time = this.time;
        SeatLayoutActivity seatLayoutActivity = this.activity;
        switch (time) {
            case 0: {
                // The BlockSeatReq is read back from preferences under
                // AppConstants.blockseatrequest. If none is stored, checkNotNull throws before the
                // network check.
                BlockSeatReq blockSeatReq = (BlockSeatReq) PrefsHelper.getObject(seatLayoutActivity.getActivityContext(), BlockSeatReq.class, AppConstants.blockseatrequest);
                Intrinsics.checkNotNull(blockSeatReq);
                // Without a network, the branch returns silently: no progress dialog is shown and
                // no request is sent.
                if (AppHelper.isNetworkAvailable(seatLayoutActivity.getActivityContext())) {
                    AppHelper.showProgressDialog(seatLayoutActivity.getActivityContext());
                    SeatVM seatVM = seatLayoutActivity.seatVM;
                    if (seatVM != null) {
                        ApiInterface apiClient = ApiHolder.apiClient;
                        String authorizationHeader = LoginNavigator.getAuthorizationHeader(seatLayoutActivity.getActivityContext());
                        Intrinsics.checkNotNullParameter(authorizationHeader, "authorization");
                        SeatApiHolder seatApiHolder = seatVM.repository;
                        seatApiHolder.getClass();
                        // The request goes through the repository's own apiClient, not the
                        // ApiHolder.apiClient read above.
                        Call blockSeat = seatApiHolder.apiClient.blockSeat(authorizationHeader, blockSeatReq);
                        // Flag 0 sends both success and failure outcomes to the repository's
                        // ResultCallback.
                        RetrofitCallback callback = new RetrofitCallback(seatApiHolder, 0);
                        blockSeat.enqueue(callback);
                        return;
                    }
                    // Reached only when seatVM was never assigned; the progress dialog shown above
                    // stays up while the exception propagates.
                    Intrinsics.throwUninitializedPropertyAccessException("seatVM");
                    throw null;
                }
                return;
            }
            case 1: {
                ApiInterface apiClient = ApiHolder.apiClient;
                seatLayoutActivity.loadSeatLayout(seatLayoutActivity.getCinemaId(), seatLayoutActivity.getSessionId(), seatLayoutActivity.getMovieId(), seatLayoutActivity.getShowDate(), LoginNavigator.getAuthorizationHeader(seatLayoutActivity.getActivityContext()));
                return;
            }
            case 2: {
                String cinemaId = seatLayoutActivity.getCinemaId();
                String sessionId = seatLayoutActivity.getSessionId();
                String movieId = seatLayoutActivity.getMovieId();
                String showDate = seatLayoutActivity.getShowDate();
                String baseKey = AppConstants.baseKey;
                // The request carries the activity's cinema, session, movie and show date, the
                // fixed strings "5.29" and "android", and the user id stored under "userid".
                SeatReq seatReq = new SeatReq(cinemaId, sessionId, movieId, showDate, "5.29", "android", PrefsHelper.getString(seatLayoutActivity.getActivityContext(), "userid"));
                SeatVM seatVM = seatLayoutActivity.seatVM;
                if (seatVM != null) {
                    ApiInterface apiClient = ApiHolder.apiClient;
                    seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(seatLayoutActivity.getActivityContext()), seatReq);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seatVM");
                    throw null;
                }
            }
            case 3: {
                // Expiry is the current time in milliseconds plus the stored timeout parsed as a
                // double. For example, 1000000 plus "60000" gives 1060000.0. Real clock values are
                // at least 10^7, so String.valueOf writes them in exponent form such as
                // "1.70006E12". A timeout that does not parse throws NumberFormatException before
                // anything is stored.
                double expirationTime = ((double) System.currentTimeMillis()) + Double.parseDouble(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.tokenTimeout));
                PrefsHelper.putString(seatLayoutActivity.getActivityContext(), AppConstants.tokenTimeExpiration, String.valueOf(expirationTime));
                String cinemaId = seatLayoutActivity.getCinemaId();
                String showdateStr = seatLayoutActivity.showdateStr;
                // showdateStr and showtimeStr must both be set before this code runs. If not, the
                // expiry has already been saved when the exception is thrown.
                if (showdateStr != null) {
                    String showtimeStr = seatLayoutActivity.showtimeStr;
                    if (showtimeStr != null) {
                        seatLayoutActivity.navigateToSeats(cinemaId, showdateStr, showtimeStr);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("showtimeStr");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("showdateStr");
                    throw null;
                }
            }
            // Every code other than 0 to 3 falls through to login.
            default: {
                boolean checked = SeatLayoutActivity.checkboxChecked;
                seatLayoutActivity.openLogin();
                return;
            }
        }
    }
}
