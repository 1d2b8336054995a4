/*
 * A Robolectric test that sets up a subscribed member on the server, opens the plan's dashboard
 * from home's drawer, taps the one covered film, and checks that choosing it stores its id and
 * starts the showtime screen. The setup changes a film object held by the shared server, so
 * try/finally resets its flag whatever the assertions do, and tests that read the same film list
 * see it unchanged.
 */
package com.zentenia.marcus.theatres.homepage;

import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.HomeEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Choosing a film to book with Movie Flex, from the app's start: a member on the Movie Flex Plus
 * plan opens the dashboard from the drawer, whose grid lists the films the plan covers; tapping
 * one opens the film choice, and choosing a film stores it and opens its showtimes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MovieSelectionTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }


    @Test
    public void aPlusMemberChoosesAFilmFromTheDashboard() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        // The subscriber token preference gets the same value as the stored access token.
        PrefsHelper.putString(app, AppConstants.SUBSCRIBER_TOKEN, PrefsHelper.getString(app, AppConstants.KEY_ACCESS_TOKEN));
        // A card is issued on the server for the member, and its number is linked to the member's
        // id; the member is then subscribed by the plan id string and plan name given.
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        server.part(RewardsEndpoints.class).linkCard(account.id, number, "Ann Lee", 0);
        server.part(RewardsEndpoints.class).subscribe(account.id, "612d1dcf153bfa0cdd1c737c", "Movie Flex Plus");
        // The first film in the server's list is flagged as covered, so the dashboard grid is
        // expected to list it alone.
        HomeEndpoints.Film covered = server.part(HomeEndpoints.class).films().get(0);
        covered.movieFlexPlus = true;
        try {
            Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, "com.zentenia.marcus.theatres.splash.SplashScreen"))));
            home.findViewById(R.id.tvMenuMovieFlex).performClick();
            MovieFlexDashboardActivity dashboard = (MovieFlexDashboardActivity) launch(waitForStarted(home));
            RecyclerView grid = dashboard.getBinding().rvNowShowing;
            assertEquals(1, grid.getAdapter().getItemCount());
            // StartSteps.tap is given the grid and its first child, the only covered film.
            StartSteps.tap(grid, grid.getChildAt(0));

            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(MovieSelectionActivity.class.getName(), next.getComponent().getClassName());
            MovieSelectionActivity selection = (MovieSelectionActivity) launch(next);
            LinearLayout films = selection.findViewById(R.id.llMovies);
            // The choice screen shows the covered film's name as the first child of its film list.
            assertEquals(covered.name, ((TextView) films.getChildAt(0)).getText().toString());
            films.getChildAt(0).performClick();
            // The stored movieid is the film's id with M in front; an id of 7, for example, is
            // stored as M7.
            assertEquals("M" + covered.id, PrefsHelper.getString(selection, "movieid"));
            next = shadowOf(selection).getNextStartedActivity();
            assertEquals("com.zentenia.marcus.theatres.showtime.ShowtimeActivity", next.getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, since the film object belongs to the shared
            // server.
            covered.movieFlexPlus = false;
        }
    }
}
