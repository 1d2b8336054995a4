package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.PrefsHelper;
import app.ui4.WelcomePrefs;

/**
 * The home job from the app's start: a returning user with a state and a preferred cinema goes
 * from the splash to the home screen, whose Now Showing tab lists that cinema's films. Skipped
 * while HomeActivity is not in the build (it waits for the shared multiplexers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeJobTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    @Test
    public void returningUserReachesHomeWithThePreferredCinemasFilms() throws Exception {
        assumeTrue("HomeActivity is not in the build yet", inBuild(HOME));
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WelcomePrefs welcome = new WelcomePrefs(app);
        welcome.editor.putBoolean("IsFirstTimeLaunch", false).commit();
        PrefsHelper.putString(app, "state", "WI");
        List<String> cinemas = new ArrayList<>();
        cinemas.add("103");
        PrefsHelper.saveList(app, "preferedcinema", cinemas);

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HOME, next[0].getComponent().getClassName());

        int before = server.calls("getSchedulesByPreferences").size();
        Activity home = launch(next[0]);
        ViewPager tabs = home.findViewById(R.id.tabviewpager);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4);
        assertEquals("103", server.calls("getSchedulesByPreferences").get(before).json()
                .getAsJsonObject("preference").getAsJsonArray("cinemas").get(0).getAsString());
        RecyclerView nowShowing = tabs.getChildAt(0).findViewById(R.id.movies_recyclerview);
        // cinema 103 shows two of the stand-in's three films now showing
        assertEquals(2, nowShowing.getAdapter().getItemCount());
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
