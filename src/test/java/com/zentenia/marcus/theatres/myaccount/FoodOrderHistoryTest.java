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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
 * one is listed, the past one is in the history, and a touch on the coming-up one's cancel (NO on
 * the question keeps it, YES cancels it) moves it to the cancelled list; the tabs and the history's
 * rows read. The row's notch closes and opens the order's details.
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
        int coming = paidOrder(server, account, LocalDateTime.now().plusDays(1));
        paidOrder(server, account, LocalDateTime.now().minusDays(1));

        FoodOrderHistoryFragment orders = foodOrders(server);
        RecyclerView comingUp = orders.findViewById(R.id.rvComingUp);
        assertEquals(1, comingUp.getAdapter().getItemCount());
        assertEquals("Order ID : " + coming, ((TextView) comingUp.getChildAt(0).findViewById(R.id.tvOrderId)).getText().toString());
        ScreenChecks.assertReadable(orders);
        orders.findViewById(R.id.tvLastSeen).performClick();
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.rvLastSeen)).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        ScreenChecks.assertReadable(orders);

        int reloads = server.calls("getFoodOrders").size();
        orders.findViewById(R.id.tvComingUp).performClick();
        tap(comingUp, R.id.llCancel);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        ScreenChecks.assertReadable(question);
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("paid", server.part(FoodMenuEndpoints.class).order(coming).status);
        tap(comingUp, R.id.llCancel);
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

    @Test
    public void notchOpensAndClosesOrderDetails() throws Exception {
        StandInServer server = StandInServer.shared();
        paidOrder(server, StartSteps.signedInMember(server), LocalDateTime.now().plusDays(1));
        RecyclerView comingUp = foodOrders(server).findViewById(R.id.rvComingUp);
        View row = comingUp.getChildAt(0);
        View items = row.findViewById(R.id.rvFandBItems), total = row.findViewById(R.id.tvTotalAmnt);
        assertTrue(items.isShown() && total.isShown());
        tap(comingUp, R.id.ivBottomNotch);
        assertFalse(items.isShown() || total.isShown());
        tap(comingUp, R.id.ivBottomNotch);
        assertTrue(items.isShown() && total.isShown());
    }

    /** From the splash: My Account from the home side menu, then Food & Drinks Orders, with its lists in. */
    private static FoodOrderHistoryFragment foodOrders(StandInServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
        layout(comingUp);
        return orders;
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

    /** A touch on the middle of the view with this id in the list's first row, given to the list as the screen gives it. */
    private static void tap(RecyclerView list, int id) {
        layout(list);
        View view = list.getChildAt(0).findViewById(id);
        Rect box = new Rect(0, 0, view.getWidth(), view.getHeight());
        list.offsetDescendantRectToMyCoords(view, box);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.exactCenterX(), box.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.exactCenterX(), box.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
