/*
 * Pays for a ticket order with a new credit card on the payment screen against the shared
 * StandInServer, and checks both the screen's field checks and what the server records. Setup
 * signs a member in and blocks an order before each test. The first test also blocks seats through
 * the REST client, saves the request and reply to preferences, and follows the booking review's
 * Pay into the payment screen and on to the confirmation. The local launch waits for a fresh
 * payment list call as well as the credit card section.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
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

import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Ticket payment with a new credit card against the stand-in: seats blocked, the review's pay
 * button, the payment screen's card checks, the encrypted sale, and on to the booking confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentNewCardTest {
    /**
     * Held as strings: the screen is resolved with Class.forName, and the names are compared with
     * intent component names.
     */
    private static final String VISTA = "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista";
    private static final String CONFIRMATION = "com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation";

    /**
     * Set before each test and used for the call and seat checks.
     */
    private StandInServer server;

    @Before
    public void signInWithBlockedOrder() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        signedInMember(server);
        blockedOrder(server, "C5, C6", "28.00");
    }

    @Test
    public void payWithNewCardFromReviewGoesToConfirmation() throws Exception {
        // seats blocked at the stand-in as the seat map does, then the review's pay button
        Context context = RuntimeEnvironment.getApplication();
        // The session id comes from the nanosecond clock, so each run blocks seats under a fresh
        // session, which the isTaken check looks up.
        String session = "S" + System.nanoTime();
        BlockSeatReq req = new BlockSeatReq("101", "C101", session, List.of("C5~0001", "C6~0002"), "5.29", "android",
                PrefsHelper.getString(context, "userid"), List.of());
        // Sent with the bearer token from preferences; execute() runs the call synchronously and
        // body() is the parsed reply, null on a non-2xx response.
        BlockSeatResp block = RestClient.Companion.getApiClient()
                .blockSeat("Bearer " + PrefsHelper.getString(context, AppConstants.tokenKey), req).execute().body();
        // Both objects are saved before the review is built, so it starts with this blocked order.
        PrefsHelper.saveObject(context, block, AppConstants.BLOCK_SEAT_RESPONSE);
        PrefsHelper.saveObject(context, req, AppConstants.blockSeatReqKey);
        BookingReview review = Robolectric.buildActivity(BookingReview.class).setup().get();
        review.findViewById(R.id.tvPay).performClick();
        // The review only asks for the next activity, and the test launches that intent itself.
        Intent pay = shadowOf(review).getNextStartedActivity();
        assertEquals(VISTA, pay.getComponent().getClassName());

        Activity screen = launch(pay);
        // The amount due shown for this order.
        assertEquals("$24.50", ((TextView) screen.findViewById(R.id.tvPayAmount)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.newCardLayout).getVisibility());
        // Google Pay is offered, but the wallet (a stand-in) says it is not available here
        waitFor(() -> screen.findViewById(R.id.googlePayLayout).getVisibility() == View.GONE);

        // The CVV is left empty, so the first Pay stops at the field check.
        fill(screen, "4111 1111 1111 1111", "12/2031", "", "53202", "Ana", "Lee");
        screen.findViewById(R.id.btnPayNow).performClick();
        // The error sits on the CVV field's TextInputLayout and is read with no wait.
        assertEquals("Please enter CVV Code", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tilCvv)).getError()));

        ((EditText) screen.findViewById(R.id.etCvv)).setText("123");
        // With every field filled, Pay goes to the server.
        screen.findViewById(R.id.btnPayNow).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CONFIRMATION, next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("success", false));
        assertNotNull(next[0].getStringExtra("bookingid"));
        // Seat C5 is now taken under this test's session.
        assertTrue(server.part(SeatEndpoints.class).isTaken("101", session, "C5"));
        // the card data went encrypted: the sale request carries no card number
        StandInServer.Request sale = server.calls("getCompleteSale").get(server.calls("getCompleteSale").size() - 1);
        // The last recorded getCompleteSale call is the one this Pay made.
        assertTrue(!sale.body.toString().contains("4111"));
    }

    @Test
    public void cardTheServerRefusesShowsItsMessage() throws Exception {
        // Uses the order blocked in setup, with no review step.
        Activity screen = launch();
        // This number differs from the accepted one only in its last digit, and the server refuses
        // it.
        fill(screen, "4111 1111 1111 1112", "12/2031", "123", "53202", "Ana", "Lee");
        screen.findViewById(R.id.btnPayNow).performClick();
        // The refusal comes after a server reply, so the test waits for a showing dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your card number is not valid.", shadowOf(alert).getMessage().toString());
    }

    private Activity launch() throws Exception {
        return launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), VISTA));
    }

    private Activity launch(Intent intent) throws Exception {
        // Counts the getPaymentList calls first, so the wait below needs one made by this screen
        // rather than an earlier one.
        int before = server.calls("getPaymentList").size();
        Class<? extends Activity> type = Class.forName(VISTA).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> server.calls("getPaymentList").size() > before
                && screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static void fill(Activity screen, String number, String expiry, String cvv, String zip, String first, String last) {
        ((EditText) screen.findViewById(R.id.etCardNumber)).setText(number);
        ((EditText) screen.findViewById(R.id.etExpiryDate)).setText(expiry);
        ((EditText) screen.findViewById(R.id.etCvv)).setText(cvv);
        ((EditText) screen.findViewById(R.id.etZipCode)).setText(zip);
        ((EditText) screen.findViewById(R.id.etFirstName)).setText(first);
        ((EditText) screen.findViewById(R.id.etLastName)).setText(last);
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // The check comes after each idle, so a condition already true returns after one pass; the
        // sleep leaves time for replies to be posted.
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
