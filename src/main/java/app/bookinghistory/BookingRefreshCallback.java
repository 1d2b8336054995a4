/*
 * Runs after a successful token refresh for the booking-history screen, and the type chosen at
 * construction decides what follows. Type 0 reloads the canceled bookings. Any other type builds a
 * MyAccountReq from the stored user id and, when the network is available, shows the progress
 * dialog and requests the account data with the stored access token as a Bearer header.
 */
package app.bookinghistory;

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class BookingRefreshCallback implements RefreshCallback {
    public final int type;
    public final BookingHistoryFragment fragment;

    public BookingRefreshCallback(BookingHistoryFragment bookingHistoryFragment, int type) {
        this.type = type;
        this.fragment = bookingHistoryFragment;
    }

    @Override
    public final void successRefresh() {
        int type = this.type;
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        switch (type) {
            case 0: {
                BookingHistory history = BookingHistoryFragment.lastBookingHistory;
                bookingHistoryFragment.loadCanceledBookings();
                return;
            }
            default: {
                String prefsFile = AppConstants.PREFS_FILE;
                String userId = PrefsHelper.getString(bookingHistoryFragment.getFragmentContext(), "userid");
                // The version string and platform name are fixed literals, sent unchanged with
                // every account request built here.
                MyAccountReq request = new MyAccountReq(userId, "5.29", "android");
                // With no network nothing happens: no dialog, no request and no message, so the
                // screen keeps its current data.
                if (AppHelper.isNetworkAvailable(bookingHistoryFragment.getFragmentContext())) {
                    AppHelper.showProgressDialog(bookingHistoryFragment.getFragmentContext());
                    MyAccountVM myAccountVM = bookingHistoryFragment.getMyAccountVM();
                    String accessTokenKey = AppConstants.ACCESS_TOKEN;
                    myAccountVM.getMyAccount("Bearer ".concat(PrefsHelper.getString(bookingHistoryFragment.getFragmentContext(), accessTokenKey)), request);
                }
                return;
            }
        }
    }
}
