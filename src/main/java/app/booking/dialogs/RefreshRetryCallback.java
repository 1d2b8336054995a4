/*
 * Runs the follow-up step once a session refresh succeeds on the booking review screen, chosen by
 * the id fixed at construction. Id 0 requests a new encryption step when the network is available.
 * Id 1 increments the screen's retry count and schedules a GeofenceController with mode 2 after
 * the base retry delay multiplied by that count. Any other id schedules a GeofenceController with
 * mode 3 after one base delay.
 */
package app.booking.dialogs;

import android.os.Handler;
import android.os.Looper;

import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import app.net.AppHelper;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class RefreshRetryCallback implements RefreshCallback {
    public final int id;
    public final BookingReview bookingReview;

    public RefreshRetryCallback(BookingReview bookingReview, int id) {
        this.id = id;
        this.bookingReview = bookingReview;
    }

    @Override
    public final void successRefresh() {
        switch (this.id) {
            case 0:
                // The request is built before the network check, so it is discarded when the
                // device is offline.
                EncryptionReq encryptionReq = new EncryptionReq(PrefsHelper.getPref(this.bookingReview.getActivityContext(), "userid"), "android", "5.29");
                BookingReview bookingReview = this.bookingReview;
                if (AppHelper.isNetworkAvailable(bookingReview.getActivityContext())) {
                    AppHelper.showLoader(bookingReview.getActivityContext());
                    PaymentVM paymentVM = bookingReview.getPaymentVM();
                    String authorizationHeader = LoginNavigator.getAuthorizationHeader(bookingReview.getActivityContext());
                    paymentVM.getEncryption(authorizationHeader, encryptionReq);
                }
                break;
            case 1:
                BookingReview bookingReview2 = this.bookingReview;
                // The count is incremented before it is used, so the first retry waits one base
                // delay; with a base delay of 2000 ms, retries wait 2000, 4000 and 6000 ms.
                // Nothing here resets the count.
                bookingReview2.retryCount++;
                // the delay grows with every retry
                new Handler(Looper.getMainLooper()).postDelayed(new GeofenceController(bookingReview2, 2), PrefsHelper.getRetryDelay() * bookingReview2.retryCount);
                break;
            default:
                new Handler(Looper.getMainLooper()).postDelayed(new GeofenceController(this.bookingReview, 3), PrefsHelper.getRetryDelay());
                break;
        }
    }
}
