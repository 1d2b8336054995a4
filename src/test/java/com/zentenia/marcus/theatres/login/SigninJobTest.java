package com.zentenia.marcus.theatres.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.cardHolder;
import static com.zentenia.marcus.theatres.StartSteps.entryFromStart;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.passwordScreen;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.login.FingerprintDialog;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

/**
 * The sign-in jobs from a first launch (splash, onboarding, entry screen) against the stand-in:
 * e-mail then password (a wrong password shows the server's message; a member without a rewards
 * card goes on to rewards enrolment), then enrolling a fingerprint and signing in with it (home
 * names the member at once, and the fingerprint is offered again); a rewards-card holder's sign-in
 * goes home and is still signed in when the app reopens; creating an account (a fingerprint
 * enrolled on the way) and enrolling in rewards up to the success screen; forgot password and back
 * to sign in; Google (signed up, then found again) and Facebook sign-in (the row the version check
 * lists; home names the member); and guest checkout (an empty first name is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SigninJobTest {
    private static final String LOGIN = "com.zentenia.marcus.theatres.login.";
    private static final String SIGNUP = "com.zentenia.marcus.theatres.signup.";
    private static final String FORGOT = "com.zentenia.marcus.theatres.forgotpassword.";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void signInWithPasswordThenEnrolAndSignInWithFingerprint() throws Exception {
        StandInServer server = online();
        String email = "member" + System.nanoTime() + "@example.com";
        server.part(SigninEndpoints.class).createAccount(email, "Secret123!", "Ann", "Lee");
        ShadowFingerprintManager sensor = fingerprintDevice();

        Activity entry = entryFromStart();
        ScreenChecks.assertReadable(entry);
        Activity login = passwordScreen(entry, email);
        assertEquals(email, text(login, R.id.editName));
        setText(login, R.id.editPass, "Wrong123!");
        login.findViewById(R.id.btnLogin).performClick();
        AlertDialog refused = waitForDialog();
        assertTrue(String.valueOf(shadowOf(refused).getMessage()).contains("password you entered is incorrect"));
        refused.dismiss();

        setText(login, R.id.editPass, "Secret123!");
        login.findViewById(R.id.btnLogin).performClick();
        next(login, SIGNUP + "MmrScreen");

        // opened again, the password screen signs the member out; signed in there again, its
        // fingerprint button: "Touch", then a touch enrols the finger
        Activity enrol = passwordScreen(entry, email);
        setText(enrol, R.id.editPass, "Secret123!");
        enrol.findViewById(R.id.btnLogin).performClick();
        next(enrol, SIGNUP + "MmrScreen");
        enrol.findViewById(R.id.ivFingerPrint).performClick();
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        touch(enrol, sensor);
        next(enrol, SIGNUP + "MmrScreen");
        assertTrue(PrefsHelper.getBoolean(enrol, "isFingerPrintEnabled"));

        // from then on the password screen offers the fingerprint at once; a touch signs in
        int logins = server.calls("getLoginResp").size();
        Activity again = passwordScreen(entry, email);
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        touch(again, sensor);
        Activity rewards = launch(next(again, SIGNUP + "MmrScreen"));
        assertEquals(email, server.calls("getLoginResp").get(logins).field("email"));

        // enrolment skipped, home names the member at once, and the fingerprint stays offered
        rewards.findViewById(R.id.btSkip).performClick();
        Activity home = launch(next(rewards, HOME));
        assertEquals("Ann Lee", text(home, R.id.tvProfileName));
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        passwordScreen(entry, email);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** After a new finger made the key unusable, only the member's own password takes it again. */
    @Test
    public void aNewFingerprintIsTakenOnlyWithTheMembersPassword() throws Exception {
        StandInServer server = online();
        String email = "refinger" + System.nanoTime() + "@example.com";
        server.part(SigninEndpoints.class).createAccount(email, "Secret123!", "Ida", "Orr");
        fingerprintDevice();
        Activity login = passwordScreen(entryFromStart(), email);
        setText(login, R.id.editPass, "Secret123!");
        login.findViewById(R.id.btnLogin).performClick();
        next(login, SIGNUP + "MmrScreen");
        login.findViewById(R.id.ivFingerPrint).performClick();
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the dialog as the screen shows it for a key a new finger made unusable, the box ticked
        FingerprintDialog renewed = new FingerprintDialog();
        renewed.state = 2;
        renewed.show(login.getFragmentManager(), "renewed");
        shadowOf(Looper.getMainLooper()).idle();
        renewed.useFingerprintCheck.setChecked(true);
        renewed.passwordField.setText("Wrong123!");
        renewed.passwordField.onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renewed.isAdded());
        assertEquals(2, renewed.state);

        renewed.passwordField.setText("Secret123!");
        renewed.passwordField.onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, renewed.state);
        assertTrue(!renewed.isAdded());
    }

    @Test
    public void rewardsMemberSignsInFromTheStartAndIsStillSignedInAfterReopening() throws Exception {
        StandInServer server = online();
        Accounts.Account account = cardHolder(server);
        String email = account.email;

        // a card holder's first sign-in after onboarding goes home (no Movie Flex plan here)
        Activity login = passwordScreen(entryFromStart(), email);
        setText(login, R.id.editPass, "Secret123!");
        int plans = server.calls("subscriberPlansToken").size();
        login.findViewById(R.id.btnLogin).performClick();
        next(login, HOME);
        assertEquals(plans + 1, server.calls("subscriberPlansToken").size());
        // the password kept for fingerprint sign-in is not in the preferences file as typed
        assertTrue(!login.getSharedPreferences("secure_prefs", 0).getAll().containsValue("Secret123!"));

        // reopened: the version check names the member, home shows the profile, My Account opens
        int checks = server.calls("getVersionCheck").size();
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        Activity home = launch(next(splash, HOME));
        assertEquals(account.id, server.calls("getVersionCheck").get(checks).field("user_id"));
        assertEquals("Hal Ives", text(home, R.id.tvProfileName));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        next(home, "com.zentenia.marcus.theatres.myaccount.MyAccountScreen");
    }

    @Test
    public void createAccountWithFingerprintThenEnrolInRewards() throws Exception {
        StandInServer server = online();
        String email = "new" + System.nanoTime() + "@example.com";
        ShadowFingerprintManager sensor = fingerprintDevice();

        Activity entry = entryFromStart();
        entry.findViewById(R.id.btSignup).performClick();
        Activity signup = launch(next(entry, SIGNUP + "SignupNew"));
        submitSignup(signup, "Ben", "Ray", email);
        // with a fingerprint sensor, a touch enrols the finger before the account is made
        touch(signup, sensor);
        AlertDialog registered = waitForDialog();
        registered.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity rewards = launch(next(signup, SIGNUP + "MmrScreen"));
        assertEquals(email, last(server, "registration").field("email"));
        assertTrue(PrefsHelper.getBoolean(signup, "isFingerPrintEnabled"));
        // signed in as sign-in leaves a member: a later seat booking blocks without signing in again
        assertTrue(PrefsHelper.getBoolean(signup, AppConstants.KEY_IS_LOGGED_IN));

        rewards.findViewById(R.id.cbEnroll).performClick();
        ((TextView) rewards.findViewById(R.id.editDOB)).setText("1-2-1990");
        ((CheckBox) rewards.findViewById(R.id.cbTerms)).setChecked(true);
        rewards.findViewById(R.id.btSubmit).performClick();
        Intent success = next(rewards, SIGNUP + "RegisterSuccess");
        assertTrue(success.getStringExtra("success_msg").contains("card number"));
    }

    @Test
    public void aSignUpWhoseReplyHasNoLanguagesOrGenresStillSavesTheCinemaAndSucceeds() throws Exception {
        // the reply's preferences name the member's cinema but carry no language or genre list
        Activity signup = signUpWithReply("Ivy", "Hart", data -> {
            JsonArray cinemas = new JsonArray();
            cinemas.add("102");
            data.getAsJsonObject("preference").add("cinemas", cinemas);
            data.getAsJsonObject("preference").add("languages", JsonNull.INSTANCE);
            data.getAsJsonObject("preference").add("genres", JsonNull.INSTANCE);
        });
        assertEquals(List.of("102"), PrefsHelper.getList(signup, "preferedcinema"));
    }

    @Test
    public void aSignUpWhoseReplyHasNoPreferencesStillSucceeds() throws Exception {
        // the reply carries no preferences at all
        signUpWithReply("Jo", "Kent", data -> data.add("preference", JsonNull.INSTANCE));
    }

    @Test
    public void forgotPasswordThenBackToSignIn() throws Exception {
        SigninEndpoints signin = online().part(SigninEndpoints.class);
        String email = "forgot" + System.nanoTime() + "@example.com";
        signin.createAccount(email, "Secret123!", "Cas", "Moe");

        Activity login = passwordScreen(entryFromStart(), email);
        login.findViewById(R.id.tvForget).performClick();
        Activity forgot = launch(next(login, FORGOT + "ForgotPasswordScreen"));
        setText(forgot, R.id.etEmailid, email);
        forgot.findViewById(R.id.btSendReq).performClick();
        Activity sent = launch(next(forgot, FORGOT + "PasswordResetSuccess"));
        assertTrue(signin.passwordResets.contains(email));
        sent.findViewById(R.id.ivClose).performClick();
        next(sent, LOGIN + "LoginScreenNew");
    }

    @Test
    public void guestCheckout() throws Exception {
        StandInServer server = online();
        Application app = RuntimeEnvironment.getApplication();
        // opened directly (the food and ticket flows that reach it: guestcheckout.GuestCheckoutTest).
        // "from" names the flow that opened it; after "Navigation" it goes home
        PrefsHelper.putString(app, "from", "Navigation");
        String email = "guest" + System.nanoTime() + "@example.com";

        Activity guest = launch(new Intent().setClassName(app, "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"));
        int before = server.calls("guestRegistration").size();
        setText(guest, R.id.etLName, "Day");
        setText(guest, R.id.etMail, email);
        setText(guest, R.id.etMobilenumber, "5559876543");
        guest.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.calls("guestRegistration").size());

        setText(guest, R.id.editFName, "Dee");
        guest.findViewById(R.id.btnContinue).performClick();
        next(guest, HOME);
        assertEquals(email, server.calls("guestRegistration").get(before).field("email"));
    }

    @Test
    public void aOneTypedBeforeAPhoneNumberIsDroppedAlone() throws Exception {
        online();
        Activity guest = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"));
        EditText phone = guest.findViewById(R.id.etMobilenumber);
        phone.setText("555-987-6543");
        phone.getText().insert(0, "1");
        assertEquals("555-987-6543", phone.getText().toString());
    }

    @Test
    public void signInWithGoogleOrFacebook() throws Exception {
        StandInServer server = online();
        String email = "social" + System.nanoTime() + "@example.com";
        server.part(SigninEndpoints.class).createAccount(email, "Secret123!", "Fay", "Fox");
        // the version check lists Facebook among the other sign-ins: the entry screen shows it
        EntryScreen entry = (EntryScreen) entryFromStart();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.btfbLogin).getVisibility());

        // Google's sign-in (Play services, which the button's client needs connected, is absent
        // here; the button marks the screen's login type) hands back a new account: the server
        // knows no account with its id, so the profile is completed on sign-up
        entry.loginType = "google";
        String googleId = "g" + System.nanoTime();
        GoogleSignInResult google = new GoogleSignInResult(GoogleSignInAccount.zab(
                "{\"id\":\"" + googleId + "\",\"displayName\":\"Gus Gray\",\"expirationTime\":0,"
                        + "\"obfuscatedIdentifier\":\"" + googleId + "\",\"grantedScopes\":[]}"), Status.RESULT_SUCCESS);
        entry.handleSignInResult(google);
        Activity signup = launch(next(entry, SIGNUP + "SignupNew"));
        assertEquals(googleId, last(server, "googleLogin").field("socialid"));
        String gusEmail = "gus" + System.nanoTime() + "@example.com";
        submitSignup(signup, "Gus", "Gray", gusEmail);
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(signup, SIGNUP + "MmrScreen");
        // the same Google account signing in again is found, and the member is signed in
        entry.handleSignInResult(google);
        next(entry, SIGNUP + "MmrScreen");

        // Facebook: the button opens Facebook's sign-in, whose stand-in hands back a profile with
        // the e-mail of an existing account, which the server signs in
        entry.findViewById(R.id.btfbLogin).performClick();
        assertEquals("com.facebook.FacebookActivity", shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        new androidx.core.app.h_2(entry, 29).onCompleted(new org.json.JSONObject()
                .put("id", "f1").put("first_name", "Fay").put("last_name", "Fox").put("email", email), null);
        Activity rewards = launch(next(entry, SIGNUP + "MmrScreen"));
        assertEquals(email, last(server, "facebookLogin").field("email"));
        assertEquals(server.accounts.byEmail(email).id, PrefsHelper.getString(entry, "userid"));
        // enrolment skipped, home names the Facebook member at once
        rewards.findViewById(R.id.btSkip).performClick();
        assertEquals("Fay Fox", text(launch(next(rewards, HOME)), R.id.tvProfileName));
    }

    @Test
    public void googleSignInWhoseConnectionDropsClosesTheProgressAndSaysSo() throws Exception {
        StandInServer server = online();
        EntryScreen entry = (EntryScreen) entryFromStart();
        entry.loginType = "google";
        String googleId = "g" + System.nanoTime();
        GoogleSignInResult google = new GoogleSignInResult(GoogleSignInAccount.zab(
                "{\"id\":\"" + googleId + "\",\"displayName\":\"Gus Gray\",\"expirationTime\":0,"
                        + "\"obfuscatedIdentifier\":\"" + googleId + "\",\"grantedScopes\":[]}"), Status.RESULT_SUCCESS);
        // the connection drops before any reply comes
        server.http().createContext("/api/app/googleLogin", com.sun.net.httpserver.HttpExchange::close);
        try {
            entry.handleSignInResult(google);
            assertTrue(progress.ProgressDialogHolder.dialog.isShowing());
            waitFor(() -> !progress.ProgressDialogHolder.dialog.isShowing());
            assertTrue(waitForDialog().isShowing());
        } finally {
            server.http().removeContext("/api/app/googleLogin");
        }
    }

    @Test
    public void signInWhosePlanLookupConnectionDropsStillGoesHome() throws Exception {
        StandInServer server = online();
        Activity login = passwordScreen(entryFromStart(), cardHolder(server).email);
        setText(login, R.id.editPass, "Secret123!");
        // the plan lookup's connection drops before any reply comes
        server.http().createContext("/subscriberPlansToken", com.sun.net.httpserver.HttpExchange::close);
        try {
            login.findViewById(R.id.btnLogin).performClick();
            next(login, HOME);
            app.ui4.LoginNavigator.signOut(login);
        } finally {
            server.http().removeContext("/subscriberPlansToken");
        }
    }

    /** Signs up from the start with the registration reply's data changed as given, up to the success dialog. */
    private static Activity signUpWithReply(String first, String last, Consumer<JsonObject> change) throws Exception {
        StandInServer server = online();
        SigninEndpoints signin = server.part(SigninEndpoints.class);
        String email = first.toLowerCase() + System.nanoTime() + "@example.com";
        server.register("registration", r -> {
            JsonObject data = signin.loginData(signin.createAccount(email, "Secret123!", first, last), true, "Your account has been created");
            change.accept(data);
            JsonObject reply = new JsonObject();
            reply.addProperty("STATUS", true);
            reply.add("DATA", data);
            return reply;
        });
        try {
            Activity entry = entryFromStart();
            entry.findViewById(R.id.btSignup).performClick();
            Activity signup = launch(next(entry, SIGNUP + "SignupNew"));
            submitSignup(signup, first, last, email);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                    && "Registration Successful".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
            return signup;
        } finally {
            signin.register(server);
        }
    }

    /** Fills the sign-up form with this name and e-mail, accepts the terms and submits it. */
    private static void submitSignup(Activity signup, String first, String last, String email) {
        setText(signup, R.id.editFirstName, first);
        setText(signup, R.id.etLastName, last);
        setText(signup, R.id.etEmail, email);
        setText(signup, R.id.editPasswrd, "Secret123!");
        setText(signup, R.id.etPhNo, "5551234567");
        ((CheckBox) signup.findViewById(R.id.cbTerms)).setChecked(true);
        signup.findViewById(R.id.btnSignup).performClick();
    }

    /** The finger touches the sensor once the screen's fingerprint dialog shows. */
    private static void touch(Activity screen, ShadowFingerprintManager sensor) throws Exception {
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("myFragment") != null);
        sensor.authenticationSucceeds();
    }

    /** The device: a fingerprint sensor with a finger enrolled, a secure lock screen, a key store. */
    private static ShadowFingerprintManager fingerprintDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // granted on installing, as the manifest asks for it
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        DeviceKeyStore.install();
        return sensor;
    }

    private static StandInServer.Request last(StandInServer server, String method) {
        List<StandInServer.Request> calls = server.calls(method);
        return calls.get(calls.size() - 1);
    }

    private static StandInServer online() throws Exception {
        StandInServer server = StandInServer.shared();
        com.zentenia.marcus.theatres.StartSteps.online();
        return server;
    }

    /** Waits until the activity has started another one, which must be className. */
    private static Intent next(Activity activity, String className) throws Exception {
        Intent started = waitForStarted(activity);
        assertEquals(className, started.getComponent().getClassName());
        return started;
    }

    private static AlertDialog waitForDialog() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    @Test
    public void aMemberUnticksTheCardBoxThenLinksTheirCard() throws Exception {
        StandInServer server = online();
        SigninEndpoints signin = server.part(SigninEndpoints.class);
        String email = "linker" + System.nanoTime() + "@example.com";
        signin.createAccount(email, "Secret123!", "Cy", "Dunn");
        String number = signin.issueCard("Cy", "Dunn", email, null).number;
        Activity login = passwordScreen(entryFromStart(), email);
        setText(login, R.id.editPass, "Secret123!");
        login.findViewById(R.id.btnLogin).performClick();
        Activity rewards = launch(next(login, SIGNUP + "MmrScreen"));

        // ticked, the card form opens; unticked, it closes and the enrol choice is back
        rewards.findViewById(R.id.cbReward).performClick();
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.inputRewardNo).getVisibility());
        rewards.findViewById(R.id.cbReward).performClick();
        assertEquals(View.GONE, rewards.findViewById(R.id.inputRewardNo).getVisibility());
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.cbEnroll).getVisibility());

        // ticked again, the card is linked with its holder's last name, which is kept for orders
        rewards.findViewById(R.id.cbReward).performClick();
        setText(rewards, R.id.etRewardNo, number);
        setText(rewards, R.id.etLName, "Dunn");
        rewards.findViewById(R.id.btSubmit).performClick();
        waitForStarted(rewards);
        assertEquals(number, last(server, "getEnrollCardResponse").field("card_number"));
        assertEquals("Dunn", PrefsHelper.getString(rewards, "reward_lastname"));
    }
}
