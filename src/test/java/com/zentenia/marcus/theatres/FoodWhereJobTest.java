package com.zentenia.marcus.theatres;

import static com.zentenia.marcus.theatres.StartSteps.touch;
import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodWhereEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui4.PrefsHelper;

/**
 * The food where-and-when jobs from the app's start, through the promo splash's "Order food": a
 * theatre by state, then pickup at the counter with a date and time slot up to the menu; a theatre
 * near the member, then delivery to the seat of one of their ticket bookings up to the menu;
 * delivery for a film, showtime and seat number (an empty seat number is refused) up to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodWhereJobTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String PKG = "com.zentenia.marcus.theatres.foodandbeverage.";
    private static final String MENU = "com.zentenia.marcus.theatres.fnb.FnbHomeActivity";

    private StandInServer server;

    @Before
    public void promoOffersFood() throws Exception {
        StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        server.part(StartEndpoints.class).setSplashLink("food");
    }

    @After
    public void promoOffersNothing() {
        server.part(StartEndpoints.class).setSplashLink("");
        server.part(FoodWhereEndpoints.class).setNow(null);
    }

    @Test
    public void pickupAtTheCounterReachesTheMenu() throws Exception {
        StartSteps.chosenCinema();
        // noon, so that today still has pickup slots
        server.part(FoodWhereEndpoints.class).setNow(LocalDate.now().atTime(12, 0));
        Activity pickup = pickupOrDelivery();

        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, PKG + "FnbDateActivity"));
        assertEquals("103", server.calls("gettimeSlotsAvailable").get(server.calls("gettimeSlotsAvailable").size() - 1).field("theatre_code"));
        ViewGroup times = date.findViewById(R.id.flTime);
        assertTrue(times.getChildCount() > 0);
        assertReadable(date);
        // Proceed shows once a slot is picked, and stays on the screen below the slots
        assertFalse(date.findViewById(R.id.tvProceed).isShown());
        // another day: the first later day; Next to the second and the last, Today and Another day
        // back to the first
        touch(date, date.findViewById(R.id.tvPicktime));
        assertDay(date, 1);
        touch(date, date.findViewById(R.id.ivRight));
        assertDay(date, 2);
        touch(date, date.findViewById(R.id.ivRight));
        assertDay(date, 3);
        touch(date, date.findViewById(R.id.tvToday));
        touch(date, date.findViewById(R.id.tvPicktime));
        assertDay(date, 1);
        // the date row and the slots scrolled up into sight; a slot picked, then a drag to the
        // second day clears the pick, and Proceed goes with it
        date.findViewById(R.id.scrollView).scrollTo(0, date.findViewById(R.id.clDate).getTop());
        touch(date, times.getChildAt(0).findViewById(R.id.tvTime));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(date.findViewById(R.id.tvProceed).getGlobalVisibleRect(new Rect()));
        drag(date, 1);
        assertDay(date, 2);
        assertFalse(date.findViewById(R.id.tvProceed).isShown());
        // Next to the last, a drag back to the second, Previous to the first and Next to the second
        touch(date, date.findViewById(R.id.ivRight));
        assertDay(date, 3);
        drag(date, -1);
        assertDay(date, 2);
        touch(date, date.findViewById(R.id.ivLeft));
        assertDay(date, 1);
        touch(date, date.findViewById(R.id.ivRight));
        assertDay(date, 2);
        touch(date, times.getChildAt(0).findViewById(R.id.tvTime));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(date.findViewById(R.id.tvProceed).getGlobalVisibleRect(new Rect()));
        touch(date, date.findViewById(R.id.tvProceed));
        next(date, MENU);
        // the slot picked is ordered on the day shown
        String showtime = server.calls("getAllMenus").get(server.calls("getAllMenus").size() - 1).field("showtime");
        assertTrue(showtime, showtime.startsWith(LocalDate.now().plusDays(2) + " "));
    }

    /**
     * Proceed with a pickup slot picked while the connection drops before the menus come: the
     * progress closes and the server error shows.
     */
    @Test
    public void menusThatDoNotComeCloseTheProgressAndSaySo() throws Exception {
        StartSteps.chosenCinema();
        // noon, so that today still has pickup slots
        server.part(FoodWhereEndpoints.class).setNow(LocalDate.now().atTime(12, 0));
        Activity pickup = pickupOrDelivery();
        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, PKG + "FnbDateActivity"));
        ViewGroup times = date.findViewById(R.id.flTime);
        date.findViewById(R.id.scrollView).scrollTo(0, date.findViewById(R.id.clDate).getTop());
        touch(date, times.getChildAt(0).findViewById(R.id.tvTime));
        shadowOf(Looper.getMainLooper()).idle();
        // the connection drops before the menus come
        server.http().createContext("/api/app/getAllMenus", com.sun.net.httpserver.HttpExchange::close);
        try {
            touch(date, date.findViewById(R.id.tvProceed));
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(date.getString(R.string.ohinternalservererror), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertFalse(progress.ProgressDialogHolder.dialog.isShowing());
        } finally {
            server.http().removeContext("/api/app/getAllMenus");
        }
    }

    /**
     * The date row shows today plus days in its middle, its previous arrow after the first later
     * day only, its next arrow before the last only.
     */
    private static void assertDay(Activity date, int days) {
        ViewPager row = date.findViewById(R.id.viewpagerDate);
        // the row's slide, run as frames would run it
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            row.computeScroll();
        }
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        int middle = at[0] + row.getWidth() / 2;
        String shown = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).getLocationOnScreen(at);
            if (at[0] <= middle && middle < at[0] + row.getChildAt(i).getWidth()) {
                shown = ((TextView) row.getChildAt(i).findViewById(R.id.tvDate)).getText().toString();
            }
        }
        assertEquals(LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MMM d", Locale.US)), shown);
        assertEquals(days > 1, date.findViewById(R.id.ivLeft).isShown());
        assertEquals(days < FoodWhereEndpoints.NEXT_DAYS, date.findViewById(R.id.ivRight).isShown());
    }

    /**
     * A finger's drag along the date row from its middle by one day (a day's width and the gap
     * between days): leftwards for days later, rightwards for days earlier.
     */
    private static void drag(Activity date, int days) {
        ViewPager row = date.findViewById(R.id.viewpagerDate);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        float by = -days * (row.getWidth() - row.getPaddingLeft() - row.getPaddingRight() + row.getPageMargin());
        long now = SystemClock.uptimeMillis();
        View window = date.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x + by * i / 5, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + by, y, 0));
    }

    @Test
    public void deliveryToTheSeatOfABooking() throws Exception {
        Accounts.Account member = StartSteps.signedInMember(server);
        Bookings.Booking booking = new Bookings.Booking("B" + System.nanoTime(), "O" + System.nanoTime(), member.id);
        booking.theatreCode = "103";
        booking.cinemaName = "Point Cinema";
        booking.movieTitle = "The Long Night";
        booking.show = LocalDate.now().plusDays(1).atTime(LocalTime.of(19, 45));
        booking.seats = List.of("F7", "F8");
        booking.total = new BigDecimal("28.00");
        server.bookings.add(booking);
        Bookings.Booking later = new Bookings.Booking("B" + System.nanoTime(), "O" + System.nanoTime(), member.id);
        later.theatreCode = "103";
        later.cinemaName = "Point Cinema";
        later.movieTitle = "Harbour Lights";
        later.show = booking.show.plusDays(1);
        later.seats = List.of("A1");
        later.total = new BigDecimal("14.00");
        server.bookings.add(later);
        // the member is in Madison: the theatres near them are offered
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "latitude", "43.07");
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "longitude", "-89.40");
        Activity delivery = pickupOrDelivery();

        delivery.findViewById(R.id.rvDelivery).performClick();
        Activity bookings = launch(next(delivery, PKG + "PreviousBookingActivity"));
        RecyclerView list = bookings.findViewById(R.id.rvBookingList);
        layout(list);
        shadowOf(Looper.getMainLooper()).idle();
        // each booking is one row, so both show
        layout(list);
        assertEquals(2, list.getChildCount());
        assertReadable(bookings);
        assertEquals("The Long Night", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.clItem).performClick();
        Intent slots = next(bookings, PKG + "FnbDateActivity");
        String showtime = booking.show.toLocalDate() + " 19:45:00";
        StandInServer.Request asked = server.calls("getSlotsforshowtime").get(server.calls("getSlotsforshowtime").size() - 1);
        assertEquals(showtime, asked.field("showtime"));
        assertEquals("103", asked.field("theatre_code"));
        assertEquals("F7, F8", PrefsHelper.getString(RuntimeEnvironment.getApplication(), "seatdetails"));

        Activity date = launch(slots);
        ((ViewGroup) date.findViewById(R.id.flTime)).getChildAt(0).findViewById(R.id.tvTime).performClick();
        date.findViewById(R.id.tvProceed).performClick();
        next(date, MENU);
    }

    /** From the start, delivery's film list: tomorrow's first film, and the showtime screen it opens. */
    private Intent showtimesOfTomorrowsFirstFilm() throws Exception {
        StartSteps.chosenCinema();
        Activity delivery = pickupOrDelivery();

        delivery.findViewById(R.id.rvDelivery).performClick();
        Activity films = launch(next(delivery, PKG + "DeliveryMoviesActivity"));
        RecyclerView grid = films.findViewById(R.id.movies_recyclerview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // tomorrow, so that every session still takes orders
        films.findViewById(R.id.ivRight).performClick();
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.rvMovieAdapterLayout).performClick();
        return next(films, PKG + "ChooseShowtimeActivity");
    }

    @Test
    public void deliveryForAFilmShowtimeAndSeat() throws Exception {
        Activity showtimes = launch(showtimesOfTomorrowsFirstFilm());
        List<TextView> sessions = new ArrayList<>();
        find(showtimes.findViewById(R.id.llShowtimesHolder), R.id.tvShowTime, sessions);
        TextView last = sessions.get(sessions.size() - 1);
        assertEquals("19:45", last.getText().toString());
        last.performClick();
        Activity seat = launch(next(showtimes, PKG + "ChooseSearNumberActivity"));

        int asked = server.calls("getSlotsforshowtime").size();
        seat.findViewById(R.id.rvContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter Seat Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(seat).getNextStartedActivity());
        assertEquals(asked, server.calls("getSlotsforshowtime").size());

        ((EditText) seat.findViewById(R.id.evDelivery)).setText("F7");
        seat.findViewById(R.id.rvContinue).performClick();
        Activity slots = launch(next(seat, PKG + "PickTimeSlotActivity"));
        assertEquals(LocalDate.now().plusDays(1) + " 19:45:00", server.calls("getSlotsforshowtime").get(asked).field("showtime"));
        assertTrue(PrefsHelper.getString(slots, "seatdetails").endsWith("-F7"));
        ((ViewGroup) slots.findViewById(R.id.flTime)).getChildAt(0).findViewById(R.id.tvTime).performClick();
        next(slots, MENU);
        assertEquals("103", server.calls("getAllMenus").get(server.calls("getAllMenus").size() - 1).field("theatre_code"));
    }

    @Test
    public void theatreSearchFindsATheatreOfTheFirstState() throws Exception {
        StartSteps.chosenCinema();
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        View orderFood = splash.findViewById(R.id.btnFnb);
        waitFor(() -> orderFood.getVisibility() == View.VISIBLE);
        orderFood.performClick();
        Activity theatres = launch(next(splash, PKG + "FnbTheatres"));
        RecyclerView rows = theatres.findViewById(R.id.rvCinemaLocations);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Point Cinema is in Wisconsin, the first of the states listed
        ((EditText) theatres.findViewById(R.id.etSearchLocations)).setText("Point");
        RecyclerView found = theatres.findViewById(R.id.rvSearch);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void showtimesForAFilmStayWhenTheScreenTurns() throws Exception {
        ActivityController<ChooseShowtimeActivity> showtimes =
                Robolectric.buildActivity(ChooseShowtimeActivity.class, showtimesOfTomorrowsFirstFilm()).setup();
        // the device turned: the screen is made anew and lists the same showtimes
        showtimes.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> sessions = new ArrayList<>();
        find(showtimes.get().findViewById(R.id.llShowtimesHolder), R.id.tvShowTime, sessions);
        assertFalse(sessions.isEmpty());
        assertEquals("19:45", sessions.get(sessions.size() - 1).getText().toString());
    }

    /**
     * From the splash's "Order food" to the theatres (near the stored location, else by state), and
     * Point Cinema (103) to pickup or delivery.
     */
    private Activity pickupOrDelivery() throws Exception {
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        View orderFood = splash.findViewById(R.id.btnFnb);
        waitFor(() -> orderFood.getVisibility() == View.VISIBLE);
        orderFood.performClick();
        Activity theatres = launch(next(splash, PKG + "FnbTheatres"));
        boolean nearYou = !PrefsHelper.getString(theatres, "latitude").isEmpty();
        RecyclerView rows = theatres.findViewById(nearYou ? R.id.rvTheatresListGPS : R.id.rvCinemaLocations);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("Point Cinema".equals(((TextView) row.findViewById(R.id.tvCinemaName)).getText().toString())) {
                if (nearYou) {
                    // the list takes taps through its touch listener
                    long now = SystemClock.uptimeMillis();
                    float x = row.getLeft() + row.getWidth() / 2f;
                    float y = row.getTop() + row.getHeight() / 2f;
                    rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                } else {
                    row.performClick();
                }
            }
        }
        Activity pickup = launch(next(theatres, PKG + "PickupDeliveryActivity"));
        assertEquals("103", server.calls("getCheckMode").get(server.calls("getCheckMode").size() - 1).field("theatre_code"));
        return pickup;
    }

    /** The next screen the activity starts, which must be the expected one. */
    private static Intent next(Activity from, String className) throws Exception {
        Intent intent = waitForStarted(from);
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    private static void find(View view, int id, List<TextView> found) {
        if (view.getId() == id) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
