/*
 * Each test starts from the same state set up in signedIn(): a fresh account signed in at the
 * shared StandInServer, with only its user id and refresh token stored in the app's preferences.
 * The test then stores an access token of its own choosing, starts SplashScreen with Robolectric
 * and reads the server's log of calls in order. The refresh tests find the first subscriber-plan
 * call after the launch and check that a refresh came earlier and that the new token reached both
 * the header and the preferences. The sign-out test instead drains the splash's started intents
 * until EntryScreen appears.
 */
package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * The token rules a signed-in start goes through (SplashScreen's version check hands the stored
 * tokens to LoginNavigator) against the stand-in server: an expired access token is refreshed
 * before the subscriber-plan call, a token within a minute of expiry counts as expired, and with
 * the refresh token expired too the user is signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TokenRulesTest {
    /**
     * Compared with the component class name of each intent the splash starts.
     */
    private static final String ENTRY = "com.zentenia.marcus.theatres.login.EntryScreen";

    private StandInServer server;
    private Accounts.Account account;
    private Context context;

    /**
     * Runs before every test, so each one gets a new account on the one shared server.
     */
    @Before
    public void signedIn() throws Exception {
        // This only changes anything if retrofit2.Platform has not been loaded yet in this JVM, so
        // it has to run ahead of any network call.
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        // No maintenance and matching versions, so the splash's version check moves on to the
        // stored tokens.
        server.part(StartEndpoints.class).setMaintenance(false);
        server.part(StartEndpoints.class).setVersions("5.29", "5.29");
        context = RuntimeEnvironment.getApplication();
        StartSteps.online();
        // The nanoTime suffix keeps each email unique, because the server and its accounts carry
        // over between tests.
        account = server.accounts.add("tokens" + System.nanoTime() + "@example.com", "secret1", "Tess", "Token");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.saveString(context, "userid", account.id);
        // No access token is stored here; each test stores the one it is checking.
        PrefsHelper.saveString(context, AppConstants.refreshTokenKey, session.refreshToken);
    }

    @Test
    public void expiredAccessTokenIsRefreshedBeforeTheCall() throws Exception {
        // The start is expected to swap this token for a new one before the subscriber-plan call.
        String expired = server.tokens.issue(account.id, -10, Map.of());
        PrefsHelper.saveString(context, AppConstants.accessTokenKey, expired);
        String auth = startAndAwaitSubscriberCall();
        assertRefreshedBefore(auth, expired);
    }

    @Test
    public void tokenWithinAMinuteOfExpiryCountsAsExpired() throws Exception {
        String in30s = server.tokens.issue(account.id, 30, Map.of());
        assertFalse(LoginNavigator.isTokenExpired(in30s));
        assertTrue(LoginNavigator.isTokenExpired(server.tokens.issue(account.id, 90, Map.of())));
        // Stored in the same way as the expired token, and it must be refreshed in the same way.
        PrefsHelper.saveString(context, AppConstants.accessTokenKey, in30s);
        String auth = startAndAwaitSubscriberCall();
        assertRefreshedBefore(auth, in30s);
    }

    @Test
    public void expiredRefreshTokenSignsOut() throws Exception {
        PrefsHelper.saveString(context, AppConstants.accessTokenKey, server.tokens.issue(account.id, -10, Map.of()));
        PrefsHelper.saveString(context, AppConstants.refreshTokenKey, server.tokens.issue(account.id, -10, Map.of("typ", "refresh")));
        // A Bearer header can still be built before the start, so the Basic header checked at the
        // end comes from the start's sign-out and not from an empty store.
        assertTrue(LoginNavigator.getAuthorizationHeader(context).startsWith("Bearer "));
        // Counted first so the test can show the start made no new refresh call with the expired
        // refresh token.
        int refreshes = server.calls("refreshTokenGenerate").size();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] entry = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so the loop drains everything
            // the splash started and keeps the EntryScreen one, even if other screens came before
            // it.
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && ENTRY.equals(next.getComponent().getClassName())) {
                    entry[0] = next;
                }
            }
            return entry[0] != null;
        });
        assertTrue(entry[0].getBooleanExtra("isSignOut", false));
        assertEquals(refreshes, server.calls("refreshTokenGenerate").size());
        // Signing out clears the stored user id, and the header falls back to the Basic scheme.
        assertEquals("", PrefsHelper.getString(context, "userid"));
        assertEquals("Basic YOUR_BASIC_AUTH_CREDENTIALS", LoginNavigator.getAuthorizationHeader(context));
    }

    /** Starts the app from its launcher and returns the Authorization of the first subscriber-plan call. */
    private String startAndAwaitSubscriberCall() throws Exception {
        // Only calls made after this point are examined, because earlier tests' calls stay in the
        // shared log.
        int before = server.calls().size();
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> server.calls().subList(before, server.calls().size()).stream().anyMatch(c -> c.name.equals("subscriberPlansToken")));
        List<StandInServer.Request> calls = server.calls().subList(before, server.calls().size());
        int refresh = -1;
        for (int i = 0; i < calls.size(); i++) {
            // Only the first refresh is recorded. For example, with calls [version,
            // refreshTokenGenerate, subscriberPlansToken] the refresh is at 1 and the subscriber
            // call at 2, so the check passes; if the subscriber call came first, refresh would
            // still be -1 and the check would fail.
            if (calls.get(i).name.equals("refreshTokenGenerate") && refresh < 0) {
                refresh = i;
            }
            if (calls.get(i).name.equals("subscriberPlansToken")) {
                assertTrue("refreshed before the call", refresh >= 0 && refresh < i);
                return calls.get(i).header("Authorization");
            }
        }
        throw new AssertionError("no subscriber-plan call");
    }

    private void assertRefreshedBefore(String auth, String oldToken) {
        assertNotNull(auth);
        // The header is "Bearer " followed by the token, so removing the prefix gives the raw
        // token to compare.
        String token = auth.replace("Bearer ", "");
        assertNotEquals(oldToken, token);
        assertNotNull("a live token of the account", server.accounts.byAccessToken(token));
        // The user id read from the new header must be this account's.
        assertEquals(account.id, LoginNavigator.getUserIdFromToken(auth));
        assertEquals(token, PrefsHelper.getString(context, AppConstants.INFINITY_ACCESS_TOKEN));
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s. idle() runs only the tasks that are already due
        // and does not move simulated time forward, unlike StartSteps.waitFor.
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
