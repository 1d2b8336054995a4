/*
 * Reacts to the show-time screen's LiveData results and leads the user on to seat selection. Each
 * instance is tied to one activity and a fixed kind. Kind 0 handles an error string by requesting
 * the seat layout again after a USER_NOT_FOUND reply, and kind 1 answers any error string with a
 * no-showtime dialog. Kind 2 stores ticket ids from a validation response and then requests the
 * seat layout. Every other kind takes the SeatResp and opens SeatLayoutActivity or an error
 * dialog. All state lives in the activity's fields and in PrefsHelper preferences.
 */
package app.showtime;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Primary;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Secondary;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Tertiary;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import app.net.AppHelper;
import progress.ProgressDialogHolder;
import kotlin.text.StringsKt;
import android.text.TextUtils;

/**
 * As a raw Observer, onChanged casts its argument according to kind, so an instance registered on
 * data of another type ends in a ClassCastException.
 */
public final class ShowTimeObserver implements Observer {
    public final int kind;

    public final TheatreShowTimeNewActivity activity;

    public ShowTimeObserver(TheatreShowTimeNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Shared by kinds 0 and 1; the switch tests kind again, so for kind 1 the message is never
     * read and only the no-showtime dialog appears.
     */
    public final void handleResult(String message) {
        int kind = this.kind;
        TheatreShowTimeNewActivity theatreShowTimeNewActivity = this.activity;
        switch (kind) {
            case 0:
                AppHelper.dismissProgressDialog();
                // Any other message leads to the internal-server-error dialog; a null message
                // throws a NullPointerException from equals.
                if (message.equals("USER_NOT_FOUND")) {
                    String empty = "";
                    // An empty string is saved under responseKey, the same key kind 2 uses for its
                    // ValidateResponse, before the progress dialog is shown and a new seat request
                    // is made.
                    PrefsHelper.save(theatreShowTimeNewActivity.activityContext, "", AppConstants.responseKey);
                    TheatreShowTimeNewActivity context = theatreShowTimeNewActivity.activityContext;
                    AppHelper.showProgressDialog(context);
                    // The new expiry is the current time in milliseconds plus the stored offset,
                    // kept as a double. With a current time of 1000000000000 and an offset of
                    // 3600000, the saved string is 1.0000036E12, because String.valueOf on a
                    // double this large uses exponent notation.
                    double currentTimeMillis = System.currentTimeMillis();
                    String expiryOffsetKey = AppConstants.expiryOffsetKey;
                    // If the value stored under expiryOffsetKey is not a number, parseDouble
                    // throws NumberFormatException; neither this method nor onChanged catches it,
                    // so no request is made.
                    double expiryOffset = Double.parseDouble(PrefsHelper.getString(context, expiryOffsetKey));
                    double expiry = currentTimeMillis + expiryOffset;
                    PrefsHelper.saveString(context, AppConstants.expiryKey, String.valueOf(expiry));
                    String userIdKey = "userid";
                    // The token checks run only for a user with a non-empty userid and an empty
                    // stored booking id; otherwise the else branch requests the seat layout at
                    // once.
                    if (!TextUtils.isEmpty(PrefsHelper.getString(context, "userid")) && PrefsHelper.getString(context, userIdKey).length() > 0 && PrefsHelper.getString(context, AppConstants.bookingIdKey).equals(empty)) {
                        ApiInterface apiClient = ApiHolder.apiClient;
                        // A true result from isTokenExpired on the access token leads straight to
                        // the seat request. False moves on to the refresh token, where true starts
                        // a refresh reported to the activity's refreshTokenCallback and false
                        // signs the user out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, AppConstants.accessTokenKey))) {
                            // The request carries the activity's cinema, session and time fields,
                            // the fixed values "5.29" and "android", and the stored user id.
                            SeatReq seatReq = new SeatReq(theatreShowTimeNewActivity.cinemaCode, theatreShowTimeNewActivity.cinemaId, theatreShowTimeNewActivity.sessionId, theatreShowTimeNewActivity.timeStr, "5.29", "android", PrefsHelper.getString(context, userIdKey));
                            SeatVM seatVM = theatreShowTimeNewActivity.seatVM;
                            seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(context), seatReq);
                        } else {
                            String refreshTokenKey = AppConstants.refreshTokenKey;
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context, refreshTokenKey))) {
                                LoginNavigator.refreshToken(context, new RefreshTokenRequest(PrefsHelper.getString(context, refreshTokenKey)), theatreShowTimeNewActivity.refreshTokenCallback);
                            } else {
                                LoginNavigator.signOut(context);
                            }
                        }
                    } else {
                        // Reached when no user id is stored or a booking id is present; the
                        // request is built the same way from whatever user id is stored.
                        SeatReq seatReq2 = new SeatReq(theatreShowTimeNewActivity.cinemaCode, theatreShowTimeNewActivity.cinemaId, theatreShowTimeNewActivity.sessionId, theatreShowTimeNewActivity.timeStr, "5.29", "android", PrefsHelper.getString(context, userIdKey));
                        SeatVM seatVM2 = theatreShowTimeNewActivity.seatVM;
                        ApiInterface apiClient2 = ApiHolder.apiClient;
                        seatVM2.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(context), seatReq2);
                    }
                } else {
                    // The incoming message is not shown; the user sees the generic
                    // internal-server-error text.
                    String string = theatreShowTimeNewActivity.getString(R.string.ohinternalservererror);
                    DialogBuilder.build(theatreShowTimeNewActivity, string, null, DialogCallbacks2.GENERIC_ERROR).show();
                }
                break;
            default:
                try {
                    // Closes the dialog held in ProgressDialogHolder if it is showing; a failure
                    // here is only printed, so the no-showtime dialog below still appears.
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = ProgressDialogHolder.dialog;
                        shownDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String string2 = theatreShowTimeNewActivity.getString(R.string.no_showtime_available);
                DialogBuilder.build(theatreShowTimeNewActivity, string2, null, DialogCallbacks2.NO_SHOWTIME).show();
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        TheatreShowTimeNewActivity theatreShowTimeNewActivity = this.activity;
        // kinds 0 and 1 observe error strings, 2 a ValidateResponse, the rest a SeatResp
        switch (kind) {
            case 0:
                handleResult((String) obj);
                break;
            case 1:
                handleResult((String) obj);
                break;
            case 2:
                // The cast sits outside the try, so a payload of the wrong type escapes. Errors
                // after the cast are printed and end the handler before any seat request.
                ValidateResponse validateResponse = (ValidateResponse) obj;
                try {
                    // Ticket ids and the response are stored only when the status is the string
                    // "200"; any other status stores nothing.
                    if ("200".equals(validateResponse.getStatus())) {
                        // For each of the primary, secondary and tertiary lists, only the first
                        // ticket id of the first entry is saved, and only when the list and that
                        // id list are non-empty. For example, primary entries [["A","B"],["C"]]
                        // store "A" under primaryTckKey.
                        if (validateResponse.getData().getPrimary() != null && !validateResponse.getData().getPrimary().isEmpty() && !((Primary) validateResponse.getData().getPrimary().get(0)).getTckId().isEmpty()) {
                            String key = AppConstants.primaryTckKey;
                            String tckId = ((String) ((Primary) validateResponse.getData().getPrimary().get(0)).getTckId().get(0)).toString();
                            PrefsHelper.saveString(theatreShowTimeNewActivity.activityContext, key, tckId);
                        }
                        if (validateResponse.getData().getSecondary() != null && !validateResponse.getData().getSecondary().isEmpty() && !((Secondary) validateResponse.getData().getSecondary().get(0)).getTckId().isEmpty()) {
                            String key = AppConstants.secondaryTckKey;
                            String tckId = ((String) ((Secondary) validateResponse.getData().getSecondary().get(0)).getTckId().get(0)).toString();
                            PrefsHelper.saveString(theatreShowTimeNewActivity.activityContext, key, tckId);
                        }
                        if (validateResponse.getData().getTertiary() != null && !validateResponse.getData().getTertiary().isEmpty() && !((Tertiary) validateResponse.getData().getTertiary().get(0)).getTckId().isEmpty()) {
                            String key = AppConstants.tertiaryTckKey;
                            String tckId = ((String) ((Tertiary) validateResponse.getData().getTertiary().get(0)).getTckId().get(0)).toString();
                            PrefsHelper.saveString(theatreShowTimeNewActivity.activityContext, key, tckId);
                        }
                        // The whole response is saved after the three ticket ids, so it is stored
                        // even when no tier had a ticket id.
                        PrefsHelper.save(theatreShowTimeNewActivity.activityContext, validateResponse, AppConstants.responseKey);
                    } else {
                        String appKey = AppConstants.appKey;
                    }
                    // the seat layout is requested whatever the validation status
                    boolean hasUserId = !TextUtils.isEmpty(PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, "userid"));
                    String userIdKey = "userid";
                    String empty = "";
                    // Same choice as in handleResult: token checks for a user with a userid and no
                    // stored booking id, otherwise an immediate seat request.
                    if (hasUserId && PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, userIdKey).length() > 0 && PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, AppConstants.bookingIdKey).equals(empty)) {
                        ApiInterface apiClient = ApiHolder.apiClient;
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, AppConstants.accessTokenKey))) {
                            SeatReq seatReq = new SeatReq(theatreShowTimeNewActivity.cinemaCode, theatreShowTimeNewActivity.cinemaId, theatreShowTimeNewActivity.sessionId, theatreShowTimeNewActivity.timeStr, "5.29", "android", PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, userIdKey));
                            SeatVM seatVM = theatreShowTimeNewActivity.seatVM;
                            seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(theatreShowTimeNewActivity.activityContext), seatReq);
                        } else {
                            String refreshTokenKey = AppConstants.refreshTokenKey;
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, refreshTokenKey))) {
                                LoginNavigator.refreshToken(theatreShowTimeNewActivity.activityContext, new RefreshTokenRequest(PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, refreshTokenKey)), theatreShowTimeNewActivity.refreshTokenCallback);
                            } else {
                                LoginNavigator.signOut(theatreShowTimeNewActivity.activityContext);
                            }
                        }
                    } else {
                        SeatReq seatReq2 = new SeatReq(theatreShowTimeNewActivity.cinemaCode, theatreShowTimeNewActivity.cinemaId, theatreShowTimeNewActivity.sessionId, theatreShowTimeNewActivity.timeStr, "5.29", "android", PrefsHelper.getString(theatreShowTimeNewActivity.activityContext, userIdKey));
                        SeatVM seatVM2 = theatreShowTimeNewActivity.seatVM;
                        ApiInterface apiClient2 = ApiHolder.apiClient;
                        seatVM2.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(theatreShowTimeNewActivity.activityContext), seatReq2);
                    }
                    // This return keeps case 2 from falling through into the default branch, which
                    // would cast the ValidateResponse to SeatResp.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here also prevents that fall-through after a printed failure.
                    return;
                }
            default:
                // Any kind other than 0 to 2 carries the seat-layout reply. The progress dialog is
                // closed first, so it goes away whether the reply succeeded or not.
                SeatResp seatResp = (SeatResp) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = ProgressDialogHolder.dialog;
                        shownDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success the reply is stored under KEY_SEAT_RESPONSE and the activity's
                // session details go to SeatLayoutActivity as the intent extras below. A new
                // activity starts for each successful reply observed.
                if (seatResp.getSTATUS()) {
                    PrefsHelper.save(theatreShowTimeNewActivity.activityContext, seatResp, AppConstants.KEY_SEAT_RESPONSE);
                    Intent intent = new Intent(theatreShowTimeNewActivity.activityContext, (Class<?>) SeatLayoutActivity.class);
                    intent.putExtra("cid", theatreShowTimeNewActivity.cinemaId);
                    intent.putExtra("ccode", theatreShowTimeNewActivity.cinemaCode);
                    intent.putExtra("sessionid", theatreShowTimeNewActivity.sessionId);
                    intent.putExtra("timestr", theatreShowTimeNewActivity.timeStr);
                    intent.putExtra("mname", theatreShowTimeNewActivity.movieName);
                    intent.putExtra("cname", theatreShowTimeNewActivity.cinemaName);
                    intent.putExtra("expimage", theatreShowTimeNewActivity.expImage);
                    intent.putExtra("imgurl", theatreShowTimeNewActivity.imageUrl);
                    intent.putExtra("adaparam", theatreShowTimeNewActivity.adaParam);
                    theatreShowTimeNewActivity.startActivity(intent);
                } else {
                    // On failure the server's message from DATA is shown unchanged.
                    DialogBuilder.build(theatreShowTimeNewActivity, seatResp.getDATA().getMessage(), null, DialogCallbacks2.SEAT_ERROR).show();
                }
                break;
        }
    }
}
