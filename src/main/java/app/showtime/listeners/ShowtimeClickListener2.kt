/*
 * Handles a tap on one showtime session by saving the chosen experience, cinema and session into
 * preferences and onto the ShowtimeActivity, then starting the next network step. Reserved
 * sessions lead, depending on stored login state, to a subscription booking, a seat-layout fetch,
 * a token refresh or a sign-out; unreserved sessions load unreserved ticket types instead. The
 * Ref.ObjectRef parameters are read through element at click time, so the values they hold at the
 * moment of the tap are what gets stored. Activity fields are assigned before any request starts,
 * and responses are handled through activity.seatVM, activity.unreserveVM and
 * activity.refreshTokenObserver.
 */
package app.showtime.listeners

import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.UnreservedReq
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import kotlin.jvm.internal.Ref
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.net.AppHelper

class ShowtimeClickListener2(
    val expData: MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData,
    val activity: ShowtimeActivity,
    val experienceImage: Ref.ObjectRef<String>,
    val experienceText: Ref.ObjectRef<String>,
    val adaParam: Ref.ObjectRef<String>,
    val cid: String,
    val sessionData: MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData,
    val eachCinema: MovieShowtimeResp.DATa.MovieInfo,
    val ccode: String,
    val localExpImageStr: String
):View.OnClickListener{
    override fun onClick(view: View?) {

        // Appends the movie flag to the title only once: the endsWith check stops repeated taps
        // from stacking it. For example "Dune" with flag "IMAX" becomes "Dune - IMAX", and a
        // second tap leaves it as is. A blank flag changes nothing.
        if(!(expData.movie_flag).isBlank() && !activity.movieName.endsWith(" - " + expData.movie_flag)){
            activity.movieName=activity.movieName + " - "+ expData.movie_flag
        }

        PrefsHelper.putString(activity.context, AppConstants.keyExperienceImage, experienceImage.element)
        PrefsHelper.putString(activity.context, AppConstants.keyExperienceText, experienceText.element)
        PrefsHelper.putString(activity.context, AppConstants.keyAdaParam, adaParam.element)
        PrefsHelper.putString(activity.context, AppConstants.keyCid, cid)

        PrefsHelper.putString(
            activity.context,
            AppConstants.keyScreen,
            sessionData.screen
        )
        // Uses literal key and value strings rather than AppConstants entries, so any reader of
        // this key must use the same text.
        PrefsHelper.putString(activity.context, "showtimecls", "movie_showtime")
        PrefsHelper.putString(activity.context, AppConstants.keyExpName, expData.exp_name)
        PrefsHelper.putString(activity.context, AppConstants.keyMovieFlag, expData.movie_flag)

        activity.sessionData = sessionData
        // cinemas is asserted non-null, so a MovieInfo without cinemas throws NullPointerException
        // here, before either branch runs. cinemaName is a shared static field, not activity
        // state.
        AppConstants.cinemaName=eachCinema.cinemas!!.cname

        // Reserved sessions go through login checks toward a seat layout; unreserved ones only
        // request ticket types.
        if (sessionData.is_reserved) {
            val PID: String = cid
            val cinemaCode: String = ccode
            val session_id = sessionData.session_id
            val strtimeData = sessionData.time_str
            val moviename: String = activity.movieName
            val expLogo = activity.experienceLogo
            val moviemptionalData = activity.imageUrl
            val adaParameters = adaParam.element
            val showDate: String = sessionData.showdate
            val showTime: String = sessionData.showtime
            // Every session detail is copied onto the activity before any request is made.
            activity.cinemaId = PID
            activity.cinemaCode = cinemaCode
            activity.sessionId = session_id
            activity.timeStr = strtimeData
            activity.selectedMovieName = moviename
            // expImage takes localExpImageStr, while the keyExperienceImage preference above got
            // experienceImage.element.
            activity.expImage = localExpImageStr
            activity.experienceSingleLogo = expLogo
            activity.adaParam = adaParameters
            activity.imageUrl = moviemptionalData
            activity.showDate = showDate
            activity.showTime = showTime
            // Any exception in this block is only printed, and the two preference writes after the
            // try still run.
            try {
                // Offline, no progress dialog is shown and nothing is requested, but the activity
                // fields above are already set.
                if (AppHelper.isNetworkAvailable(activity.context)) {
                    AppHelper.showProgressDialog(activity.context)
                    // True when a user id is stored and the keyToken value is empty; only in that
                    // case is the subscription path considered.
                    if (!(PrefsHelper.getString(activity.context, "userid")).isBlank() && PrefsHelper.getString(activity.context, AppConstants.keyToken)
                            .equals("")
                    ) {
                        // Subscription booking needs all three: the stored check flag equal to
                        // "1", the activity's support value matching
                        // AppConstants.subscriptionSupportValue, and a non-empty subscription id.
                        if (PrefsHelper.getString(activity.context, AppConstants.keySubscriptionCheck) == "1"
                            && activity.enable_subscription_support == AppConstants.subscriptionSupportValue
                            && PrefsHelper.getString(activity.context, AppConstants.keySubscriptionId).length > 0
                        ) {
                            activity.bookWithSubscription(ccode, activity.showDate, activity.showTime)
                        } else {
                            // Set before the request is chosen; the subscription path above leaves
                            // this flag untouched.
                            activity.seatLayoutRequested=true
                            if (!(PrefsHelper.getString(activity.context, "userid")).isBlank() && PrefsHelper.getString(
                                    activity.context,
                                    "userid"
                                ).length > 0 && PrefsHelper.getString(activity.context, AppConstants.keyToken)
                                    .equals("")
                            ) {
                                // When isTokenExpired returns true for the access token, the seat
                                // layout is fetched with the current authorization header;
                                // otherwise the same check on the refresh token picks between
                                // refreshing and signing out.
                                if (LoginNavigator.isTokenExpired(
                                        PrefsHelper.getString(activity.context, AppConstants.keyAccessToken)
                                    )
                                ) {
                                    var userid: String = PrefsHelper.getString(activity.context, "userid")
                                    // Arguments in order: cinema code, cinema id, session id, time
                                    // string, the fixed value "5.29", the platform "android", then
                                    // the user id.
                                    val seatReq = SeatReq(
                                        ccode,
                                        PID,
                                        session_id,
                                        strtimeData,
                                        "5.29",
                                        "android",
                                        userid
                                    )
                                   // The progress dialog shown earlier is not dismissed on this
                                   // path; the response is handled through activity.seatVM.
                                   activity.seatVM.fetchSeatLayout(
                                        LoginNavigator.getAuthorizationHeader(
                                            activity.context
                                        ), seatReq
                                    )
                                } else if (LoginNavigator.isTokenExpired(
                                        PrefsHelper.getString(
                                            activity.context,
                                            AppConstants.keyRefreshToken
                                        )
                                    )
                                ) {
                                    val refreshToken: String =PrefsHelper.getString(activity.context, AppConstants.keyRefreshToken)
                                    val request = RefreshTokenRequest(refreshToken)
                                    // The refresh result goes to activity.refreshTokenObserver;
                                    // this branch fetches no seat layout, though
                                    // seatLayoutRequested is already true.
                                    LoginNavigator.refreshToken(
                                        activity.context,
                                        request,
                                        activity.refreshTokenObserver
                                    )
                                } else {
                                    // Neither token check passed, so the user is signed out and no
                                    // request is made.
                                    LoginNavigator.signOut(activity.context)
                                }
                            } else {
                                // Reached when the stored user id is blank or keyToken is
                                // non-empty; the stored userid value is sent as it is.
                                var userid: String = PrefsHelper.getString(activity.context, "userid")
                                val seatReq = SeatReq(
                                    ccode,
                                    PID,
                                    session_id,
                                    strtimeData,
                                    "5.29",
                                    "android",
                                    userid
                                )
                                activity.seatVM.fetchSeatLayout(
                                    LoginNavigator.getAuthorizationHeader(
                                        activity.context
                                    ), seatReq
                                )
                            }

                        }
                    } else {
                        // Taken when no user id is stored or keyToken is non-empty; it runs the
                        // same seat-layout logic without the subscription check.
                        activity.seatLayoutRequested=true
                        if (!(PrefsHelper.getString(activity.context, "userid")).isBlank() && PrefsHelper.getString(
                                activity.context,
                                "userid"
                            ).length > 0 && PrefsHelper.getString(activity.context, AppConstants.keyToken)
                                .equals("")
                        ) {
                            if (LoginNavigator.isTokenExpired(
                                    PrefsHelper.getString(activity.context, AppConstants.keyAccessToken)
                                )
                            ) {
                                var userid: String = PrefsHelper.getString(activity.context, "userid")
                                val seatReq = SeatReq(
                                    ccode,
                                    PID,
                                    session_id,
                                    strtimeData,
                                    "5.29",
                                    "android",
                                    userid
                                )
                                 activity.seatVM.fetchSeatLayout(
                                    LoginNavigator.getAuthorizationHeader(
                                        activity.context
                                    ), seatReq
                                )
                            } else if (LoginNavigator.isTokenExpired(
                                    PrefsHelper.getString(
                                        activity.context,
                                        AppConstants.keyRefreshToken
                                    )
                                )
                            ) {
                                val refreshToken = PrefsHelper.getString(
                                    activity.context,
                                    AppConstants.keyRefreshToken
                                )
                                val request = RefreshTokenRequest(refreshToken)
                                LoginNavigator.refreshToken(
                                    activity.context,
                                    request,
                                    activity.refreshTokenObserver
                                )
                            } else {
                                LoginNavigator.signOut(activity.context)
                            }
                        } else {
                            // The seat layout is requested with whatever userid is stored, which
                            // may be blank.
                            var userid: String = PrefsHelper.getString(activity.context, "userid")
                            val seatReq = SeatReq(
                                ccode,
                                PID,
                                session_id,
                                strtimeData,
                                "5.29",
                                "android",
                                userid
                            )
                            // As in the branch above, the response is handled through
                            // activity.seatVM.
                            activity.seatVM.fetchSeatLayout(
                                LoginNavigator.getAuthorizationHeader(
                                    activity.context
                                ), seatReq
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // These writes run after the try whatever the network state or outcome; putObject
            // stores the whole ExpData under keyLocalMovieData.
            PrefsHelper.putObject(activity.context, expData, AppConstants.keyLocalMovieData)
            PrefsHelper.putString(activity.context, AppConstants.keyTimeStr, sessionData.time_str)
        } else {
            // Unreserved session: no login or token checks, only the ticket-types request.
            val cid: String = cid
            // This local shadows the sessionData property and holds the tapped session's id. The
            // property is reached through this.sessionData below.
            val sessionData = this.sessionData.session_id
            activity.cinemaId=cid
            activity.cinemaCode=ccode
            activity.sessionId=sessionData
            val sessionId: String = this.sessionData.session_id
            // Uses sessionData.time, whereas the reserved path reads time_str, showdate and
            // showtime.
            val showTime: String = this.sessionData.time
            val cinemaCode: String = ccode
            // Arguments in order: cinema code, cinema id, session id and show time.
            val unreserved = UnreservedReq(cinemaCode, cid, sessionId, showTime)
            // Offline, the activity ids are still updated but no request is made.
            if (AppHelper.isNetworkAvailable(activity.context)) {
                AppHelper.showProgressDialog(activity.context)
                // The result is handled through activity.unreserveVM.
                activity.unreserveVM.loadUnreservedTicketTypes(unreserved)
            }
        }
    }
}
