package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.InAppEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeFragment;

import java.util.Map;

/**
 * An in-app campaign of the stand-in that targets the home screen shows when home opens after the
 * splash; its button's click is reported and opens the redirection screen with the campaign's pairs.
 * Those that target an event show on the screen in front when the app tracks that event, each once (in the same
 * test: the SDK's lifecycle callbacks are the process's, registered for the first app of a test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InAppMessageTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    @Test
    public void campaignsForHomeAndForAnEventShowThereAndAClickIsTracked() throws Exception {
        StandInServer server = StandInServer.shared();
        // stored by the meta sync when the app first comes to the front (at the sign-in)
        server.part(InAppEndpoints.class).add("", "Movie Type Click", "Now in 3D", "Every film in 3D this week",
                "See films", MoengageRedirectionActivity.class.getName(), Map.of());
        server.part(InAppEndpoints.class).add("", "Movie Type Click", "IMAX", "IMAX tickets on sale",
                "See films", MoengageRedirectionActivity.class.getName(), Map.of());
        StartSteps.signedInMember(server);
        InAppEndpoints.Campaign campaign = server.part(InAppEndpoints.class).add(HOME, "", "Popcorn week",
                "Any popcorn for $5", "Order now", MoengageRedirectionActivity.class.getName(), Map.of("redirectionflow", "fnb"));

        Intent next = waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH)));
        assertEquals(HOME, next.getComponent().getClassName());
        Activity home = launch(next);
        waitFor(() -> shown("Any popcorn for $5") != null);
        AlertDialog dialog = shown("Any popcorn for $5");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = waitForStarted(home);
        assertEquals(MoengageRedirectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fnb", opened.getStringExtra("redirectionflow"));
        waitFor(() -> campaign.clicks == 1);
        assertEquals(campaign.id, server.calls("inAppClicked").get(0).field("campaign_id"));

        // a movie type chosen on home is tracked: the campaigns on that event show there, each once
        HomeFragment tab = (HomeFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        StartSteps.waitForSdkJobs();
        tab.binding.tabs.getTabAt(1).select();
        waitFor(() -> shown("Every film in 3D this week") != null);
        shown("Every film in 3D this week").dismiss();
        tab.binding.tabs.getTabAt(2).select();
        waitFor(() -> shown("IMAX tickets on sale") != null);
        tab.binding.tabs.getTabAt(1).select();
        StartSteps.waitForSdkJobs();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, timesShown("Every film in 3D this week"));
        assertEquals(1, timesShown("IMAX tickets on sale"));
    }

    private static long timesShown(String message) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog
                && message.equals(shadowOf((AlertDialog) dialog).getMessage().toString())).count();
    }

    /** The campaign dialog showing with this message (the home tab tracks its movie type as home opens, too). */
    private static AlertDialog shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
