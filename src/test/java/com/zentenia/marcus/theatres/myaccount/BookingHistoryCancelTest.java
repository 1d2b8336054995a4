package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.ShowtimeEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * My bookings from the account menu against the stand-in: a paid booking is listed under coming up,
 * its QR ticket opens full screen, its cancel popup cancels it, the cancel-success screen follows,
 * the stand-in frees its seats and the booking is listed under cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingHistoryCancelTest {

    /**
     * On a device Retrofit hands its callbacks to the main thread; it decides so by the VM's name
     * when it first loads, so here it loads as it would on the device.
     */
    @Before
    public void callbacksOnMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void comingUpBookingIsCancelled() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Accounts.Account account = server.accounts.add("hist" + System.nanoTime() + "@example.com", "Secret1!", "Ana", "Lee");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.saveString(app, "userid", account.id);
        PrefsHelper.saveString(app, AppConstants.ACCESS_TOKEN, session.accessToken);
        PrefsHelper.saveString(app, AppConstants.REFRESH_TOKEN, session.refreshToken);

        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "16:30");
        Bookings.Booking booking = paidBooking(server, account, session.accessToken, show, "F7", "F8");
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        assertTrue(seats.isTaken("101", show, "F7"));

        MyAccountScreen accountScreen = Robolectric.buildActivity(MyAccountScreen.class,
                new Intent(app, MyAccountScreen.class).putExtra("modify", true)).setup().get();
        View tickets = accountScreen.findViewById(R.id.my_tickets_ll);
        waitFor(tickets::hasOnClickListeners);
        tickets.performClick();
        Intent history = shadowOf(accountScreen).getNextStartedActivity();
        assertEquals(BookingHistoryFragment.class.getName(), history.getComponent().getClassName());

        BookingHistoryFragment screen = Robolectric.buildActivity(BookingHistoryFragment.class, history).setup().get();
        RecyclerView comingUp = screen.getRvComingUp();
        waitFor(() -> comingUp.getAdapter() != null && comingUp.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, comingUp.getAdapter().getItemCount());
        View row = comingUp.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("The Long Night", ((TextView) row.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals("F7, F8", ((TextView) row.findViewById(R.id.tvSelectedSeats)).getText().toString());

        // its QR ticket, full screen
        row.findViewById(R.id.rlv_qr).performClick();
        Intent qr = shadowOf(screen).getNextStartedActivity();
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120); // a device has one
        QrActivity ticket = Robolectric.buildActivity(QrActivity.class, qr).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) ticket.findViewById(R.id.qrImage)).getDrawable()).getBitmap());

        row.findViewById(R.id.llCancel).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btnYes).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(BookingCancelSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(booking.cancelled);
        assertFalse(seats.isTaken("101", show, "F7"));
        Robolectric.buildActivity(BookingCancelSuccessActivity.class, next[0]).setup();

        // back in my bookings it is listed under cancelled
        BookingHistoryFragment again = Robolectric.buildActivity(BookingHistoryFragment.class, history).setup().get();
        again.findViewById(R.id.tvCancel).performClick();
        RecyclerView cancelled = again.getRvCanceled();
        waitFor(() -> cancelled.getAdapter() != null && cancelled.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, cancelled.getAdapter().getItemCount());
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * A paid booking of the given seats at cinema 101: the seats taken at the stand-in, the sale
     * recorded as the payment records it.
     */
    static Bookings.Booking paidBooking(StandInServer server, Accounts.Account account, String accessToken, String show, String... seatNames) throws Exception {
        List<String> seatsAndTickets = new java.util.ArrayList<>();
        for (int i = 0; i < seatNames.length; i++) {
            seatsAndTickets.add(seatNames[i] + "~000" + (i + 1));
        }
        BlockSeatReq req = new BlockSeatReq("101", "C101", show, seatsAndTickets, "5.29", "android", account.id, List.of());
        BlockSeatResp block = RestClient.Companion.getApiClient().blockSeat("Bearer " + accessToken, req).execute().body();
        String orderId = block.getDATA().getOrder_id();
        Bookings.Booking booking = new Bookings.Booking("B" + System.nanoTime(), orderId, account.id);
        server.part(ShowtimeEndpoints.class).describe(booking, "101", show);
        booking.seats = List.of(seatNames);
        booking.total = new BigDecimal("28.00");
        server.bookings.add(booking);
        server.part(SeatEndpoints.class).paid(orderId);
        return booking;
    }
}
