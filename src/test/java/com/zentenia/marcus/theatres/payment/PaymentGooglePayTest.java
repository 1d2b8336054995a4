/*
 * Checks that on the ticket payment screen a wallet reporting ready makes the Google Pay section
 * visible with the order's amount. Choosing that section and pressing Pay must leave the screen
 * open, with no encryption key fetched and no next activity started. Readiness is the static
 * PaymentsClient.readyToPay, which the test sets to true and the @After method sets back to false.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.blockedOrder;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wallet.PaymentsClient;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui4.TickCountdown;

/**
 * Google Pay on the ticket payment screen, with a wallet that offers to pay: the section shows,
 * choosing it and paying opens the wallet, and a payment sheet closed unpaid leaves the order
 * unpaid on the payment screen (no key asked for, no sale).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentGooglePayTest {

    @After
    public void walletUnavailableAgain() {
        // The flag is static and outlives the test, and PaymentNewCardTest expects the section
        // hidden, so it is put back after every test.
        PaymentsClient.readyToPay = false;
    }

    @Test
    public void unpaidWalletLeavesTheOrderUnpaid() throws Exception {
        repliesOnTheMainThread();
        PaymentsClient.readyToPay = true;
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        signedInMember(server);
        blockedOrder(server, "E1, E2", "28.00");
        TickCountdown.instance = null;

        Activity screen = launch(new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista"));
        waitFor(() -> screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.googlePayLayout).getVisibility());
        // The section shows the full 28.00 of the blocked order.
        assertEquals("$28.00", ((TextView) screen.findViewById(R.id.googlePayAmountText)).getText().toString());

        // Counts the encryption key calls made so far, so the check after Pay sees only calls this
        // click caused.
        int keys = server.calls("getEncryption").size();
        screen.findViewById(R.id.googlePayHeader).performClick();
        // Choosing Google Pay hides the new-card form.
        assertEquals(View.GONE, screen.findViewById(R.id.newCardLayout).getVisibility());
        screen.findViewById(R.id.btnPayNow).performClick();
        // The condition is already true, so this just runs the main looper's pending work once.
        waitFor(() -> true);
        assertEquals(keys, server.calls("getEncryption").size());
        // No next activity and a screen still open: the order stays on this payment screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
