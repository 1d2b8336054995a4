/*
 * Robolectric tests that start the app from the splash activity as a signed-in member and check
 * the home screen. Each test seeds the shared StandInServer and app preferences through
 * StartSteps, launches the splash, then launches the intent the splash started as HomeActivity.
 * From there the tests drive home's views directly, idling the main looper wherever a click posts
 * work. Two helpers hold the shared steps: sideMenu opens the drawer from the home fragment's
 * options button, and firstFilm switches the tab pager to a page and lays out its list so the
 * first row has views to read.
 */
package com.zentenia.marcus.theatres.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountTest;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.HomeFragment;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

/**
 * Home for a signed-in member: the drawer's profile header shows the member's name, and the coming
 * soon and event cinema tabs list the stand-in's films for the preferred cinema. The side menu's
 * Sign Out asks first (No keeps the member, Yes signs out to the entry screen); its close closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeListsTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    /**
     * Every test enters the app through this activity, named by string and started with an
     * explicit Intent, so home is reached the way a cold start reaches it.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Test
    public void aMembersHomeShowsTheProfileAndTheComingSoonAndEventCinemaLists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account member = StartSteps.signedInMember(StandInServer.shared());
        // as the sign-in stores them
        new SecurePrefs(app).setFirstName(member.firstname);
        // The expected header text below is these two values joined by one space.
        new SecurePrefs(app).setLastName(member.lastname);
        // One preferred cinema id, 101, so each tab checked below is expected to list exactly one
        // film.
        PrefsHelper.saveList(app, "preferedcinema", List.of("101"));

        Activity splash = launch(new Intent().setClassName(app, SPLASH));
        // The cast fails with ClassCastException if the splash starts anything other than
        // HomeActivity.
        HomeActivity home = (HomeActivity) launch(waitForStarted(splash));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llProfile).getVisibility());
        assertEquals("Ann Lee", ((TextView) home.findViewById(R.id.tvProfileName)).getText().toString());

        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Both the fragment's tab adapter and the pager's adapter must be set before firstFilm can
        // switch pages and fetch a page's fragment.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        // Pages 1 and 2 are the coming soon and event cinema tabs.
        assertEquals("Iron Valley", firstFilm(tab, 1));
        assertEquals("Opera Live: La Traviata", firstFilm(tab, 2));
    }

    @Test
    public void theSideMenusSignOutAsksAndOnlyYesSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account member = StartSteps.signedInMember(StandInServer.shared());
        // The member is kept so its id can be compared with the stored userid after No is pressed.
        HomeActivity home = sideMenu();
        home.findViewById(R.id.tvMenuSignOut).performClick();
        // The click posts the dialog, and idling the main looper lets it show before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Not cancelable, so back or an outside touch cannot dismiss it; only its buttons can.
        assertFalse(shadowOf(confirm).isCancelable());
        assertReadable(confirm);
        // The negative button is No: it closes the dialog and the stored userid must still match
        // the member.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertEquals(member.id, PrefsHelper.getString(app, "userid"));

        // Play services are not on this JVM: the Google sign-out goes to a plain client
        home.mGoogleApiClient = new DeleteAccountTest.PlainGoogleApiClient(home);
        // A second click builds a new dialog, so getLatestDialog now returns that one and not the
        // one already dismissed.
        home.findViewById(R.id.tvMenuSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes must lead to the entry screen and leave no stored userid.
        next(home, "com.zentenia.marcus.theatres.login.EntryScreen");
        assertEquals("", PrefsHelper.getString(app, "userid"));
    }

    @Test
    public void theSideMenusCloseClosesIt() throws Exception {
        // Called only to seed the signed-in state; the returned member is not needed here.
        StartSteps.signedInMember(StandInServer.shared());
        HomeActivity home = sideMenu();
        DrawerLayout drawer = home.getBinding().drawerLayout;
        // the frames a device draws move the menu's slide on; Robolectric draws none
        waitFor(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.START); });
        // The menu's close icon is clicked, and the wait then polls the same way until the drawer
        // is no longer visible at all, which also covers a half-closed slide.
        home.findViewById(R.id.ivMenuClose).performClick();
        waitFor(() -> { drawer.computeScroll(); return !drawer.isDrawerVisible(GravityCompat.START); });
    }

    /** Home from the splash, its side menu opened. */
    private static HomeActivity sideMenu() throws Exception {
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        HomeActivity home = (HomeActivity) launch(waitForStarted(splash));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Only the tab adapter is awaited, because the options button belongs to the fragment's
        // binding and does not need the pager's adapter.
        waitFor(() -> tab.tabAdapter != null);
        tab.binding.ivOptions.performClick();
        // Opening the drawer posts work; the idle runs it before the caller clicks items in the
        // menu.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Shows the given page of the home pager and returns the first film title in that page's list.
     * The list must hold exactly one item. Robolectric draws no frames, so the list is measured
     * and laid out at an exact 1080 by 1920; that layout is what creates the row views, and
     * without it getChildAt(0) returns null.
     */
    private static String firstFilm(HomeFragment tab, int page) {
        tab.binding.tabviewpager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // getItem returns the page's fragment, and requireView throws if that fragment has no view
        // yet, which the idle above prevents.
        RecyclerView list = tab.tabAdapter.getItem(page).requireView().findViewById(R.id.movies_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvMovieName)).getText().toString();
    }
}
