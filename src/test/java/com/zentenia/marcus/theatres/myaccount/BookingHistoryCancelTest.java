package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * My bookings from the app's start against the stand-in (splash, home, the side menu's bookings,
 * which for a member are my bookings): a paid booking is listed under coming up, on readable tabs;
 * its QR ticket opens full screen; opened, it shows no empty headers; its cancel popup reads, No
 * keeps the booking and Yes cancels it, the cancel-success screen follows, the stand-in frees its
 * seats and the booking is listed, readable, under cancelled. Add to calendar puts the show in
 * the device's calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingHistoryCancelTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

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
        Accounts.Account account = StartSteps.signedInMember(server);
        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "16:30");
        Bookings.Booking booking = paidBooking(server, account, server.accounts.signIn(account).accessToken, show, "F7", "F8");
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        assertTrue(seats.isTaken("101", show, "F7"));

        // from the splash: home, the side menu's bookings
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuBookings).performClick();
        Intent history = waitForStarted(home);
        assertEquals(BookingHistoryFragment.class.getName(), history.getComponent().getClassName());
        BookingHistoryFragment screen = (BookingHistoryFragment) launch(history);
        RecyclerView comingUp = screen.getRvComingUp();
        waitFor(() -> comingUp.getAdapter() != null && comingUp.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, comingUp.getAdapter().getItemCount());
        View row = comingUp.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("The Long Night", ((TextView) row.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals("F7, F8", ((TextView) row.findViewById(R.id.tvSelectedSeats)).getText().toString());
        row.findViewById(R.id.ivExpand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertReadable(screen);
        // a coming-up booking has no ticket lines or total, so no header stands over nothing
        assertFalse(row.findViewById(R.id.tvItemName).isShown() || row.findViewById(R.id.tvTotal).isShown());

        // its QR ticket, full screen
        assertTrue(row.findViewById(R.id.rlv_qr).getHeight() > 0);
        row.findViewById(R.id.rlv_qr).performClick();
        Intent qr = shadowOf(screen).getNextStartedActivity();
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120); // a device has one
        QrActivity ticket = (QrActivity) launch(qr);
        assertNotNull(((BitmapDrawable) ((ImageView) ticket.findViewById(R.id.qrImage)).getDrawable()).getBitmap());

        assertTrue(row.findViewById(R.id.llCancel).isShown() && row.findViewById(R.id.llCancel).getHeight() > 0);
        row.findViewById(R.id.llCancel).performClick();
        Dialog popup = cancelPopup();
        popup.findViewById(R.id.rlNo).performClick();
        assertFalse(popup.isShowing() || booking.cancelled);
        row.findViewById(R.id.llCancel).performClick();
        cancelPopup().findViewById(R.id.btnYes).performClick();
        Intent next = waitForStarted(screen);
        assertEquals(BookingCancelSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(booking.cancelled);
        assertFalse(seats.isTaken("101", show, "F7"));
        launch(next);

        // back in my bookings it is listed under cancelled
        BookingHistoryFragment again = (BookingHistoryFragment) launch(history);
        again.findViewById(R.id.tvCancel).performClick();
        RecyclerView cancelled = again.getRvCanceled();
        waitFor(() -> cancelled.getAdapter() != null && cancelled.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, cancelled.getAdapter().getItemCount());
        ScreenChecks.assertReadable(again);
    }

    /**
     * Add to calendar on a device whose one calendar is not calendar 1 (its accounts were removed
     * and added again): the show goes into that calendar, and the app says so.
     */
    @Test
    public void comingUpBookingGoesIntoTheDevicesCalendar() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = StartSteps.signedInMember(server);
        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "16:30");
        paidBooking(server, account, server.accounts.signIn(account).accessToken, show, "E5");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(List.of("_id"));
        calendars.setResults(new Object[][]{{7L}});
        shadowOf(app.getContentResolver()).setCursor(Uri.parse("content://com.android.calendar/calendars"), calendars);

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuBookings).performClick();
        BookingHistoryFragment screen = (BookingHistoryFragment) launch(waitForStarted(home));
        RecyclerView comingUp = screen.getRvComingUp();
        waitFor(() -> comingUp.getAdapter() != null && comingUp.findViewHolderForAdapterPosition(0) != null);
        View row = comingUp.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ivExpand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.llAddtoCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ContentValues event = null;
        for (ShadowContentResolver.InsertStatement insert : shadowOf(app.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().toString().equals("content://com.android.calendar/events")) {
                event = insert.getContentValues();
            }
        }
        assertNotNull(event);
        assertEquals(7L, (long) event.getAsLong("calendar_id"));
        assertEquals("The Long Night", event.getAsString("title"));
        assertEquals(app.getString(R.string.eventcreated), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The cancel popup just opened, as it reads: its question, and a No and a Yes with a size. */
    static Dialog cancelPopup() {
        Dialog popup = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertReadable(popup);
        assertEquals("Do you want to cancel?", ((TextView) popup.findViewById(R.id.tvDoyouwant)).getText().toString());
        assertTrue(popup.findViewById(R.id.rlNo).getHeight() > 0 && popup.findViewById(R.id.btnYes).getHeight() > 0);
        return popup;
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
