/*
 * Runs the app from its splash screen against the shared test server, with a signed-in member, a
 * granted fine-location permission and a shadowed location manager. One fence is seeded. The test
 * waits for the app to register for location updates, then moves the device inside the fence until
 * the server records a push for it. That push is delivered through the app's Firebase messaging
 * service. It then checks the single notification, the recorded hit, a log line naming the fence,
 * and where a tap leads.
 */
package com.zentenia.marcus.theatres.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.firebase.MyFirebaseMessagingService;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.GeofenceEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * With the app in the foreground the library fetches the stand-in's fences and has the device watch them: the
 * device entering one reaches the app's geofence listener, which leaves it to the library, so the hit is
 * reported and the fence's campaign push, delivered as FCM carries it, is notified; its tap routes by its flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GeofenceTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /**
     * Each fix carries the current wall-clock time, so every call in the polling loop produces a
     * fresh fix.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void enteringAServedFenceNotifiesItsCampaign() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.signedInMember(server);
        // The fence has a 150 m radius, and its extras are the pairs the pushed message will
        // carry; the returned Fence is where the server records the push and counts the hits.
        GeofenceEndpoints.Fence fence = server.part(GeofenceEndpoints.class).add(43.0389, -87.9065, 150f,
                "Popcorn at your theatre", "Show this for a free popcorn", Map.of("redirectionflow", "fnb", "theatreid", "103"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager device = shadowOf(app.getSystemService(LocationManager.class));
        // The starting fix is about 0.034 degrees of latitude and 1.495 of longitude from the
        // fence centre, roughly 120 km at this latitude, so the device is outside the fence when
        // the app starts.
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(43.0731, -89.4012));

        // waitForStarted returns the intent the splash starts next; the test only waits for it and
        // does not launch it.
        waitForStarted(launch(new Intent().setClassName(app, SPLASH)));
        // The fence can be entered only after the app has registered a listener on the shadowed
        // manager.
        waitFor(() -> !device.getLocationUpdateListeners().isEmpty());
        // the device reports its fix each moment; the fence is entered once the fetched fences are watched
        waitFor(() -> {
            // This fix lies 0.0001 degrees north and 0.0001 west of the centre, about 11 m and 8
            // m, so about 14 m away and well inside the 150 m radius.
            device.simulateLocation(at(43.0390, -87.9066));
            return fence.pushed != null;
        });
        Bundle push = new Bundle();
        // Each string pair of the recorded push is copied into a Bundle, the form the
        // RemoteMessage constructor takes.
        fence.pushed.forEach(push::putString);
        // The service is created through Robolectric so that its creation has run before
        // onMessageReceived is called on it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Popcorn at your theatre", notification.extras.getString(Notification.EXTRA_TITLE));
        // The server recorded exactly one hit for the fence.
        assertEquals(1, fence.hits);
        // A MoEngage log line containing an underscore followed by the fence id ties the reported
        // hit to this fence.
        assertTrue(ShadowLog.getLogsForTag("MoEngage").stream().anyMatch(log -> log.msg.contains("_" + fence.id)));
        // The intent saved in the notification's PendingIntent is launched as a tap would launch
        // it, and the screen it starts next has to be the redirection activity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MoengageRedirectionActivity.class.getName(), waitForStarted(launch(tapped)).getComponent().getClassName());
    }
}
