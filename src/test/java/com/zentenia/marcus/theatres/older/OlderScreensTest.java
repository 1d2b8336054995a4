/*
 * Drives screens that the app's own navigation never starts. Each is built directly with
 * Robolectric or hosted in a plain FragmentActivity, then clicked or touched. Results are checked
 * through the next started intent, dialogs, view visibility and saved preferences. Tests that need
 * the server first use StartSteps to sign a member in, then read the outcome back from the shared
 * StandInServer. Many steps idle the main looper after a click, because fragment commits, adapter
 * layouts and dialogs post their work there. TimeSlotHost records the proceed callbacks that
 * FnbTimeFragment makes on its host, so their toggling can be asserted.
 */
package com.zentenia.marcus.theatres.older;

import static com.zentenia.marcus.theatres.ScreenChecks.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTimeFragment;
import com.zentenia.marcus.theatres.foodandbeverage.fnbUihelper;
import com.zentenia.marcus.theatres.foodbeverage.FoodFeverage;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.cinegreetings.CineGreetLandscape;
import com.zentenia.marcus.theatres.cinegreetings.Cinegreeting;
import com.zentenia.marcus.theatres.login.LoginScreenNew;
import com.zentenia.marcus.theatres.homepage.MovieDetailActivity;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.signup.MmrScreenNew;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;
import com.zentenia.marcus.theatres.test.TestPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.foodmenu.FoodItem2;
import app.foodmenu.FoodTabFragment;
import app.ui.SpotlightFragmentAlt;
import app.ui4.AppConstants;

/**
 * The older screens that nothing in the app starts, opened as the manifest or their host names them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OlderScreensTest {

    @Test
    public void movieDetailBooksThroughShowtimesAndGoesBack() {
        // setup() runs create, start, resume and visible, so the layout is measured; the height
        // check then shows the book button is actually laid out, not merely inflated.
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        assertReadable(detail);
        assertTrue(detail.findViewById(R.id.btbooknow).getHeight() > 0);
        detail.findViewById(R.id.btbooknow).performClick();
        // The shadow hands back the oldest recorded start and removes it, so this is the intent
        // fired by the book-now click.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), next.getComponent().getClassName());
        // The back image finishes the screen itself rather than starting another one, hence the
        // isFinishing check.
        detail.findViewById(R.id.imgBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cinegreetingPreviewShowsItsPageInLandscape() {
        // The screen takes its page from the "url" extra; Robolectric's WebView renders nothing,
        // so the check reads the last URL its shadow recorded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CineGreetLandscape.class)
                .putExtra("url", "https://greetings.test/render");
        CineGreetLandscape preview = Robolectric.buildActivity(CineGreetLandscape.class, intent).setup().get();
        WebView page = preview.findViewById(R.id.wvRender);
        assertEquals("https://greetings.test/render", shadowOf(page).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, preview.getRequestedOrientation());
    }

    @Test
    public void spotlightAltListsItsMoviesAndATapOpensShowtimes() {
        // The static list is filled before the fragment is committed, so one entry is present when
        // the grid is built; with one entry the empty-list text stays GONE.
        SpotlightFragmentAlt.spotlightCinemaItems = List.of(Map.of("name", "Spotlit", "movie_code", "M1"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpotlightFragmentAlt spotlight = new SpotlightFragmentAlt();
        // commitNow attaches the fragment synchronously, and the idle that follows lets the
        // RecyclerView's posted layout run so that getChildAt(0) returns a row.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, spotlight).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = spotlight.recyclerViewMovies;
        assertEquals(View.GONE, spotlight.noMoviesText.getVisibility());
        View row = grid.getChildAt(0);
        // The tap lands at the row's centre; for a row at left 0 with width 540, x is 0 + 540 / 2
        // = 270.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same point, 50 ms apart, reach the grid through its touch
        // dispatch as a real short tap would, instead of through performClick on the row.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mmrScreenNewEnrollsTheSignedInMemberAtTheStandIn() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.repliesOnTheMainThread();
        Accounts.Account account = StartSteps.signedInMember(server);
        // The launch comes after the sign-in, so the screen opens for the member whose profile is
        // checked at the end.
        MmrScreenNew screen = (MmrScreenNew) StartSteps.launch(new Intent(RuntimeEnvironment.getApplication(), MmrScreenNew.class));
        assertReadable(screen);
        // Ticking enroll reveals the extra section that the following checks depend on.
        screen.getBinding().cbEnroll.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().clMagicalLayout.getVisibility());

        // Submitting with no birthday entered is refused with an alert that names the Birthday
        // field.
        screen.getBinding().btSubmit.performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Birthday"));

        screen.getBinding().editDOB.performClick();
        // The date field opens a DatePickerDialog; idling lets it show so that getLatestDialog
        // returns it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March; the field then shows month + 1, day
        // and year unpadded, giving "3-5-1990".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3-5-1990", screen.getBinding().editDOB.getText().toString());
        screen.getBinding().cbTerms.setChecked(true);
        // With a birthday set and the terms ticked, this second submit goes through to the server.
        screen.getBinding().btSubmit.performClick();

        Intent next = StartSteps.next(screen, RegisterSuccess.class.getName());
        assertNotNull(next.getStringExtra("success_msg"));
        // The server's stored profile holds the same date string, which shows that the form posted
        // what the field shows; a loyalty card number must also have been saved locally.
        assertEquals("3-5-1990", server.part(SigninEndpoints.class).profile(account).dob);
        assertTrue(AppConstants.Values.INSTANCE.getString(AppConstants.Values.KEY_LOYALTYCARDNO, screen).length() > 0);
    }

    @Test
    public void foodFeverageShowsItsThreeTabsAndProceedsWithAPick() {
        // The controller stops after create so that an item can be put into getFood() before
        // start, resume and the first layout.
        ActivityController<FoodFeverage> controller = Robolectric.buildActivity(FoodFeverage.class).create();
        FoodFeverage food = controller.get();
        food.getFood().add(new FoodItem2("Samosa", "", "4.50", "Veg"));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(food);
        ViewGroup tabs = food.getBinding().tabs.p;
        // The tab strip's children are the tab labels: three in all, with the third labelled
        // Snacks.
        assertEquals(3, tabs.getChildCount());
        assertEquals("Snacks", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Clicking the third label moves the pager to index 2, since page indexes count from zero.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, food.getCurrentPage());

        // Proceeding while no item has a count is refused with the "select any one item" alert.
        food.getBinding().txtPayy.performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("select any one item"));
        // The first FoodTabFragment among the activity's fragments holds the list whose first row
        // is the added item.
        FoodTabFragment foodTab = (FoodTabFragment) food.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoodTabFragment).findFirst().get();
        foodTab.recyclerView.getChildAt(0).findViewById(R.id.tvPlus).performClick();
        // count is kept as a String, so one plus turns it into "1".
        assertEquals("1", food.getFood().get(0).count);
        food.getBinding().txtPayy.performClick();
        assertEquals(Cinegreeting.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void foodFeverageProceedsWhileAPickRemainsAfterAMinus() {
        // Two items both get one plus, then the first gets a minus back to "0"; the second still
        // counts one, so proceeding must not be blocked.
        ActivityController<FoodFeverage> controller = Robolectric.buildActivity(FoodFeverage.class).create();
        FoodFeverage food = controller.get();
        food.getFood().add(new FoodItem2("Samosa", "", "4.50", "Veg"));
        food.getFood().add(new FoodItem2("Nachos", "", "5.00", "Veg"));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((FoodTabFragment) food.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoodTabFragment).findFirst().get()).recyclerView;
        rows.getChildAt(0).findViewById(R.id.tvPlus).performClick();
        rows.getChildAt(1).findViewById(R.id.tvPlus).performClick();
        // Idling after the plus clicks lets the rows rebind before the minus is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).findViewById(R.id.tvMinus).performClick();
        assertEquals("0", food.getFood().get(0).count);
        food.getBinding().txtPayy.performClick();
        assertEquals(Cinegreeting.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cinegreetingFromTheFoodSkipShowsItsTemplatesAndSkipLeadsToSignIn() {
        FoodFeverage food = Robolectric.buildActivity(FoodFeverage.class).setup().get();
        // This click leaves the menu with nothing picked; the intent it starts is fed to
        // Cinegreeting, so that screen receives the extras the menu sent.
        food.getBinding().filterOption.performClick();
        Intent next = shadowOf(food).getNextStartedActivity();
        Cinegreeting greetings = Robolectric.buildActivity(Cinegreeting.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter offers three templates, and at least one row is laid out so that the
        // readability check has content to inspect.
        assertEquals(3, greetings.recyclerView.getAdapter().getItemCount());
        assertReadable(greetings);
        assertTrue(greetings.recyclerView.getChildCount() > 0);
        // Skipping opens LoginScreenNew and finishes the greetings screen.
        greetings.skipText.performClick();
        assertEquals(LoginScreenNew.class.getName(), shadowOf(greetings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(greetings.isFinishing());
    }

    /** A screen that hosts the time-slot pages, as FnbTimeFragment requires of its host. */
    public static class TimeSlotHost extends FragmentActivity implements fnbUihelper {
        /**
         * A Boolean object, so null means that neither callback has run yet; the checks compare
         * against TRUE and FALSE.
         */
        Boolean proceedShown;

        @Override
        public void enableProceedbutton() {
            proceedShown = true;
        }

        @Override
        public void hideProceedbutton() {
            proceedShown = false;
        }
    }

    @Test
    public void fnbTimeFragmentPicksOneSlotAndTogglesItsHostsProceed() {
        // An ArrayList, so that it can go into the Bundle through putSerializable; the same list
        // object also goes to newInstance, and the selection flag is later read back from it.
        ArrayList<TimeSlotResp.TIMESLOTDATA.Time.TimeX> slots = new ArrayList<>(List.of(
                new TimeSlotResp.TIMESLOTDATA.Time.TimeX("2026-12-15 18:00", "6:00 PM", false, false),
                new TimeSlotResp.TIMESLOTDATA.Time.TimeX("2026-12-15 18:30", "6:30 PM", false, false)));
        Bundle arguments = new Bundle();
        arguments.putString("timeSlot", "");
        arguments.putSerializable("fnbdata", slots);
        TimeSlotHost host = Robolectric.buildActivity(TimeSlotHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FnbTimeFragment.Companion.newInstance(arguments, "Today", slots, 0)).commitNow();
        // flTimee gets one child per slot, two here.
        ViewGroup times = host.findViewById(R.id.flTimee);
        assertEquals(2, times.getChildCount());

        // Tapping the second slot selects it and makes the fragment call enableProceedbutton on
        // its host.
        times.getChildAt(1).findViewById(R.id.tvTime).performClick();
        assertEquals(Boolean.TRUE, host.proceedShown);
        // The idle runs any posted work before readability is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(host);
        assertTrue(slots.get(1).isSelect());
        // The selected slot's first string field is saved under KEY_FNBSHOWTIME.
        assertEquals("2026-12-15 18:30", AppConstants.Values.INSTANCE.getString(AppConstants.Values.KEY_FNBSHOWTIME, host));
        // A second tap on the same slot turns it off again and calls hideProceedbutton.
        times.getChildAt(1).findViewById(R.id.tvTime).performClick();
        assertEquals(Boolean.FALSE, host.proceedShown);
    }

    @Test
    public void testPayShowsAndHidesItsGiftCardDetail() {
        // tvGiftCard toggles giftCardDetailLayout between VISIBLE and GONE on each click.
        TestPay pay = Robolectric.buildActivity(TestPay.class).setup().get();
        assertReadable(pay);
        pay.findViewById(R.id.tvGiftCard).performClick();
        assertEquals(View.VISIBLE, pay.giftCardDetailLayout.getVisibility());
        pay.findViewById(R.id.tvGiftCard).performClick();
        assertEquals(View.GONE, pay.giftCardDetailLayout.getVisibility());
    }
}
