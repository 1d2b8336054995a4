/*
 * Handles the back, pick-up and delivery choices on PickupDeliveryActivity, recording the chosen
 * order type in AppConstants.fnbOrderType and the method text in PrefsHelper. Pick-up and delivery
 * both branch on whether a non-blank user id is stored. Signed-in users go through LoginNavigator
 * token checks that send a request, start a token refresh or sign out, while other users go
 * straight to the request. Pick-up always asks FoodVM for time slots. Delivery asks LoginNavigator
 * to check the showtime when the activity's confirmationStatus is yes, and otherwise asks FoodVM
 * for the booking list. A concession popup can come before the delivery flow.
 */
package app.fnb;

import kotlin.text.StringsKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;

import app.clicks.ActionClickListener;
import app.clicks2.ClickDispatcher;
import compat.ColorResolver;
import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PickupDeliveryClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed per button at construction, and onClick switches on it.
     */
    public final int action;
    public final PickupDeliveryActivity activity;

    public PickupDeliveryClickListener(PickupDeliveryActivity pickupDeliveryActivity, int i) {
        this.action = i;
        this.activity = pickupDeliveryActivity;
    }

    // action 0: back, 1: pick-up at counter, anything else: delivery to the seat
    @Override
    public final void onClick(View view) {
        // This is only assigned in the concession popup branch.
        Dialog dialog;
        PickupDeliveryActivity pickupDeliveryActivity = this.activity;
        int i = this.action;
        switch (i) {
            case 0:
                pickupDeliveryActivity.onBackPressed();
                return;
            case 1:
                // The type is set before any check, so it changes even when no request is sent
                // later.
                AppConstants.fnbOrderType = "pickup";
                PickupDeliveryActivity pickupDeliveryActivity2 = pickupDeliveryActivity.activity;
                PrefsHelper.setString(pickupDeliveryActivity2, "FNBOrder Method", "Pick-up at counter");
                // The order method is logged only when confirmationStatus is exactly yes.
                if (Intrinsics.areEqual(pickupDeliveryActivity.confirmationStatus, "yes")) {
                    pickupDeliveryActivity.logOrderMethod();
                }
                // A non-blank user id marks a signed-in user, while a blank or empty id skips the
                // token checks and takes the guest path further down.
                if (!StringsKt.isBlank(PrefsHelper.getString(pickupDeliveryActivity2, "userid"))) {
                    if (PrefsHelper.getString(pickupDeliveryActivity2, "userid").length() > 0) {
                        // When isTokenExpired returns true for the stored access token, the
                        // time-slot request is sent; otherwise the refresh token is tested next.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.accessTokenKey))) {
                            // The booking id and seat details are cleared before the network
                            // check, so they are emptied even if no request goes out.
                            PrefsHelper.setString(pickupDeliveryActivity2, "bookinginfoid", "");
                            PrefsHelper.setString(pickupDeliveryActivity2, "seatdetails", "");
                            if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                                AppHelper.showProgressDialog(pickupDeliveryActivity2);
                                String str = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                                String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                                // The arguments are two fixed strings, a fixed 1, the theatre
                                // code, the user id and the activity's postTime;
                                // TimeSlotsforshowtimeReq below takes the same values in a
                                // different order.
                                TimeSlotReq timeSlotReq = new TimeSlotReq("android", "5.29", "1", str, userId, pickupDeliveryActivity.postTime);
                                FoodVM foodVM = pickupDeliveryActivity.foodVM;
                                // The header comes from LoginNavigator, and the result arrives
                                // through FoodVM rather than through this listener.
                                foodVM.fetchTimeSlots(LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2), timeSlotReq);
                            }
                            return;
                        }
                        // This is reached when the access-token check returned false. A true
                        // result for the refresh token starts a refresh that is handed the
                        // activity's deliveryListener, and nothing is fetched in this click.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.refreshTokenKey))) {
                            String refreshToken = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.refreshTokenKey);
                            LoginNavigator.refreshToken(pickupDeliveryActivity2, new RefreshTokenRequest(refreshToken), pickupDeliveryActivity.deliveryListener);
                            return;
                        }
                        // Both token checks returned false, so the user is signed out instead of
                        // ordering.
                        LoginNavigator.signOut(pickupDeliveryActivity2);
                        return;
                    }
                }
                // On the guest path the stored data is cleared and time slots are requested as
                // above without any token checks; the header still comes from
                // getAuthorizationHeader.
                PrefsHelper.setString(pickupDeliveryActivity2, "bookinginfoid", "");
                PrefsHelper.setString(pickupDeliveryActivity2, "seatdetails", "");
                if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                    AppHelper.showProgressDialog(pickupDeliveryActivity2);
                    String str = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                    String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                    TimeSlotReq timeSlotReq2 = new TimeSlotReq("android", "5.29", "1", str, userId, pickupDeliveryActivity.postTime);
                    FoodVM foodVM2 = pickupDeliveryActivity.foodVM;
                    foodVM2.fetchTimeSlots(LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2), timeSlotReq2);
                }
                return;
            default:
                // The popup needs concessionFlag equal to 1 and a non-null, non-empty popupText; a
                // missing text falls through to plain delivery.
                if (Intrinsics.areEqual(pickupDeliveryActivity.concessionFlag, "1")) {
                    String str2 = pickupDeliveryActivity.popupText;
                    if (!(str2 == null || str2.length() == 0)) {
                        PickupDeliveryActivity pickupDeliveryActivity3 = pickupDeliveryActivity.activity;
                        // The order type becomes concession, and the delivery assignment below is
                        // skipped because this branch returns.
                        AppConstants.fnbOrderType = "concession";
                        View inflate = LayoutInflater.from(pickupDeliveryActivity3).inflate(R.layout.concession_pickup_and_delivery, null);
                        dialog = new AlertDialog.Builder(pickupDeliveryActivity3).setView(inflate).create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background means only the inflated layout is
                            // drawn, without the default dialog frame.
                            window.setBackgroundDrawable(new ColorDrawable(ColorResolver.getColor(pickupDeliveryActivity3, R.color.transparent)));
                        }
                        // Because the dialog is not cancelable, the back key and outside taps do
                        // not dismiss it.
                        dialog.setCancelable(false);
                        ((TextView) inflate.findViewById(R.id.tvTitle)).setText(pickupDeliveryActivity.popupHeader);
                        ((TextView) inflate.findViewById(R.id.tvMessage)).setText(pickupDeliveryActivity.popupText);
                        ((Button) inflate.findViewById(R.id.btnProceed)).setText(pickupDeliveryActivity.popupButton);
                        ((ImageView) inflate.findViewById(R.id.ivClose)).setOnClickListener(new ActionClickListener(dialog, 9));
                        ((Button) inflate.findViewById(R.id.btnProceed)).setOnClickListener(new ClickDispatcher(3, dialog, pickupDeliveryActivity));
                        // The popup is shown and the click ends; no order method is stored and no
                        // request is sent from here.
                        dialog.show();
                        return;
                    }
                }
                // On the plain delivery path the order type and method text are recorded first, as
                // in pick-up.
                AppConstants.fnbOrderType = "delivery";
                pickupDeliveryActivity2 = pickupDeliveryActivity.activity;
                PrefsHelper.setString(pickupDeliveryActivity2, "FNBOrder Method", "Deliver to your seat");
                if (Intrinsics.areEqual(pickupDeliveryActivity.confirmationStatus, "yes")) {
                    pickupDeliveryActivity.logOrderMethod();
                }
                // This is the same signed-in test as pick-up, and blank ids take the guest
                // delivery path further down.
                if (!StringsKt.isBlank(PrefsHelper.getString(pickupDeliveryActivity2, "userid"))) {
                    if (PrefsHelper.getString(pickupDeliveryActivity2, "userid").length() > 0) {
                        // A true result for the access token leads to the showtime check or to the
                        // booking-list request, depending on confirmationStatus.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.accessTokenKey))) {
                            TimeSlotsforshowtimeReq timeSlotsforshowtimeReq;
                            if (Intrinsics.areEqual(pickupDeliveryActivity.confirmationStatus, "yes")) {
                                // When no booking id is stored, the value saved under
                                // delivery_bookinginfoid is copied in before the showtime check;
                                // if that value is also empty, the id stays empty.
                                if (PrefsHelper.getString(pickupDeliveryActivity2, "bookinginfoid").length() == 0) {
                                    PrefsHelper.setString(pickupDeliveryActivity2, "bookinginfoid", PrefsHelper.getString(pickupDeliveryActivity2, "delivery_bookinginfoid"));
                                }
                                // Any exception while building or sending the showtime check is
                                // printed, and the click ends.
                                try {
                                    if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                                        AppHelper.showProgressDialog(pickupDeliveryActivity2);
                                        String str3 = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                                        String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                                        // The values match TimeSlotReq but are ordered as the
                                        // fixed 1, theatre code, user id and postTime, followed by
                                        // the two fixed strings.
                                        timeSlotsforshowtimeReq = new TimeSlotsforshowtimeReq("1", str3, userId, pickupDeliveryActivity.postTime, "5.29", "android");
                                        // LoginNavigator.checkShowtime receives the context, the
                                        // request and the header, and handles the outcome itself.
                                        LoginNavigator.checkShowtime(pickupDeliveryActivity2, timeSlotsforshowtimeReq, LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2));
                                        return;
                                    }
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            // Without confirmation, the stored booking id is cleared and the
                            // booking list is requested instead; with no network nothing is
                            // cleared or sent.
                            if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                                PrefsHelper.setString(pickupDeliveryActivity2, "bookinginfoid", "");
                                AppHelper.showProgressDialog(pickupDeliveryActivity2);
                                String str = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                                String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                                BookingListReq bookingListReq = new BookingListReq("android", "5.29", str, userId);
                                FoodVM foodVM3 = pickupDeliveryActivity.foodVM;
                                foodVM3.fetchBookingList(LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2), bookingListReq);
                            }
                            return;
                        }
                        // The refresh path mirrors pick-up but passes the activity's
                        // pickupListener instead.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.refreshTokenKey))) {
                            String refreshToken = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.refreshTokenKey);
                            LoginNavigator.refreshToken(pickupDeliveryActivity2, new RefreshTokenRequest(refreshToken), pickupDeliveryActivity.pickupListener);
                            return;
                        }
                        // Both token checks returned false, so the user is signed out.
                        LoginNavigator.signOut(pickupDeliveryActivity2);
                        return;
                    }
                }
                // Guest delivery works like the signed-in path without token checks, and it does
                // not copy delivery_bookinginfoid into bookinginfoid before the showtime check.
                if (Intrinsics.areEqual(pickupDeliveryActivity.confirmationStatus, "yes")) {
                    try {
                        if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                            AppHelper.showProgressDialog(pickupDeliveryActivity2);
                            String str4 = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                            String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                            String str = pickupDeliveryActivity.postTime;
                            TimeSlotsforshowtimeReq timeSlotsforshowtimeReq2 = new TimeSlotsforshowtimeReq("1", str4, userId, str, "5.29", "android");
                            LoginNavigator.checkShowtime(pickupDeliveryActivity2, timeSlotsforshowtimeReq2, LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2));
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                // For an unconfirmed guest, the booking id is cleared and the booking list is
                // requested only when the network is available.
                if (AppHelper.isNetworkAvailable(pickupDeliveryActivity2)) {
                    PrefsHelper.setString(pickupDeliveryActivity2, "bookinginfoid", "");
                    AppHelper.showProgressDialog(pickupDeliveryActivity2);
                    String str = PrefsHelper.getString(pickupDeliveryActivity2, AppConstants.FNB_THEATRE_CODE);
                    String userId = PrefsHelper.getString(pickupDeliveryActivity2, "userid");
                    BookingListReq bookingListReq2 = new BookingListReq("android", "5.29", str, userId);
                    FoodVM foodVM4 = pickupDeliveryActivity.foodVM;
                    foodVM4.fetchBookingList(LoginNavigator.getAuthorizationHeader(pickupDeliveryActivity2), bookingListReq2);
                }
                return;
        }
    }
}
