/*
 * Four tests of the Movie Flex screens, each starting from the splash with a member signed in by
 * the shared setup. The setup keeps the server and the member in fields and copies the member's
 * access token into the subscriber-token preference. The two tests that need a plan first issue a
 * rewards card, link it to the member and subscribe the member on the server, so the app finds the
 * plan when it loads. The last two tests skip that and reach the screens a member without a plan
 * sees. Each screen is followed by asserting the class of its started intent before launching it.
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
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;


import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.MovieFlexEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.List;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

/**
 * Movie Flex for a subscribed member, from the app's start: my account opens after the app fetches
 * the subscriber summary, its Movie Flex row shows the plan and renewal date from the stand-in and
 * the plan's benefits that my account fetched, and the plan's cancel row opens the cancel screen,
 * where a reason of ten letters or fewer is refused and a longer one cancels the plan on the stand-in
 * and says so; the screens read, their buttons labelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MovieFlexTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    private StandInServer server;
    private Accounts.Account account;

    @Before
    public void signedInMember() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        // SUBSCRIBER_TOKEN is copied from the access-token preference at this moment, so this line
        // must run after signedInMember has stored that token.
        PrefsHelper.putString(app, AppConstants.SUBSCRIBER_TOKEN, PrefsHelper.getString(app, AppConstants.KEY_ACCESS_TOKEN));
    }

    @Test
    public void aSubscriberSeesThePlanAndReachesItsCancelScreen() throws Exception {
        // The issued card's number is what linkCard ties to the member before a plan can be
        // subscribed.
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        RewardsEndpoints rewards = server.part(RewardsEndpoints.class);
        rewards.linkCard(account.id, number, "Ann Lee", 0);
        // The plan is subscribed under id "3", the same id the benefits below are stored for.
        RewardsEndpoints.Subscription plan = rewards.subscribe(account.id, "3", "Movie Flex Plus");
        // Two benefits are stored. That is the list size waited for below and the row count
        // asserted on the benefits screen.
        server.part(MovieFlexEndpoints.class).benefits("3", List.of("Unlimited films", "20% off food"));

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Intent next = waitForStarted(home);
        assertEquals(MyAccountScreen.class.getName(), next.getComponent().getClassName());
        Activity accountScreen = launch(next);
        // Clicking the Movie Flex row starts MovieFlexFragment by intent, and its views are read
        // directly as fields once it is launched.
        accountScreen.findViewById(R.id.movie_flex_ll).performClick();
        next = waitForStarted(accountScreen);
        assertEquals(MovieFlexFragment.class.getName(), next.getComponent().getClassName());

        MovieFlexFragment flex = (MovieFlexFragment) launch(next);
        // The expected date is formatted from plan.end with the same dd MMM yyyy pattern, so the
        // text follows whatever end date the subscription was given. SimpleDateFormat takes the
        // month name from the JVM's default locale.
        String renews = new java.text.SimpleDateFormat("dd MMM yyyy").format(java.sql.Date.valueOf(plan.end));
        assertEquals("Your subscription will renew on " + renews, flex.monthCreditTextView.getText().toString());
        assertEquals("Movie Flex Plus", flex.toolBarTextView.getText().toString());
        ScreenChecks.assertReadable(flex);

        // the plan's benefits (my account fetched them) and the web pages: FAQs, managing the payment
        waitFor(() -> AppConstants.MOVIE_FLEX_BENEFITS.size() == 2);
        // MOVIE_FLEX_BENEFITS is a static list that fills asynchronously, so the wait above must
        // finish before the benefits screen opens for its two-row check to hold.
        flex.benefitsLayout.performClick();
        // getNextStartedActivity returns and removes the oldest intent the fragment started, so
        // each of the three clicks is read right after it, in order.
        MovieFlexBenefitsActivity benefits = (MovieFlexBenefitsActivity) launch(shadowOf(flex).getNextStartedActivity());
        assertEquals(2, benefits.getBinding().recyclerView.getAdapter().getItemCount());
        flex.faqLayout.performClick();
        MovieFlexWebviewActivity faqs = (MovieFlexWebviewActivity) launch(shadowOf(flex).getNextStartedActivity());
        assertEquals("https://members.cinema.example/wv/faqs", shadowOf(faqs.getBinding().webView).getLastLoadedUrl());
        flex.paymentInfoLayout.performClick();
        MovieFlexWebviewActivity payment = (MovieFlexWebviewActivity) launch(shadowOf(flex).getNextStartedActivity());
        // The payment page uses the same web view activity as the FAQs; only its title and its
        // loaded URL tell the two apart.
        assertEquals("Update Payment Info", payment.getBinding().titleText.getText().toString());
        assertEquals("https://members.cinema.example/wv/update-payment", shadowOf(payment.getBinding().webView).getLastLoadedUrl());

        flex.cancelPlanLayout.performClick();
        // The cancel row's intent is awaited rather than popped directly, like the other screen
        // changes in this file.
        next = waitForStarted(flex);
        assertEquals(MovieFlexCancelPlanActivity.class.getName(), next.getComponent().getClassName());

        MovieFlexCancelPlanActivity cancel = (MovieFlexCancelPlanActivity) launch(next);
        // "Too busy" has 8 characters, within the ten-or-fewer that are refused, so clicking
        // btnKeepPlan only brings up the toast checked next.
        cancel.getBinding().reasonInput.setText("Too busy");
        cancel.getBinding().btnKeepPlan.performClick();
        assertEquals("Cancel Reason should be atleast 10 characters.", ShadowToast.getTextOfLatestToast());
        // "Moving to another city" has 22 characters, so it passes the length rule and the cancel
        // goes out.
        cancel.getBinding().reasonInput.setText("Moving to another city");
        cancel.getBinding().btnKeepPlan.performClick();
        // The wait ends once the server marks the subscription cancelled.
        waitFor(() -> plan.cancelled);
        // get(0) reads the first recorded subscriptionCancel call; its subscriptionid must be the
        // id of the plan subscribed above.
        assertEquals(plan.id, server.calls("subscriptionCancel").get(0).field("subscriptionid"));
        // the plan-cancelled screen
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvThankyou) != null);
        // The dialog is found by its tvThankyou view and then checked the same way the screens
        // are.
        ScreenChecks.assertReadable(ShadowDialog.getLatestDialog());
    }

    /**
     * With a plan, the side menu's Movie Flex item opens the dashboard. The third test shows the
     * same item opening my account for a member without a plan.
     */
    @Test
    public void theDrawerOpensTheDashboardWithThePlan() throws Exception {
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", account.email, account).number;
        server.part(RewardsEndpoints.class).linkCard(account.id, number, "Ann Lee", 0);
        RewardsEndpoints.Subscription plan = server.part(RewardsEndpoints.class).subscribe(account.id, "3", "Movie Flex Plus");
        // the member's plan bookings: one coming up, one watched; a booking without plan tickets is not listed
        for (int days : new int[]{1, -1, -2}) {
            // Booking and order ids carry nanoTime, so these three bookings get ids distinct from
            // each other and from other bookings on the server.
            Bookings.Booking booking = new Bookings.Booking("B" + System.nanoTime(), "O" + System.nanoTime(), account.id);
            booking.movieTitle = "The Long Night";
            booking.show = LocalDateTime.now().plusDays(days);
            // subscriptionTickets is false only for the booking two days back.
            booking.subscriptionTickets = days != -2;
            server.bookings.add(booking);
        }

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMovieFlex).performClick();
        Intent next = waitForStarted(home);
        assertEquals(MovieFlexDashboardActivity.class.getName(), next.getComponent().getClassName());
        MovieFlexDashboardActivity dashboard = (MovieFlexDashboardActivity) launch(next);
        // Built from plan.end with the same pattern as in the first test.
        String renews = new java.text.SimpleDateFormat("dd MMM yyyy").format(java.sql.Date.valueOf(plan.end));
        assertEquals("Your subscription will renew on " + renews, dashboard.getBinding().tvSubscriptionStatus.getText().toString());
        assertEquals("Movie Flex Plus", dashboard.getBinding().tvPlanName.getText().toString());
        // One row in each list: the +1 day booking is coming up and the −1 day booking is watched,
        // while the −2 day booking is dropped for lacking plan tickets.
        assertEquals(1, dashboard.getBinding().rvComingUp.getAdapter().getItemCount());
        assertEquals(1, dashboard.getBinding().rvWatched.getAdapter().getItemCount());
    }

    /**
     * This member was given no card or plan, so the same menu item leads to MyAccountScreen;
     * launching it checks only that the screen opens.
     */
    @Test
    public void theDrawerOpensMyAccountForAMemberWithoutAPlan() throws Exception {
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        home.findViewById(R.id.tvMenuMovieFlex).performClick();
        Intent next = waitForStarted(home);
        assertEquals(MyAccountScreen.class.getName(), next.getComponent().getClassName());
        launch(next);
    }

    @Test
    public void theBottomBarOpensTheSignUpPage() throws Exception {
        HomeActivity home = (HomeActivity) launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        // Selecting the item by id fires the bottom bar's selection listener just as a tap would,
        // and the web view screen it starts is picked up by waitForStarted.
        home.getBottomNavigation().setSelectedItemId(R.id.navigation_movieflex);
        MovieFlexWebviewActivity signUp = (MovieFlexWebviewActivity) launch(waitForStarted(home));
        assertEquals("https://movieclub.example?wv=true", shadowOf(signUp.getBinding().webView).getLastLoadedUrl());
    }
}
