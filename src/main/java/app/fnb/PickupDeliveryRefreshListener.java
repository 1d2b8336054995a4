/*
 * Implements RefreshCallback's success method for PickupDeliveryActivity and sends the request
 * that mode picks. Mode 0 asks for showtime time slots through LoginNavigator when
 * confirmationStatus is "yes", and otherwise fetches the booking list through the activity's
 * FoodVM. Every other mode clears stored booking and seat details and fetches time slots through
 * FoodVM. Each request carries the stored theatre code and user id plus the authorization header.
 * It is sent only while the network is available, after a progress dialog is shown.
 */
package app.fnb;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BookingListReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq;
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;

import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PickupDeliveryRefreshListener implements RefreshCallback {

    public final int mode;
    public final PickupDeliveryActivity activity;

    public PickupDeliveryRefreshListener(PickupDeliveryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void successRefresh() {

        switch (mode) {

            case 0:
                // Intrinsics.areEqual is null-safe, so a null confirmationStatus counts as not
                // "yes" and takes the booking-list branch.
                boolean leftdates = Intrinsics.areEqual(activity.confirmationStatus, "yes");


                String data_type = "1";
                if (leftdates) {
                    try {
                        // With no network nothing is sent and no progress dialog appears; the
                        // callback just returns.
                        if (AppHelper.isNetworkAvailable(activity.activity)) {
                            AppHelper.showProgressDialog(activity.activity);
                            TimeSlotsforshowtimeReq timeSlotsforshowtimeReq = new TimeSlotsforshowtimeReq(data_type,
                                    PrefsHelper.getPref(activity.activity, AppConstants.FNB_THEATRE_CODE),
                                    PrefsHelper.getPref(activity.activity, "userid"),
                                    activity.postTime, "5.29", "android");
                            ApiInterface apiInterface = ApiHolder.apiClient;
                            // This request goes through LoginNavigator rather than FoodVM and uses
                            // the activity's postTime as it stands when the callback runs.
                            LoginNavigator.checkShowtime(activity.activity, timeSlotsforshowtimeReq,
                                    LoginNavigator.getAuthorizationHeader(activity.activity));
                        }
                    } catch (Exception e) {
                        // Exceptions from building or sending the showtime request are printed and
                        // the callback returns normally.
                        e.printStackTrace();
                    }
                } else {
                    if (AppHelper.isNetworkAvailable(activity.activity)) {
                        String defaultValue = AppConstants.DEFAULT_VALUE;
                        // Here bookinginfoid is cleared only when the network is available,
                        // whereas the default branch clears it before the network check.
                        PrefsHelper.savePref(activity.activity, "bookinginfoid", "");
                        AppHelper.showProgressDialog(activity.activity);
                        BookingListReq bookingListReqModel = new BookingListReq("android",
                                "5.29",
                                PrefsHelper.getPref(activity.activity, AppConstants.FNB_THEATRE_CODE),
                                PrefsHelper.getPref(activity.activity, "userid"));
                        FoodVM foodVM = activity.foodVM;
                        // foodVM must be assigned on the activity before this callback runs, or
                        // UninitializedPropertyAccessException is thrown.
                        if (foodVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("foodVM");
                            throw null;
                        }
                        ApiInterface api = ApiHolder.apiClient;
                        foodVM.fetchBookingList(LoginNavigator.getAuthorizationHeader(activity.activity), bookingListReqModel);
                    }
                }
                break;

            default:
                String defaultValue = AppConstants.DEFAULT_VALUE;
                // bookinginfoid and seatdetails are emptied even when no request can be sent for
                // lack of network.
                PrefsHelper.savePref(activity.activity, "bookinginfoid", "");
                PrefsHelper.savePref(activity.activity, "seatdetails", "");

                if (AppHelper.isNetworkAvailable(activity.activity)) {
                    AppHelper.showProgressDialog(activity.activity);

                    TimeSlotReq timeSlotReqModel = new TimeSlotReq("android", "5.29", "1",
                            PrefsHelper.getPref(activity.activity, AppConstants.FNB_THEATRE_CODE),
                            PrefsHelper.getPref(activity.activity, "userid"), activity.postTime);
                    FoodVM foodVM = activity.foodVM;
                    if (foodVM == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("foodVM");
                        throw null;
                    }
                    ApiInterface api = ApiHolder.apiClient;
                    foodVM.fetchTimeSlots(LoginNavigator.getAuthorizationHeader(activity.activity), timeSlotReqModel);
                }
                break;

        }


    }
}
