/*
 * Handles payment-completion results for the booking review screen, with the id fixed at
 * construction choosing the branch. For id 0 the value is a CompletePaymentResp. A success, or a
 * failure flagged in DATA, saves the response and opens BookingConfirmation with the booking
 * details as extras, then finishes the review screen. Otherwise, while the countdown text is not
 * "00:00", it asks for a new encryption step, starts a token refresh, or signs out. Any other id
 * closes the shared progress dialog and shows the internal server error message.
 */
package app.booking.dialogs;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;

import java.util.Objects;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import progress.ProgressDialogHolder;

public final class PaymentResultObserver implements Observer<Object> {
    /**
     * Picks the onChanged branch: 0 for a payment result, anything else for the error-only path.
     */
    public final int id;
    /**
     * Supplies the context, preferences, binding and view model, and is the screen that is
     * finished once a confirmation opens.
     */
    public final BookingReview bookingReview;

    public PaymentResultObserver(BookingReview bookingReview, int id) {
        this.id = id;
        this.bookingReview = bookingReview;
    }

    @Override
    public final void onChanged(Object obj) {
        CompletePaymentResp completePaymentResp;
        BookingReview bookingReview = this.bookingReview;
        switch (this.id) {
            case 0:
                // A null value passes this cast and then fails at getSTATUS inside the try, which
                // ends in the server error dialog.
                completePaymentResp = (CompletePaymentResp) obj;
                // Dismissed before any branch, so even the retry path below, which shows a new
                // progress dialog, starts with none showing.
                AppHelper.dismissProgressDialog();
                try {
                    if (completePaymentResp.getSTATUS()) {
                        // The full response is stored under the booking key before the screen
                        // switches.
                        PrefsHelper.saveResponse(bookingReview.getActivityContext(), completePaymentResp, AppConstants.bookingKey);
                        Intent intent = new Intent(bookingReview.getActivityContext(), BookingConfirmation.class);
                        intent.putExtra("success", true);
                        intent.putExtra("date", completePaymentResp.getDATA().getShow_date());
                        intent.putExtra("movieimg", completePaymentResp.getDATA().getMovie_image());
                        intent.putExtra("expimg", completePaymentResp.getDATA().getExperience_img());
                        intent.putExtra("adaparam", completePaymentResp.getDATA().getAda_param());
                        intent.putExtra("fnb_notation", completePaymentResp.getDATA().getFnb_notation());
                        intent.putExtra("fnb_notation_subject", completePaymentResp.getDATA().getFnb_notation_subject());
                        intent.putExtra("fnb_notation_type", completePaymentResp.getDATA().getFnb_notation_type());
                        intent.putExtra("fnb_notation_desc", completePaymentResp.getDATA().getFnb_notation_desc());
                        intent.putExtra("fnb_image", completePaymentResp.getDATA().getFnb_image());
                        intent.putExtra("refund_text", completePaymentResp.getDATA().getRefund_text());
                        intent.putExtra("promotion_image", completePaymentResp.getDATA().getPromotion_image());
                        intent.putExtra("promotion_image_link", completePaymentResp.getDATA().getPromotion_image_link());
                        completePaymentResp.getDATA().getExprience_single_logo();
                        intent.putExtra("exprience_single_logo", String.valueOf(completePaymentResp.getDATA().getExprience_single_logo()));
                        intent.putExtra("movietitle", completePaymentResp.getDATA().getMovie_title());
                        intent.putExtra("expTitle", completePaymentResp.getDATA().getExperience_title());
                        intent.putExtra("cinemaname", completePaymentResp.getDATA().getCinema_name());
                        intent.putExtra("qrcode", completePaymentResp.getDATA().getQrcode());
                        intent.putExtra("qrtext", completePaymentResp.getDATA().getQrcode_text());
                        intent.putExtra("bagpolicytext", completePaymentResp.getDATA().getBag_policy_text());
                        intent.putExtra("calender_time", completePaymentResp.getDATA().getCalender_time());
                        intent.putExtra("notify_before_event_in_minutes", completePaymentResp.getDATA().getNotify_before_event_in_minutes());
                        intent.putExtra("cinema_Address", completePaymentResp.getDATA().getCinema_address());
                        intent.putExtra("calender_visibility", completePaymentResp.getDATA().getCalender_visibility());
                        // The card, gift card and loyalty card extras are added only when
                        // non-null, so on the confirmation screen they are absent rather than
                        // present with a null value.
                        if (completePaymentResp.getDATA().getCardnum() != null) {
                            intent.putExtra("cardnum", completePaymentResp.getDATA().getCardnum());
                        }
                        if (completePaymentResp.getDATA().getGift_card() != null) {
                            intent.putExtra("gift_card", completePaymentResp.getDATA().getGift_card());
                        }
                        if (completePaymentResp.getDATA().getLoyalty_card() != null) {
                            intent.putExtra("loyalty_card", completePaymentResp.getDATA().getLoyalty_card());
                        }
                        intent.putExtra("bookingid", completePaymentResp.getDATA().getBooking_id());
                        intent.putExtra("ticketCount", completePaymentResp.getDATA().getTicketCount());
                        intent.putExtra("screen", completePaymentResp.getDATA().getScreen_name());
                        intent.putExtra("showtime", completePaymentResp.getDATA().getShow_time());
                        intent.putExtra("posttime", completePaymentResp.getDATA().getPostTime());
                        intent.putExtra("welcomeMsg", completePaymentResp.getDATA().getWelcome_back_text());
                        intent.putExtra("welcomeLearnmore", completePaymentResp.getDATA().getWelcome_back_btn_txt());
                        intent.putExtra("welcomeUrl", completePaymentResp.getDATA().getWelcome_back_btn_url());
                        intent.putExtra("subscriberDiscountContent", completePaymentResp.getDATA().getSubscriberDiscountContent());
                        // CLEAR_TOP removes any activities above an existing BookingConfirmation
                        // in the task; finish() then takes the review screen off the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bookingReview.startActivity(intent);
                        bookingReview.finish();
                    } else if (Objects.equals(completePaymentResp.getDATA().getFailure(), "true")) {
                        PrefsHelper.saveResponse(bookingReview.getActivityContext(), completePaymentResp, AppConstants.bookingKey);
                        Intent intent2 = new Intent(bookingReview.getActivityContext(), BookingConfirmation.class);
                        intent2.putExtra("success", false);
                        intent2.putExtra("movieimg", completePaymentResp.getDATA().getBooking_data().getMovie_image());
                        intent2.putExtra("date", completePaymentResp.getDATA().getBooking_data().getShow_date());
                        intent2.putExtra("expimg", completePaymentResp.getDATA().getBooking_data().getExperience_img());
                        if (completePaymentResp.getDATA().getBooking_data().getExprience_single_logo() != null) {
                            intent2.putExtra("exprience_single_logo", completePaymentResp.getDATA().getBooking_data().getExprience_single_logo());
                        }
                        intent2.putExtra("movietitle", completePaymentResp.getDATA().getBooking_data().getMovie_title());
                        intent2.putExtra("expTitle", completePaymentResp.getDATA().getBooking_data().getExperience_title());
                        intent2.putExtra("cinemaname", completePaymentResp.getDATA().getBooking_data().getCinema_name());
                        intent2.putExtra("showtime", completePaymentResp.getDATA().getBooking_data().getShow_time());
                        // The first name is read from secure preferences and may be null; the
                        // extra is set either way.
                        intent2.putExtra("fname", bookingReview.getPreferencesHelper().readString(SecurePrefs.firstNameKey));
                        intent2.putExtra("screen", completePaymentResp.getDATA().getBooking_data().getScreen_name());
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bookingReview.startActivity(intent2);
                        bookingReview.finish();
                    } else if (!Objects.equals(bookingReview.getBinding().timeText.getText().toString(), "00:00")) {
                        // still within the booking time: retry the encryption step, refreshing the session first if needed
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(bookingReview.getActivityContext(), AppConstants.tokenKey))) {
                            if (AppHelper.isNetworkAvailable(bookingReview.getActivityContext())) {
                                // Uses the same user id, platform and version values as the sale
                                // requests.
                                EncryptionReq encryptionReq = new EncryptionReq(PrefsHelper.getPref(bookingReview.getActivityContext(), "userid"), "android", "5.29");
                                if (AppHelper.isNetworkAvailable(bookingReview.getActivityContext())) {
                                    // A progress dialog is shown again while the encryption
                                    // request is in flight.
                                    AppHelper.showProgressDialog(bookingReview.getActivityContext());
                                    bookingReview.getPaymentVM().getEncryption(LoginNavigator.getAuthorizationHeader(bookingReview.getActivityContext()), encryptionReq);
                                }
                            }
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(bookingReview.getActivityContext(), AppConstants.refreshTokenKey))) {
                            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getPref(bookingReview.getActivityContext(), AppConstants.refreshTokenKey));
                            LoginNavigator.refreshToken(bookingReview.getActivityContext(), refreshTokenRequest, bookingReview.refreshCallback);
                        } else {
                            LoginNavigator.signOut(bookingReview.getActivityContext());
                        }
                    }
                    // Each branch that completes without an exception returns here, including the
                    // case where the timer has run out and nothing further is done.
                    return;
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing DATA, is
                    // logged. The user sees the server error message.
                    e.printStackTrace();
                    DialogBuilder.showMessage(bookingReview, bookingReview.getString(R.string.ohinternalservererror), null, DismissDialogAction.ALERT_OK).show();
                    return;
                }
            default:
                try {
                    // The shared static dialog is dismissed only if it is non-null and showing;
                    // any exception from dismissing is printed, so the error message below is
                    // still shown.
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Uses the same message and OK action as the exception path of id 0.
                String string = bookingReview.getString(R.string.ohinternalservererror);
                DismissDialogAction dismissDialogAction = DismissDialogAction.ALERT_OK;
                DialogBuilder.showMessage(bookingReview, string, null, dismissDialogAction).show();
                return;
        }
    }
}
