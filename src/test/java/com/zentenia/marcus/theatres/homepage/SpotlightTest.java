/*
 * A Robolectric test that reaches home as a signed-in member with cinema 101 preferred, switches
 * to the fourth tab, checks its info popup, then taps the listed film and follows it to the
 * showtime screen. It finishes on the server side: it counts the recorded getMovieShowtimes calls
 * before launching the showtime screen and reads the first new call's tmdbid field, so calls made
 * by earlier screens or tests are skipped.
 */
package com.zentenia.marcus.theatres.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.HomeFragment;
import app.ui4.PrefsHelper;

/**
 * Home's spotlight tab shows the stand-in's spotlight film, its header button a popup about the
 * spotlight, and a tap on the film opens its showtimes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SpotlightTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void theSpotlightTabsFilmOpensItsShowtimes() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.signedInMember(server);
        PrefsHelper.saveList(app, "preferedcinema", List.of("101"));

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(splash));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Both adapters must exist before tab 3's label and its page fragment can be read.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        // Index 3 is the fourth tab; its label is checked before the tab is selected, so a
        // reordered tab bar fails here and not further on.
        assertEquals("Spotlight", tab.binding.tabs.getTabAt(3).getText().toString());
        tab.binding.tabs.getTabAt(3).select();
        // Selecting a tab posts the pager change; idling runs it so the spotlight header's
        // visibility is up to date.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.llSpotlight.getVisibility());
        // the header's spotlight button tells about it in a popup
        tab.binding.tvSpotlight.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ScreenChecks.assertReadable(popup);
        // The popup's close icon must dismiss it.
        popup.findViewById(R.id.ivClose).performClick();
        assertFalse(popup.isShowing());

        // The pager's fragment at index 3 belongs to the tab at index 3.
        RecyclerView list = tab.tabAdapter.getItem(3).requireView().findViewById(R.id.movies_recyclerview);
        // of cinema 101's films only Rocket Garden is in the spotlight
        assertEquals(1, list.getAdapter().getItemCount());
        // A fixed 1080 by 1920 layout makes the list create its row views; without it
        // getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Rocket Garden", ((TextView) row.findViewById(R.id.tvMovieName)).getText().toString());
        long now = SystemClock.uptimeMillis();
        // The touch lands at the row's centre, and an up 50 ms after the down reads as a tap.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The showtime intent is started by home, the activity hosting the fragment, so that is
        // the activity waitForStarted reads.
        Intent next = waitForStarted(home);
        assertEquals("com.zentenia.marcus.theatres.showtime.ShowtimeActivity", next.getComponent().getClassName());

        // The count is taken before launch because calls may already be recorded; with 2 earlier
        // calls, before is 2 and get(2) is the first call this launch made.
        int before = server.calls("getMovieShowtimes").size();
        launch(next);
        // Waits until the showtime screen has made at least one new call.
        waitFor(() -> server.calls("getMovieShowtimes").size() > before);
        assertEquals("tmdb-1002", server.calls("getMovieShowtimes").get(before).field("tmdbid"));
    }
}
