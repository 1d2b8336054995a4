package com.zentenia.marcus.theatres.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.moengage.MoengageRedirectionActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.ChatEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.MoEngageEndpoints;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.serial.ChatPushUtils;

/**
 * Pushes reaching the app's messaging service: a messaging push becomes a notification whose tap
 * opens the app and routes by the push's flow; a chat push goes to the chat; a new token is
 * registered with both at the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushMessageTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    /**
     * Arguments alternate key and value: push("a", "1", "b", "2") puts a=1 and b=2 into the data
     * bundle; an odd count throws on the last key.
     */
    private static RemoteMessage push(String... pairs) {
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void aMessagingPushIsNotifiedAndItsTapOpensTheFilm() throws Exception {
        StartSteps.signedInMember(StandInServer.shared());
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The push_from value moengage marks this as a messaging push carrying a title, text and a
        // redirect to a film.
        service.onMessageReceived(push("push_from", "moengage", "gcm_title", "The Long Night", "gcm_alert", "Now showing",
                "redirectionflow", "movie", "movieid", "tmdb-1001"));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("The Long Night", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Now showing", notification.extras.getString(Notification.EXTRA_TEXT));
        // A messaging push adds nothing to the chat's push list.
        assertTrue(ChatPushUtils.chatPushes.isEmpty());

        // The saved intent is what the notification's PendingIntent wraps; launching it starts the
        // redirection activity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        Intent redirect = waitForStarted(launch(tapped));
        assertEquals(MoengageRedirectionActivity.class.getName(), redirect.getComponent().getClassName());
        Intent showtimes = waitForStarted(launch(redirect));
        assertEquals(ShowtimeActivity.class.getName(), showtimes.getComponent().getClassName());
        // The push's movieid is passed on to the showtimes screen.
        assertEquals("tmdb-1001", showtimes.getStringExtra("movieid"));
    }

    /** The stand-in is up before the app starts, so the chat takes its settings from it at its start. */
    @BeforeClass
    public static void serverFirst() throws Exception {
        // Runs once before any test in the class.
        StandInServer.shared();
    }

    @Test
    public void aChatPushGoesToTheChatAndANewTokenIsRegisteredWithBoth() throws Exception {
        StandInServer server = StandInServer.shared();
        MoEngageEndpoints moEngage = server.part(MoEngageEndpoints.class);
        StartSteps.signedInMember(server);
        launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A push with from, title and msg keys is taken as a chat push: it reaches the chat list
        // and posts no notification.
        service.onMessageReceived(push("from", "1234567890", "title", "Support", "msg", "Hello"));
        assertEquals("Hello", ChatPushUtils.chatPushes.get(ChatPushUtils.chatPushes.size() - 1).get("msg"));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        // the chat service allows pushes (its settings, taken when the chat started): a new token is registered for the device
        SharedPreferences chat = app.getSharedPreferences("siq_preferences", Context.MODE_PRIVATE);
        waitFor(() -> "true".equals(chat.getString("pushallowed", null)));
        Map<String, Map<String, String>> registrations = server.part(ChatEndpoints.class).pushRegistrations;
        // The installation id keys the chat registrations and is read before any new token.
        String installation = chat.getString("insid", null);
        service.onNewToken("token-1");
        // The MoEngage device id is read from its preferences, empty if missing.
        String device = app.getSharedPreferences("moengage_core", Context.MODE_PRIVATE).getString("device_id", "");
        waitFor(() -> moEngage.dataPoints(device).stream().anyMatch(p -> p.get("name").getAsString().equals("push_id")
                && p.get("value").getAsString().equals("token-1")));
        assertEquals("token-1", chat.getString("device_token", null));
        waitFor(() -> registrations.containsKey(installation));
        assertEquals("token-1", registrations.get(installation).get("registration_id"));
        // the same token again is not registered with the chat again; the next new one is
        service.onNewToken("token-1");
        service.onNewToken("token-2");
        waitFor(() -> "token-2".equals(registrations.get(installation).get("registration_id")));
        // Repeating token-1 adds no chat registration, so two calls in all were logged.
        assertEquals(2, server.calls("salesiqPushRegistration").size());
    }
}
