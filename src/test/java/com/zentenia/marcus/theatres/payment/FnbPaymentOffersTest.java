/*
 * Seeds the shared StandInServer with a signed-in member, a rewards card, a promo code and a saved
 * gift card. It then walks the app from the splash's food link through the menu, cart, review and
 * last-chance sheet to PaymentScreen_Fnb. Each offer is applied and removed while the due amount
 * in tvAmount is polled. Every removal brings the amount back to $4.86, so each later step starts
 * from the full total of the one order. The layout helper gives a RecyclerView rows without a
 * window; the text helper reads a TextView.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.clickInRow;
import static com.zentenia.marcus.theatres.StartSteps.foodMenuFromStart;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.openMenu;
import static com.zentenia.marcus.theatres.StartSteps.payFromCart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FnbPaymentEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.PaymentEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Offers on the food payment screen, reached from the splash's order-food: the member's rewards
 * (asked for by the mobile number the sign-in keeps as the card number) and a saved gift card each
 * pay part of the order and are taken off again, an unknown promo code is refused with the
 * server's message, a promo code covering the order leaves nothing to pay, and the order is then
 * placed with no card (the zero-dollar sale).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FnbPaymentOffersTest {
    /**
     * Runs StartSteps.repliesOnTheMainThread before each test, because every step here waits for
     * server replies while idling the main looper.
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void rewardsGiftCardAndPromoCodeThenZeroDollarOrder() throws Exception {
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        // Puts a fixed ANDROID_ID into the secure settings, so the run does not depend on the
        // emulated device's own value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // nanoTime modulo 1,000,000 gives up to six digits; for example, 123456789 gives "456789".
        // The tag is appended to the email, mobile, card, promo and gift numbers so that tests
        // sharing the server do not collide.
        String tag = String.valueOf(System.nanoTime() % 1000000);
        // a member with a mobile number, which the sign-in keeps as the rewards card number
        Accounts.Account account = server.accounts.add("ana" + tag + "@example.com", "Secret123!", "Ana", "Lee");
        server.part(SigninEndpoints.class).profile(account).mobile = "4145" + tag;
        signedInMember(server, account);
        // The rewards card is linked with 2.00 in rewards, which is the $2.00 taken off later.
        server.part(RewardsEndpoints.class).linkCard(account.id, "7002" + tag, "Ana Lee", 300).rewards = new BigDecimal("2.00");
        // Registers the FREE code that the last step applies; the NOPE code is never registered,
        // which is why the server refuses it.
        server.part(FnbPaymentEndpoints.class).addPromo("FREE" + tag, 100);
        PaymentEndpoints payment = server.part(PaymentEndpoints.class);
        // The gift card holds 3.00 and is saved to the member's account, so it is listed under
        // rvSavedGiftCards.
        payment.addGiftCard("6006499" + tag, "5555", new BigDecimal("3.00"));
        payment.saveGiftCard(account.id, "6006499" + tag);

        // from the splash's order-food: the menu's pretzel bites, the cart, the review, checkout
        server.part(StartEndpoints.class).setSplashLink("food");
        Activity menu = foodMenuFromStart();
        // The splash link is cleared once the menu is open, so it does not carry over to other
        // tests on the shared server.
        server.part(StartEndpoints.class).setSplashLink("");
        clickInRow(openMenu(menu, 0), "Pretzel Bites", R.id.btAdd);
        payFromCart(menu);
        FragmentActivity review = (FragmentActivity) launch(next(menu, "com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity"));
        // The order just created by the cart has the highest id among the server's orders.
        int orderId = server.part(FoodMenuEndpoints.class).orders().stream().mapToInt(o -> o.orderId).max().getAsInt();
        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The review's first fragment is the last-chance sheet; skipping it starts the payment
        // screen.
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        Activity screen = launch(next(review, "com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb"));
        // The screen is ready once the card section shows and the amount reads the full total.
        waitFor(() -> screen.findViewById(R.id.llCreditCardDetails).getVisibility() == View.VISIBLE
                && "$4.86".equals(text(screen, R.id.tvAmount)));
        ScreenChecks.assertReadable(screen);

        // rewards, asked for by the member's mobile: $2.00 off, then taken off again
        screen.findViewById(R.id.btPay).performClick();
        // Rewards take 4.86 − 2.00 = $2.86.
        waitFor(() -> "$2.86".equals(text(screen, R.id.tvAmount)));
        List<StandInServer.Request> asked = server.calls("getFnbLoyaltycard");
        // The last getFnbLoyaltycard request sent the member's mobile number as
        // rewardscard_number.
        assertEquals("4145" + tag, asked.get(asked.size() - 1).field("rewardscard_number"));
        // A second btPay click removes the rewards, and the card's balance is still 2.00, so
        // nothing was spent.
        screen.findViewById(R.id.btPay).performClick();
        waitFor(() -> "$4.86".equals(text(screen, R.id.tvAmount)));
        assertEquals(new BigDecimal("2.00"), server.part(RewardsEndpoints.class).card("7002" + tag).rewards);

        // a saved gift card: its balance is fetched, it pays $3.00, then it is taken off again
        RecyclerView gifts = screen.findViewById(R.id.rvSavedGiftCards);
        // Without a layout pass the list has no child rows to click.
        layout(gifts);
        // Clicking the row fetches the card's balance and reveals its pay button.
        gifts.getChildAt(0).findViewById(R.id.clGiftItem).performClick();
        waitFor(() -> layout(gifts).getChildAt(0).findViewById(R.id.btSavedGiftPay).getVisibility() == View.VISIBLE);
        gifts.getChildAt(0).findViewById(R.id.btSavedGiftPay).performClick();
        // The gift card pays its 3.00: 4.86 − 3.00 = $1.86.
        waitFor(() -> "$1.86".equals(text(screen, R.id.tvAmount)));
        // setScale(2) is needed because BigDecimal.equals compares scale as well, so 0.00 would
        // not equal a plain 0.
        assertEquals(BigDecimal.ZERO.setScale(2), payment.giftBalance("6006499" + tag));
        // The list is laid out again because the row is rebound after payment; this tap takes the
        // gift card off.
        layout(gifts).getChildAt(0).findViewById(R.id.btSavedGiftPay).performClick();
        waitFor(() -> "$4.86".equals(text(screen, R.id.tvAmount)));

        // a promo code goes on with the card section closed
        screen.findViewById(R.id.tvSaveCards).performClick();
        ((EditText) screen.findViewById(R.id.etDiscountcode)).setText("NOPE" + tag);
        screen.findViewById(R.id.btAddDiscountCard).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This promo code is not valid.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Dismissing the alert keeps it from being picked up as the latest dialog in the next
        // wait.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) screen.findViewById(R.id.etDiscountcode)).setText("FREE" + tag);
        screen.findViewById(R.id.btAddDiscountCard).performClick();
        // The FREE code covers the whole order, so nothing is left to pay.
        waitFor(() -> "$0.00".equals(text(screen, R.id.tvAmount)));
        // With $0.00 due, the button reads Proceed.
        assertEquals("Proceed", text(screen, R.id.tvProceed));
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(true);
        // The order goes through with no card details entered.
        screen.findViewById(R.id.tvProceed).performClick();
        next(screen, "com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity");
        assertEquals("paid", server.part(FoodMenuEndpoints.class).order(orderId).status);
    }

    private static RecyclerView layout(RecyclerView list) {
        // The list is measured at exactly 1080 wide and at most 1920 tall, then laid out to its
        // measured height, so the adapter binds rows that getChildAt can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
