/*
 * Receives observed values for the booking-history screen and turns each one into view changes,
 * saved preferences, analytics events or dialogs on the fragment it was built with. Every branch
 * first dismisses the shared progress dialog held in ProgressDialogHolder, so a spinner shown
 * before a request is cleared whatever the result. A successful canceled-bookings value fills the
 * canceled list. A successful cancellation stores the response and opens a success screen. An
 * error string shows a generic server-error dialog. Account responses are saved and passed to
 * showBookingHistory.
 */
package app.bookinghistory;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking;
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CanceledBookingResp;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

import java.util.LinkedHashMap;
import java.util.List;

import com.zentenia.marcus.theatres.myaccount.bookinghistory.CancelledAdapter;
import android.util.Log;
import android.view.View;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;

/**
 * One observer class serves four streams, and type decides how value is cast. 0 is a
 * canceled-bookings response, 1 a cancel-ticket result, 2 an error string, and any other value an
 * account response. Pairing a type with the wrong stream throws ClassCastException.
 */
public final class BookingHistoryObserver implements Observer {
    /**
     * Fixed for the observer's lifetime, so one instance only ever handles one kind of value.
     */
    public final int type;
    public final BookingHistoryFragment fragment;

    public BookingHistoryObserver(BookingHistoryFragment bookingHistoryFragment, int type) {
        this.type = type;
        this.fragment = bookingHistoryFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        switch (type) {
            case 0: {
                CanceledBookingResp resp = (CanceledBookingResp) value;
                try {
                    // The dialog comes from a static holder and may be null or already hidden. Any
                    // exception during dismissal is printed and ignored, so the response is still
                    // handled.
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showingDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(showingDialog);
                        showingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null value throws here, and this branch has no surrounding try, so the
                // exception propagates out of onChanged.
                Intrinsics.checkNotNull(resp);
                if (resp.getSTATUS()) {
                    List<Booking> bookings = resp.getDATA().getBookings();
                    // The list is stored on the fragment before the null and empty checks, so a
                    // null or empty result also replaces any earlier list.
                    bookingHistoryFragment.canceledBookings = bookings;
                    if (bookings != null) {
                        // A non-empty list gets a new CancelledAdapter on every response rather
                        // than an update to the old one, and the no-data text is hidden.
                        if (bookings.size() != 0) {
                            bookingHistoryFragment.getRvCanceled().setHasFixedSize(true);
                            List canceledBookings = bookingHistoryFragment.canceledBookings;
                            Intrinsics.checkNotNull(canceledBookings);
                            Context context = bookingHistoryFragment.getFragmentContext();
                            RecyclerView.Adapter listAdapter = new CancelledAdapter(canceledBookings, context);
                            bookingHistoryFragment.getRvCanceled().setAdapter(listAdapter);
                            listAdapter.notifyDataSetChanged();
                            bookingHistoryFragment.getTvNoData().setVisibility(View.GONE);
                        } else {
                            // The empty list, the null list and a false status all end in the same
                            // state: the no-data label reads 'No canceled ticket(s) found' and all
                            // three lists are hidden.
                            bookingHistoryFragment.getTvNoData().setVisibility(View.VISIBLE);
                            bookingHistoryFragment.getTvNoData().setText("No canceled ticket(s) found");
                            bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                            bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                            bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                        }
                    } else {
                        bookingHistoryFragment.getTvNoData().setVisibility(View.VISIBLE);
                        bookingHistoryFragment.getTvNoData().setText("No canceled ticket(s) found");
                        bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                        bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                        bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                    }
                } else {
                    bookingHistoryFragment.getTvNoData().setVisibility(View.VISIBLE);
                    bookingHistoryFragment.getTvNoData().setText("No canceled ticket(s) found");
                    bookingHistoryFragment.getRvComingUp().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvLastSeen().setVisibility(View.GONE);
                    bookingHistoryFragment.getRvCanceled().setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                CancelTicketBookingRes res = (CancelTicketBookingRes) value;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showingDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(showingDialog);
                        showingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Everything after the dismissal sits in one try block. A null response, or a
                // failure while reading DATA, is printed and ignored, and the fragment stays as it
                // was.
                try {
                    Intrinsics.checkNotNull(res);
                    if (res.getSTATUS()) {
                        // On success an analytics event named 'Ticket Cancellation' is sent; each
                        // Properties.a call takes the value first and the attribute name second,
                        // here true and the fragment's orderId.
                        com.moengage.core.Properties properties = new com.moengage.core.Properties();
                        properties.a(Boolean.TRUE, "Cancellation status");
                        properties.a(bookingHistoryFragment.orderId, "Order ID");
                        new LinkedHashMap<>();
                        new LinkedHashMap<>();
                        new LinkedHashMap<>();
                        MoEngageTracker.trackEvent(properties, "Ticket Cancellation");
                        String cancelKey = AppConstants.CANCEL_BOOKING_RESPONSE;
                        // The cancel response is saved under CANCEL_BOOKING_RESPONSE before
                        // BookingCancelSuccessActivity starts, and then the fragment's finish is
                        // called.
                        PrefsHelper.saveObject(bookingHistoryFragment.getFragmentContext(), res, cancelKey);
                        Context context = bookingHistoryFragment.getFragmentContext();
                        bookingHistoryFragment.startActivity(new Intent(context, BookingCancelSuccessActivity.class));
                        bookingHistoryFragment.finish();
                    } else {
                        // On a false status the server's message is shown in an OK alert, and the
                        // same analytics event is sent with status false; no screen change
                        // follows.
                        DialogBuilder.create(bookingHistoryFragment, res.getDATA().getMessage(), null, DialogAction.OK_ALERT_1).show();
                        com.moengage.core.Properties properties = new com.moengage.core.Properties();
                        properties.a(Boolean.FALSE, "Cancellation status");
                        properties.a(bookingHistoryFragment.orderId, "Order ID");
                        new LinkedHashMap<>();
                        new LinkedHashMap<>();
                        new LinkedHashMap<>();
                        MoEngageTracker.trackEvent(properties, "Ticket Cancellation");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                String response = (String) value;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showingDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(showingDialog);
                        showingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The raw error string is only written to the verbose log. The dialog shows the
                // ohinternalservererror resource text, never the raw response.
                Intrinsics.checkNotNull(response);
                Log.v("response", response);
                String message = bookingHistoryFragment.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogBuilder.create(bookingHistoryFragment, message, null, DialogAction.OK_ALERT_3).show();
                return;
            }
            default: {
                MyAccountResp resp = (MyAccountResp) value;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showingDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(showingDialog);
                        showingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(resp);
                    if (resp.getSTATUS()) {
                        // A successful account response clears AppConstants.lastAccountMessage,
                        // saves the whole response under MY_ACCOUNT_RESPONSE, and passes its
                        // booking_history to showBookingHistory.
                        AppConstants.lastAccountMessage = "";
                        String accountKey = AppConstants.MY_ACCOUNT_RESPONSE;
                        PrefsHelper.saveObject(bookingHistoryFragment.getFragmentContext(), resp, accountKey);
                        bookingHistoryFragment.showBookingHistory(resp.getDATA().getBooking_history());
                    } else {
                        // A false status shows the server's message in an OK alert; nothing is
                        // saved and showBookingHistory is not called.
                        DialogBuilder.create(bookingHistoryFragment.getFragmentContext(), resp.getDATA().getMessage(), null, DialogAction.OK_ALERT_5).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
