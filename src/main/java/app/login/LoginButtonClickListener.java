package app.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import b6.g0_2;
import b6.h0_2;
import b6.i0_2;
import b6.l0_2;

import com.facebook.FacebookActivity;
import com.zentenia.marcus.theatres.login.EntryScreen;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import auth.signin.parcel.b0_2;
import auth.signin.parcel.d0_2;
import auth.signin.parcel.w_2;
import auth.signin.parcel.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import q3.c0_2;
import q3.x_2;

import app.parcel3.e0_2;

/**
 * Social login buttons: action 0 starts Google sign-in, any other value Facebook.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    public final int action;
    public final EntryScreen screen;


    public LoginButtonClickListener(EntryScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                EntryScreen entryScreen = screen;
                entryScreen.loginType = "google";
                l0_2 googleApiClient = entryScreen.mGoogleApiClient;
                googleApiClient.d();
                l0_2 apiClient = entryScreen.mGoogleApiClient;
                // Per the two guard messages, the client must be connected and must not use
                // sign-in mode 2 (GOOGLE_SIGN_IN_API).
                e0_2.n("GoogleApiClient is not connected yet.", apiClient.k());
                Integer signInMode = apiClient.v;
                e0_2.n("Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API",
                        signInMode == null || signInMode.intValue() != 2);
                s5.n_2 pendingResult = new s5.n_2(apiClient);
                a6.d_2 clientKey = f6.a_2.a;
                // The default account is cleared before sign-in starts: directly when the client
                // holds the sign-in API key, otherwise through a temporary client.
                if (apiClient.o.containsKey(clientKey)) {
                    apiClient.g(new f6.c_2(apiClient, 1)).U(new i0_2(pendingResult, apiClient, apiClient, false));
                } else {
                    // Not connected to the sign-in API: build a temporary client to clear the default account
                    AtomicReference reference = new AtomicReference<>();
                    g0_2 connectionCallbacks = new g0_2(apiClient, reference, pendingResult);
                    h0_2 failedListener = new h0_2(pendingResult);
                    Context clientContext = apiClient.f;
                    a6.j_2 builder = new a6.j_2(clientContext);
                    builder.a(f6.a_2.b);
                    builder.n.add(connectionCallbacks);
                    builder.o.add(failedListener);
                    Handler handler = apiClient.l;
                    e0_2.m(handler, "Handler must not be null");
                    // The temporary client runs on the main client's looper, so its callbacks
                    // arrive on the same thread.
                    builder.k = handler.getLooper();
                    l0_2 temporaryClient = builder.c();
                    // Set before connecting because the connection callbacks were given this
                    // reference and read the client from it.
                    reference.set(temporaryClient);
                    temporaryClient.d();
                }
                l0_2 signInClient = entryScreen.mGoogleApiClient;
                // The result comes back to the screen under signInRequestCode.
                entryScreen.startActivityForResult(p5.l_2.a(signInClient.f, ((p5.h_2) signInClient.o()).H), entryScreen.signInRequestCode);

                break;
            default:

                EntryScreen entryScreen2 = screen;
                entryScreen2.loginType = "facebook";
                if (u8.e_2.i() != null) {
                    o4.e0_2.b.o().b();
                }
                o4.e0_2 loginManager = o4.e0_2.b.o();
                EntryScreen activity = entryScreen2.context;
                // Only the read permission public_profile is requested; a publish or manage
                // permission would throw before any request is built.
                Collection list = (Collection) Arrays.asList(new String[]{"public_profile"});
                if (list != null) {
                    for (String permission : (Collection<String>) list) {
                        if (c0_2.r(permission)) {
                            throw new q3.q_2("Cannot pass a publish or manage permission (" + permission + ") to a request for read authorization");
                        }
                    }
                }
                w_2 request = new w_2(list);
                Log.w(o4.e0_2.d, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");

                String codeChallenge = request.c;
                o4.a_2 codeChallengeMethod = o4.a_2.S256;
                // PKCE: the S256 challenge is derived from request.c; if that derivation throws,
                // the raw value is sent and the method drops to PLAIN.
                try {
                    codeChallenge = sp.b_2.m(codeChallenge);
                } catch (q3.q_2 unused) {
                    codeChallengeMethod = o4.a_2.PLAIN;
                }

                Set permissions = hp.n_2.c1(request.a);
                String appId = x_2.b();
                // A fresh random UUID for each login attempt.
                String uuid = UUID.randomUUID().toString();
                String redirectUri = request.b;

                String codeChallenge2 = request.c;
                o4.s_2 loginRequest = new o4.s_2(permissions, appId, uuid, redirectUri, codeChallenge2, codeChallenge, codeChallengeMethod);
                loginRequest.B = u8.e_2.r();
                loginRequest.F = null;
                loginRequest.G = false;
                loginRequest.I = false;
                loginRequest.J = false;
                o4.c0_2 activityStarter = new o4.c0_2(activity);
                z_2 logger = d0_2.a.a(activity);
                if (logger != null) {
                    String eventName = loginRequest.I ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    // Logging never stops the login: a JSON error only drops the extras, and any
                    // other failure is handed to k4.a_2.a.
                    if (!k4.a_2.b(logger)) {
                        try {
                            Bundle bundle = ta.b_2.j(loginRequest.A);
                            try {
                                JSONObject json = new JSONObject();
                                json.put("login_behavior", o4.r_2.NATIVE_WITH_FALLBACK.toString());
                                json.put("request_code", f4.h_2.Login.a());
                                json.put("permissions", TextUtils.join(",", loginRequest.x));
                                json.put("default_audience", o4.d_2.FRIENDS.toString());
                                json.put("isReauthorize", loginRequest.B);
                                String facebookVersion = logger.c;
                                if (facebookVersion != null) {
                                    json.put("facebookVersion", facebookVersion);
                                }
                                json.put("target_app", "facebook");
                                bundle.putString("6_extras", json.toString());
                            } catch (JSONException unused2) {
                            }
                            logger.b.a(eventName, bundle);
                        } catch (Throwable e) {
                            k4.a_2.a(logger, e);
                        }
                    }
                }


                f4.h_2 loginRequestCode = f4.h_2.Login;
                ta.b_2 appEventsCallbackRegistry = f4.i_2.b;
                int requestCode = loginRequestCode.a();
                b0_2 callback = new b0_2(loginManager);
                // Only the first callback for the login request code is kept; repeated taps do not
                // replace one already registered.
                synchronized (appEventsCallbackRegistry) {
                    HashMap callbacks = f4.i_2.c;
                    if (!callbacks.containsKey(requestCode)) {
                        callbacks.put(requestCode, callback);
                    }
                }

                Intent intent2 = new Intent();
                intent2.setClass(x_2.a(), FacebookActivity.class);
                intent2.setAction(loginRequest.p.toString());
                Bundle extras = new Bundle();
                extras.putParcelable("request", loginRequest);
                intent2.putExtra("com.facebook.LoginFragment:Request", extras);

                boolean started = false;
                // The login starts only if FacebookActivity resolves; otherwise, or on
                // ActivityNotFoundException, an ERROR result is reported and the exception escapes
                // onClick.
                if (x_2.a().getPackageManager().resolveActivity(intent2, 0) != null) {
                    try {
                        int startCode = loginRequestCode.a();
                        activityStarter.a.startActivityForResult(intent2, startCode);
                        started = true;
                    } catch (ActivityNotFoundException unused3) {
                    }
                }
                if (!started) {
                    q3.q_2 error = new q3.q_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    o4.e0_2.a(activityStarter.a, o4.t_2.ERROR, null, error, false, loginRequest);
                    throw error;
                }

                EntryScreen entryScreen3 = screen;
                // The result arrives later through callbackManager, so registering the callback
                // after the start still catches it.
                o4.e0_2 loginManager2 = o4.e0_2.b.o();
                f4.i_2 callbackManager = entryScreen3.callbackManager;
                loginManager2.d(callbackManager, new FacebookLoginCallback(entryScreen3));
                break;

        }
    }
}
