package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


import app.ui4.PrefsHelper;

/**
 * Choosing a location from the app's start (splash, then the location screen) against the stand-in
 * server: by state, or near the device location; the chosen cinema and its state are saved and the
 * app goes on home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocationTest {
    /**
     * Fully qualified activity names, compared with the class name of each started intent's
     * component, so these strings must match the real activities.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String LOCATION = "com.zentenia.marcus.theatres.findlocation.LocationActivity";
    private static final String PREFERENCES = "com.zentenia.marcus.theatres.preferences.PreferenceActivity";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    /**
     * A process-wide instance, so call lists keep entries from earlier tests; that is why every
     * check works from a count taken beforehand.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        StartSteps.online();
    }

    @Test
    public void chooseByStateSavesCinemaAndGoesHome() throws Exception {
        // With no state saved, the splash hands off to the location screen.
        Activity location = startFromSplash();
        location.findViewById(R.id.tvSelectManually).performClick();
        Intent next = waitForStarted(location);
        assertEquals(PREFERENCES, next.getComponent().getClassName());
        // The default of true means a missing extra fails this check, just as a true one would.
        assertTrue(!next.getBooleanExtra("GPSFLOW", true));

        Activity preferences = launch(next);
        RecyclerView states = preferences.findViewById(R.id.rvStatelist);
        assertEquals("Wisconsin", ((android.widget.TextView) states.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatename)).getText().toString());
        // The count is taken before the tap, so index before is the state request the tap causes.
        int before = server.calls("getPreferenceData").size();
        states.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polled until the request is recorded and the cinema list has an adapter; adapterOf
        // returns null until then.
        waitFor(() -> server.calls("getPreferenceData").size() > before && adapterOf(preferences) != null);
        assertEquals("WI", server.calls("getPreferenceData").get(before).field("state_code"));

        // Brookfield's first cinema is marked preferred; Proceed saves it with its state
        pickFirstCinema(preferences, "Majestic Cinema");
        View proceed = preferences.findViewById(R.id.btnProceed);
        assertEquals(View.VISIBLE, proceed.getVisibility());
        proceed.performClick();
        Intent home = shadowOf(preferences).getNextStartedActivity();
        assertEquals(HOME, home.getComponent().getClassName());
        assertEquals("WI", PrefsHelper.getString(preferences, "state"));
        assertEquals("101", PrefsHelper.getList(preferences, "preferedcinema").get(0));
    }

    @Test
    public void findNearYouUsesDeviceLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix carries the current time, and the GPS provider is enabled before the fix is
        // simulated.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(43.0);
        fix.setLongitude(-88.0);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);

        Activity location = startFromSplash();
        location.findViewById(R.id.btnFindnow).performClick();
        Intent next = waitForStarted(location);
        assertEquals(PREFERENCES, next.getComponent().getClassName());
        // The default of false makes a missing extra fail this check.
        assertTrue(next.getBooleanExtra("GPSFLOW", false));

        // The count is taken before launch, because the preferences screen sends its request as it
        // starts rather than on a tap.
        int before = server.calls("getPreferenceData").size();
        Activity preferences = launch(next);
        waitFor(() -> server.calls("getPreferenceData").size() > before && adapterOf(preferences) != null);
        // The latitude is recorded as the string 43.0, the value set on the simulated fix.
        assertEquals("43.0", server.calls("getPreferenceData").get(before).field("lat"));
        // nearest first, grouped by state
        assertEquals("Wisconsin", adapterOf(preferences).getGroup(0));
        pickFirstCinema(preferences, "Southgate Cinema");
        preferences.findViewById(R.id.btnProceed).performClick();
        assertEquals(HOME, shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
        assertEquals("WI", PrefsHelper.getString(preferences, "state"));
        assertEquals("102", PrefsHelper.getList(preferences, "preferedcinema").get(0));
    }

    @Test
    public void findNearYouWithoutLocationShowsError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are denied, so no fix can be obtained.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity location = startFromSplash();
        // The count is taken before the tap; the check at the end only needs at least one
        // getAllLocations request after it.
        int before = server.calls("getAllLocations").size();
        location.findViewById(R.id.btnFindnow).performClick();
        String error = location.getString(R.string.location_unavailable);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(server.calls("getAllLocations").size() > before);
        // A null here means the error kept the user on the location screen.
        assertEquals(null, shadowOf(location).getNextStartedActivity());
    }

    // A returning user (onboarding seen) with no state or preferred cinema saved: the splash's
    // version check goes on to the location screen.
    private static Activity startFromSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the flag synchronously, so the splash reads false when it starts right
        // after.
        app.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent next = waitForStarted(splash);
        assertEquals(LOCATION, next.getComponent().getClassName());
        return launch(next);
    }

    private static ExpandableListAdapter adapterOf(Activity preferences) {
        // Returns null until the screen has set an adapter, which lets callers use it as a
        // readiness check.
        return ((ExpandableListView) preferences.findViewById(R.id.lvExp)).getExpandableListAdapter();
    }

    private static void pickFirstCinema(Activity preferences, String name) {
        ExpandableListView list = preferences.findViewById(R.id.lvExp);
        // Asks the adapter for a new view of group 0, child 0, rather than reading a row laid out
        // on screen.
        View row = adapterOf(preferences).getChildView(0, 0, false, null, list);
        assertEquals(name, ((android.widget.TextView) row.findViewById(R.id.locationChildItem)).getText().toString());
        row.performClick();
        // Runs the work the click posted to the main looper, so the caller sees its effect, such
        // as the Proceed button's visibility.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
