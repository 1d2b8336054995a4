package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;


import com.zentenia.marcus.theatres.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Manage a booking by its confirmation number against the stand-in: with another e-mail it is not
 * found; with the booker's, the booking summary shows it, its cancel popup cancels it, the
 * cancel-success screen follows, and the stand-in moves the booking to cancelled and frees its seats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManageBookingCancelTest {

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
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Accounts.Account account = server.accounts.add("manage" + System.nanoTime() + "@example.com", "Secret1!", "Ana", "Lee");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.saveString(app, "userid", account.id);
        PrefsHelper.saveString(app, AppConstants.ACCESS_TOKEN, session.accessToken);
        PrefsHelper.saveString(app, AppConstants.REFRESH_TOKEN, session.refreshToken);

        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "13:00");
        Bookings.Booking booking = BookingHistoryCancelTest.paidBooking(server, account, session.accessToken, show, "E1", "E2");
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        assertTrue(seats.isTaken("101", show, "E1"));

        ManageBookingActivity manage = Robolectric.buildActivity(ManageBookingActivity.class).setup().get();
        ((EditText) manage.findViewById(R.id.etConfnumber)).setText(booking.bookingId);
        ((EditText) manage.findViewById(R.id.etEmail)).setText("someone@example.com");
        manage.findViewById(R.id.rlSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(manage.getString(R.string.ohinternalservererror),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) manage.findViewById(R.id.etEmail)).setText(account.email);
        manage.findViewById(R.id.rlSubmit).performClick();
        Intent[] summary = new Intent[1];
        waitFor(() -> (summary[0] = shadowOf(manage).getNextStartedActivity()) != null);
        assertEquals(BookingSummaryActivity.class.getName(), summary[0].getComponent().getClassName());

        BookingSummaryActivity screen = Robolectric.buildActivity(BookingSummaryActivity.class, summary[0]).setup().get();
        assertEquals("The Long Night", ((TextView) screen.findViewById(R.id.tvMovieTitle)).getText().toString());
        assertEquals("E1, E2", ((TextView) screen.findViewById(R.id.tvSeatInfo)).getText().toString());
        screen.findViewById(R.id.btnCancelBooking).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(BookingCancelSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(booking.cancelled);
        assertFalse(seats.isTaken("101", show, "E1"));
        Robolectric.buildActivity(BookingCancelSuccessActivity.class, next[0]).setup();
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
}
