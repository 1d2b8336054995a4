package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import app.ui4.PrefsHelper;

/**
 * The sign-in jobs against the stand-in: e-mail then password from the entry screen (a wrong
 * password shows the server's message; a member without a rewards card goes on to rewards
 * enrolment), creating an account and enrolling in rewards up to the success screen, forgot
 * password and back to sign in, and guest checkout (an empty first name is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SigninJobTest {
    private static final String LOGIN = "com.zentenia.marcus.theatres.login.";
    private static final String SIGNUP = "com.zentenia.marcus.theatres.signup.";
    private static final String FORGOT = "com.zentenia.marcus.theatres.forgotpassword.";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        SigninEndpoints signin = online().part(SigninEndpoints.class);
        String email = "member" + System.nanoTime() + "@example.com";
        signin.createAccount(email, "Secret123!", "Ann", "Lee");

        Activity login = passwordScreen(email);
        assertEquals(email, text(login, R.id.editName));
        setText(login, R.id.editPass, "Wrong123!");
        login.findViewById(R.id.btnLogin).performClick();
        AlertDialog refused = waitForDialog();
        assertTrue(String.valueOf(shadowOf(refused).getMessage()).contains("password you entered is incorrect"));
        refused.dismiss();

        setText(login, R.id.editPass, "Secret123!");
        login.findViewById(R.id.btnLogin).performClick();
        next(login, SIGNUP + "MmrScreen");
    }

    @Test
    public void createAccountThenEnrolInRewards() throws Exception {
        StandInServer server = online();
        String email = "new" + System.nanoTime() + "@example.com";

        Activity entry = launch(LOGIN + "EntryScreen");
        entry.findViewById(R.id.btSignup).performClick();
        Activity signup = launch(next(entry, SIGNUP + "SignupNew"));
        setText(signup, R.id.editFirstName, "Ben");
        setText(signup, R.id.etLastName, "Ray");
        setText(signup, R.id.etEmail, email);
        // the password rule's special characters, as the splash's version check stores them
        PrefsHelper.putString(signup, "special_character", "!@#$%&*");
        setText(signup, R.id.editPasswrd, "Secret123!");
        setText(signup, R.id.etPhNo, "5551234567");
        ((CheckBox) signup.findViewById(R.id.cbTerms)).setChecked(true);
        signup.findViewById(R.id.btnSignup).performClick();
        AlertDialog registered = waitForDialog();
        registered.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity rewards = launch(next(signup, SIGNUP + "MmrScreen"));
        assertEquals(email, server.calls("registration").get(server.calls("registration").size() - 1).field("email"));

        rewards.findViewById(R.id.cbEnroll).performClick();
        ((TextView) rewards.findViewById(R.id.editDOB)).setText("1-2-1990");
        ((CheckBox) rewards.findViewById(R.id.cbTerms)).setChecked(true);
        rewards.findViewById(R.id.btSubmit).performClick();
        Intent success = next(rewards, SIGNUP + "RegisterSuccess");
        assertTrue(success.getStringExtra("success_msg").contains("card number"));
    }

    @Test
    public void forgotPasswordThenBackToSignIn() throws Exception {
        SigninEndpoints signin = online().part(SigninEndpoints.class);
        String email = "forgot" + System.nanoTime() + "@example.com";
        signin.createAccount(email, "Secret123!", "Cas", "Moe");

        Activity login = passwordScreen(email);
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
        PrefsHelper.putString(app, "from", "Navigation");
        String email = "guest" + System.nanoTime() + "@example.com";

        Activity guest = launch("com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew");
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

    /** From the entry screen: continue with e-mail, the server checks it, then the password screen. */
    private static Activity passwordScreen(String email) throws Exception {
        Activity entry = launch(LOGIN + "EntryScreen");
        entry.findViewById(R.id.btLogin).performClick();
        Activity enter = launch(next(entry, LOGIN + "EnterEmailScreen"));
        setText(enter, R.id.etEmailid, email);
        enter.findViewById(R.id.btSendReq).performClick();
        return launch(next(enter, LOGIN + "LoginScreenNew"));
    }

    private static StandInServer online() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return server;
    }

    private static Activity launch(String className) throws Exception {
        return launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), className));
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the activity has started another one, which must be className. */
    private static Intent next(Activity activity, String className) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(className, started[0].getComponent().getClassName());
        return started[0];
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
