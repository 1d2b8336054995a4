/*
 * Handles clicks on a coming-up booking's action buttons, choosing the action by the mode fixed at
 * construction. Modes 0, 1 and 2 ask the owning ComingUpAdapter to show the booking's QR code.
 * Mode 3 starts FoodOrderHistoryFragment through an Intent, using the adapter's navigator as the
 * Context. Every other mode, including the 4 set by the two-argument constructor, stores the
 * booking's details in shared preferences and then, when the network is up, starts a mode check
 * through LoginNavigator.
 */
package app.bookinghistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.myaccount.ui.BookingNavigator;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import app.net.AppHelper;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;

public final class BookingActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls to the default branch.
     */
    public final int mode;
    public final ComingUp item;
    public final ComingUpAdapter owner;

    /**
     * Fixes the mode at 4, so every click runs the default branch that saves the booking to
     * preferences and checks the mode.
     */
    public BookingActionClickListener(ComingUp comingUp, ComingUpAdapter imageAdapter) {
        this.mode = 4;
        this.item = comingUp;
        this.owner = imageAdapter;
    }

    /**
     * Each branch null-checks the adapter and booking before using them, so a failed check throws
     * before any side effect.
     */
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ComingUpAdapter imageAdapter = this.owner;
        ComingUp comingUp = this.item;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                imageAdapter.showQrCode(comingUp.getQrcode_url());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                imageAdapter.showQrCode(comingUp.getQrcode_url());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                imageAdapter.showQrCode(comingUp.getQrcode_url());
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                // The navigator must be set on the adapter before a mode-3 click, or this throws
                // UninitializedPropertyAccessException naming navigator.
                BookingNavigator bookingNavigator = imageAdapter.navigator;
                if (bookingNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                String booking_id = comingUp.getBooking_id();
                // The navigator is cast to BookingHistoryFragment and then serves as the Context
                // that starts the next screen.
                Context context = (BookingHistoryFragment) bookingNavigator;
                Intrinsics.checkNotNullParameter(booking_id, "booking_id");
                Intrinsics.areEqual(PrefsHelper.getPref(context, AppConstants.KEY_ORDER_FLAG), "1");
                context.startActivity(new Intent(context, FoodOrderHistoryFragment.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(comingUp, "$dataItem");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                String theatre_code = comingUp.getTheatre_code();
                Context context2 = imageAdapter.context;
                Intrinsics.checkNotNull(context2);
                // The preferences are written before the network check, so they stay saved even
                // when the network is down or the request below throws.
                PrefsHelper.setPref(context2, AppConstants.KEY_THEATRE_CODE, theatre_code);
                PrefsHelper.setPref(context2, "fnbshowtime", comingUp.getShowdatetime());
                PrefsHelper.setPref(context2, "bookinginfoid", comingUp.getBooking_id());
                PrefsHelper.setPref(context2, "delivery_bookinginfoid", comingUp.getBooking_id());
                PrefsHelper.setCinemaName(comingUp.getCinemaname());
                PrefsHelper.setPref(context2, "FNBMoviename", comingUp.getMoviename());
                PrefsHelper.setPref(context2, "FNBSeat number", comingUp.getSeatinfo());
                PrefsHelper.setPref(context2, "FNBCinema Location", comingUp.getCinemaname());
                try {
                    if (AppHelper.isNetworkAvailable(context2)) {
                        AppHelper.showProgressDialog(context2);
                        // The theatre code is read back from the preference written just above, so
                        // that write must come first.
                        CheckModeReq checkModeReq = new CheckModeReq(PrefsHelper.getPref(context2, AppConstants.KEY_THEATRE_CODE), comingUp.getBooking_id(), "5.29", "android");
                        ApiInterface apiInterface = ApiHolder.apiClient;
                        LoginNavigator.checkMode(imageAdapter.context, checkModeReq, comingUp.getShowdatetime(), Boolean.FALSE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Used for the QR-code, food-history and preference modes; the mode is taken as given and is
     * not range-checked.
     */
    public BookingActionClickListener(ComingUpAdapter imageAdapter, ComingUp comingUp, int i) {
        this.mode = i;
        this.owner = imageAdapter;
        this.item = comingUp;
    }
}
