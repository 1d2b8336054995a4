package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * My gift cards from the app's start: a signed-in member opens Gift cards from the home side menu,
 * the list comes from the stand-in, a card added with its number and PIN shows its balance, fetched
 * again on request, and a card removed leaves the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftCardsTest {
    /**
     * Started by class name; the test only asserts that it leads to HOME.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String HOME = "com.zentenia.marcus.theatres.homepage.HomeActivity";

    /**
     * Retrofit picks its callback thread by the VM's name: as on a device, its replies come on the
     * main thread (the screens show dialogs from them).
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void listAddAndRemoveGiftCards() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        // Card numbers must differ between runs on the shared server: a nanoTime of 123456789
        // gives the tag 456789 and the saved card 70011456789.
        String tag = String.valueOf(System.nanoTime() % 1000000);
        String saved = "70011" + tag, added = "70022" + tag;
        accounts.issueGiftCard(saved, "1111", "15.00");
        accounts.issueGiftCard(added, "2222", "25.00");
        // Only the saved card is linked to the profile, so the list starts with one row; the other
        // is issued but waits to be added through the screen.
        accounts.profile(account.id).giftCards.add(saved);

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        Intent next = waitForStarted(splash);
        assertEquals(HOME, next.getComponent().getClassName());
        Activity home = launch(next);
        home.findViewById(R.id.tvMenuGiftCards).performClick();
        Intent opened = waitForStarted(home);
        assertEquals(GiftCardsFragment.class.getName(), opened.getComponent().getClassName());

        // Baseline taken before launch, so the wait below needs a list call made by this screen.
        int lists = server.calls("getGiftCardList").size();
        GiftCardsFragment screen = (GiftCardsFragment) launch(opened);
        RecyclerView cards = screen.findViewById(R.id.cardRecyclerView);
        waitFor(() -> server.calls("getGiftCardList").size() > lists && cards.getAdapter().getItemCount() == 1);

        // add a card: its number and PIN, then OK on the server's message
        screen.findViewById(R.id.btAdd).performClick();
        // The list starts enrolment for a result; the intent is kept so the result can be
        // delivered back to it later.
        Intent enrollIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        EnrollGiftCard enroll = (EnrollGiftCard) launch(enrollIntent);
        ((EditText) enroll.findViewById(R.id.etCardNo)).setText(added);
        ((EditText) enroll.findViewById(R.id.etEmailid)).setText("2222");
        enroll.findViewById(R.id.btAddCard).performClick();
        waitFor(() -> server.calls("getEnrollGiftCardResponse").size() > 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Your gift card has been added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the message finishes the add-card screen.
        assertTrue(enroll.isFinishing());
        assertTrue(accounts.profile(account.id).giftCards.contains(added));
        // Robolectric does not route the finished screen's result to the list itself;
        // receiveResult does, and the list then shows two cards.
        shadowOf(screen).receiveResult(enrollIntent, shadowOf(enroll).getResultCode(), shadowOf(enroll).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cards.getAdapter().getItemCount());
        // Row 1 is the card just added, its 25.00 balance shown as $25.00.
        assertEquals("$25.00", balanceOf(cards, 1));

        // its balance on request: the stand-in answers for the number the enrolment gave back
        int balances = server.calls("getBalanceGiftCardResponse").size();
        cards.getChildAt(1).findViewById(R.id.tvGetBalance).performClick();
        // The placeholder is set by the click itself, before any reply arrives.
        assertEquals("Fetching balance...", balanceOf(cards, 1));
        waitFor(() -> server.calls("getBalanceGiftCardResponse").size() > balances && "$25.00".equals(balanceOf(cards, 1)));
        // Index balances is the first balance call after the baseline, the one this click made.
        assertEquals(added, server.calls("getBalanceGiftCardResponse").get(balances).field("cardNumber"));

        // remove the first card: Yes on the question
        int removals = server.calls("removeThisGiftCardByUserID").size();
        // Row 0 is the card saved before launch.
        cards.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> server.calls("removeThisGiftCardByUserID").size() > removals && cards.getAdapter().getItemCount() == 1);
        assertFalse(accounts.profile(account.id).giftCards.contains(saved));
        // After the removal, the static selected-cards field holds the remaining list, whose first
        // card is the one added.
        assertEquals(added, GiftCardsFragment.selectedGiftCards.getCard_info().get(0).getCard_no());
    }

    @Test
    public void sessionTimeoutOnTheAddCardScreenReleasesTheBlockedSeats() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        // The seats blocked here include E4 at cinema 101, which the wait below checks.
        String sessionId = StartSteps.blockedTicketSeats(account);

        EnrollGiftCard enroll = (EnrollGiftCard) launch(new Intent(app, EnrollGiftCard.class));
        // onTick(0) drives the screen's session countdown to its end, raising the timeout alert;
        // its positive button is what releases the seats.
        enroll.onTick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken("101", sessionId, "E4"));
    }

    private static String balanceOf(RecyclerView cards, int row) {
        // Rows only exist as children after a layout pass; without one, getChildAt(row) can return
        // null.
        layout(cards);
        return ((TextView) cards.getChildAt(row).findViewById(R.id.tvFetchingBalance)).getText().toString();
    }

    /** The access token lapses while a gift card is being added: the session is refreshed and the cards reloaded. */
    @Test
    public void addedGiftCardReloadsCardsAfterARefresh() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        String added = "70033" + System.nanoTime() % 1000000;
        server.part(AccountEndpoints.class).issueGiftCard(added, "3333", "10.00");
        // Baselines for both calls, so the assertions below count only this add.
        int refreshes = server.calls("refreshTokenGenerate").size(), userCards = server.calls("getUserCards").size();

        EnrollGiftCard enroll = (EnrollGiftCard) launch(new Intent(app, EnrollGiftCard.class));
        ((EditText) enroll.findViewById(R.id.etCardNo)).setText(added);
        ((EditText) enroll.findViewById(R.id.etEmailid)).setText("3333");
        enroll.findViewById(R.id.btAddCard).performClick();
        PrefsHelper.saveString(app, AppConstants.accessTokenKey, server.tokens.issue(account.id, -10, Map.of()));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitFor(() -> server.calls("getUserCards").size() > userCards);
        // Exactly one refresh is expected for the whole add.
        assertEquals(refreshes + 1, server.calls("refreshTokenGenerate").size());
        // The user id is still the member's, so the refresh kept the session signed in.
        assertEquals(account.id, PrefsHelper.getString(app, "userid"));
    }

    private static void layout(View view) {
        // Measures exactly at 1080 by 1920 and lays out there, since no window lays views out in
        // these tests.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
