/*
 * Reacts when the showtime pager reports a page and treats the int argument as that page's index.
 * It resets the activity's seat selection, updates the arrow visibility, stores the session's time
 * and date text in preferences, shows the date, and records the session id and time string on the
 * activity. It then either reloads the seat layout or runs the token check. All the work happens
 * in onPageScrollStateChanged; the other two callbacks do nothing.
 */
package app.seatlayout.dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowtimeResponse;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;

import java.util.ArrayList;

import app.ui3.PageListener;
import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import validation.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowtimePageListener implements PageListener {
    public final SeatLayoutActivity activity;

    public ShowtimePageListener(SeatLayoutActivity seatLayoutActivity) {
        this.activity = seatLayoutActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        SeatLayoutActivity seatLayoutActivity = this.activity;
        seatLayoutActivity.getClass();
        // Selection state is reset before anything else, so seats chosen for the previous session
        // do not carry over. "invalid" and an empty string are the reset values.
        seatLayoutActivity.seatState = "invalid";
        seatLayoutActivity.seatStatus = "invalid";
        seatLayoutActivity.selectedSeats = "";
        // Index 0 hides the left arrow, and the adapter's page count minus one hides the right
        // arrow. Any other index shows both. At either end, the opposite arrow keeps whatever
        // visibility it already had.
        if (position == 0) {
            ImageView imageView = seatLayoutActivity.ivLeft;
            if (imageView != null) {
                // 8 is View.GONE and 0, used below, is View.VISIBLE.
                imageView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivLeft");
                throw null;
            }
        } else {
            ViewPager viewPager = seatLayoutActivity.vpTime;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vpTime");
                throw null;
            } else if (position == viewPager.getAdapter().getCount() - 1) {
                ImageView imageView2 = seatLayoutActivity.ivRight;
                if (imageView2 != null) {
                    imageView2.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivRight");
                    throw null;
                }
            } else {
                ImageView imageView3 = seatLayoutActivity.ivRight;
                if (imageView3 != null) {
                    imageView3.setVisibility(0);
                    ImageView imageView4 = seatLayoutActivity.ivLeft;
                    if (imageView4 != null) {
                        imageView4.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivLeft");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivRight");
                    throw null;
                }
            }
        }
        String baseKey = AppConstants.baseKey;
        ArrayList sessions = seatLayoutActivity.sessionArrayList;
        if (sessions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
            throw null;
        }
        // position indexes sessionArrayList directly, so an index at or beyond its size throws
        // IndexOutOfBoundsException.
        PrefsHelper.putString(seatLayoutActivity.getActivityContext(), "time", ((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) sessions.get(position)).getTime());
        // The selected seat list is emptied before refreshSessionList runs, so the refresh starts
        // from no selection.
        seatLayoutActivity.selectedSeatList.clear();
        seatLayoutActivity.refreshSessionList();
        // The date label joins the session's text, number and year with single spaces. For
        // example, "A", "B" and "C" give "A B C".
        StringBuilder builder = new StringBuilder();
        ArrayList textSessions = seatLayoutActivity.sessionArrayList;
        if (textSessions != null) {
            StringBuilder withText = builder.append(((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) textSessions.get(position)).getText()).append(' ');
            ArrayList numberSessions = seatLayoutActivity.sessionArrayList;
            if (numberSessions != null) {
                StringBuilder withNumber = withText.append(((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) numberSessions.get(position)).getNumber()).append(' ');
                ArrayList yearSessions = seatLayoutActivity.sessionArrayList;
                if (yearSessions != null) {
                    String dateText = withNumber.append(((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) yearSessions.get(position)).getYear()).toString();
                    TextView textView = seatLayoutActivity.tvDate;
                    if (textView != null) {
                        textView.setText(dateText);
                        // The same string is both shown in tvDate and stored under "date".
                        PrefsHelper.putString(seatLayoutActivity.getActivityContext(), "date", dateText);
                        ArrayList timeSessions = seatLayoutActivity.sessionArrayList;
                        if (timeSessions != null) {
                            String time_str = ((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) timeSessions.get(position)).getTime_str();
                            // A null time string throws here, before timeStr is changed.
                            Intrinsics.checkNotNullParameter(time_str, "<set-?>");
                            seatLayoutActivity.timeStr = time_str;
                            ArrayList idSessions = seatLayoutActivity.sessionArrayList;
                            if (idSessions != null) {
                                String session_id = ((ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) idSessions.get(position)).getSession_id();
                                Intrinsics.checkNotNullParameter(session_id, "<set-?>");
                                // Assigned before the branch below, which passes getSessionId() to
                                // loadSeatLayout.
                                seatLayoutActivity.sessionId = session_id;
                                // Uses the same gate as the toolbar login check. Here, though, a
                                // usable access token (isTokenExpired true) loads the layout, and
                                // refresh results go to refreshCallback2.
                                if (!StringUtils.isBlank(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), "userid")) && PrefsHelper.getString(seatLayoutActivity.getActivityContext(), "userid").length() > 0 && !PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.access_token).equals("")) {
                                    // ApiHolder.apiClient is read here but not used in this
                                    // branch.
                                    ApiInterface apiClient = ApiHolder.apiClient;
                                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.access_token_expiration))) {
                                        seatLayoutActivity.loadSeatLayout(seatLayoutActivity.getCinemaId(), seatLayoutActivity.getSessionId(), seatLayoutActivity.getMovieId(), seatLayoutActivity.getShowDate(), LoginNavigator.getAuthorizationHeader(seatLayoutActivity.getActivityContext()));
                                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.refreshTokenExpiration))) {
                                        // Refresh results go to refreshCallback2, not to the
                                        // refreshCallback used by the toolbar listener.
                                        LoginNavigator.refreshToken(seatLayoutActivity.getActivityContext(), new RefreshTokenRequest(PrefsHelper.getString(seatLayoutActivity.getActivityContext(), AppConstants.refreshTokenExpiration)), seatLayoutActivity.refreshCallback2);
                                    } else {
                                        // After sign-out, no layout is loaded for the new page.
                                        LoginNavigator.signOut(seatLayoutActivity.getActivityContext());
                                    }
                                } else {
                                    // Any other state, including a blank user id or an empty
                                    // access token, loads the layout directly.
                                    String cinemaId = seatLayoutActivity.getCinemaId();
                                    String sessionId = seatLayoutActivity.getSessionId();
                                    String movieId = seatLayoutActivity.getMovieId();
                                    String showDate = seatLayoutActivity.getShowDate();
                                    ApiInterface apiClient = ApiHolder.apiClient;
                                    // This path needs no stored login, yet it still passes an
                                    // authorization header built from whatever is stored.
                                    seatLayoutActivity.loadSeatLayout(cinemaId, sessionId, movieId, showDate, LoginNavigator.getAuthorizationHeader(seatLayoutActivity.getActivityContext()));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDate");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionArrayList");
            throw null;
        }
    }

    @Override
    public final void onPageScrolled(int position, int offsetPixels, float offset) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
