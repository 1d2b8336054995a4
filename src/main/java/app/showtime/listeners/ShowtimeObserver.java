/*
 * Reacts to LiveData emissions for ShowtimeActivity, with the constructor's mode deciding how each
 * emitted value is cast and handled. Modes 0 and 1 pass a String result through handleResult. Mode
 * 2 takes a subscriber validation response, mode 3 an unreserved-seat lock response and mode 4
 * movie details, while any other mode takes a seat layout response that opens SeatLayoutActivity.
 * Most paths end in one of three steps, chosen from values stored through PrefsHelper: a
 * seat-layout request on activity.seatVM, a token refresh through LoginNavigator, or sign-out. The
 * activity's hasRetried flag is shared state: once a path sets it, a later mode-1 result other
 * than USER_NOT_FOUND shows an alert instead of another retry.
 */
package app.showtime.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.injin.Cinema;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Films;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SelectedData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Session;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import java.util.Locale;
import java.util.Objects;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;
import kotlin.text.StringsKt;
import android.text.TextUtils;

/**
 * LiveData observer for ShowtimeActivity; the mode selects which response is handled.
 */
public final class ShowtimeObserver implements Observer {
   /**
    * Fixed per instance. Values 0 to 4 have their own cases in onChanged and every other value
    * falls into the seat-layout default, while handleResult treats only 0 apart from all other
    * values.
    */
   public final int mode;
   /**
    * Supplies the binding, context, booking fields and seatVM that every branch uses, and holds
    * the hasRetried flag that the branches read and set.
    */
   public final ShowtimeActivity activity;

   public ShowtimeObserver(ShowtimeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Handles a String result. In mode 0 it always ends in a non-cancelable alert. In any other
    * mode it retries the seat layout, validates a subscriber, refreshes a token, signs out or
    * alerts, depending on the result text, activity.hasRetried and stored preferences; nothing
    * here is wrapped in a try, so exceptions reach the caller.
    */
   public final void handleResult(String result) {
      ShowtimeActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            try {
               // The shared dialog is dismissed only when it exists and is showing; an exception
               // from dismissing is printed and ignored, so the loading views below are still
               // hidden.
               Dialog dialog = ProgressDialogHolder.dialog;
               if (dialog != null && dialog.isShowing()) {
                  ProgressDialogHolder.dialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            activity.getBinding().loadingView.setVisibility(View.GONE);
            activity.getBinding().loadingOverlay.setVisibility(View.GONE);
            // setCancelable(false) is applied to the dialog returned by show(), so the alert can
            // only be closed through its ShowtimeAlertLambda action built with mode 1.
            DialogBuilder.createAlert(activity, "No Showtimes Available", null, new ShowtimeAlertLambda(activity, 1)).show().setCancelable(false);
            return;
         default:
            AppHelper.dismissProgressDialog();
            activity.getBinding().loadingView.setVisibility(View.GONE);
            activity.getBinding().loadingOverlay.setVisibility(View.GONE);
            // USER_NOT_FOUND is checked before hasRetried, so this result retries the seat layout
            // every time it arrives, even after an earlier retry has set the flag.
            if (Objects.equals(result, "USER_NOT_FOUND")) {
               // Store the new token expiry time as now plus the saved validity duration
               double now = System.currentTimeMillis();
               // Example: a saved validity of "500" and a current time of 1000 ms give 1500.0,
               // which is stored as "1500.0". A non-numeric saved validity makes parseDouble throw
               // NumberFormatException, which this method does not catch.
               double expiry = Double.parseDouble(PrefsHelper.getString(activity.context, AppConstants.KEY_TOKEN_VALIDITY)) + now;
               PrefsHelper.putString(activity.context, AppConstants.KEY_TOKEN_EXPIRY_TIME, String.valueOf(expiry));
               // Overwrites the stored validation response with an empty string before the retry
               // below.
               PrefsHelper.putObject(activity.context, "", AppConstants.KEY_VALIDATE_RESPONSE);
               // The progress dialog is shown before any branch below runs, including the sign-out
               // branch.
               AppHelper.showProgressDialog(activity.context);
               // This three-way decision recurs throughout the class. For a non-blank stored
               // userid with an empty login mode, a true isTokenExpired on the access token
               // fetches the seat layout at once. Otherwise a true result on the refresh token
               // starts a refresh reported to refreshTokenObserver, and if neither is true the
               // user is signed out. A blank userid or a non-empty login mode skips the checks.
               if (!StringsKt.isBlank(PrefsHelper.getString(activity.context, "userid"))
                     && PrefsHelper.getString(activity.context, "userid").length() > 0
                     && PrefsHelper.getString(activity.context, AppConstants.KEY_LOGIN_MODE).equals("")) {
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_ACCESS_TOKEN))) {
                     // Every seat-layout request in this class is built the same way: the
                     // activity's cinema code, cinema id, session id and time string, two fixed
                     // literals and the stored userid.
                     SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                     activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
                     return;
                  }
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                     RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                     LoginNavigator.refreshToken(activity.context, request, activity.refreshTokenObserver);
                     return;
                  }
                  LoginNavigator.signOut(activity.context);
                  return;
               }
               // Reached when no userid is stored or a login mode is set; the request goes out
               // with whatever header getAuthorizationHeader returns.
               SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
               activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
            } else if (activity.hasRetried) {
               DialogBuilder.createAlert(activity, "No Showtimes Available", null, DialogActionLambda.alertSecond).show().setCancelable(false);
            } else if (Objects.equals(result, "500")) {
               if (!StringsKt.isBlank(PrefsHelper.getString(activity.context, "userid"))
                     && PrefsHelper.getString(activity.context, "userid").length() > 0
                     && PrefsHelper.getString(activity.context, AppConstants.KEY_LOGIN_MODE).equals("")) {
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_ACCESS_TOKEN))) {
                     AppHelper.showProgressDialog(activity.context);
                     SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                     activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
                     return;
                  }
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                     RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                     LoginNavigator.refreshToken(activity.context, request, activity.refreshTokenObserver);
                     return;
                  }
                  LoginNavigator.signOut(activity.context);
                  return;
               }
               SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
               activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
            } else {
               // Subscribers are validated first when subscription support is enabled
               if (Objects.equals(activity.enable_subscription_support, AppConstants.SUBSCRIPTION_ENABLED)) {
                  if (PrefsHelper.getString(activity.context, AppConstants.KEY_SUBSCRIPTION_TOKEN).length() > 0) {
                     // When isTokenExpired reports true for the subscription token, a validation
                     // request is sent and the method returns without setting hasRetried.
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_SUBSCRIPTION_TOKEN))) {
                        String subscriptionId = PrefsHelper.getString(activity.context, AppConstants.KEY_SUBSCRIPTION_ID);
                        String subscriberId = PrefsHelper.getString(activity.context, AppConstants.subscriberIdKey);
                        Cinema cinema = new Cinema(activity.cinemaCode);
                        Films films = new Films(PrefsHelper.getBoolean(activity.context, AppConstants.KEY_FILMS_FLAG));
                        Session session = new Session(activity.sessionId, activity.showDate, activity.showTime);
                        // Only the comparison uses the upper-cased format; the concatenation uses
                        // the stored format as is. Example: format "3d" with screen type "IMAX"
                        // gives "3dIMAX", while format "2D" gives just "IMAX".
                        String format = PrefsHelper.getString(activity.context, AppConstants.KEY_MOVIE_FORMAT).toUpperCase(Locale.ROOT);
                        String screenType;
                        if (Objects.equals(format, "3D")) {
                           screenType = new StringBuilder()
                                 .append(PrefsHelper.getString(activity.context, AppConstants.KEY_MOVIE_FORMAT))
                                 .append("")
                                 .append(PrefsHelper.getString(activity.context, AppConstants.KEY_SCREEN_TYPE))
                                 .toString();
                        } else {
                           screenType = PrefsHelper.getString(activity.context, AppConstants.KEY_SCREEN_TYPE);
                        }
                        SelectedData data = new SelectedData(cinema, screenType, films, session);
                        // The request carries the subscriber id, the subscription id and the
                        // selected cinema, screen type, films flag and session, along with two
                        // fixed literal arguments.
                        ValidateRequest req = new ValidateRequest(subscriberId, "10001", true, data, subscriptionId);
                        // The subscription token goes in a Bearer header, not the header from
                        // getAuthorizationHeader used for seat-layout requests.
                        activity.seatVM.validateSubscriber("Bearer ".concat(PrefsHelper.getString(activity.context, AppConstants.KEY_SUBSCRIPTION_TOKEN)), req);
                        return;
                     }
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                        AppHelper.showProgressDialog(activity.context);
                        RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                        // This refresh reports to subscriptionRefreshObserver, not the
                        // refreshTokenObserver used by every other refresh call in this class.
                        LoginNavigator.refreshToken(activity.context, request, activity.subscriptionRefreshObserver);
                        return;
                     }
                     // Sign-out happens here when neither the subscription-token check nor the
                     // refresh-token check reports true.
                     LoginNavigator.signOut(activity.context);
                     return;
                  }
               }
               // The flag is set before the request, so the next result reaching handleResult
               // shows the alert rather than retrying again, unless that result is USER_NOT_FOUND.
               activity.hasRetried = true;
               if (!StringsKt.isBlank(PrefsHelper.getString(activity.context, "userid"))
                     && PrefsHelper.getString(activity.context, "userid").length() > 0
                     && PrefsHelper.getString(activity.context, AppConstants.KEY_LOGIN_MODE).equals("")) {
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_ACCESS_TOKEN))) {
                     SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                     activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
                     return;
                  }
                  if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                     RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                     LoginNavigator.refreshToken(activity.context, request, activity.refreshTokenObserver);
                     return;
                  }
                  LoginNavigator.signOut(activity.context);
                  return;
               }
               SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
               activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
            }
            return;
      }
   }

   /**
    * Casts the emitted value according to mode before entering any try block, so a value of the
    * wrong type throws ClassCastException to the caller. Failures inside cases 2 to 4 and the
    * default case are printed and swallowed.
    */
   @Override
   public final void onChanged(Object obj) {
      ShowtimeActivity activity = this.activity;
      switch (this.mode) {
         // Modes 0 and 1 both forward the String; handleResult itself tells them apart.
         case 0:
            handleResult((String) obj);
            return;
         case 1:
            handleResult((String) obj);
            return;
         case 2: {
            ValidateResponse resp = (ValidateResponse) obj;
            try {
               // Only status "200" stores ticket ids and the response. Both branches then set
               // hasRetried and run the same seat-layout decision.
               if (Objects.equals(resp.getStatus(), "200")) {
                  // Each tier stores only the first ticket id of its first entry, and only when
                  // the list is non-null and non-empty and that entry's id list is non-empty. A
                  // null data object or id list throws, the catch below prints it, and no
                  // seat-layout request follows.
                  if (resp.getData().getPrimary() != null && !resp.getData().getPrimary().isEmpty() && !resp.getData().getPrimary().get(0).getTckId().isEmpty()) {
                     PrefsHelper.putString(activity.context, AppConstants.KEY_PRIMARY_TICKET_ID, resp.getData().getPrimary().get(0).getTckId().get(0).toString());
                  }

                  if (resp.getData().getSecondary() != null && !resp.getData().getSecondary().isEmpty() && !resp.getData().getSecondary().get(0).getTckId().isEmpty()) {
                     PrefsHelper.putString(activity.context, AppConstants.KEY_SECONDARY_TICKET_ID, resp.getData().getSecondary().get(0).getTckId().get(0).toString());
                  }

                  if (resp.getData().getTertiary() != null && !resp.getData().getTertiary().isEmpty() && !resp.getData().getTertiary().get(0).getTckId().isEmpty()) {
                     PrefsHelper.putString(activity.context, AppConstants.KEY_TERTIARY_TICKET_ID, resp.getData().getTertiary().get(0).getTckId().get(0).toString());
                  }

                  // Persists the whole response under the validation key, replacing the empty
                  // string that the USER_NOT_FOUND path writes there.
                  PrefsHelper.putObject(activity.context, resp, AppConstants.KEY_VALIDATE_RESPONSE);
                  activity.hasRetried = true;
                  if (!StringsKt.isBlank(PrefsHelper.getString(activity.context, "userid"))
                        && PrefsHelper.getString(activity.context, "userid").length() > 0
                        && PrefsHelper.getString(activity.context, AppConstants.KEY_LOGIN_MODE).equals("")) {
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_ACCESS_TOKEN))) {
                        SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                        activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
                        return;
                     }
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                        RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                        LoginNavigator.refreshToken(activity.context, request, activity.refreshTokenObserver);
                        return;
                     }
                     LoginNavigator.signOut(activity.context);
                     return;
                  }
                  SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                  activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
               } else {
                  activity.hasRetried = true;
                  if (!StringsKt.isBlank(PrefsHelper.getString(activity.context, "userid"))
                        && PrefsHelper.getString(activity.context, "userid").length() > 0
                        && PrefsHelper.getString(activity.context, AppConstants.KEY_LOGIN_MODE).equals("")) {
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_ACCESS_TOKEN))) {
                        SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                        activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
                        return;
                     }
                     if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN))) {
                        RefreshTokenRequest request = new RefreshTokenRequest(PrefsHelper.getString(activity.context, AppConstants.KEY_REFRESH_TOKEN));
                        LoginNavigator.refreshToken(activity.context, request, activity.refreshTokenObserver);
                        return;
                     }
                     LoginNavigator.signOut(activity.context);
                     return;
                  }
                  SeatReq req = new SeatReq(activity.cinemaCode, activity.cinemaId, activity.sessionId, activity.timeStr, "5.29", "android", PrefsHelper.getString(activity.context, "userid"));
                  activity.seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(activity.context), req);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 3: {
            LockUnreservedResp lockResp = (LockUnreservedResp) obj;
            try {
               // On success the seat info and the full response are stored, and ShowtimeUiRunnable
               // with mode 0 runs after 2000 ms on the main looper. The progress dialog is not
               // dismissed in this branch.
               if (lockResp.getSTATUS()) {
                  PrefsHelper.putString(activity.context, AppConstants.KEY_SEAT_INFO, lockResp.getDATA().getReceipt().getSeatinfo());
                  PrefsHelper.putObject(activity.context, lockResp, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE);
                  new Handler(Looper.getMainLooper()).postDelayed(new ShowtimeUiRunnable(activity, 0), 2000L);
               } else {
                  try {
                     Dialog dialog = ProgressDialogHolder.dialog;
                     if (dialog != null && dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  // On failure the dialog is dismissed and the server message shown as a short
                  // toast. A null DATA throws inside the outer try and is only printed.
                  Toast.makeText(activity, lockResp.getDATA().getMessage(), Toast.LENGTH_SHORT).show();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 4: {
            ShowtimeMDResp detailResp = (ShowtimeMDResp) obj;
            try {
               // Any exception from applying the movie details is printed and otherwise ignored.
               activity.setMovieDetails(detailResp);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         // Every mode other than 0 to 4 treats the value as a seat layout response.
         default: {
            SeatResp seatResp = (SeatResp) obj;
            try {
               Dialog dialog = ProgressDialogHolder.dialog;
               if (dialog != null && dialog.isShowing()) {
                  ProgressDialogHolder.dialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            try {
               // A false status shows the server message in an alert; a true status stores the
               // response and opens SeatLayoutActivity. A null DATA or another exception is
               // printed, and neither happens.
               if (!seatResp.getSTATUS()) {
                  DialogBuilder.createAlert(activity, seatResp.getDATA().getMessage(), null, DialogActionLambda.alertFifth).show();
               } else {
                  // The seat layout itself is passed through PrefsHelper under KEY_SEAT_RESPONSE,
                  // not in the intent.
                  PrefsHelper.putObject(activity.context, seatResp, AppConstants.KEY_SEAT_RESPONSE);
                  Intent intent = new Intent(activity.context, SeatLayoutActivity.class);
                  // Extras are read back by key, so renaming any key here needs the same change
                  // where SeatLayoutActivity reads it.
                  intent.putExtra("cid", activity.cinemaId);
                  intent.putExtra("ccode", activity.cinemaCode);
                  intent.putExtra("sessionid", activity.sessionId);
                  intent.putExtra("timestr", activity.timeStr);
                  intent.putExtra("mname", activity.movieName);
                  // The cinema name comes from the shared AppConstants.cinemaName, not from a
                  // field of this activity.
                  intent.putExtra("cname", AppConstants.cinemaName);
                  intent.putExtra("expimage", activity.expImage);
                  intent.putExtra("exprience_single_logo", activity.experienceSingleLogo);
                  intent.putExtra("imgurl", activity.imageUrl);
                  intent.putExtra("adaparam", activity.adaParam);
                  // showdate and showtime are the same activity fields used to build the
                  // subscriber Session in handleResult.
                  intent.putExtra("showdate", activity.showDate);
                  intent.putExtra("showtime", activity.showTime);
                  activity.startActivity(intent);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
