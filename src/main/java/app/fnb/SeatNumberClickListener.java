/*
 * Handles clicks on the seat-number screen of ChooseSearNumberActivity, and the action code picks
 * the behaviour. Action 0 copies the movie name into the title's content description, and action 1
 * goes back. Any other action requires a typed seat number, stores it with the screen, and opens
 * seat selection for the stored theatre, userid and showtime. For a user with a non-blank userid
 * and an empty booking reference, the stored tokens are checked first. That check may lead to a
 * token refresh through the activity's clickHandler or to a sign-out. Exceptions on this path are
 * caught and printed.
 */
package app.fnb;

import dialogs.DialogBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.clicks2.CommonUtils;
import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity;

public final class SeatNumberClickListener implements View.OnClickListener {
    /**
     * 0 sets accessibility text, 1 goes back, and any other value submits the seat number.
     */
    public final int action;
    public final ChooseSearNumberActivity activity;

    public SeatNumberClickListener(final ChooseSearNumberActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final ChooseSearNumberActivity $activity = this.activity;
        switch (action) {
            case 0: {
                final int defaultIndex = ChooseSearNumberActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter($activity, "this$0");
                // Gives the movie title a spoken description for accessibility services.
                $activity.getBinding().movieNameText.setContentDescription($activity.movieName);
                return;
            }
            case 1: {
                final int defaultIndex2 = ChooseSearNumberActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter($activity, "this$0");
                $activity.onBackPressed();
                return;
            }
            default: {
                final int defaultIndex3 = ChooseSearNumberActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter($activity, "this$0");
                // An empty seat field shows a dialog asking for the seat number, and no request is
                // made.
                if (!android.text.TextUtils.isEmpty($activity.getBinding().seatNumberInput.getText())) {
                    try {
                        final String app_KEY = AppConstants.APP_KEY;
                        final ChooseSearNumberActivity context = $activity.activity;
                        // The token checks run only for a non-blank userid with an empty booking
                        // reference. Any other case goes straight to seat selection without
                        // checking tokens.
                        if (!StringsKt.isBlank(PrefsHelper.getString(context, "userid")) && PrefsHelper.getString(context, "userid").length() > 0 && PrefsHelper.getString(context, AppConstants.PREF_BOOKING_REF).equals("")) {
                            final ApiInterface apiClient = ApiHolder.apiClient;
                            // A true result for the access token lets the request go ahead. A
                            // false result moves on to the same check on the refresh token below.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, AppConstants.PREF_TOKEN))) {
                                // seatdetails stores the screen and the seat joined by a hyphen,
                                // so screen 5 with seat A12 becomes "5-A12".
                                PrefsHelper.setString(context, "seatdetails", $activity.screen + "-" + $activity.getBinding().seatNumberInput.getText());
                                // Only this path also stores the bare seat under "FNBSeat number";
                                // the path below does not.
                                PrefsHelper.setString(context, "FNBSeat number", String.valueOf($activity.getBinding().seatNumberInput.getText()));
                                // Without a network nothing is sent and no message is shown,
                                // although the seat preferences are already written.
                                if (AppHelper.isNetworkAvailable(context)) {
                                    AppHelper.showProgressDialog(context);
                                    LoginNavigator.openSeatSelection(context, new TimeSlotsforshowtimeReq("1", PrefsHelper.getString(context, AppConstants.FNB_THEATRE_CODE), PrefsHelper.getString(context, "userid"), PrefsHelper.getString(context, "fnbshowtime"), "5.29", "android"), $activity.image, $activity.movieName, $activity.cinemaName, $activity.date, $activity.time, $activity.expImage, $activity.expName, $activity.singleLogo, $activity.adaParam, LoginNavigator.getAuthorizationHeader(context));
                                }
                            }
                            else {
                                final String pref_REFRESH_TOKEN = AppConstants.PREF_REFRESH_TOKEN;
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, pref_REFRESH_TOKEN))) {
                                    // The stored refresh token is sent, and the activity's
                                    // clickHandler is passed along for the refresh result.
                                    final RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getString(context, pref_REFRESH_TOKEN));
                                    LoginNavigator.refreshToken(context, refreshTokenRequest, $activity.clickHandler);
                                }
                                else {
                                    // Reached when both token checks return false.
                                    LoginNavigator.signOut(context);
                                }
                            }
                        }
                        else {
                            PrefsHelper.setString(context, "seatdetails", $activity.screen + "-" + $activity.getBinding().seatNumberInput.getText());
                            if (AppHelper.isNetworkAvailable(context)) {
                                AppHelper.showProgressDialog(context);
                                final TimeSlotsforshowtimeReq timeSlotsforshowtimeReq = new TimeSlotsforshowtimeReq("1", PrefsHelper.getString(context, AppConstants.FNB_THEATRE_CODE), PrefsHelper.getString(context, "userid"), PrefsHelper.getString(context, "fnbshowtime"), "5.29", "android");
                                final ApiInterface apiClient2 = ApiHolder.apiClient;
                                LoginNavigator.openSeatSelection(context, timeSlotsforshowtimeReq, $activity.image, $activity.movieName, $activity.cinemaName, $activity.date, $activity.time, $activity.expImage, $activity.expName, $activity.singleLogo, $activity.adaParam, LoginNavigator.getAuthorizationHeader(context));
                            }
                        }
                    }
                    catch (Exception ex) {
                        // Any exception here is only printed, so the user sees no message and the
                        // progress dialog state is left as it was.
                        ex.printStackTrace();
                    }
                }
                else {
                    DialogBuilder.create($activity, "Please enter Seat Number", null, AlertDismissAction.action15).show();
                }
                return;
            }
        }
    }
}
