package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * My food orders from the app's start: a member with two paid food orders (pickup tomorrow and
 * yesterday) opens My Account from the home side menu, then Food & Drinks Orders; the coming-up
 * one is listed, the past one is in the history, and cancelling the coming-up one (YES on the
 * question) moves it to the cancelled list; the tabs and the history's rows read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodOrderHistoryTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void repliesOnTheMainThread() throws Exception {
        StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void listAndCancelFoodOrder() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);
        Application app = RuntimeEnvironment.getApplication();
        int coming = paidOrder(server, account, LocalDateTime.now().plusDays(1));
        paidOrder(server, account, LocalDateTime.now().minusDays(1));

        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        MyAccountScreen screen = (MyAccountScreen) launch(waitForStarted(home));
        View row = screen.findViewById(R.id.fnb_ll);
        waitFor(row::hasOnClickListeners);
        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(FoodOrderHistoryFragment.class.getName(), opened.getComponent().getClassName());

        int loads = server.calls("getFoodOrders").size();
        FoodOrderHistoryFragment orders = (FoodOrderHistoryFragment) launch(opened);
        RecyclerView comingUp = orders.findViewById(R.id.rvComingUp);
        waitFor(() -> server.calls("getFoodOrders").size() > loads && comingUp.getAdapter() != null);
        assertEquals(1, comingUp.getAdapter().getItemCount());
        layout(comingUp);
        assertEquals("Order ID : " + coming, ((TextView) comingUp.getChildAt(0).findViewById(R.id.tvOrderId)).getText().toString());
        ScreenChecks.assertReadable(orders);
        orders.findViewById(R.id.tvLastSeen).performClick();
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.rvLastSeen)).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertReadable(orders);

        int reloads = server.calls("getFoodOrders").size();
        comingUp.getChildAt(0).findViewById(R.id.llCancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.calls("getFoodOrders").size() > reloads);
        assertEquals(String.valueOf(coming), server.calls("fnbBookingCancel").get(0).field("order_id"));
        assertEquals("cancelled", server.part(FoodMenuEndpoints.class).order(coming).status);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cancelled = orders.findViewById(R.id.rvCancelled);
        // the tabs show the list of the last reply they were given: the reloaded one once it is in
        waitFor(() -> {
            orders.findViewById(R.id.tvCancel).performClick();
            return cancelled.getVisibility() == View.VISIBLE;
        });
        assertEquals(1, cancelled.getAdapter().getItemCount());
    }

    /** A food order placed with the stand-in as the food flow places it, then paid. */
    private static int paidOrder(StandInServer server, Accounts.Account account, LocalDateTime pickup) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/postFoodorder").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        String showtime = pickup.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        post.getOutputStream().write(("{\"theatre_code\":\"103\",\"user_id\":\"" + account.id + "\",\"showtime\":\"" + showtime
                + "\",\"fooditems\":[{\"SalesItemId\":1031,\"Quantity\":2}]}").getBytes(StandardCharsets.UTF_8));
        String reply = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int orderId = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("DATA").get("orderId").getAsInt();
        server.part(FoodMenuEndpoints.class).order(orderId).status = "paid";
        return orderId;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
