/*
 * Exercises the seat map of one session. Each test opens SeatLayoutActivity on a layout fetched
 * beforehand and saved in preferences, then taps seats found by their content description and
 * drives the ticket-type popup and the Continue button. Seats sold or blocked are checked on the
 * shared server through SeatEndpoints, for cinema 101 and a session id made fresh for each test.
 * The helpers keep the order the screen needs: a seat tap, then a looper idle so the popup or
 * alert shows, then a layout pass before touching a row in the popup. Waiting polls a condition
 * while idling the main looper.
 */
package com.zentenia.marcus.theatres.seatlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * Picking seats on the seat map of a session against the stand-in server: the seat taken by the
 * block leaves the map, a taken seat can't be picked (one taken meanwhile clears the bar), no more
 * than the session's ticket limit can be picked, and the review shows the blocked order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SeatLayoutTest {
    private StandInServer server;
    private SeatEndpoints seats;
    /**
     * A random session id per test keeps seats sold in the shared server by one test from showing
     * as taken in another.
     */
    private String sessionId;

    @Before
    public void signIn() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        seats = server.part(SeatEndpoints.class);
        sessionId = UUID.randomUUID().toString();
        // Every test starts signed in; signedOutGoesToSignInFirst signs out again itself.
        StartSteps.signedInMember(server);
    }

    @Test
    public void pickSeatBlockItAndReview() throws Exception {
        SeatLayoutActivity activity = open();
        pick(activity, "B5");
        assertEquals(1, activity.selectedSeats.size());
        // Code 0001 belongs to the first ticket type in the popup, which is the one pick taps.
        assertEquals("0001", activity.selectedSeats.get(0).getTicketTypeCode());

        activity.tvcontinue.performClick();
        // The block goes through the server, so the test polls until the next activity has been
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingReview.class.getName(), next.getComponent().getClassName());
        // After Continue the server holds B5 as taken, which is the order's block.
        assertTrue(seats.isTaken("101", sessionId, "B5"));

        // The review is built from the very Intent the seat screen started.
        BookingReview review = Robolectric.buildActivity(BookingReview.class, next).setup().get();
        assertEquals("B5", review.binding.tvSeats.getText().toString());
        assertEquals("Total $14.00", review.binding.tvTotalAmount.getText().toString());
    }

    @Test
    public void takenSeatCannotBePicked() throws Exception {
        seats.sell("101", sessionId, "C3");
        SeatLayoutActivity activity = open();
        // Keeping the latest dialog lets the test prove the tap opened none, because it must still
        // be the same dialog afterwards.
        Dialog before = ShadowDialog.getLatestDialog();
        seatView(activity, "C3").performClick();
        idle();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(activity.selectedSeats.isEmpty());
    }

    @Test
    public void noMoreSeatsThanTheLimit() throws Exception {
        SeatLayoutActivity activity = open();
        // Eight seats are picked one by one, reaching the limit of 8 that is checked below.
        String[] names = {"D1", "D2", "D3", "D4", "D5", "D6", "D7", "D8"};
        for (String name : names) {
            pick(activity, name);
        }
        assertEquals(8, activity.selectedSeats.size());
        seatView(activity, "D9").performClick();
        idle();
        // the ninth seat is refused with an alert, not offered ticket types
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof android.app.AlertDialog);
        assertTrue(refused.isShowing());
        refused.dismiss();
        assertEquals(8, activity.selectedSeats.size());
        // a picked seat is put back by a second tap
        seatView(activity, "D1").performClick();
        // No idle and no popup are needed here, because a deselect takes effect within the click.
        assertEquals(7, activity.selectedSeats.size());
    }

    @Test
    public void seatTakenMeanwhileIsRefusedAndTheMapReloads() throws Exception {
        SeatLayoutActivity activity = open();
        pick(activity, "B7");
        // B7 is sold after being picked, so the server refuses the block when Continue is pressed.
        seats.sell("101", sessionId, "B7");
        // Counting layout fetches lets the wait below detect the reload of the map.
        int layouts = server.calls("getSeatLayout").size();
        activity.tvcontinue.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The reload is proven by both a new getSeatLayout call and seat rows back in the table.
        waitFor(() -> server.calls("getSeatLayout").size() > layouts && activity.getSeatTbl().getChildCount() > 0);
        idle();
        assertTrue(activity.selectedSeats.isEmpty());
        // the bar no longer shows the refused seat, its total or a usable Continue
        assertEquals("", activity.binding.tvSelectedSeats.getText().toString());
        // The bar formats an empty total as "$ 0.00", with a space.
        assertEquals("$ 0.00", activity.tvTotalAmount.getText().toString());
        assertFalse(activity.tvcontinue.isEnabled());
        // B7 is now shown as taken: a tap offers no ticket types
        seatView(activity, "B7").performClick();
        idle();
        // The latest dialog is the alert closed earlier, so "not showing" means no ticket-type
        // popup opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.selectedSeats.isEmpty());
        // The refused seat also led to no other screen.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void wheelchairPlaceShowsItsNoticeFirst() throws Exception {
        SeatLayoutActivity activity = open();
        seatView(activity, "A1").performClick();
        idle();
        android.app.AlertDialog notice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Accepting the notice sets the wheelchair flag and only then opens the ticket-type popup.
        notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.getWheelchairSelected());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup.findViewById(R.id.rvTicketTypes));
    }

    @Test
    public void signedOutGoesToSignInFirst() throws Exception {
        LoginNavigator.signOut(RuntimeEnvironment.getApplication());
        // With the member signed out and the guest flag cleared, Continue has to ask for sign-in
        // instead of blocking.
        AppConstants.isGuestCheckout = false;
        SeatLayoutActivity activity = open();
        pick(activity, "E4");
        // The blockSeat count taken before Continue must be unchanged after it, proving no block
        // was sent.
        int blocks = server.calls("blockSeat").size();
        activity.tvcontinue.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zentenia.marcus.theatres.login.EntryScreen", next.getComponent().getClassName());
        // The seat screen finishes as it hands over to EntryScreen.
        assertTrue(activity.isFinishing());
        assertEquals(blocks, server.calls("blockSeat").size());
        assertFalse(seats.isTaken("101", sessionId, "E4"));
    }

    /**
     * Opens the seat screen as ShowtimeActivity does: the layout fetched for the session is saved
     * under KEY_SEAT_RESPONSE and the show details go as extras.
     */
    private SeatLayoutActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is fetched with the saved access token and the session's details, and its
        // body is stored for the activity to read.
        SeatResp layout = RestClient.Companion.getApiClient()
                .getSeatLayout("Bearer " + PrefsHelper.getString(context, AppConstants.authTokenKey),
                        new SeatReq("C101", "101", sessionId, "2026-12-15 19:00", "5.29", "android", PrefsHelper.getString(context, "userid")))
                .execute().body();
        PrefsHelper.putObject(context, layout, AppConstants.KEY_SEAT_RESPONSE);
        // The call count taken after the fetch must still match once the screen is up, so the
        // activity has to draw from the saved layout rather than fetch again.
        int layoutCalls = server.calls("getSeatLayout").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatLayoutActivity.class)
                .putExtra("cid", "101").putExtra("ccode", "C101").putExtra("sessionid", sessionId)
                .putExtra("timestr", "2026-12-15 19:00").putExtra("mname", "The Film").putExtra("cname", "Marcus Cinema")
                .putExtra("showdate", "Dec 15").putExtra("showtime", "7:00 PM");
        SeatLayoutActivity activity = Robolectric.buildActivity(SeatLayoutActivity.class, intent).setup().get();
        // setup can return before the seat table is filled, so the rows are waited for.
        waitFor(() -> activity.getSeatTbl().getChildCount() > 0);
        assertEquals(layoutCalls, server.calls("getSeatLayout").size());
        return activity;
    }

    /** Taps a seat and then the first ticket type (Adult) of the popup. */
    private void pick(SeatLayoutActivity activity, String name) throws Exception {
        // The selection count must rise by exactly one.
        int before = activity.selectedSeats.size();
        seatView(activity, name).performClick();
        // Idling lets the seat click show its popup, which is then read as the latest dialog.
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        RecyclerView list = popup.findViewById(R.id.rvTicketTypes);
        View root = popup.getWindow().getDecorView();
        // The popup window is measured 1080 wide and up to 1920 high, then laid out, so the
        // ticket-type rows get positions; without this, getChildAt(0) has nothing to return.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View row = list.getChildAt(0);
        // The touch lands at the centre of the first row, in the list's coordinates; a row at top
        // 0 that is 120 high gives y = 60.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point form a tap that the list passes to
        // the row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(before + 1, activity.selectedSeats.size());
        // Choosing a type also closes the popup.
        assertFalse(popup.isShowing());
    }

    /**
     * Scans every TableRow of the seat table for a TextView whose content description equals the
     * name. String.valueOf turns a missing description into "null", so such views never match a
     * seat name. Throws AssertionError when no seat has that name.
     */
    private static TextView seatView(SeatLayoutActivity activity, String name) {
        ViewGroup table = activity.getSeatTbl();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                if (v instanceof TextView && name.contentEquals(String.valueOf(v.getContentDescription()))) {
                    return (TextView) v;
                }
            }
        }
        throw new AssertionError("no seat " + name);
    }

    /**
     * Runs all tasks due on the main looper, such as posted clicks and dialogs being shown.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the condition for up to 10 seconds, idling the main looper and sleeping 20 ms between
     * checks so work from other threads can land. Fails with an AssertionError on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }
}
