package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.tap;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.ShowtimeEndpoints;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.ui.HomeFragment;

/**
 * The ticket funnel from the app's start with a chosen cinema (LocationTest's end state): the splash
 * goes home, the home tab shows the cinema's films now showing from the stand-in, a tapped film
 * opens its showtimes there, and a session opens its seat map; the second date, by arrow or by
 * swipe, lists and books that date's sessions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeMoviesTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    /**
     * Compared with getComponent().getClassName() of started intents, so each must stay equal to
     * the full name of the activity it stands for or the asserts fail.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";
    private static final String SHOWTIMES = "com.zentenia.marcus.theatres.showtime.ShowtimeActivity";
    private static final String SEATS = "com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity";

    @Test
    public void homeShowsTheCinemasFilmsAndAFilmLeadsToItsSessionsAndSeats() throws Exception {
        StandInServer server = StandInServer.shared();
        Activity showtime = filmShowtimes(server);
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        // the film plays at the chosen cinema only; its first session today
        View row = holder.getChildAt(0);
        assertEquals("Point Cinema", ((TextView) row.findViewById(R.id.tvCinemaName)).getText().toString());
        // Clicks go to the parent of the time text, the same target bookFirstSession clicks.
        View session = (View) row.findViewById(R.id.tvShowTime).getParent();
        assertEquals("1:00 PM", ((TextView) session.findViewById(R.id.tvShowTime)).getText().toString());
        // Counted before the click so that get(layouts) below reads the request this tap sends.
        int layouts = server.calls("getSeatLayout").size();
        session.performClick();
        Intent seats = waitForStarted(showtime);
        assertEquals(SEATS, seats.getComponent().getClassName());
        assertEquals("The Long Night", seats.getStringExtra("mname"));
        assertEquals("Point Cinema", seats.getStringExtra("cname"));
        assertEquals(sessionOn(LocalDate.now()), server.calls("getSeatLayout").get(layouts).field("session_id"));

        SeatLayoutActivity seatLayout = (SeatLayoutActivity) launch(seats);
        // The seat table fills only once the layout reply has arrived, so a non-empty table shows
        // the seat map loaded.
        waitFor(() -> seatLayout.getSeatTbl().getChildCount() > 0);
    }

    @Test
    public void theSecondDateByArrowOrSwipeListsAndBooksItsSessions() throws Exception {
        StandInServer server = StandInServer.shared();
        ShowtimeActivity showtime = (ShowtimeActivity) filmShowtimes(server);
        // The next arrow moves the date pager from item 0 to item 1, whose first session is
        // tomorrow's.
        showtime.binding.ivNextDate.performClick();
        assertEquals(1, showtime.binding.vpDates.getCurrentItem());
        assertEquals(sessionOn(LocalDate.now().plusDays(1)), bookFirstSession(server, showtime));

        // The previous arrow brings the pager back to item 0, so the first session is today's
        // again.
        showtime.binding.ivPreviousDate.performClick();
        assertEquals(sessionOn(LocalDate.now()), bookFirstSession(server, showtime));
        // a swipe to the left ends on the second date
        ViewPager pager = showtime.binding.vpDates;
        // A page is the pager's width less its side paddings. Ten steps of page/15 drag two thirds
        // of a page to the left; with a 900 px page that is 60 px a step and 600 px in all.
        float page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        pager.beginFakeDrag();
        for (int i = 1; i <= 10; i++) {
            // Moves the clock between steps, so each drag event carries a later time than the one
            // before.
            SystemClock.sleep(5);
            pager.fakeDragBy(-page / 15);
        }
        pager.endFakeDrag();
        // Lets the settle scroll that endFakeDrag starts run to its end before the current item is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(sessionOn(LocalDate.now().plusDays(1)), bookFirstSession(server, showtime));
    }

    @Test
    public void showtimesTheServerFailsEndTheLoadingWithANotice() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();
        // Launches the splash, takes the activity it starts and launches that as home in one step.
        // Unlike filmShowtimes, this does not assert that the next screen is HOME.
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView list = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        layout(list);
        // Only the tap happens here; the showtimes screen is launched after the failing reply is
        // registered, so its first request already gets the error.
        tap(list, list.getChildAt(0));
        // the film's showtimes reply with an HTTP error
        server.register("getMovieShowtimes", request -> new StandInServer.Reply(500, StandInServer.failure("Server error")));
        try {
            int before = server.calls("getMovieShowtimes").size();
            ShowtimeActivity showtime = (ShowtimeActivity) launch(shadowOf(home).getNextStartedActivity());
            waitFor(() -> server.calls("getMovieShowtimes").size() > before);
            // The overlay going away shows that the failed request ended the loading; the dialog's
            // text is checked after that.
            waitFor(() -> showtime.binding.loadingOverlay.getVisibility() == View.GONE);
            assertEquals("No Showtimes Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            // The server is shared between tests, so its normal showtimes handler is registered
            // again even when an assert above fails.
            server.part(ShowtimeEndpoints.class).register(server);
        }
    }

    /** From the splash with cinema 103 chosen: home, its first film, that film's showtimes. */
    private static Activity filmShowtimes(StandInServer server) throws Exception {
        // Must run before the splash launches, so that the splash goes straight to home (asserted
        // below).
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent next = waitForStarted(splash);
        assertEquals(HOME, next.getComponent().getClassName());

        FragmentActivity home = (FragmentActivity) launch(next);
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        // Reads the latest schedules request and checks that the first cinema in its preference is
        // 103.
        assertEquals("103", server.calls("getSchedulesByPreferences").get(server.calls("getSchedulesByPreferences").size() - 1)
                .json().getAsJsonObject("preference").getAsJsonArray("cinemas").get(0).getAsString());
        Fragment nowShowing = tab.tabAdapter.getItem(0);
        RecyclerView list = nowShowing.requireView().findViewById(R.id.movies_recyclerview);
        // cinema 103 shows two of the stand-in's three films now showing
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measured and laid-out size the list creates no child views, and getChildAt(0)
        // would return null.
        layout(list);
        View first = list.getChildAt(0);
        assertEquals("The Long Night", ((TextView) first.findViewById(R.id.tvMovieName)).getText().toString());
        tap(list, first);
        Intent showtimes = shadowOf(home).getNextStartedActivity();
        assertNotNull(showtimes);
        assertEquals(SHOWTIMES, showtimes.getComponent().getClassName());

        // Counted before the launch, so get(before) is the request the new screen sends, here for
        // the film with tmdbid tmdb-1001.
        int before = server.calls("getMovieShowtimes").size();
        Activity showtime = launch(showtimes);
        waitFor(() -> server.calls("getMovieShowtimes").size() > before);
        assertEquals("tmdb-1001", server.calls("getMovieShowtimes").get(before).field("tmdbid"));
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        // The holder gets its rows only after the showtimes reply has been handled, so callers can
        // index the sessions at once.
        waitFor(() -> holder.getChildCount() > 0);
        return showtime;
    }

    /** Taps the first session listed; the session id the seat map is asked for. */
    private static String bookFirstSession(StandInServer server, Activity showtime) throws Exception {
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        // Waiting until the count grows past layouts, then reading that index, returns the id sent
        // by this tap and not one left over from an earlier booking in the same test.
        int layouts = server.calls("getSeatLayout").size();
        ((View) holder.getChildAt(0).findViewById(R.id.tvShowTime).getParent()).performClick();
        waitFor(() -> server.calls("getSeatLayout").size() > layouts);
        return server.calls("getSeatLayout").get(layouts).field("session_id");
    }

    private static String sessionOn(LocalDate day) {
        // Joins the fixed prefix, the day as yyyyMMdd and 1300, matching the 1:00 PM session
        // asserted above. Tomorrow's id differs only in those eight date digits.
        return "1001103" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "1300";
    }

    /**
     * Measures exactly 1080 by 1920 and lays out at the origin, so a RecyclerView creates only the
     * rows that fit in that area.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
