package com.zentenia.marcus.theatres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * The stores the jobs rest on that no job test passes through: the movies the home's Movies tab
 * fetches are stored (HomeObserver) and the movie listing lists them from the store, with no
 * second request; the theatres the splash's "Order food" fetches are stored (SplashScreenObserver)
 * and the food theatres screen lists them from the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoresTest {
    /**
     * The splash is started by class name through setClassName, so the test needs no compile-time
     * reference to it.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    /**
     * The server from StandInServer.shared() lives for the whole run, so the splash link set in
     * the food test is reset after every test and later tests do not start with it.
     */
    @After
    public void promoOffersNothing() throws Exception {
        StandInServer.shared().part(StartEndpoints.class).setSplashLink("");
    }

    @Test
    public void moviesTabListsTheStoredReply() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.signedInMember(server);
        // The splash launches and starts the next activity; waitForStarted returns that intent,
        // and launching it gives the home screen.
        HomeActivity home = (HomeActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        // The count is taken only after home is up, so calls made during start-up are left out.
        // The final assertion then allows exactly one more call, for example 4 before and 5 after.
        int before = server.calls("getSchedulesByPreferences").size();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_movies);
        Intent next = waitForStarted(home);
        assertEquals(MovieListingActivity.class.getName(), next.getComponent().getClassName());

        MovieListingActivity listing = (MovieListingActivity) launch(next);
        waitFor(() -> listing.tabAdapter != null);
        // The expected row count comes from the reply stored under GET_FULL_MOVIES, not from the
        // server. The listing matching it shows the listing was filled from that stored reply.
        HomeResponse stored = PrefsHelper.getObject(app, HomeResponse.class, AppConstants.GET_FULL_MOVIES);
        int films = stored.getDATA().getMovies().getNow_showing().size();
        assertTrue(films > 0);
        // Tab 0 of the listing's pager holds the now-showing films.
        RecyclerView nowShowing = listing.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        assertEquals(films, nowShowing.getAdapter().getItemCount());
        // One new call means the listing made no request of its own on top of that single fetch.
        assertEquals(before + 1, server.calls("getSchedulesByPreferences").size());
    }

    @Test
    public void orderFoodTheatresAreListedFromTheStoredReply() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.signedInMember(server);
        // With this link set, the test then waits for the Order food button to become visible
        // before clicking it.
        server.part(StartEndpoints.class).setSplashLink("food");
        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        View orderFood = splash.findViewById(R.id.btnFnb);
        waitFor(() -> orderFood.getVisibility() == View.VISIBLE);
        // The baseline is taken after the splash has settled, so only the fetch triggered by the
        // click is counted.
        int before = server.calls("getOurTheatresNonGPS").size();
        orderFood.performClick();
        Intent next = waitForStarted(splash);
        // The theatres screen is compared by its class name as a string, since its class is not
        // imported here.
        assertEquals("com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres", next.getComponent().getClassName());

        Activity theatres = launch(next);
        RecyclerView rows = theatres.findViewById(R.id.rvCinemaLocations);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Exactly one new call means the theatres screen did not fetch the list again.
        assertEquals(before + 1, server.calls("getOurTheatresNonGPS").size());
    }
}
