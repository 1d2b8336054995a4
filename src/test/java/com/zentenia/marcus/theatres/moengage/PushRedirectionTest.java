/*
 * Sends push-like intents through the app's real screens against the shared test server. Each test
 * puts flow extras on an intent and passes it through the splash screen. It then launches the
 * redirection activity the splash starts and checks the next screen that activity starts. Where a
 * server call decides the route, the test also checks the fields of that call. Setup differs per
 * flow: a signed-in member for food, a chosen cinema for showtimes, and a member with a linked
 * card and a subscription for Movie Flex.
 */
package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.ui4.PrefsHelper;

/**
 * A tapped push opens the app with its extras: the splash hands them to the redirection screen,
 * which routes by the push's flow: here the food order at the push's theatre, the push's theatre's
 * showtimes, and Movie Flex, whose dashboard only a subscriber gets (PushMessageTest follows a film
 * push).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushRedirectionTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /**
     * Asserts that the splash forwards the push straight to MoengageRedirectionActivity, then
     * launches that activity from the forwarded intent so it receives the push's extras; each
     * caller then waits to see where it goes.
     */
    private Activity redirectFromSplash(Intent push) throws Exception {
        Intent next = waitForStarted(launch(push.setClassName(RuntimeEnvironment.getApplication(), SPLASH)));
        assertEquals(MoengageRedirectionActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    @Test
    public void aFoodPushAsksTheTheatresModeAndGoesOn() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.signedInMember(server);
        // Counting the calls already recorded on the shared server lets get(checks) pick out the
        // first call made after this point.
        int checks = server.calls("getCheckMode").size();
        Activity redirect = redirectFromSplash(new Intent().putExtra("redirectionflow", "fnb").putExtra("theatreid", "103"));
        Intent next = waitForStarted(redirect);
        // The check-mode call carries the push's theatre id as theatre_code, and only then does
        // the food screen open.
        assertEquals("103", server.calls("getCheckMode").get(checks).field("theatre_code"));
        assertEquals(PickupDeliveryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTheatrePushOpensThatTheatresShowtimes() throws Exception {
        StandInServer server = StandInServer.shared();
        // Unlike the food flow, no member signs in here; a chosen cinema is enough for this flow.
        StartSteps.chosenCinema();
        Activity redirect = redirectFromSplash(new Intent().putExtra("redirectionflow", "theatre").putExtra("theatreid", "102"));
        Intent next = waitForStarted(redirect);
        assertEquals(TheatreShowTimeNewActivity.class.getName(), next.getComponent().getClassName());
        // the pushed theatre goes first among the preferred ones
        assertEquals(List.of("102", "103"), PrefsHelper.getList(redirect, "preferedcinema"));
        // As in the food test, this count marks where the details calls made by this screen begin.
        int before = server.calls("getTheatreDetailsfnb").size();
        TheatreShowTimeNewActivity theatre = (TheatreShowTimeNewActivity) launch(next);
        RecyclerView films = theatre.binding.rvShowtimes;
        // Waits until the showtimes list has an adapter before reading the recorded call, the
        // title and the rows.
        waitFor(() -> films.getAdapter() != null);
        assertEquals("102", server.calls("getTheatreDetailsfnb").get(before).field("theatre_code"));
        // The title and the two showtime rows are what the screen shows for theatre 102.
        assertEquals("Southgate Cinema", theatre.binding.title.getText().toString());
        assertEquals(2, films.getAdapter().getItemCount());
    }

    @Test
    public void aMovieFlexPushOpensTheDashboardForASubscriber() throws Exception {
        StandInServer server = StandInServer.shared();
        // Issuing a card, linking it to the account and subscribing the account to "Movie Flex
        // Plus" makes the member a subscriber, the case in which this flow reaches the dashboard.
        Accounts.Account account = StartSteps.signedInMember(server);
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        server.part(RewardsEndpoints.class).linkCard(account.id, number, "Ann Lee", 0);
        server.part(RewardsEndpoints.class).subscribe(account.id, "3", "Movie Flex Plus");
        // A Movie Flex push carries only its flow, with no theatre id.
        Activity redirect = redirectFromSplash(new Intent().putExtra("redirectionflow", "movieflex"));
        assertEquals(MovieFlexDashboardActivity.class.getName(), waitForStarted(redirect).getComponent().getClassName());
    }
}
