package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.PaymentEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.TickCountdown;

/** The booking countdown on the ticket payment screen: when it runs out the seats are released and the user told. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentCountdownTest {

    @Test
    public void countdownEndReleasesSeatsAndTellsUser() throws Exception {
        StandInServer server = StandInServer.shared();
        PaymentEndpoints payment = server.part(PaymentEndpoints.class);
        Context context = RuntimeEnvironment.getApplication();
        Accounts.Account account = server.accounts.add("timer" + System.nanoTime() + "@example.com", "Secret1!", "Ana", "Lee");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.saveString(context, "userid", account.id);
        PrefsHelper.saveString(context, AppConstants.tokenKey, session.accessToken);
        PrefsHelper.saveString(context, AppConstants.refreshTokenKey, session.refreshToken);
        TickCountdown.instance = null;
        String orderId = "T" + System.nanoTime();
        payment.open(orderId, "E4", new BigDecimal("11.00"));
        Map<String, Object> receipt = Map.of("items", List.of(), "total", "11.00", "currency_sign", "$",
                "seatinfo", "E4", "applied_vouchers", List.of());
        Map<String, Object> data = Map.of("receipt", receipt, "order_id", orderId, "sale_id", "S" + orderId,
                "timeout", "3", "responseTime", "0", "booking_type", "reserved", "message", "");
        PrefsHelper.saveString(context, AppConstants.BLOCK_SEAT_RESPONSE, new Gson().toJson(Map.of("STATUS", true, "DATA", data)));

        Intent intent = new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista");
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        waitFor(() -> screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        int released = server.calls("getCancelBook").size();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> server.calls("getCancelBook").size() > released);
        assertEquals(orderId, server.calls("getCancelBook").get(released).field("order_id"));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.payment_session_timeout), shadowOf(alert).getMessage().toString());
    }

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
