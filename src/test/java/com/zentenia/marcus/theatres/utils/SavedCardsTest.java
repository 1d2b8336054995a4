/*
 * Checks the MMRCardActivity screen with no network. One test lets home fetch the member's cards
 * from the shared server and keep them in preferences under userCardsKey. It then drops the
 * network so the splash leads to the no-internet screen, opens the cards screen from there, and
 * checks both lists and that their first rows are visible. The other test opens the screen with
 * nothing kept and checks its message and the button that leads to my account.
 */
package com.zentenia.marcus.theatres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.splash.SplashScreen;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Saved rewards and gift cards offline (MMRCardActivity, from the no-internet screen): the member's
 * cards, kept when home last fetched them from the stand-in, are listed on the screen without the
 * network, below the no-network picture; with none kept, the screen says how
 * to add one, and its button opens my account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SavedCardsTest {

    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void savedCardsAreListedOffline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        // issueCard gives the account the rewards card expected as the single row in rvMmrcard.
        server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account);
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        // The gift card number ends in up to six digits from the clock, so it differs from cards
        // left by earlier tests.
        String gift = "77011" + System.nanoTime() % 1000000;
        accounts.issueGiftCard(gift, "4321", "20.00");
        accounts.profile(account.id).giftCards.add(gift);

        // online, home keeps the member's cards
        int fetches = server.calls("getUserCards").size();
        launch(waitForStarted(launch(new Intent(context, SplashScreen.class))));
        // Both a new fetch and the saved response are required, since the cards are written to
        // preferences only after the reply.
        waitFor(() -> server.calls("getUserCards").size() > fetches
                && PrefsHelper.getObject(context, GetUserCardsRes.class, AppConstants.userCardsKey) != null);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash now starts the no-internet screen instead of home.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity noInternet = launch(waitForStarted(launch(new Intent(context, SplashScreen.class))));
        noInternet.findViewById(R.id.rlMmrcard).performClick();
        Activity screen = launch(shadowOf(noInternet).getNextStartedActivity());
        RecyclerView rewards = screen.findViewById(R.id.rvMmrcard);
        RecyclerView gifts = screen.findViewById(R.id.rvGiftcard);
        // The lists hold one rewards card and one gift card, as issued above.
        assertEquals(1, rewards.getAdapter().getItemCount());
        assertEquals(1, gifts.getAdapter().getItemCount());
        assertEquals("Your gift cards", ((TextView) screen.findViewById(R.id.your_gift_card_no)).getText().toString());
        // with the no-network picture in, both cards show on the screen
        waitFor(() -> ((ImageView) screen.findViewById(R.id.imNoInternet)).getDrawable() != null);
        // getGlobalVisibleRect is true only when part of the row is on screen, so the picture has
        // not pushed the cards out of view.
        assertTrue(rewards.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertTrue(gifts.getChildAt(0).getGlobalVisibleRect(new Rect()));
        ScreenChecks.assertReadable(screen);
        GetUserCardsRes saved = PrefsHelper.getObject(context, GetUserCardsRes.class, AppConstants.userCardsKey);
        // The kept response still holds the gift card number, read from preferences while offline.
        assertEquals(gift, saved.getDATA().getGift_cards().get(0).getCard_no());
    }

    @Test
    public void withNoSavedCardsTheScreenSaysHowToAddOne() {
        // Robolectric gives each test a fresh application, so preferences hold no kept cards here.
        MMRCardActivity screen = Robolectric.buildActivity(MMRCardActivity.class).setup().get();
        TextView message = screen.findViewById(R.id.tvMagical_text);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Please sign-in or create a user profile and add your Magical Movie Rewards or gift card number.", message.getText().toString());
        // ivBackToolbar is the button that opens MyAccountScreen from this screen.
        screen.findViewById(R.id.ivBackToolbar).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zentenia.marcus.theatres.myaccount.MyAccountScreen", next.getComponent().getClassName());
    }
}
