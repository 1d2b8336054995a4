/*
 * Feeds scanned barcode text into the ticket payment screen without a camera. The scan button's
 * request for a result is taken from the shadow activity and answered with RESULT_OK, with the
 * text under the ZXing Intents.Scan.RESULT extra. Text that does not come to 18 digits draws an
 * alert, and text with 18 digits and spaces fills passportNumberText with the digits alone.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.blockedOrder;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.client.android.Intents;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.ui4.TickCountdown;

/**
 * Scanning a card's barcode on the ticket payment screen. The camera is a device: this test stands
 * in for the scanner activity and hands its result (the scanned text) back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentScanTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }


    @Test
    public void scannedBarcodeIsCheckedAndShown() throws Exception {
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        signedInMember(server);
        TickCountdown.instance = null;
        blockedOrder(server, "A3", "14.00");

        Intent intent = new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista");
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Scanning starts only once the screen has shown its credit card section.
        waitFor(() -> screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);

        // a barcode that is not 18 digits is refused
        scan(screen, "12345-678");
        // The check runs on the returned result alone, so the alert is there right after scan,
        // with no wait.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please scan a valid 18 digit barcode", shadowOf(alert).getMessage().toString());
        // Closed before the second scan.
        alert.dismiss();

        // an 18-digit one is taken, digits only
        scan(screen, "1234 5678 9012 3456 78");
        // 4 + 4 + 4 + 4 + 2 = 18 digits once the spaces are dropped.
        assertEquals("123456789012345678", ((EditText) screen.findViewById(R.id.passportNumberText)).getText().toString());
    }

    /**
     * Clicks scan, takes the intent the screen started for a result, hands back RESULT_OK with the
     * text, then idles the main looper so the screen has handled the result before the caller
     * checks.
     */
    private static void scan(Activity screen, String text) {
        screen.findViewById(R.id.scanBtn).performClick();
        // Null if the click started nothing for a result, which would then fail on started.intent.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 200 rounds of 50 ms: idle the main looper, check, sleep, then fail with an
     * AssertionError after about 10 seconds.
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
