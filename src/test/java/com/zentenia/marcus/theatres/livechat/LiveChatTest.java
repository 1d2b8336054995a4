package com.zentenia.marcus.theatres.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.HomeFragment;

/** The live chat from the app's start: the launcher the home's side menu shows, the chat it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveChatTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /** Splash to home; the home screen. */
    private static FragmentActivity home() throws Exception {
        signedInMember(StandInServer.shared());
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        return (FragmentActivity) launch(waitForStarted(splash));
    }

    @Test
    public void theSideMenuShowsTheLauncherAndItsTapOpensTheChat() throws Exception {
        FragmentActivity home = home();
        assertNull(home.findViewById(R.id.siq_launcher));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        tab.binding.ivOptions.performClick();
        waitFor(() -> home.findViewById(R.id.siq_launcher) != null);

        View launcher = home.findViewById(R.id.siq_launcher);
        launcher.performClick();
        Intent chat = waitForStarted(home);
        assertEquals(SalesIQActivity.class.getName(), chat.getComponent().getClassName());

        // back closes the side menu (its slide finished: Robolectric draws no frames) and hides the launcher
        HomeActivity homeActivity = (HomeActivity) home;
        homeActivity.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        homeActivity.onBackPressed();
        waitFor(() -> home.findViewById(R.id.siq_launcher) == null);
    }
}
