/*
 * Drives the ticket payment screen under Robolectric against the shared StandInServer. Gift cards
 * are applied through the screen's number and PIN fields or through a saved card's row, and each
 * test checks both the amount due on screen and the balances the server keeps. Each test first
 * seeds a signed-in member, its gift cards and a blocked 28.00 order on the server, then builds
 * the screen and clicks through it. Every check after a click goes through waitFor, which idles
 * the main looper until the condition holds. Each applied card raises an alert that dismissAlert
 * closes and clears, so the next dialog check sees only a new one.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.blockedOrder;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.PaymentEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import app.ui4.TickCountdown;

/**
 * Gift cards on the ticket payment screen: each one applied lowers the amount due by what is on it,
 * a card with nothing left is refused, and once they cover the order it is paid with no card charged;
 * a gift card saved to the account is applied from its row and taken off again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentGiftCardTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }


    @Test
    public void giftCardsLowerAmountDueAndEmptyOneIsRefused() throws Exception {
        StandInServer server = StandInServer.shared();
        PaymentEndpoints payment = server.part(PaymentEndpoints.class);
        Context context = RuntimeEnvironment.getApplication();
        signedInMember(server);
        TickCountdown.instance = null;
        // At most the last six digits of the nanosecond clock (123456789012 gives 789012) go on
        // the end of each card number, so this run's cards differ from any that earlier tests put
        // on the shared server; a small remainder gives fewer digits, as nothing pads it.
        String tag = String.valueOf(System.nanoTime() % 1000000);
        String five = "60064920" + tag, ten = "60064930" + tag, empty = "60064940" + tag, twenty = "60064950" + tag;
        payment.addGiftCard(five, "1111", new BigDecimal("5.00"));
        payment.addGiftCard(ten, "2222", new BigDecimal("10.00"));
        // A card with a zero balance, used below to draw the refusal alert.
        payment.addGiftCard(empty, "3333", BigDecimal.ZERO);
        // The 28.00 is the starting amount due: 28.00 - 5.00 = 23.00, then - 10.00 = 13.00, then
        // the 20.00 card takes the last 13.00.
        blockedOrder(server, "B7, B8", "28.00");

        Intent intent = new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista");
        // Resolves the screen class from the intent's component name, and setup() takes it through
        // to resumed.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        waitFor(() -> screen.findViewById(R.id.giftCardLayout).getVisibility() == View.VISIBLE);
        // Opens the gift card section and picks the new-card entry before apply fills the number
        // and PIN fields.
        screen.findViewById(R.id.giftCardHeader).performClick();
        screen.findViewById(R.id.newGiftCardCheck).performClick();

        apply(screen, five, "1111");
        // 28.00 less the 5.00 card.
        waitFor(() -> "$23.00".equals(text(screen, R.id.tvPayAmount)));
        // A successful apply shows an alert, which is closed and cleared before the next card.
        dismissAlert();
        apply(screen, empty, "3333");
        // dismissAlert reset ShadowDialog, so a non-null showing dialog here is the refusal and
        // not the earlier alert.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This gift card does not have enough balance.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        dismissAlert();
        apply(screen, ten, "2222");
        // The empty card changed nothing, so 23.00 less 10.00 leaves 13.00.
        waitFor(() -> "$13.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();
        // setScale(2) because BigDecimal.equals compares scale as well: 0.00 does not equal
        // BigDecimal.ZERO.
        assertEquals(BigDecimal.ZERO.setScale(2), payment.giftBalance(five));
        assertEquals(BigDecimal.ZERO.setScale(2), payment.giftBalance(ten));

        // a third card covers the rest: the order is paid with no card charged
        payment.addGiftCard(twenty, "4444", new BigDecimal("20.00"));
        apply(screen, twenty, "4444");
        waitFor(() -> "$0.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();
        // 20.00 on the card less the 13.00 still due leaves 7.00 on it.
        assertEquals(new BigDecimal("7.00"), payment.giftBalance(twenty));
        // With nothing due, Pay is pressed with no card details entered.
        screen.findViewById(R.id.btnPayNow).performClick();
        Intent[] next = new Intent[1];
        // The one-element array holds the started intent, because a lambda cannot assign a local;
        // getNextStartedActivity consumes what it returns, so it is kept on the first hit.
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertTrue(next[0].getBooleanExtra("success", false));
        // The gift_card extra's text includes the first card's number.
        assertTrue(next[0].getStringExtra("gift_card").contains(five));
    }

    @Test
    public void savedGiftCardIsAppliedAndTakenOff() throws Exception {
        StandInServer server = StandInServer.shared();
        PaymentEndpoints payment = server.part(PaymentEndpoints.class);
        Context context = RuntimeEnvironment.getApplication();
        // The returned account's id is what the gift card is saved against.
        Accounts.Account account = signedInMember(server);
        TickCountdown.instance = null;
        // Same clock suffix as in the first test, so the saved card is new to the server.
        String number = "60064960" + System.nanoTime() % 1000000;
        payment.addGiftCard(number, "6666", new BigDecimal("10.00"));
        payment.saveGiftCard(account.id, number);
        // The saved 10.00 card brings this 28.00 order to 18.00, and cancelling puts it back to
        // 28.00.
        blockedOrder(server, "B1, B2", "28.00");

        Intent intent = new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista");
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        waitFor(() -> screen.findViewById(R.id.giftCardLayout).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.giftCardHeader).performClick();
        // Each use goes through layout() first, so the recycler has a child row for getChildAt(0)
        // to return.
        RecyclerView rows = screen.findViewById(R.id.giftCardsRecycler);
        // the row asks for the card's balance, then offers to apply it
        layout(rows).getChildAt(0).findViewById(R.id.clGiftItem).performClick();
        // The row's balance text reads $10.00 once the balance reply is in; only then is its pay
        // button used.
        waitFor(() -> "$10.00".equals(((TextView) layout(rows).getChildAt(0).findViewById(R.id.tvFetchingBalance)).getText().toString()));
        // No fresh layout is needed here, because the row laid out just above is still child 0.
        rows.getChildAt(0).findViewById(R.id.btSavedGiftPay).performClick();
        waitFor(() -> "$18.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();
        // Applying takes the whole 10.00 off the card on the server.
        assertEquals(BigDecimal.ZERO.setScale(2), payment.giftBalance(number));
        // Once the card is applied, the same button reads Cancel, and clicking it again takes the
        // card off.
        assertEquals("Cancel", ((TextView) layout(rows).getChildAt(0).findViewById(R.id.btSavedGiftPay)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.btSavedGiftPay).performClick();
        waitFor(() -> "$28.00".equals(text(screen, R.id.tvPayAmount)));
        // Taking the card off puts its 10.00 back on the server.
        assertEquals(new BigDecimal("10.00"), payment.giftBalance(number));
    }

    /**
     * Measures the list at exactly 1080 wide and at most 1920 high, then lays it out at its
     * measured height; without a layout pass the recycler has no attached rows and getChildAt(0)
     * gives null.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static void apply(Activity screen, String number, String pin) {
        ((EditText) screen.findViewById(R.id.etGiftCardNumber)).setText(number);
        ((EditText) screen.findViewById(R.id.etGiftCardPin)).setText(pin);
        // The reply comes later, so callers wait for its effect.
        screen.findViewById(R.id.btApplyGiftCard).performClick();
    }

    private static void dismissAlert() {
        // A missing dialog fails here with a NullPointerException, and a non-alert dialog with a
        // ClassCastException.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clears the recorded dialogs, so getLatestDialog gives null until a new one opens.
        ShadowDialog.reset();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Up to 200 rounds of 50 ms, about 10 seconds; each round runs the main looper's pending tasks
     * before it checks, so replies posted there are handled first, and an AssertionError ends the
     * test when time runs out.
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
