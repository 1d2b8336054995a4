package com.zentenia.marcus.theatres.bookingreview;

import app.ui4.PrefsHelper;

import app.ui4.AppConstants;

import java.time.Duration;
import java.util.List;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.tap;
import static com.zentenia.marcus.theatres.StartSteps.chosenCinema;
import static com.zentenia.marcus.theatres.StartSteps.entryFromStart;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.online;
import static com.zentenia.marcus.theatres.StartSteps.passwordScreen;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeFragment;
import app.ui4.SecurePrefs;

/**
 * From the app's start a member blocks a seat of the first session of the first film and reaches
 * the review. Going back and confirming cancels the order: the stand-in's seat map has the seat
 * free again. An order that costs nothing (a Movie Flex ticket) is confirmed from the review. A
 * signed-out user goes on as a guest, and the seat is blocked for the registered guest. One who
 * skipped sign-in at the first launch signs in at the seat map: the seats are blocked and reviewed,
 * the chosen state and cinema kept. A member who left the payment and books again from the showtimes
 * it returns to reviews the film and pays for the new seats; that new payment counts down, and at its
 * end the seats are released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingReviewTest {
    /**
     * Runs before each test and hands the shared setup to StartSteps, so every test starts from
     * the same main-thread reply setup.
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    /**
     * Named as a string and launched with Intent.setClassName in toReview, so the test never
     * refers to the splash class itself.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    private StandInServer server;
    /**
     * Set by toSeats from the seat map's intent extras; a second toSeats in one test overwrites
     * both with the new session's ids.
     */
    private String cid;
    private String sessionId;

    @Test
    public void goingBackFromTheReviewReleasesTheBlockedSeat() throws Exception {
        server = StandInServer.shared();
        signedInMember(server);
        BookingReview review = (BookingReview) toReview("B5", 0);
        assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B5"));

        // Counts this session's cancel calls before going back, so the later check proves that
        // exactly one new cancel arrived, whatever the shared server logged earlier.
        long cancels = server.calls("getCancelBook").stream().filter(c -> c.field("session_id").equals(sessionId)).count();
        review.findViewById(R.id.ivBack).performClick();
        // Back opens a leave dialog; its positive button confirms leaving.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the seat is free instead of asserting at once.
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B5"));
        assertEquals(cancels + 1, server.calls("getCancelBook").stream().filter(c -> c.field("session_id").equals(sessionId)).count());
        // Confirming the leave starts the showtimes screen from the review.
        assertEquals("com.zentenia.marcus.theatres.showtime.ShowtimeActivity",
                shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aZeroDollarBookingIsConfirmedFromTheReview() throws Exception {
        server = StandInServer.shared();
        Accounts.Account account = signedInMember(server);
        server.part(RewardsEndpoints.class).subscribe(account.id, "3", "Movie Flex Plus");
        SecurePrefs prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
        prefs.setFirstName(account.firstname);
        prefs.setLastName(account.lastname);
        // the subscription ticket comes after the three paid types
        BookingReview review = (BookingReview) toReview("B6", 3);
        assertEquals("Total $0.00", review.binding.tvTotalAmount.getText().toString());
        assertReadable(review);
        Rect total = new Rect();
        // getGlobalVisibleRect is true if any part shows, so the height check adds that the total
        // is not clipped.
        assertTrue(review.binding.tvTotalAmount.getGlobalVisibleRect(total));
        assertEquals(review.binding.tvTotalAmount.getHeight(), total.height());
        TextView confirm = review.findViewById(R.id.tvPay);
        // At zero total the review's pay button carries the confirm text.
        assertEquals(review.getString(R.string.review_confirm), confirm.getText().toString());

        confirm.performClick();
        // The confirm skips payment and starts the confirmation with success true and the booking
        // id.
        Intent next = waitForStarted(review);
        assertEquals("com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("success", false));
        // The account's first booking must be this one, holding only B6.
        Bookings.Booking booking = server.bookings.of(account.id).get(0);
        assertEquals(next.getStringExtra("bookingid"), booking.bookingId);
        assertEquals("B6", String.join(",", booking.seats));
        assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B6"));
    }

    @Test
    public void aSignedOutUserGoesOnAsAGuestAndTheSeatIsBlockedForTheGuest() throws Exception {
        server = StandInServer.shared();
        // No member is signed in, so toReview returns the entry screen, where the guest choice is
        // tapped.
        chosenCinema();
        Activity entry = toReview("B7", 0);
        entry.findViewById(R.id.ccGuest).performClick();
        Activity guest = launch(waitForStarted(entry));
        // nanoTime gives a new e-mail on each run, so the guest never matches an account already
        // in the shared server.
        String email = "guest" + System.nanoTime() + "@example.com";
        ((TextView) guest.findViewById(R.id.editFName)).setText("Dee");
        ((TextView) guest.findViewById(R.id.etLName)).setText("Day");
        ((TextView) guest.findViewById(R.id.etMail)).setText(email);
        ((TextView) guest.findViewById(R.id.etMobilenumber)).setText("5559876543");
        guest.findViewById(R.id.btnContinue).performClick();
        try {
            assertEquals(BookingReview.class.getName(), waitForStarted(guest).getComponent().getClassName());
            assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B7"));
            List<StandInServer.Request> blocks = server.calls("blockSeat");
            // The latest blockSeat call must carry the user_id of the account that registering the
            // guest created, found by its e-mail.
            assertEquals(server.accounts.byEmail(email).id, blocks.get(blocks.size() - 1).field("user_id"));
        } finally {
            // The guest flag is static, so it is reset in finally, even after a failed assertion,
            // to keep later tests from starting as guests.
            AppConstants.isGuestCheckout = false;
        }
    }

    @Test
    public void aUserWhoSkippedSignInSignsInAtTheSeatMapAndReviewsTheSeats() throws Exception {
        server = StandInServer.shared();
        // The account exists before the app starts, so the password login later can find it.
        Accounts.Account holder = cardHolder();
        // first launch: onboarding, then the entry screen's back arrow skips sign-in; the state and
        // cinema are chosen later (LocationTest)
        online();
        entryFromStart().findViewById(R.id.ivBack).performClick();
        chosenCinema();

        // Signed out, toReview returns the entry screen; signIn logs in and returns the review the
        // login leads to.
        Activity review = signIn(toReview("B8", 0), holder);
        assertEquals("B8", ((BookingReview) review).binding.tvSeats.getText().toString());
        assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B8"));
        // WI and 103 also match what cardHolder saved on the holder's profile.
        assertEquals("WI", PrefsHelper.getString(review, "state"));
        assertEquals(List.of("103"), PrefsHelper.getList(review, "preferedcinema"));
    }

    @Test
    public void leavingThePaymentThenBookingAgainPaysForTheNewSeats() throws Exception {
        server = StandInServer.shared();
        Accounts.Account member = signedInMember(server);
        Activity pay = leaveThePaymentAndPayAgain(member, "B9", "B10");
        // Fields and values are paired by index: card number, expiry, CVV, zip, first name, last
        // name.
        int[] fields = {R.id.etCardNumber, R.id.etExpiryDate, R.id.etCvv, R.id.etZipCode, R.id.etFirstName, R.id.etLastName};
        String[] values = {"4111 1111 1111 1111", "12/2031", "123", "53202", "Ann", "Lee"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) pay.findViewById(fields[i])).setText(values[i]);
        }
        pay.findViewById(R.id.btnPayNow).performClick();
        next(pay, "com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation");
        // Only the second seat is booked, so the payment covered the new seats and not the one
        // left.
        assertEquals("B10", String.join(",", server.bookings.of(member.id).get(0).seats));
    }

    @Test
    public void thePaymentAfterALeftOneCountsDownAndItsEndReleasesTheSeats() throws Exception {
        server = StandInServer.shared();
        Activity pay = leaveThePaymentAndPayAgain(signedInMember(server), "B3", "B4");
        TextView timer = pay.findViewById(R.id.tvPaymentTimer);
        String shown = timer.getText().toString();
        // Moves the main looper's clock two seconds so that the countdown text must change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first text shown is the failure message; it must read as two digits, colon, two
        // digits.
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d") && !shown.equals(timer.getText().toString()));
        // Ten more minutes of clock time; the test expects the countdown to have ended by then and
        // the seat released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B4"));
        assertEquals(pay.getString(R.string.payment_session_timeout), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /** The member, given a rewards card, leaves the payment for one seat (back, Yes) and books the other from the showtimes it returns to: its payment. */
    private Activity leaveThePaymentAndPayAgain(Accounts.Account member, String left, String again) throws Exception {
        // Gives the member a rewards card before the first booking.
        server.part(SigninEndpoints.class).issueCard(member.firstname, member.lastname, member.email, member);
        BookingReview first = (BookingReview) toReview(left, 0);
        String film = first.binding.tvMovieName.getText().toString();
        // The film name is kept to compare with the second review.
        assertTrue(!film.isEmpty());
        first.findViewById(R.id.tvPay).performClick();
        Activity leaving = launch(waitForStarted(first));
        // The payment screen is used only once its card-entry layout is visible.
        waitFor(() -> leaving.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        assertReadable(leaving);
        // Back opens a leave dialog, and its positive button is tapped on the next line.
        leaving.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The showtimes screen is started from the first review, which is launched here to book
        // again.
        Activity showtime = launch(next(first, "com.zentenia.marcus.theatres.showtime.ShowtimeActivity"));
        // cid and sessionId still hold the first session, so this checks the left seat.
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken(cid, sessionId, left));

        // leaving signed the member out: booked again, the seat map's Continue signs in first
        BookingReview review = (BookingReview) signIn(toSeats(showtime, again, 0), member);
        assertEquals(again, review.binding.tvSeats.getText().toString());
        // The second review shows the same film as the first.
        assertEquals(film, review.binding.tvMovieName.getText().toString());
        review.findViewById(R.id.tvPay).performClick();
        // The payment for the new seats, returned once its card layout is visible.
        Activity pay = launch(waitForStarted(review));
        waitFor(() -> pay.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        return pay;
    }

    /** A rewards-card holder of the stand-in, with WI and cinema 103 as the saved state and cinema. */
    private Accounts.Account cardHolder() {
        SigninEndpoints signin = server.part(SigninEndpoints.class);
        // A unique e-mail per run and a fixed password that signIn later types.
        Accounts.Account holder = signin.createAccount("ivy" + System.nanoTime() + "@example.com", "Secret123!", "Ivy", "Moss");
        signin.issueCard("Ivy", "Moss", holder.email, holder);
        AccountEndpoints.Profile saved = server.part(AccountEndpoints.class).profile(holder.id);
        saved.stateCode = "WI";
        saved.cinemas.add("103");
        return holder;
    }

    /** From the entry screen a booking opened: e-mail, password, and the review of the blocked seats. */
    private static Activity signIn(Activity entry, Accounts.Account member) throws Exception {
        // passwordScreen starts from the entry screen with the e-mail and returns the password
        // screen.
        Activity login = passwordScreen(entry, member.email);
        ((TextView) login.findViewById(R.id.editPass)).setText(member.password);
        login.findViewById(R.id.btnLogin).performClick();
        // After login the review must follow, so the seats were blocked once sign-in was done.
        Activity review = launch(next(login, BookingReview.class.getName()));
        assertReadable(review);
        return review;
    }

    /** Splash, home, the first film's first session, the seat with the ticket type of the given row, continue: the next screen. */
    private Activity toReview(String seat, int ticketRow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash starts the next screen, which is launched as the home activity.
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The tab adapter and pager adapter are set later, so the test waits for both before
        // reading the first tab.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView films = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        // Without a measure and layout the list has no child views, and getChildAt(0) would give
        // null.
        layout(films);
        tap(films, films.getChildAt(0));
        return toSeats(launch(shadowOf(home).getNextStartedActivity()), seat, ticketRow);
    }

    /** From a film's showtimes, its first session, the seat with the ticket type of the given row, continue: the next screen. */
    private Activity toSeats(Activity showtime, String seat, int ticketRow) throws Exception {
        LinearLayout sessions = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> sessions.getChildCount() > 0);
        assertReadable(showtime);
        ((View) sessions.getChildAt(0).findViewById(R.id.tvShowTime).getParent()).performClick();
        Intent seatsIntent = waitForStarted(showtime);
        // The seat map's intent carries the cinema and session ids that every seat check uses.
        cid = seatsIntent.getStringExtra("cid");
        sessionId = seatsIntent.getStringExtra("sessionid");

        SeatLayoutActivity seatLayout = (SeatLayoutActivity) launch(seatsIntent);
        waitFor(() -> seatLayout.getSeatTbl().getChildCount() > 0);
        assertReadable(seatLayout);
        // The table's second child is taken as row B.
        TableRow rowB = (TableRow) seatLayout.getSeatTbl().getChildAt(1);
        for (int i = 0; i < rowB.getChildCount(); i++) {
            // Seats are matched by content description; String.valueOf makes a missing one "null"
            // and not a crash.
            if (seat.contentEquals(String.valueOf(rowB.getChildAt(i).getContentDescription()))) {
                rowB.getChildAt(i).performClick();
            }
        }
        // Runs the queued main-thread work so the ticket-type dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ticketTypes = ShadowDialog.getLatestDialog().findViewById(R.id.rvTicketTypes);
        // The dialog's views are laid out so the ticket-type list has rows to tap.
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        tap(ticketTypes, ticketTypes.getChildAt(ticketRow));
        seatLayout.tvcontinue.performClick();
        // Continue starts the review when signed in and the entry screen when signed out, as the
        // tests show.
        return launch(waitForStarted(seatLayout));
    }

    private static void layout(View view) {
        // Width exactly 1080 pixels and height at most 1920; the view is then placed at its
        // measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
