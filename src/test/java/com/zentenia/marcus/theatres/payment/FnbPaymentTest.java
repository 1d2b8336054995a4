/*
 * Both tests build the same food order through orderAtPayment and launch PaymentScreen_Fnb from
 * the intent that the review screen started. One fills in a new card and follows the sale to the
 * confirmation screen. The other forces the payment countdown to its end while ticket seats are
 * blocked, and waits until the server frees them. Results are read back from the shared
 * StandInServer by the newest order id and by its recorded calls.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.clickInRow;
import static com.zentenia.marcus.theatres.StartSteps.foodMenuFromStart;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.openMenu;
import static com.zentenia.marcus.theatres.StartSteps.payFromCart;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui4.SecurePrefs;

/**
 * A member's food order, from the splash's order-food button, paid with a new card against the
 * stand-in: the cart review's checkout, past the last-chance sheet, opens the food payment screen, which takes an encryption key, posts
 * the card AES-encrypted, and on the completed sale opens the order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FnbPaymentTest {
    /**
     * Activity class names matched by StartSteps.next against the intent each screen starts.
     */
    private static final String REVIEW = "com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity";
    private static final String PAYMENT = "com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb";
    private static final String CONFIRMATION = "com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity";

    @Test
    public void memberPaysFoodOrderWithNewCard() throws Exception {
        StartSteps.repliesOnTheMainThread();
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        // Sets a fixed ANDROID_ID, as the other food payment test does, so the run does not depend
        // on the device's value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Accounts.Account account = signedInMember(server);
        Intent pay = orderAtPayment(server, account);
        // The order just placed through the cart has the highest id.
        int orderId = server.part(FoodMenuEndpoints.class).orders().stream().mapToInt(o -> o.orderId).max().getAsInt();

        // The paymentList calls are counted before launch, so the wait below needs a call made by
        // this screen, not one left by an earlier test.
        int before = server.calls("paymentList").size();
        Activity screen = launch(pay);
        waitFor(() -> server.calls("paymentList").size() > before
                && screen.findViewById(R.id.llCreditCardDetails).getVisibility() == View.VISIBLE);
        // 4.50 + 8% tax
        assertEquals("$4.86", ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString());
        ((EditText) screen.findViewById(R.id.editCard)).setText("4111 1111 1111 1111");
        ((EditText) screen.findViewById(R.id.etExpiry)).setText("12/2031");
        ((EditText) screen.findViewById(R.id.etCvv)).setText("123");
        ((EditText) screen.findViewById(R.id.etAVS)).setText("53202");
        ((EditText) screen.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) screen.findViewById(R.id.etLName)).setText("Lee");
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(true);
        // With every card field filled and the terms ticked, proceed takes the key and posts the
        // sale.
        screen.findViewById(R.id.tvProceed).performClick();

        Intent done = next(screen, CONFIRMATION);
        // the paid order is the member's, at the theatre chosen (the first of the list)
        FoodMenuEndpoints.Order paid = server.part(FoodMenuEndpoints.class).order(orderId);
        assertEquals("paid", paid.status);
        assertEquals("101", paid.theatreCode);
        assertEquals(account.email, paid.request.get("email").getAsString());
        assertEquals(account.firstname, paid.request.get("firstname").getAsString());
        // the card went encrypted: the sale request carries no card number
        StandInServer.Request sale = server.calls("completeSale").get(server.calls("completeSale").size() - 1);
        // No "4111" digits appear anywhere in the sale body.
        assertTrue(!sale.body.toString().contains("4111"));
        Activity confirmation = launch(done);
        // The confirmation shows the same order id and the same $4.86 total.
        assertEquals("Your order has been placed #" + orderId,
                ((TextView) confirmation.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("$4.86", ((TextView) confirmation.findViewById(R.id.tvTotalPayment)).getText().toString());
    }

    @Test
    public void sessionTimeoutOnTheFoodPaymentReleasesTheBlockedSeats() throws Exception {
        StartSteps.repliesOnTheMainThread();
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Accounts.Account account = signedInMember(server);
        Intent pay = orderAtPayment(server, account);
        // Blocks ticket seats for the same member; seat E4 at theatre 101 in this session is what
        // must be freed.
        String sessionId = StartSteps.blockedTicketSeats(account);

        PaymentScreen_Fnb screen = (PaymentScreen_Fnb) launch(pay);
        // Calls onTick with 0 directly instead of waiting for the timer, which brings up the
        // timeout alert.
        screen.onTick(0);
        // Confirming the alert releases the blocked seats at the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.part(SeatEndpoints.class).isTaken("101", sessionId, "E4"));
    }

    /**
     * From the splash's order-food button, the member's order of pretzel bites, checked out from the
     * cart review past the last-chance sheet (which offers more, and is skipped); the food payment
     * screen's intent.
     */
    private static Intent orderAtPayment(StandInServer server, Accounts.Account account) throws Exception {
        // Stores the member's first name in SecurePrefs and issues them a card before the food
        // flow starts.
        new SecurePrefs(RuntimeEnvironment.getApplication()).setFirstName(account.firstname);
        server.part(SigninEndpoints.class).issueCard(account.firstname, account.lastname, account.email, account);
        server.part(StartEndpoints.class).setSplashLink("food");
        Activity menu = foodMenuFromStart();
        // Adds the pretzel bites from the first menu page to the cart.
        clickInRow(openMenu(menu, 0), "Pretzel Bites", R.id.btAdd);
        payFromCart(menu);
        FragmentActivity review = (FragmentActivity) launch(next(menu, REVIEW));
        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The review's first fragment is the last-chance sheet; skipping it starts the payment
        // screen, whose intent is returned.
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        return next(review, PAYMENT);
    }
}
