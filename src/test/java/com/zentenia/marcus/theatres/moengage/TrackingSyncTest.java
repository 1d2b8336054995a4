package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.MoEngageEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * A sign-in from a first launch is tracked (the member's attributes, then the skipped rewards
 * enrolment as an event); when the app goes to the background the library sends them to the
 * stand-in in one batch for the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrackingSyncTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void aSignInReachesTheServerInABatchWhenTheAppGoesToTheBackground() throws Exception {
        StandInServer server = StandInServer.shared();
        String email = "tracked" + System.nanoTime() + "@example.com";
        String id = server.part(SigninEndpoints.class).createAccount(email, "Secret123!", "Tia", "Moe").id;

        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        Activity onboarding = launch(waitForStarted(splash));
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        onboarding.findViewById(R.id.lets_started).performClick();
        Activity entry = launch(waitForStarted(onboarding));
        entry.findViewById(R.id.btLogin).performClick();
        Activity enter = launch(waitForStarted(entry));
        ((TextView) enter.findViewById(R.id.etEmailid)).setText(email);
        enter.findViewById(R.id.btSendReq).performClick();
        Activity login = launch(waitForStarted(enter));
        ((TextView) login.findViewById(R.id.editPass)).setText("Secret123!");
        login.findViewById(R.id.btnLogin).performClick();
        // a member without a rewards card is offered enrolment; skipping it is tracked too
        Activity rewards = launch(waitForStarted(login));
        rewards.findViewById(R.id.btSkip).performClick();
        waitForStarted(rewards);
        // the SDK tracks on its own executor: its jobs finish before the app goes to the background
        StartSteps.waitForSdkJobs();
        assertEquals(0, server.calls("reportAdd").size());

        for (Activity screen : List.of(rewards, login, enter, entry, onboarding, splash)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        }
        // the process lifecycle reports the app stopped 700 ms after its last screen paused
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // the data sync runs on the library's executor, which gives the device its id first
        String device = StartSteps.moEngageDeviceId();
        MoEngageEndpoints moEngage = server.part(MoEngageEndpoints.class);
        waitFor(() -> !moEngage.dataPoints(device).isEmpty());
        List<JsonObject> points = moEngage.dataPoints(device);
        assertTrue(points.stream().anyMatch(p -> p.get("name").getAsString().equals("MMR Screen")
                && p.getAsJsonObject("value").get("Action").getAsString().equals("Skip")));
        assertTrue(points.stream().anyMatch(p -> p.get("name").getAsString().equals("USER_ATTRIBUTE_USER_EMAIL")
                && p.get("value").getAsString().equals(email)));
        assertTrue(points.stream().anyMatch(p -> p.get("name").getAsString().equals("USER_ATTRIBUTE_UNIQUE_ID")
                && p.get("value").getAsString().equals(id)));
    }
}
