package com.zentenia.marcus.theatres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.server.StandInServer;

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
 * second request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoresTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void moviesTabListsTheStoredReply() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartSteps.signedInMember(server);
        HomeActivity home = (HomeActivity) launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        int before = server.calls("getSchedulesByPreferences").size();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_movies);
        Intent next = waitForStarted(home);
        assertEquals(MovieListingActivity.class.getName(), next.getComponent().getClassName());

        MovieListingActivity listing = (MovieListingActivity) launch(next);
        waitFor(() -> listing.tabAdapter != null);
        HomeResponse stored = PrefsHelper.getObject(app, HomeResponse.class, AppConstants.GET_FULL_MOVIES);
        int films = stored.getDATA().getMovies().getNow_showing().size();
        assertTrue(films > 0);
        RecyclerView nowShowing = listing.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        assertEquals(films, nowShowing.getAdapter().getItemCount());
        assertEquals(before + 1, server.calls("getSchedulesByPreferences").size());
    }
}
