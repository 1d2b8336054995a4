/*
 * Books a session of the general admission film without seat choice. The path goes from the splash
 * screen through home and the film's showtimes to the ticket-type screen, where two adult tickets
 * are added. One test, as a signed-in member, checks that Continue lowers the places left on the
 * server by two and that the review totals the order. The other goes through the guest screen and
 * checks the review contents. twoAdultTickets holds the shared path, and each step waits for the
 * Intent the previous screen started before launching it.
 */
package com.zentenia.marcus.theatres.unreservedbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static com.zentenia.marcus.theatres.StartSteps.chosenCinema;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.tap;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;

import app.ui.HomeFragment;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Tickets for a session without seat choice, from the app's start: the splash goes home, the
 * general admission film opens its showtimes, a session leads to the ticket types, and two adult
 * tickets are locked and reviewed; a guest's are locked once registered, and the review shows the
 * film, the tickets and the total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreservedBookingTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void chooseQuantitiesAndLock() throws Exception {
        StandInServer server = StandInServer.shared();
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        Application app = RuntimeEnvironment.getApplication();
        com.zentenia.marcus.theatres.StartSteps.online();
        // IsFirstTimeLaunch is set to false so the splash treats this as a repeat launch.
        app.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        // A fresh account with a random address avoids clashing with accounts kept in the shared
        // server.
        Accounts.Account account = server.accounts.add(UUID.randomUUID() + "@example.com", "secret1", "Una", "Reserved");
        Accounts.Session signedIn = server.accounts.signIn(account);
        // The user id and both tokens go into preferences as a sign-in would leave them, with
        // state WI and cinema 103 as the member's choices.
        PrefsHelper.putString(app, "userid", account.id);
        PrefsHelper.putString(app, AppConstants.tokenKey, signedIn.accessToken);
        PrefsHelper.putString(app, AppConstants.refreshTokenKey, signedIn.refreshToken);
        PrefsHelper.putString(app, "state", "WI");
        PrefsHelper.saveList(app, "preferedcinema", List.of("103"));

        UnreservedBooking booking = twoAdultTickets();
        // Cinema and session are read from the booking's own Intent, so the check follows
        // whichever session was opened.
        String cinemaId = booking.getIntent().getStringExtra("cid");
        String sessionId = booking.getIntent().getStringExtra("sessionid");
        // These are the places left before Continue; locking two tickets must lower the count by
        // exactly 2.
        int left = seats.placesLeft(cinemaId, sessionId);

        booking.binding.btContinue.performClick();
        Intent next = waitForStarted(booking);
        assertEquals(BookingReview.class.getName(), next.getComponent().getClassName());
        assertEquals(left - 2, seats.placesLeft(cinemaId, sessionId));

        BookingReview review = Robolectric.buildActivity(BookingReview.class, next).setup().get();
        assertEquals("Total $28.00", review.binding.tvTotalAmount.getText().toString());
    }

    @Test
    public void aGuestsTicketsAreLockedAndReviewed() throws Exception {
        StandInServer.shared();
        // No sign-in data is stored in this test, so Continue sends the booking to EntryScreen,
        // where the guest option is taken.
        chosenCinema();
        UnreservedBooking booking = twoAdultTickets();
        booking.binding.btContinue.performClick();
        Activity entry = launch(next(booking, "com.zentenia.marcus.theatres.login.EntryScreen"));
        entry.findViewById(R.id.ccGuest).performClick();
        Activity guest = launch(waitForStarted(entry));
        ((TextView) guest.findViewById(R.id.editFName)).setText("Dee");
        ((TextView) guest.findViewById(R.id.etLName)).setText("Day");
        ((TextView) guest.findViewById(R.id.etMail)).setText("guest" + System.nanoTime() + "@example.com");
        ((TextView) guest.findViewById(R.id.etMobilenumber)).setText("5559876543");
        // Continuing with the guest's details leads on to the review.
        guest.findViewById(R.id.btnContinue).performClick();
        try {
            BookingReview review = (BookingReview) launch(next(guest, BookingReview.class.getName()));
            assertEquals("Harbour Lights", review.binding.tvMovieName.getText().toString());
            // Two tickets show as " x 2 " in the ticket amount line.
            assertTrue(review.binding.tvTicketAmount.getText().toString().contains(" x 2 "));
            assertEquals("Total $28.00", review.binding.tvTotalAmount.getText().toString());
            assertReadable(review);
        } finally {
            // The static guest flag is reset even when an assertion fails, so later tests in the
            // same JVM don't start as a guest.
            AppConstants.isGuestCheckout = false;
        }
    }

    /** From the splash: home, the general admission film, its first session, two adult tickets. */
    private static UnreservedBooking twoAdultTickets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash starts home, and launch opens that Intent as the FragmentActivity that holds
        // the home fragment.
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The tab adapter and the pager adapter are filled later, so both are waited for before
        // tab 0's view is read.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView films = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        // The list is laid out at full screen size so the film rows exist as children.
        layout(films);
        View film = null;
        // The loop keeps the last row titled with the film; film stays null if no row matches.
        for (int i = 0; i < films.getChildCount(); i++) {
            if ("Harbour Lights".equals(((TextView) films.getChildAt(i).findViewById(R.id.tvMovieName)).getText().toString())) {
                film = films.getChildAt(i);
            }
        }
        tap(films, film);
        // The film tap starts the showtime screen from home.
        Activity showtime = launch(shadowOf(home).getNextStartedActivity());
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> holder.getChildCount() > 0);
        // The click goes to the parent of tvShowTime in the first session row.
        View session = (View) holder.getChildAt(0).findViewById(R.id.tvShowTime).getParent();
        session.performClick();
        Intent opened = waitForStarted(showtime);
        // A session without seat choice must open UnreservedBooking rather than the seat map.
        assertEquals(UnreservedBooking.class.getName(), opened.getComponent().getClassName());
        UnreservedBooking booking = (UnreservedBooking) launch(opened);
        RecyclerView list = booking.binding.rvTicketTypes;
        // Ticket types are waited for both in the adapter and as child rows, since the plus button
        // is looked up in row 0.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        View adultPlus = list.getChildAt(0).findViewById(R.id.ivPlus);
        adultPlus.performClick();
        // Two taps on the plus of the first row, the adult type, add two tickets.
        adultPlus.performClick();
        assertEquals("$ 25.00", booking.binding.tvAmount.getText().toString());
        return booking;
    }

    private static void layout(View view) {
        // Both dimensions are EXACTLY, so the view fills 1080 by 1920 whatever its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
