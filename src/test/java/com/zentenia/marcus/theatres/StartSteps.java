package com.zentenia.marcus.theatres;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

/** The steps the tests that run from the app's start share: launch a screen, wait for the next one. */
public final class StartSteps {
    private StartSteps() {
    }

    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent waitForStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            // simulated time moves on, so the promo splash counts down
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Retrofit picks its callback thread by the VM's name: as on a device, its replies come on the
     * main thread (the screens show dialogs from them). Call before the first Retrofit use.
     */
    public static void repliesOnTheMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StartSteps.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Online, past onboarding, in WI with cinema 103, and signed in as a new member of the stand-in. */
    public static Accounts.Account signedInMember(StandInServer server) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        PrefsHelper.putString(app, "state", "WI");
        PrefsHelper.saveList(app, "preferedcinema", List.of("103"));
        Accounts.Account account = server.accounts.add("ann" + System.nanoTime() + "@example.com", "Secret123!", "Ann", "Lee");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.putString(app, "userid", account.id);
        PrefsHelper.putString(app, AppConstants.authTokenKey, session.accessToken);
        PrefsHelper.putString(app, AppConstants.KEY_ACCESS_TOKEN, session.accessToken);
        PrefsHelper.putString(app, AppConstants.KEY_REFRESH_TOKEN, session.refreshToken);
        PrefsHelper.putBoolean(app, AppConstants.KEY_IS_LOGGED_IN, true);
        new SecurePrefs(app).setEmail(account.email);
        return account;
    }
}
