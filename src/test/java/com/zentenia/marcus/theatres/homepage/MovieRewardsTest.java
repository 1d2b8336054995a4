/*
 * A Robolectric test that goes from the splash to home as a signed-in member, opens the rewards
 * page from the drawer row, and follows its join button to the sign-up screen. The server returned
 * by StandInServer.shared() provides the base URL the page's web view must load.
 */
package com.zentenia.marcus.theatres.homepage;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rewards programme page, from the app's start: the drawer's rewards row opens it on the
 * stand-in's web page, and its join button opens the rewards sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MovieRewardsTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void theProgrammePageShowsAndItsJoinButtonOpensSignUp() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.signedInMember(server);

        // The splash is launched, then the intent it starts is launched too, which gives home.
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuRewards).performClick();
        Intent next = waitForStarted(home);
        assertEquals(MovieRewardsActivity.class.getName(), next.getComponent().getClassName());

        MovieRewardsActivity page = (MovieRewardsActivity) launch(next);
        assertReadable(page);
        // The expected address is the server's base URL followed by the rewards path.
        assertEquals(server.baseUrl() + "/web/movie-rewards", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getBinding().actionButton.getVisibility());
        page.getBinding().actionButton.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // can be read only once.
        Intent signup = shadowOf(page).getNextStartedActivity();
        assertEquals("com.zentenia.marcus.theatres.signup.MagicalSignup", signup.getComponent().getClassName());
        // The sidemenu extra is the string true, not a boolean.
        assertEquals("true", signup.getStringExtra("sidemenu"));
        // Launched only to check that sign-up starts with this extra without throwing.
        launch(signup);
    }
}
