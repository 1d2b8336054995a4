/*
 * Places a guest food order directly through the API client, then drives the screens from the
 * splash to cancel it. The order id returned by that direct call is the key every later step
 * shares: it is typed into the lookup form, shown on the order and success screens, and used to
 * read the order's status back from the shared StandInServer. Each screen is reached the same way:
 * click a view, wait for the intent that screen starts, assert the intent's target class, and only
 * then launch it.
 */
package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestSuccessActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A guest cancels a food order from the app's start: the home side menu's bookings opens manage
 * booking, the food tab finds the order by its number and e-mail, shown readable; its cancel popup
 * reads and cancels it and the success screen shows it; the stand-in has the order cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuestFoodOrderCancelTest {
    /**
     * The splash is named by its class name string and set on the intent with setClassName; it is
     * the first screen launched, and every later screen follows from it.
     */
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        // Runs the same StartSteps setup before each test that the other tests in this package run
        // before any screen sends a request.
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void guestCancelsFoodOrder() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();

        // the guest's order of two sodas placed earlier
        String email = "guest" + System.nanoTime() + "@example.com";
        ArrayList<ReqFooditem> items = new ArrayList<>();
        // The count of 2 and the price of 4 given here are what the later $8.64 total is built
        // from: 2 × 4.00 is 8.00, and 8% of that adds 0.64.
        items.add(new ReqFooditem("Soda", "0", "", 2, 0f, 4f, 4f, 201, "2", new ArrayList<>(), 2011, "0", "0",
                0, 0, 0, 0, null, null, null, null, "0", "POS2011", "4.00"));
        // execute() sends the order synchronously, so the id exists before any screen opens. A
        // failed reply or a reply with no body makes body() return null, and the test stops here
        // with an exception.
        int orderId = RestClient.Companion.getApiClient().postFoodorderGuest("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                new FoodOrderReqGuest("android", "5.29", email, "Sam", items, "Lee", "Pickup", "", "103", "", "", "",
                        new ArrayList<>(), "", email, "1", "1", "")).execute().body().getDATA().getOrderId();

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuBookings).performClick();
        Intent opened = waitForStarted(home);
        assertEquals(ManageBookingActivity.class.getName(), opened.getComponent().getClassName());

        Activity manage = launch(opened);
        TabLayout tabs = manage.findViewById(R.id.tabGuest);
        // Index 1 is the tab whose fields, etConfnumberFnb and etEmailFnb, are filled next.
        // getTabAt returns null if the layout holds fewer than two tabs.
        tabs.getTabAt(1).select();
        ((EditText) manage.findViewById(R.id.etConfnumberFnb)).setText(String.valueOf(orderId));
        ((EditText) manage.findViewById(R.id.etEmailFnb)).setText(email);
        manage.findViewById(R.id.rlSubmit).performClick();
        Intent found = waitForStarted(manage);
        assertEquals(FnbGuestCancelActivity.class.getName(), found.getComponent().getClassName());

        Activity order = launch(found);
        assertEquals("Order ID : " + orderId, ((TextView) order.findViewById(R.id.tvOrderId)).getText().toString());
        // 2 x 4.00 + 8% tax
        assertEquals("$8.64", ((TextView) order.findViewById(R.id.tvTotalAmnt)).getText().toString());
        ScreenChecks.assertReadable(order);
        // performClick fires even on a view that was never laid out, so a positive height is what
        // shows the cancel row is actually on screen.
        assertTrue(order.findViewById(R.id.rrCancelBooking).getHeight() > 0);
        order.findViewById(R.id.rrCancelBooking).performClick();
        // cancelPopup comes from BookingHistoryCancelTest. YES on it sends the cancel that the
        // status check below reads back.
        BookingHistoryCancelTest.cancelPopup().findViewById(R.id.btnYes).performClick();
        Intent next = waitForStarted(order);
        assertEquals(FnbGuestSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The server looks the order up by this run's id, so this check holds only for the order
        // placed above.
        assertEquals("cancelled", server.part(FoodMenuEndpoints.class).order(orderId).status);

        Activity success = launch(next);
        // The success screen is matched by the same "Order ID : " label format as the order
        // screen.
        assertEquals("Order ID : " + orderId, ((TextView) success.findViewById(R.id.tvOrderId)).getText().toString());
    }
}
