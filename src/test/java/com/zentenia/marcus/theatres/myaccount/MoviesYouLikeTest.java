/*
 * Takes a signed-in member from the splash to the recommended-films list and on to a film's
 * showtimes. The shared StandInServer both seeds the member's liked genre and records the requests
 * the app makes. Each step waits for the app's asynchronous work before acting or asserting,
 * because the screens fill in only after replies arrive: a click listener being set, a server call
 * being logged, rows being added. The call count taken before the showtime screen opens serves as
 * the index of the request that screen makes.
 */
package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Films you may like from the app's start: a signed-in member who likes romance opens My Account
 * from the home side menu, then "Movies you may like"; the stand-in's now-showing romance film is
 * listed by its title, and picking it opens its showtimes at the member's cinema.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoviesYouLikeTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void pickedFilmOpensItsShowtimes() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        // Adding Romance to the profile's genres is what makes the romance film the one film the
        // list offers.
        server.part(AccountEndpoints.class).profile(account.id).genres.add("Romance");
        Application app = RuntimeEnvironment.getApplication();

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        MyAccountScreen screen = (MyAccountScreen) launch(waitForStarted(home));
        View row = screen.findViewById(R.id.movies_you_may_ll);
        // The row's click listener is attached only after the screen's data arrives; a click
        // before that would start nothing.
        waitFor(row::hasOnClickListeners);
        row.performClick();
        // The list screen is started with no wait, so the intent is taken straight from the
        // account screen.
        Intent liked = shadowOf(screen).getNextStartedActivity();
        assertEquals(MoviesLikeFragment.class.getName(), liked.getComponent().getClassName());

        MoviesLikeFragment films = (MoviesLikeFragment) launch(liked);
        RecyclerView list = films.findViewById(R.id.movies_recyclerview);
        // A RecyclerView creates its item views only during layout, and nothing runs one here. An
        // explicit 1080 by 1920 measure and layout is therefore needed before getChildAt(0)
        // returns a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // Each row is itself a TextView holding the film's title.
        assertEquals("Harbour Lights", ((TextView) list.getChildAt(0)).getText().toString());
        ScreenChecks.assertReadable(films);
        list.getChildAt(0).performClick();
        Intent showtimes = shadowOf(films).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), showtimes.getComponent().getClassName());

        // The count is taken before launch, so get(asked) below is this screen's request and not
        // one made earlier on the shared server.
        int asked = server.calls("getMovieShowtimes").size();
        ShowtimeActivity showtime = (ShowtimeActivity) launch(showtimes);
        ViewGroup sessions = showtime.findViewById(R.id.llShowtimesHolder);
        // Both conditions are awaited: the request being logged, and at least one session view
        // being added once the reply is shown.
        waitFor(() -> server.calls("getMovieShowtimes").size() > asked && sessions.getChildCount() > 0);
        assertEquals("tmdb-1003", server.calls("getMovieShowtimes").get(asked).field("tmdbid"));
        assertTrue(sessions.getChildCount() > 0);
    }
}
