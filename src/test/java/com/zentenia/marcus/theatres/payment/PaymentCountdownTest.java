/*
 * openPaymentWithTimeout blocks one seat through the app's own RestClient and rewrites the reply's
 * timeout. It saves that reply and the request in prefs for the payment screen, then starts
 * PaymentScreen_Vista by name. The first test lets the looper clock run past a short timeout and
 * checks the cancel call, the freed seat and the alert. The second leaves by back and confirms.
 * The fields carry values from the helper to the checks, and the private waitFor polls a condition
 * while idling the main looper.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.TickCountdown;

/**
 * The booking countdown on the ticket payment screen: when it runs out the seats are released and
 * the user told; leaving the payment releases them too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentCountdownTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }


    /**
     * The helper sets these fields and the tests read them, so each test must call
     * openPaymentWithTimeout first.
     */
    private StandInServer server;
    private Context context;
    private String sessionId;
    private String orderId;

    /** Seats blocked at the stand-in as the seat map does, the block saved for the payment screen. */
    private Activity openPaymentWithTimeout(String timeout) throws Exception {
        server = StandInServer.shared();
        context = RuntimeEnvironment.getApplication();
        Accounts.Account account = signedInMember(server);
        // TickCountdown keeps a static instance; clearing it keeps a countdown from an earlier
        // test from carrying over.
        TickCountdown.instance = null;
        // nanoTime makes the session id unique for each call, so a seat taken in one test is not
        // confused with another.
        sessionId = "T" + System.nanoTime();
        BlockSeatReq req = new BlockSeatReq("101", "C101", sessionId, List.of("E4~0001"), "5.29", "android", account.id, List.of());
        // The block goes through the app's own client, authorised with the token that the sign-in
        // saved in prefs.
        BlockSeatResp block = RestClient.Companion.getApiClient().blockSeat("Bearer " + PrefsHelper.getString(context, AppConstants.tokenKey), req).execute().body();
        JsonObject saved = new Gson().toJsonTree(block).getAsJsonObject();
        // The saved reply's DATA.timeout is overwritten. "3" runs out inside the four seconds the
        // first test idles; "600" keeps the countdown running while the second test leaves.
        saved.getAsJsonObject("DATA").addProperty("timeout", timeout);
        PrefsHelper.saveString(context, AppConstants.BLOCK_SEAT_RESPONSE, saved.toString());
        PrefsHelper.saveObject(context, req, AppConstants.blockSeatReqKey);
        // The order id is kept so the cancel request can be matched to this block.
        orderId = block.getDATA().getOrder_id();
        assertTrue(server.part(SeatEndpoints.class).isTaken("101", sessionId, "E4"));

        Intent intent = new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista");
        // The activity class is loaded from the intent's class name, then built with that intent
        // and fully set up.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        waitFor(() -> screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void countdownEndReleasesSeatsAndTellsUser() throws Exception {
        openPaymentWithTimeout("3");
        // Counting getCancelBook calls first means only a call made after the timeout counts.
        int released = server.calls("getCancelBook").size();

        // idleFor advances the looper clock by 4 seconds, past the 3-second timeout, running every
        // task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> server.calls("getCancelBook").size() > released);
        // The first cancel call after the count carries this block's order id.
        assertEquals(orderId, server.calls("getCancelBook").get(released).field("order_id"));
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken("101", sessionId, "E4"));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.payment_session_timeout), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void leavingThePaymentReleasesSeats() throws Exception {
        Activity screen = openPaymentWithTimeout("600");
        // Back does not leave at once; it asks for confirmation, and the positive button cancels
        // the booking.
        screen.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leaving will cancel your booking", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken("101", sessionId, "E4"));
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 seconds), idling the main looper before each
     * check so that posted replies can run; if the condition never holds, it fails with an
     * AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
