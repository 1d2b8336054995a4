package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingSummaryActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Manage a booking by its confirmation number from the app's start (splash, home, the side menu's
 * bookings) against the stand-in: with another e-mail the service's refusal is shown; with the
 * booker's, the booking summary shows it, readable, its cancel popup reads and cancels it, the
 * cancel-success screen follows, and the stand-in moves the booking to cancelled and frees its seats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManageBookingCancelTest {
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
    public void bookingFoundByNumberIsCancelled() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.chosenCinema();
        Accounts.Account account = server.accounts.add("manage" + System.nanoTime() + "@example.com", "Secret1!", "Ana", "Lee");
        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "13:00");
        Bookings.Booking booking = BookingHistoryCancelTest.paidBooking(server, account, server.accounts.signIn(account).accessToken, show, "E1", "E2");
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        assertTrue(seats.isTaken("101", show, "E1"));

        // from the splash: home, the side menu's bookings
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuBookings).performClick();
        Activity manage = launch(waitForStarted(home));
        assertEquals(ManageBookingActivity.class.getName(), manage.getClass().getName());
        ScreenChecks.assertReadable(manage);
        ((EditText) manage.findViewById(R.id.etConfnumber)).setText(booking.bookingId);
        ((EditText) manage.findViewById(R.id.etEmail)).setText("someone@example.com");
        manage.findViewById(R.id.rlSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Booking not found.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) manage.findViewById(R.id.etEmail)).setText(account.email);
        manage.findViewById(R.id.rlSubmit).performClick();
        Intent summary = waitForStarted(manage);
        assertEquals(BookingSummaryActivity.class.getName(), summary.getComponent().getClassName());

        Activity screen = launch(summary);
        assertEquals("The Long Night", ((TextView) screen.findViewById(R.id.tvMovieTitle)).getText().toString());
        assertEquals("E1, E2", ((TextView) screen.findViewById(R.id.tvSeatInfo)).getText().toString());
        ScreenChecks.assertReadable(screen);
        screen.findViewById(R.id.btnCancelBooking).performClick();
        BookingHistoryCancelTest.cancelPopup().findViewById(R.id.btnYes).performClick();
        Intent next = waitForStarted(screen);
        assertEquals(BookingCancelSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(booking.cancelled);
        assertFalse(seats.isTaken("101", show, "E1"));
        launch(next);
    }
}
