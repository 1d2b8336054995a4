package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Deleting the account from the app's start: a signed-in member opens My Account from the home
 * side menu and taps "Delete my account"; the deletion page, served by the stand-in, opens for the
 * member's e-mail. Robolectric's WebView runs no page, so the test fetches it, sends its form to the
 * stand-in as the button would and then calls what the page's script calls
 * (Android.webviewDeleteMyaccount): the stand-in has removed the account and the app is signed out,
 * back at the entry screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeleteAccountTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";
    private static final String ENTRY = "com.zentenia.marcus.theatres.login.EntryScreen";

    /**
     * Retrofit picks its callback thread by the VM's name: as on a device, its replies come on the
     * main thread (the screens show dialogs from them).
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void deleteAccountSignsOut() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent next = waitForStarted(splash);
        assertEquals(HOME, next.getComponent().getClassName());
        Activity home = launch(next);
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Intent opened = waitForStarted(home);
        assertEquals(MyAccountScreen.class.getName(), opened.getComponent().getClassName());
        MyAccountScreen screen = (MyAccountScreen) launch(opened);
        View delete = screen.findViewById(R.id.tvDeleteAccount);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeleteAccountWebviewActivity.class.getName(), page.getComponent().getClassName());

        DeleteAccountWebviewActivity deletion = (DeleteAccountWebviewActivity) launch(page);
        WebView web = deletion.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        String email = Base64.getEncoder().encodeToString(account.email.getBytes(StandardCharsets.UTF_8));
        assertTrue(url, url.startsWith(server.baseUrl() + "/deleteaccount?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&"));

        // the page the stand-in serves there, whose "Delete my account" button posts its form
        String shown = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(shown, shown.contains("Delete the account " + account.email + "?"));
        HttpURLConnection post = (HttpURLConnection) new URL(url.substring(0, url.indexOf('?'))).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        String reply = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(reply, reply.contains("Android.webviewDeleteMyaccount()"));
        assertNull(server.accounts.byEmail(account.email));

        // and its script tells the app (Play services are not on this JVM: the Google sign-out goes to a plain client)
        deletion.signInClient = new PlainGoogleApiClient(deletion);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("webviewDeleteMyaccount").invoke(bridge);
        Intent entry = shadowOf(deletion).getNextStartedActivity();
        assertEquals(ENTRY, entry.getComponent().getClassName());
        assertTrue(entry.getBooleanExtra("isSignOut", false));
        assertEquals("", PrefsHelper.getString(app, "userid"));
        assertEquals("", PrefsHelper.getString(app, AppConstants.accessTokenKey));
    }

    /** Stands in for the Google Play services connection a device has: connected, runs nothing. */
    public static final class PlainGoogleApiClient extends GoogleApiClient {
        private final Context context;

        public PlainGoogleApiClient(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            return call;
        }

        @Override
        public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
            return call;
        }

        @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void reconnect() { }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public boolean isConnected() { return true; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }
}
