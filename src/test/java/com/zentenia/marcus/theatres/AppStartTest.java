/*
 * Each test drives the app under Robolectric, launching activities by class name and moving on
 * with StartSteps' waitFor and waitForStarted helpers while the server records every request. The
 * server is one shared instance, so its call lists carry over between tests, and so does the state
 * the analytics library keeps for the process. Tests therefore count calls before they act and
 * look only at the new ones. startServer resets maintenance, versions and network first, so each
 * test changes only what it checks, and screens are saved as PNGs along the way.
 */
package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.zentenia.marcus.theatres.server.StandInServer;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.zentenia.marcus.theatres.server.endpoints.MoEngageEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, from its launcher against the stand-in server: version check, first-launch
 * onboarding, maintenance, force update and no network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Activity names kept as strings and compared with the component class names of the intents
     * the screens start.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String ONBOARDING = "com.zentenia.marcus.theatres.splash.OnboardingActivity";
    private static final String MAINTENANCE = "com.zentenia.marcus.theatres.splash.MaintananceActivity";
    private static final String NO_INTERNET = "com.zentenia.marcus.theatres.utils.NoInternetActivity";
    private static final String ENTRY = "com.zentenia.marcus.theatres.login.EntryScreen";

    /**
     * Static and shared, so requests from earlier tests remain in its call lists.
     */
    private static StandInServer server;
    private StartEndpoints start;

    @Before
    public void startServer() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        start = server.part(StartEndpoints.class);
        start.setMaintenance(false);
        // The same value for both versions. startChecksVersion expects the app to report 5.29, and
        // forceUpdateShowsUpdateDialog raises both to 6.0.
        start.setVersions("5.29", "5.29");
        // Turns the network back on each time, since
        // noNetworkShowsNoInternetWhoseRetryGoesBackToSplash turns it off.
        setNetwork(true);
    }

    @Test
    public void startChecksVersion() throws Exception {
        // Earlier tests leave calls in the shared list, so get(before) then picks the first call
        // this launch made.
        int before = server.calls("getVersionCheck").size();
        Activity splash = launch(SPLASH);
        waitFor(() -> server.calls("getVersionCheck").size() > before);
        StandInServer.Request call = server.calls("getVersionCheck").get(before);
        assertEquals("5.29", call.field("app_version"));
        assertEquals("android", call.field("app_platform"));
        save(splash.getWindow().getDecorView(), "start-splash");
        // the promo splash the server names shows with a skip button, which goes on at once
        View skip = splash.findViewById(R.id.btnSkip);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        save(splash.getWindow().getDecorView(), "start-promo");
        skip.performClick();
        // Only checks that the skip started some screen, not which one.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // the live service URL of the answer is the base URL from then on
        assertEquals(server.baseUrl() + "/api/app/", Class.forName("app.ui4.AppConstants").getField("baseUrl").get(null));
    }

    @Test
    public void firstLaunchShowsOnboardingThenEntry() throws Exception {
        Activity splash = launch(SPLASH);
        // Robolectric gives each test a fresh application and preferences, so this start counts as
        // a first launch and must lead to onboarding.
        Intent next = waitForStarted(splash);
        assertEquals(ONBOARDING, next.getComponent().getClassName());

        Activity onboarding = StartSteps.launch(next);
        save(onboarding.getWindow().getDecorView(), "start-onboarding");
        androidx.viewpager.widget.ViewPager pager = onboarding.findViewById(R.id.view_pager);
        // Jumps to the last page without animation; idling the main looper lets the page-change
        // handling run before the button's visibility is read.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View letsStarted = onboarding.findViewById(R.id.lets_started);
        assertEquals(View.VISIBLE, letsStarted.getVisibility());
        save(onboarding.getWindow().getDecorView(), "start-onboarding-last");
        letsStarted.performClick();
        Intent entry = shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(entry);
        assertEquals(ENTRY, entry.getComponent().getClassName());
    }

    @Test
    public void maintenanceShowsMaintenanceScreenWhoseRetryChecksAgain() throws Exception {
        start.setMaintenance(true);
        Activity splash = launch(SPLASH);
        Intent next = waitForStarted(splash);
        assertEquals(MAINTENANCE, next.getComponent().getClassName());

        Activity maintenance = StartSteps.launch(next);
        save(maintenance.getWindow().getDecorView(), "start-maintenance");
        maintenance.findViewById(R.id.tvTryAgain).performClick();
        Intent again = shadowOf(maintenance).getNextStartedActivity();
        // The retry does not check by itself: it starts the splash again, and only launching that
        // intent sends a new version check.
        assertEquals(SPLASH, again.getComponent().getClassName());

        int before = server.calls("getVersionCheck").size();
        StartSteps.launch(again);
        waitFor(() -> server.calls("getVersionCheck").size() > before);
    }

    @Test
    public void forceUpdateShowsUpdateDialog() throws Exception {
        // Versions above the 5.29 the app reports make the update required; the dialog shows over
        // the splash, which stays open.
        start.setVersions("6.0", "6.0");
        Activity splash = launch(SPLASH);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(dialog.getWindow().getDecorView(), "start-force-update");
        assertFalse(splash.isFinishing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noNetworkShowsNoInternetWhoseRetryGoesBackToSplash() throws Exception {
        setNetwork(false);
        // With no active network the splash sends nothing to the server, shown by the count being
        // unchanged after the redirect.
        int before = server.calls("getVersionCheck").size();
        Activity splash = launch(SPLASH);
        Intent next = waitForStarted(splash);
        assertEquals(NO_INTERNET, next.getComponent().getClassName());
        assertEquals(before, server.calls("getVersionCheck").size());

        Activity noInternet = StartSteps.launch(next);
        save(noInternet.getWindow().getDecorView(), "start-no-internet");
        // The network is restored before the retry tap, as a user would do, and the retry leads
        // back to the splash.
        setNetwork(true);
        noInternet.findViewById(R.id.rlNoInternet).performClick();
        Intent again = shadowOf(noInternet).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(SPLASH, again.getComponent().getClassName());
    }

    /** The start installs the library's crash handler: a crash on one of its job threads reaches the stand-in with the data. */
    @Test
    public void aCrashOnALibraryThreadIsSentWithTheData() throws Exception {
        launch(SPLASH);
        // the library's initialisation, which installs its crash handler, runs on its own executor
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof app.crash2.CrashExceptionHandler);
        // A one-slot array lets the lambda record its thread, since a local captured by a lambda
        // must be effectively final.
        Thread[] worker = new Thread[1];
        // Runs on the library's own task executor, so the exception is thrown on one of its
        // threads rather than on the test thread.
        registry.SdkRegistry.defaultInstance.taskHandler.executeRunnable(() -> {
            worker[0] = Thread.currentThread();
            throw new IllegalStateException("crash on a library thread");
        });
        // the crash handler runs on the crashing thread before it ends
        waitFor(() -> worker[0] != null);
        // The worker is known only once the task has started, so join comes after the waitFor, and
        // the handler's work on that thread is then finished.
        worker[0].join();
        // the crash's sync is one of the SDK's jobs: it finishes before the batch goes
        StartSteps.waitForSdkJobs();
        // Stands for the app closing, which sends the pending batch; the waitFor below then looks
        // for it on the server.
        ReportsManager.onAppClose(RuntimeEnvironment.getApplication());
        // Data points are kept per device, so the lookup uses the id the library gave this
        // install.
        String device = StartSteps.moEngageDeviceId();
        MoEngageEndpoints moEngage = server.part(MoEngageEndpoints.class);
        // Passes only when a data point named "crash" has a stack trace containing the message
        // thrown above.
        waitFor(() -> moEngage.dataPoints(device).stream().anyMatch(p -> p.get("name").getAsString().equals("crash")
                && p.getAsJsonObject("value").get("stack_trace").getAsString().contains("crash on a library thread")));
    }

    /** A library job that fails still leaves the queue: the next job of its kind runs. */
    @Test
    public void aFailedLibraryJobDoesNotBlockTheNextOfItsKind() throws Exception {
        launch(SPLASH);
        jobs.TaskHandler sdkJobs = registry.SdkRegistry.defaultInstance.taskHandler;
        // Both jobs share the tag "TEST_FAILING_JOB" and the same flag, which makes the second one
        // the next of the first job's kind.
        sdkJobs.submit(new jobs.JobInfo2("TEST_FAILING_JOB", true, () -> {
            throw new IllegalStateException("job failed");
        }));
        StartSteps.waitForSdkJobs();
        java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
        sdkJobs.submit(new jobs.JobInfo2("TEST_FAILING_JOB", true, () -> ran.set(true)));
        // Ends only when the second job's body has run and set the flag.
        waitFor(ran::get);
    }

    /**
     * A first start reports the install: the library's install event reaches the stand-in in the next batch (the
     * library keeps for the process that it tracked the install, so that batch may be an earlier test's).
     */
    @Test
    public void aFirstStartIsSentAsAnInstall() throws Exception {
        launch(SPLASH);
        StartSteps.waitForSdkJobs();
        ReportsManager.onAppClose(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            // Scans every reportAdd call made so far, earlier tests' included, for an INSTALL
            // point whose value has INSTALLED_TIME, and returns true at the first one found.
            for (StandInServer.Request call : server.calls("reportAdd")) {
                for (com.google.gson.JsonElement point : call.json().getAsJsonArray("data")) {
                    if (point.getAsJsonObject().get("name").getAsString().equals("INSTALL")
                            && point.getAsJsonObject().getAsJsonObject("value").has("INSTALLED_TIME")) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private static Activity launch(String className) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Builds an explicit intent from the class name string, so the test needs no compile-time
        // reference to the activity class.
        return StartSteps.launch(new Intent().setClassName(context, className));
    }

    private static void setNetwork(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected means an active Wi-Fi NetworkInfo in the CONNECTED state; not connected means
        // no active network at all (null), not a disconnected one.
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** Saves a PNG of the view under target/screens/. */
    private static void save(View view, String name) throws Exception {
        // A view that has not been laid out has width or height 0, which Bitmap.createBitmap
        // rejects, so 1080 by 1920 is used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates target/screens when it is missing; a folder that already exists is kept.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
