/*
 * Robolectric tests for the web-backed pages reached from home's drawer and from a banner. The
 * first test opens the drawer and expands the about section. Through assertPage it then clicks
 * each row, checks the started screen's class, launches it, and compares its title and the URL its
 * web view loaded with the server's base URL plus a path. Last, it lays out the banner pager to
 * find one banner and click it. The second test opens contact us with Robolectric's activity
 * checking on, so an email link with no app to handle it is exercised while the page stays open.
 */
package com.zentenia.marcus.theatres.homepage;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.HomeFragment;

/**
 * The static pages from home: the drawer's about section opens about us, FAQ, privacy, refund
 * policy, contact us and terms, each under its title at the web address the version check gave; a
 * home banner with a link opens it in the in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StaticPagesTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void theDrawersPagesAndABannerOpenTheirWebAddresses() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.signedInMember(server);
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(splash));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null);
        // Options opens the drawer; the about row then expands llMenuAbout, which holds the page
        // rows clicked below.
        tab.binding.ivOptions.performClick();
        home.findViewById(R.id.tvMenuAbout).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llMenuAbout).getVisibility());

        // Every page address checked below is this base plus a path.
        String web = server.baseUrl() + "/web/";
        assertPage(home, R.id.tvAboutUs, AboutusActivity.class, web + "about-us", "About Us");
        assertPage(home, R.id.tvFaq, FaqActivity.class, web + "faq", "FAQs");
        assertPage(home, R.id.tvPrivacy, PrivacyPolicy.class, web + "privacy-policy", "Privacy Policy");
        // Refund policy opens the same screen class as terms; only the URL and the title, taken
        // from a string resource here, tell the two apart.
        assertPage(home, R.id.tvRefund, TermsandConditions.class, web + "refund-policy", home.getString(R.string.refund_policy));
        assertPage(home, R.id.tvContactUs, ContactusActivity.class, web + "contact-us", "Contact Us");
        assertPage(home, R.id.tvTerms, TermsandConditions.class, web + "terms-of-use", "Terms and Conditions");

        // the stand-in's second banner links to its rewards page
        ViewPager banners = tab.pages;
        waitFor(() -> banners.getAdapter() != null);
        banners.setCurrentItem(1);
        // Laying out the pager at 1080 by 600 creates views for the current page and its
        // neighbours so the loop can search them. The banner is matched by its poster's content
        // description, not by child index, since the pager's child order need not follow page
        // order.
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banners.layout(0, 0, 1080, 600);
        // Stays null if no banner matches, and the click below then throws NullPointerException.
        View page = null;
        for (int i = 0; i < banners.getChildCount(); i++) {
            if ("Movie Rewards".contentEquals(banners.getChildAt(i).findViewById(R.id.ivPoster).getContentDescription())) {
                page = banners.getChildAt(i);
            }
        }
        page.performClick();
        Intent next = waitForStarted(home);
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        Activity webPage = launch(next);
        // The banner's link must be loaded in the in-app web view as the server's base URL plus
        // the rewards path.
        assertEquals(server.baseUrl() + "/web/rewards", shadowOf((WebView) webPage.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void anEmailLinkOnContactUsWithoutAnEmailAppLeavesThePageOpen() throws Exception {
        StartSteps.signedInMember(StandInServer.shared());
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null);
        tab.binding.ivOptions.performClick();
        home.findViewById(R.id.tvMenuAbout).performClick();
        home.findViewById(R.id.tvContactUs).performClick();
        Activity page = launch(waitForStarted(home));
        // the device has no email app: the page's email link is taken and the page stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = page.findViewById(R.id.webview);
        // A true return means the client took the link itself instead of letting the web view load
        // it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@cinema.example"));
        assertFalse(page.isFinishing());
    }

    /**
     * Clicks one row on home and follows the intent it started. The target class must equal
     * screen, and the launched page must pass assertReadable, show title in tvTitle and have url
     * as its web view's last loaded address. Each call consumes one started intent from home, so
     * rows are checked one at a time.
     */
    private static void assertPage(Activity home, int row, Class<?> screen, String url, String title) throws Exception {
        home.findViewById(row).performClick();
        Intent next = waitForStarted(home);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity page = launch(next);
        assertReadable(page);
        assertEquals(title, ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
