package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import handlers.AttributeTask;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.homepage.HomeActivity;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import registry.SdkRegistry;

import app.inapp.messages.CardRegistry;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * My account from the app's start against the stand-in: a signed-in member opens My Account from
 * the home side menu, the account is fetched and the screen shows the profile, whose alternate
 * phone field formats what is typed; through the
 * screen's MyAccountVM an update with a bad e-mail or a bad mobile number is refused
 * with the server's message and changes nothing, a good update is saved (and mirrored to the
 * MoEngage user attributes) and shows on the next load. Signing out clears the session, and a
 * rewards-card holder signed out (from My Account or the side menu) signs in again and goes home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyAccountProfileTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    /**
     * On a device Retrofit hands its callbacks to the main thread; here (plain JVM platform) they
     * come on OkHttp threads, so LiveData is told those count as the main thread.
     */
    @Before
    public void callbacksCountAsMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void restoreMainThread() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void seeAndEditProfile() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        com.zentenia.marcus.theatres.StartSteps.online();
        Accounts.Account account = server.accounts.add("ann" + System.nanoTime() + "@example.com", "Secret123!", "Ann", "Lee");
        PrefsHelper.putString(app, "userid", account.id);
        PrefsHelper.putString(app, AppConstants.authTokenKey, server.accounts.signIn(account).accessToken);
        String auth = LoginNavigator.getAuthorizationHeader(app);

        app.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        PrefsHelper.putString(app, "state", "WI");
        PrefsHelper.saveList(app, "preferedcinema", List.of("103"));

        // from the splash home, then the side menu's My Account fetches the account and opens it
        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent next = waitForStarted(splash);
        assertEquals(HOME, next.getComponent().getClassName());
        Activity home = launch(next);
        int before = server.calls("getMyAccount").size();
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Intent opened = waitForStarted(home);
        assertEquals(MyAccountScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(account.id, server.calls("getMyAccount").get(before).field("userid"));
        MyAccountScreen screen = (MyAccountScreen) launch(opened);
        assertEquals("Ann", screen.getBinding().firstNameInput.getText().toString());
        assertEquals(account.email, screen.getBinding().emailInput.getText().toString());
        MyAccountVM vm = screen.getMyAccountVM();

        // the alternate phone field keeps the digits typed and groups them with dashes
        screen.getBinding().alternatePhoneInput.setText("(312) 555.0100");
        assertEquals("312-555-0100", screen.getBinding().alternatePhoneInput.getText().toString());

        UpdateResponse refused = update(vm, auth, account, "ann.example.com", "3125550100");
        assertFalse(refused.getSTATUS());
        assertEquals("Please enter a valid e-mail address", refused.getDATA().getMessage());
        refused = update(vm, auth, account, account.email, "31255");
        assertFalse(refused.getSTATUS());
        assertEquals("Please enter a valid mobile number", refused.getDATA().getMessage());

        UpdateResponse saved = update(vm, auth, account, account.email, "312-555-0100");
        assertTrue(saved.getSTATUS());
        waitFor(() -> "312-555-0100".equals(AttributeTask.userAttributes.get("USER_ATTRIBUTE_USER_MOBILE")));

        int loads = server.calls("getMyAccount").size();
        vm.getMyAccount(auth, new MyAccountReq(account.id, "5.29", "android"));
        waitFor(() -> server.calls("getMyAccount").size() > loads && vm.accountResult.getValue() != null
                && "312-555-0100".equals(((MyAccountResp) vm.accountResult.getValue()).getDATA().getMobile()));
        assertEquals("Lee", ((MyAccountResp) vm.accountResult.getValue()).getDATA().getLastname());
    }

    /**
     * Sign out from my account: the profile of a member without a date of birth still shows the
     * rest (the gender), and YES on the question clears the session, signs the member out of the
     * library (its logout clears the cards shown) and opens the entry screen, which still shows the
     * Facebook row; a sign-up from there keeps the password's special characters.
     */
    @Test
    public void signOut() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = StartSteps.signedInMember(server);
        server.part(AccountEndpoints.class).profile(account.id).gender = "2";

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        MyAccountScreen screen = (MyAccountScreen) launch(waitForStarted(home));
        waitFor(() -> screen.getBinding().rbFemale.isChecked());
        // Play services are not on this JVM: the Google sign-out goes to a plain client
        screen.setMGoogleApiClient(new DeleteAccountTest.PlainGoogleApiClient(screen));
        // the member's cards shown so far: the library's logout (its user-state observers) forgets them
        java.util.Set shown = CardRegistry.getCardState(SdkRegistry.defaultInstance).shownIds;
        shown.add("card-1");
        screen.getBinding().signOutButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent entry = waitForStarted(screen);
        assertEquals("com.zentenia.marcus.theatres.login.EntryScreen", entry.getComponent().getClassName());
        assertTrue(entry.getBooleanExtra("isSignOut", false));
        assertEquals("", PrefsHelper.getString(app, "userid"));
        assertTrue(shown.isEmpty());

        // the version check's settings stay: the entry screen shows the Facebook row it lists, and a
        // sign-up there keeps the password's special characters
        Activity entryScreen = launch(entry);
        assertEquals(View.VISIBLE, entryScreen.findViewById(R.id.btfbLogin).getVisibility());
        entryScreen.findViewById(R.id.btSignup).performClick();
        Activity signup = launch(StartSteps.next(entryScreen, "com.zentenia.marcus.theatres.signup.SignupNew"));
        int signups = server.calls("registration").size();
        ((TextView) signup.findViewById(R.id.editFirstName)).setText("Ida");
        ((TextView) signup.findViewById(R.id.etLastName)).setText("Moss");
        ((TextView) signup.findViewById(R.id.etEmail)).setText("ida" + System.nanoTime() + "@example.com");
        ((TextView) signup.findViewById(R.id.editPasswrd)).setText("Aisle#2042");
        ((TextView) signup.findViewById(R.id.etPhNo)).setText("5551234567");
        ((CheckBox) signup.findViewById(R.id.cbTerms)).setChecked(true);
        signup.findViewById(R.id.btnSignup).performClick();
        waitFor(() -> server.calls("registration").size() > signups);
        assertEquals("Aisle#2042", server.calls("registration").get(signups).field("password"));
    }

    /**
     * A rewards-card holder signed in from the start and signed out from My Account, then from the
     * side menu (YES), signs in again with e-mail and password and goes home, which names the member
     * and reads.
     */
    @Test
    public void cardHolderSignsInAgainAfterSignOut() throws Exception {
        String email = StartSteps.cardHolder(StandInServer.shared()).email;
        StartSteps.online();

        Activity entry = StartSteps.entryFromStart();
        for (int time = 0; time < 3; time++) {
            Activity login = StartSteps.passwordScreen(entry, email);
            ((TextView) login.findViewById(R.id.editPass)).setText("Secret123!");
            login.findViewById(R.id.btnLogin).performClick();
            Activity home = launch(StartSteps.next(login, HOME));
            ScreenChecks.assertReadable(home);
            assertEquals("Hal Ives", ((TextView) home.findViewById(R.id.tvProfileName)).getText().toString());
            if (time == 1) {
                ((HomeActivity) home).mGoogleApiClient = new DeleteAccountTest.PlainGoogleApiClient(home);
                home.findViewById(R.id.tvMenuSignOut).performClick();
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                entry = launch(StartSteps.next(home, "com.zentenia.marcus.theatres.login.EntryScreen"));
                continue;
            }
            home.findViewById(R.id.tvMenuMyAccount).performClick();
            MyAccountScreen screen = (MyAccountScreen) launch(waitForStarted(home));
            screen.setMGoogleApiClient(new DeleteAccountTest.PlainGoogleApiClient(screen));
            screen.getBinding().signOutButton.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            entry = launch(waitForStarted(screen));
        }
    }

    /**
     * Saving the profile with a mobile number too short shows the mobile error; corrected and saved
     * again, the error is gone and the update reaches the stand-in.
     */
    @Test
    public void correctedMobileLosesItsError() throws Exception {
        StandInServer server = StandInServer.shared();
        MyAccountScreen screen = signedInMembersAccount(server);
        screen.getBinding().tvEditProfile.performClick();
        screen.getBinding().mobileInput.setText("31255");
        screen.getBinding().saveButton.performClick();
        assertTrue(screen.getBinding().mobileLayout.isErrorEnabled());

        int updates = server.calls("getUpdateAccount").size();
        screen.getBinding().mobileInput.setText("3125550100");
        screen.getBinding().saveButton.performClick();
        assertFalse(screen.getBinding().mobileLayout.isErrorEnabled());
        waitFor(() -> server.calls("getUpdateAccount").size() > updates);
    }

    /**
     * Edit Profile with a live session (the access token still usable) fetches the account at
     * once, with no token refresh first.
     */
    @Test
    public void editProfileWithALiveSessionFetchesTheAccount() throws Exception {
        StandInServer server = StandInServer.shared();
        MyAccountScreen screen = signedInMembersAccount(server);
        int refreshes = server.calls("refreshTokenGenerate").size(), loads = server.calls("getMyAccount").size();
        screen.getBinding().tvEditProfile.performClick();
        waitFor(() -> server.calls("getMyAccount").size() > loads);
        assertEquals(refreshes, server.calls("refreshTokenGenerate").size());
    }

    /** A signed-in member starts the app and opens My Account, which shows the member's e-mail. */
    private static MyAccountScreen signedInMembersAccount(StandInServer server) throws Exception {
        StartSteps.signedInMember(server);
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        MyAccountScreen screen = (MyAccountScreen) launch(waitForStarted(home));
        waitFor(() -> screen.getBinding().emailInput.getText().length() > 0);
        return screen;
    }

    private static UpdateResponse update(MyAccountVM vm, String auth, Accounts.Account account, String email, String mobile) throws Exception {
        Object before = vm.updateResult.getValue();
        vm.updateAccount(auth, new UpdateAccountReq(account.id, "Ann", "Lee", email, mobile, "2", "", "05-03-1990", "60601",
                "0", "0", "1", "5.29", "android", "", "1"));
        waitFor(() -> vm.updateResult.getValue() != null && vm.updateResult.getValue() != before);
        return (UpdateResponse) vm.updateResult.getValue();
    }
}
