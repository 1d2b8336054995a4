package com.zentenia.marcus.theatres.bookingreview;

import app.ui4.PrefsHelper;

import app.ui4.AppConstants;

import java.util.List;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.chosenCinema;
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
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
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
 * signed-out user goes on as a guest, and the seat is blocked for the registered guest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingReviewTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    private StandInServer server;
    private String cid;
    private String sessionId;

    @Test
    public void goingBackFromTheReviewReleasesTheBlockedSeat() throws Exception {
        server = StandInServer.shared();
        signedInMember(server);
        BookingReview review = (BookingReview) toReview("B5", 0);
        assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B5"));

        review.findViewById(R.id.ivBack).performClick();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B5"));
        assertEquals(1, server.calls("getCancelBook").stream().filter(c -> c.field("session_id").equals(sessionId)).count());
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
        assertTrue(review.binding.tvTotalAmount.getGlobalVisibleRect(total));
        assertEquals(review.binding.tvTotalAmount.getHeight(), total.height());
        TextView confirm = review.findViewById(R.id.tvPay);
        assertEquals(review.getString(R.string.review_confirm), confirm.getText().toString());

        confirm.performClick();
        Intent next = waitForStarted(review);
        assertEquals("com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("success", false));
        Bookings.Booking booking = server.bookings.of(account.id).get(0);
        assertEquals(next.getStringExtra("bookingid"), booking.bookingId);
        assertEquals("B6", String.join(",", booking.seats));
        assertTrue(server.part(SeatEndpoints.class).isTaken(cid, sessionId, "B6"));
    }

    @Test
    public void aSignedOutUserGoesOnAsAGuestAndTheSeatIsBlockedForTheGuest() throws Exception {
        server = StandInServer.shared();
        chosenCinema();
        Activity entry = toReview("B7", 0);
        entry.findViewById(R.id.ccGuest).performClick();
        Activity guest = launch(waitForStarted(entry));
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
            assertEquals(server.accounts.byEmail(email).id, blocks.get(blocks.size() - 1).field("user_id"));
        } finally {
            AppConstants.isGuestCheckout = false;
        }
    }

    /** Splash, home, the first film's first session, the seat with the ticket type of the given row, continue: the next screen. */
    private Activity toReview(String seat, int ticketRow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView films = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        layout(films);
        tap(films, films.getChildAt(0));
        Activity showtime = launch(shadowOf(home).getNextStartedActivity());
        LinearLayout sessions = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> sessions.getChildCount() > 0);
        assertReadable(showtime);
        ((View) sessions.getChildAt(0).findViewById(R.id.tvShowTime).getParent()).performClick();
        Intent seatsIntent = waitForStarted(showtime);
        cid = seatsIntent.getStringExtra("cid");
        sessionId = seatsIntent.getStringExtra("sessionid");

        SeatLayoutActivity seatLayout = (SeatLayoutActivity) launch(seatsIntent);
        waitFor(() -> seatLayout.getSeatTbl().getChildCount() > 0);
        TableRow rowB = (TableRow) seatLayout.getSeatTbl().getChildAt(1);
        for (int i = 0; i < rowB.getChildCount(); i++) {
            if (seat.contentEquals(String.valueOf(rowB.getChildAt(i).getContentDescription()))) {
                rowB.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ticketTypes = ShadowDialog.getLatestDialog().findViewById(R.id.rvTicketTypes);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        tap(ticketTypes, ticketTypes.getChildAt(ticketRow));
        seatLayout.tvcontinue.performClick();
        return launch(waitForStarted(seatLayout));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
