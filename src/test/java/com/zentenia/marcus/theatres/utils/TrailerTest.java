/*
 * Drives a film's path from home to its trailer player under Robolectric. The test taps the first
 * film in the home tab's now-showing list and launches the showtimes screen that tap starts. Once
 * sessions appear, it presses the play button and checks the player intent and the page the
 * player's WebView loads.
 */
package com.zentenia.marcus.theatres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.ui.HomeFragment;

/**
 * A film from home: its showtimes screen, once the sessions have brought the film's details, plays
 * the trailer the stand-in names in the player page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrailerTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        // Called by its full name, although StartSteps is imported, and run before each test.
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void aFilmsShowtimesPlayItsTrailer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.signedInMember(StandInServer.shared());
        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(splash));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Both the tab adapter and the view pager's adapter must exist before tab 0's view can be
        // looked up.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView list = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        // The RecyclerView is measured and laid out at 1080 by 1920 by hand, so it binds child
        // rows and getChildAt(0) returns a row with real bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The Long Night, film 1001
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The tap lands at the row's centre; for a row spanning 0 to 1080, x is 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A down event and an up event at the same point, 50 ms apart, make a tap that the list's
        // click handling receives.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the posted click work, which starts the showtimes activity.
        shadowOf(Looper.getMainLooper()).idle();

        // The showtimes screen is started from home, so the next intent is read from home's
        // shadow.
        Activity showtime = launch(shadowOf(home).getNextStartedActivity());
        // the film's sessions bring its details
        ViewGroup sessions = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> sessions.getChildCount() > 0);
        showtime.findViewById(R.id.ivPlayTrailer).performClick();
        Intent next = waitForStarted(showtime);
        assertEquals(YoutubeActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds the full watch URL, not a bare video id.
        assertEquals("https://www.youtube.com/watch?v=trailer1001", next.getStringExtra("KEY_VIDEO_ID"));

        Activity player = launch(next);
        // The shadow records the last loadDataWithBaseURL call, which gives the HTML the player
        // wrote into its WebView.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) player.findViewById(R.id.webView_youtube)).getLastLoadDataWithBaseURL();
        assertEquals("https://www.youtube.com", page.baseUrl);
        // The page data is passed as the failure message, so a mismatch prints the whole page.
        assertTrue(page.data, page.data.contains("https://www.youtube.com/embed/trailer1001?"));
    }
}
