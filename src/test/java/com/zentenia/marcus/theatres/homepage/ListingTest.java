/*
 * Robolectric tests for two paths from home: the search icon to the all-movies listing and its
 * filter, and the menu's specials to one special's web page. Each hop is checked the same way:
 * click, take the intent the current activity started through waitForStarted, compare its
 * component class, then launch that intent to get the next screen. The filter's choices live in
 * static AppConstants fields, so clearFilter resets them after every test so they do not leak into
 * the next one. nowShowing reads the RecyclerView of the listing's first tab.
 */
package com.zentenia.marcus.theatres.homepage;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.specials.SpecialWebActivity;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.ui.HomeFragment;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * All movies from home: the search icon opens the listing of the preferred cinemas' films from the
 * stand-in, and the filter, a language chosen and applied, narrows it. The menu's specials list the
 * stand-in's, and one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListingTest {
    /**
     * Both tests begin at this activity and reach home through the intent it starts.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /**
     * Retrofit picks its callback thread by the VM's name: as on a device, its replies come on the
     * main thread (the filter's view model sets its result there).
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @After
    public void clearFilter() {
        // the filter's choices are static in AppConstants and outlive the test's screens
        AppConstants.filterApplied = false;
        AppConstants.selectedLanguages.clear();
        AppConstants.languageNames.clear();
    }

    @Test
    public void allMoviesListsTheFilmsAndALanguageFilterNarrowsThem() throws Exception {
        // Called for its setup only; this test does not use the returned server.
        StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();
        // Two preferred cinema ids: with both, the now showing list holds three films, and after
        // the language filter it holds one.
        PrefsHelper.saveList(app, "preferedcinema", List.of("101", "103"));

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(splash));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null);
        tab.binding.ivSearch.performClick();
        // Search starts a new activity from home, and its intent is checked before being launched
        // by hand.
        Intent next = waitForStarted(home);
        assertEquals(MovieListingActivity.class.getName(), next.getComponent().getClassName());

        MovieListingActivity listing = (MovieListingActivity) launch(next);
        // The tab adapter must exist before nowShowing can fetch the first tab's fragment.
        waitFor(() -> listing.tabAdapter != null);
        // cinemas 101 and 103 show all three of the stand-in's films now showing
        assertEquals(3, nowShowing(listing).getAdapter().getItemCount());
        listing.getBinding().filterButton.performClick();
        Intent filterIntent = waitForStarted(listing);
        assertEquals(MovieFilterActivity.class.getName(), filterIntent.getComponent().getClassName());

        MovieFilterActivity filter = (MovieFilterActivity) launch(filterIntent);
        assertReadable(filter);
        waitFor(() -> filter.getBinding().viewPager.getAdapter() != null);
        // Page 3 of the filter pager holds the language chips looked up below; the idle lets that
        // page build its views before findViewById runs.
        filter.getBinding().viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup chips = filter.findViewById(R.id.flLanguage);
        // Each chip's tag carries its language text. Every chip whose tag contains the word is
        // clicked, so two matching chips would both be clicked.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (chips.getChildAt(i).getTag().toString().contains("Spanish")) {
                chips.getChildAt(i).performClick();
            }
        }
        // Apply starts a new listing activity instead of returning a result, so the filtered list
        // is read from a fresh screen launched from that intent.
        filter.getBinding().btnApply.performClick();
        Intent back = waitForStarted(filter);
        assertEquals(MovieListingActivity.class.getName(), back.getComponent().getClassName());

        MovieListingActivity filtered = (MovieListingActivity) launch(back);
        waitFor(() -> filtered.tabAdapter != null);
        // only Harbour Lights is in Spanish
        RecyclerView list = nowShowing(filtered);
        // From three films to one after the filter.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void specialsFromTheMenuListTheStandInsAndOneOpensItsPage() throws Exception {
        // The server is kept for its base URL, which the special's web address is built from.
        StandInServer server = StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Activity home = launch(waitForStarted(splash));
        home.findViewById(R.id.tvMenuSpecials).performClick();
        Intent next = waitForStarted(home);
        assertEquals(SpecialsActivity.class.getName(), next.getComponent().getClassName());

        Activity specials = launch(next);
        RecyclerView list = specials.findViewById(R.id.rvSpecial);
        waitFor(() -> list.getAdapter() != null);
        // the stand-in's two specials
        assertEquals(2, list.getAdapter().getItemCount());
        // Runs the work posted since the adapter was set, before the readability check and the row
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(specials);
        // each row is titled, and a touch on it opens its page
        View row = list.getChildAt(0);
        assertEquals("Tuesday tickets $5", ((TextView) row.findViewById(R.id.tvSpl)).getText().toString());
        // The touch lands at the row's centre, its left edge plus half its width and its top plus
        // half its height in the list's coordinates, so the down and the up hit the same child; an
        // up 50 ms after the down reads as a tap, not a long press.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent page = waitForStarted(specials);
        assertEquals(SpecialWebActivity.class.getName(), page.getComponent().getClassName());
        // The weburl extra is the server's base URL plus the special's path, and the web screen
        // must load exactly that string.
        assertEquals(server.baseUrl() + "/web/special-1", page.getStringExtra("weburl"));

        Activity web = launch(page);
        WebView view = web.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "/web/special-1", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Tab 0 of the listing's adapter is now showing; requireView throws if that tab's fragment has
     * no view yet.
     */
    private static RecyclerView nowShowing(MovieListingActivity listing) {
        return listing.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
    }
}
