/*
 * Exercises rewards cards and movie passports under Robolectric for a member signed in by the
 * @Before method. Each test seeds cards, visits or passports through the server's endpoint parts,
 * then walks from the splash screen through the drawer into Rewards, RewardDetailActivity,
 * EnrollCard or PassportActivity. Screens pass data through intent extras such as CardNo and
 * imgUrl, and through activity results, which the tests deliver themselves using ShadowActivity's
 * records of started intents and receiveResult. Checks read both the screens and the server
 * afterwards. Counts from server.calls, taken before an action, show whether that action sent a
 * request. Dialogs are reached through the shadows' latest-dialog lookups.
 */
package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import com.zentenia.marcus.theatres.StartSteps;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

/**
 * Rewards for a signed-in member, from the app's start: the drawer's rewards row lists the
 * member's cards from the stand-in; a card opens its points and history, which filters by dates,
 * and turns a thousand points into a reward, and one tap on its rewards header brings them back from
 * its terms; with no card the join link opens the rewards sign-up,
 * and a card is linked (an empty number refused), turns over to its QR code and back, shows its QR
 * code and is deleted; my account's passport row manages movie passports (a number that isn't 18
 * digits is refused on the phone, one the server doesn't know by the server; a good one is added
 * and removed on the server; a scanned one is checked for 18 digits and added).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardsTest {
    /**
     * Launched by class name, so each test enters the app through its first screen.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    private StandInServer server;
    private Accounts.Account account;

    /**
     * server and account are set here before every test, so each test seeds and checks the same
     * account the app signs in with.
     */
    @Before
    public void signedInMember() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        account = StartSteps.signedInMember(server);
    }

    @Test
    public void rewardsListTheCardsAndACardShowsItsPointsHistoryAndConvertsPoints() throws Exception {
        // issueCard returns the created card, and its number carries through linking, the visits,
        // the CardNo extra and the row text checked later.
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        RewardsEndpoints rewards = server.part(RewardsEndpoints.class);
        // Seeds 1000 points. The two visits below add 250 and 100, so the detail screen expects
        // 1000 + 250 + 100 = 1350.
        rewards.linkCard(account.id, number, "Ann Lee", 1000);
        // Visit dates are written month/day/year, so only the 11/20/2025 visit falls inside the
        // November window picked below.
        rewards.addVisit(number, "03/10/2025", "Point Cinema", "250");
        rewards.addVisit(number, "11/20/2025", "Lake Cinema", "100");

        // The splash screen's started intent is launched in turn to reach the home screen and its
        // drawer.
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyRewards).performClick();
        Intent next = waitForStarted(home);
        assertEquals(Rewards.class.getName(), next.getComponent().getClassName());

        Rewards screen = (Rewards) launch(next);
        RecyclerView cards = screen.cardRecyclerView;
        // The list has no window size here, so it is measured and laid out by hand before
        // getChildAt can return a row.
        layout(cards);
        assertEquals(1, cards.getAdapter().getItemCount());
        View row = cards.getChildAt(0);
        assertEquals("Your card number - " + number, ((TextView) row.findViewById(R.id.tvCardNo)).getText().toString());
        row.findViewById(R.id.tvMore).performClick();
        // getNextStartedActivity takes the intent the tvMore click recorded; nothing opens until
        // that intent is passed to launch.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(number, detail.getStringExtra("CardNo"));

        RewardDetailActivity card = (RewardDetailActivity) launch(detail);
        // points is a String and pointsHistory a list, both filled once the card's details arrive;
        // 1350 and two entries match the seed above.
        waitFor(() -> "1350".equals(card.points) && card.pointsHistory.size() == 2);
        assertEquals("POINTS BALANCE = 1350", card.getBinding().pointsBalanceText.getText().toString());
        card.getBinding().transactionButton.performClick();
        assertEquals(2, card.getBinding().pointsList.getChildCount());

        // the history between two dates
        pickDate(card.getBinding().etFromDate, 2025, 10, 1);
        // DatePicker months count from zero, so 10 is November: the window from 1 to 30 November
        // 2025 keeps the Lake Cinema visit and drops the March one.
        pickDate(card.getBinding().etToDate, 2025, 10, 30);
        assertEquals(1, card.getBinding().pointsList.getChildCount());
        assertEquals("Lake Cinema", ((TextView) card.getBinding().pointsList.getChildAt(0).findViewById(R.id.tvTheatres)).getText().toString());

        // a thousand points become a reward
        card.getBinding().pointsRedeemButton.performClick();
        // Redeeming answers with an alert, and its positive button confirms it. Converting 1000 of
        // the 1350 points leaves 350, which is checked on the screen and on the server's card.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1000 points have been converted to $10.00 in rewards", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "350".equals(card.points));
        // The server keeps the card's points as an int, while the screen keeps them as a string.
        assertEquals(350, rewards.card(number).points);
    }

    @Test
    public void theRewardsHeaderBringsTheRewardsBackFromTheTerms() throws Exception {
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        server.part(RewardsEndpoints.class).linkCard(account.id, number, "Ann Lee", 1000);

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyRewards).performClick();
        Rewards screen = (Rewards) launch(waitForStarted(home));
        layout(screen.cardRecyclerView);
        screen.cardRecyclerView.getChildAt(0).findViewById(R.id.tvMore).performClick();
        RewardDetailActivity card = (RewardDetailActivity) launch(shadowOf(screen).getNextStartedActivity());
        // Stays at the seeded 1000 because no visits were added for this card.
        waitFor(() -> "1000".equals(card.points));

        // the terms replace the rewards; one tap on the rewards header fetches and shows them again
        card.getBinding().tvTerms.performClick();
        assertEquals(View.GONE, card.getBinding().layoutRewards.getVisibility());
        // Counting getRewardCardDetails calls before the tap lets the wait prove that this tap
        // fetched again, whatever calls were made earlier.
        int fetches = server.calls("getRewardCardDetails").size();
        card.getBinding().tvRewards.performClick();
        // The views switch at once on the tap, before the fetch replies.
        assertEquals(View.VISIBLE, card.getBinding().layoutRewards.getVisibility());
        assertEquals(View.GONE, card.getBinding().webView.getVisibility());
        waitFor(() -> server.calls("getRewardCardDetails").size() > fetches);
        // and one tap on the terms header opens the terms again
        card.getBinding().tvTerms.performClick();
        assertEquals(View.VISIBLE, card.getBinding().webView.getVisibility());
    }

    /**
     * Clicks the field to open its DatePickerDialog, sets the year, zero-based month and day,
     * confirms, then idles the looper so the filtered list is redrawn before the caller counts its
     * rows.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardIsLinkedShowsItsQrAndIsDeleted() throws Exception {
        // Issued without an account, so the member starts with no linked card and Rewards shows
        // the enrol layout.
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", "ann.lee@example.com", null).number;

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyRewards).performClick();
        Rewards screen = (Rewards) launch(waitForStarted(home));
        assertEquals(View.VISIBLE, screen.cl_enroll_layout.getVisibility());
        screen.findViewById(R.id.tvJoinnow).performClick();
        assertEquals("com.zentenia.marcus.theatres.signup.MagicalSignup", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.btAdd).performClick();
        // btAdd starts EnrollCard for a result. The recorded request is kept so the result can be
        // delivered back to Rewards below.
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        EnrollCard enrol = (EnrollCard) launch(forResult.intent);
        // Clicked with the number field empty, Add only sets the field's error.
        enrol.getBinding().btAddCard.performClick();
        assertEquals("Please enter Card Number", enrol.getBinding().inputCardNo.getError().toString());
        enrol.getBinding().etCardNo.setText(number);
        enrol.getBinding().etEmailid.setText("Lee");
        enrol.getBinding().btAddCard.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // EnrollCard finishes once the success alert is confirmed, and its result code and intent
        // are then read from its shadow.
        waitFor(enrol::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(enrol).getResultCode());
        // Robolectric does not pass the result back by itself, so it is handed to Rewards with the
        // original request intent, which matches it to its request code.
        shadowOf(screen).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(enrol).getResultIntent());

        RecyclerView cards = screen.cardRecyclerView;
        layout(cards);
        assertEquals(1, cards.getAdapter().getItemCount());
        // the QR code turns over to the card, which turns over to the QR code with its enlarge button
        View row = cards.getChildAt(0), card = row.findViewById(R.id.ivCard), code = row.findViewById(R.id.ivQRCode), expand = row.findViewById(R.id.ivExpand);
        // The card image and the QR code both show at first. Tapping the QR code hides it and the
        // enlarge button; tapping the card then brings them back and hides the card.
        waitFor(() -> card.getVisibility() == View.VISIBLE && code.getVisibility() == View.VISIBLE);
        ScreenChecks.assertReadable(screen);
        code.performClick();
        waitFor(() -> card.getVisibility() == View.VISIBLE && code.getVisibility() == View.GONE && expand.getVisibility() == View.GONE);
        card.performClick();
        waitFor(() -> card.getVisibility() == View.GONE && code.getVisibility() == View.VISIBLE && expand.getVisibility() == View.VISIBLE);
        expand.performClick();
        Intent qr = shadowOf(screen).getNextStartedActivity();
        // The enlarge button passes the QR image's URL, built from the server's base URL and the
        // card number.
        assertEquals(server.baseUrl() + "/images/qr/" + number + ".png", qr.getStringExtra("imgUrl"));
        android.provider.Settings.System.putInt(screen.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 120); // a device has one
        launch(qr);

        // Delete asks for confirmation, and its positive button sends the removal.
        cards.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the last card is gone the list is empty, the enrol layout returns, and the server's
        // profile must list no cards.
        waitFor(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.cl_enroll_layout.getVisibility());
        assertEquals(List.of(), server.part(SigninEndpoints.class).profile(account).cards);
    }

    @Test
    public void aTypedPassportIsAddedAndRemovedAndAScannedOneAdded() throws Exception {
        // An 18-digit number, issued on the server before the app starts.
        String number = "700112345678901234";
        RewardsEndpoints rewards = server.part(RewardsEndpoints.class);
        rewards.issuePassport(number, "Summer Passport", 5);

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Activity accountScreen = launch(waitForStarted(home));
        accountScreen.findViewById(R.id.passport_ll).performClick();
        Intent next = waitForStarted(accountScreen);
        assertEquals(PassportActivity.class.getName(), next.getComponent().getClassName());

        PassportActivity screen = (PassportActivity) launch(next);
        RecyclerView list = screen.findViewById(R.id.rv_passports);
        waitFor(() -> list.getAdapter() != null);
        // The member has no passport yet, so the list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());
        screen.getEnrollButton().performClick();
        // Eight digits and a space are refused on the phone: the toast shows, and the
        // enrollPassport count taken just before stays the same, so no request went out.
        screen.getPassportEditText().setText("1234 5678");
        int enrols = server.calls("enrollPassport").size();
        screen.findViewById(R.id.add_passport_btn).performClick();
        assertEquals("Passport number must be 18 digit", ShadowToast.getTextOfLatestToast());
        assertEquals(enrols, server.calls("enrollPassport").size());
        // Eighteen digits that the server never issued pass the phone's length check, but the
        // server refuses them with an alert.
        screen.getPassportEditText().setText("999999999999999999");
        screen.findViewById(R.id.add_passport_btn).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "This passport number is not valid".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // The issued number is typed with a space after nine digits, is still enrolled, and the
        // server's record then names this account as owner.
        screen.getPassportEditText().setText(number.substring(0, 9) + " " + number.substring(9));
        screen.findViewById(R.id.add_passport_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(account.id, rewards.passport(number).owner);

        layout(list);
        // Counting shown dialogs before the tap proves that remove opened exactly one
        // confirmation.
        int shown = ShadowDialog.getShownDialogs().size();
        list.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // After removal the passport still exists on the server, with an empty owner.
        assertEquals("", rewards.passport(number).owner);

        // scanned: the camera stands in as the scanner's result
        screen.getEnrollButton().performClick();
        // Five scanned digits fail with an alert. The issued number scanned with a hyphen after
        // six digits is accepted, and Add enrols it again for this account.
        scan(screen, "12345");
        assertEquals("Please scan a valid 18 digit barcode", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        scan(screen, number.substring(0, 6) + "-" + number.substring(6));
        screen.findViewById(R.id.add_passport_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(account.id, rewards.passport(number).owner);
    }

    /**
     * Clicks scan, takes the scanner request recorded for a result and answers it with RESULT_OK
     * and the text under ZXing's result key, then idles so the screen handles it before the caller
     * checks.
     */
    private static void scan(Activity screen, String text) {
        screen.findViewById(R.id.scan_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920, so a list can bind its first rows without a
     * window.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
