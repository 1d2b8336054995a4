/*
 * Drives the payment screen through one order against the shared StandInServer: a refused voucher
 * code, a valid voucher, the member's passport and a rewards redemption, each checked by the
 * amount due shown in tvPayAmount. The server is seeded first with a rewards card, a passport
 * owned by the account, a voucher and a blocked two-seat order for 28.00. The screen is then
 * launched and driven by clicks. The helpers close each alert the screen raises before the next
 * step, and they reset the dialog tracking so that every wait looks for a newly shown AlertDialog.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.blockedOrder;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.RewardsEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.VoucherEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.ui4.TickCountdown;

/**
 * Vouchers, a movie passport (picked from the member's) and rewards on the ticket payment screen: each applied lowers the
 * amount due by what it covers, an unknown code is refused with the server's message, and taking
 * one off puts its amount back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentVoucherTest {

    @Before
    public void setUp() throws Exception {
        repliesOnTheMainThread();
    }

    @Test
    public void vouchersPassportAndRewardsChangeTheAmountDue() throws Exception {
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        Accounts.Account account = signedInMember(server);
        // The tag is at most six digits taken from the clock, so the card, passport and voucher
        // codes differ from any left in the shared server by other tests.
        String tag = String.valueOf(System.nanoTime() % 1000000);
        RewardsEndpoints rewards = server.part(RewardsEndpoints.class);
        rewards.linkCard(account.id, "7001" + tag, "Ann Lee", 500).rewards = new BigDecimal("5.00");
        // Zero-padding the tag to six digits keeps the passport number at a fixed 18 digits; a tag
        // of 4821 gives 900000000000004821.
        String passport = "900000000000" + String.format("%06d", Long.parseLong(tag));
        // Setting the owner to this account is what lets the passport be picked from the member's
        // list further down.
        rewards.issuePassport(passport, "Movie Passport", 1).owner = account.id;
        server.part(VoucherEndpoints.class).addVoucher("SAVE" + tag, "4321", new BigDecimal("10.00"));
        // Two seats blocked for 28.00 is the amount the screen charges, and every later amount is
        // worked out from it.
        blockedOrder(server, "C5, C6", "28.00");
        // The static instance is cleared before launch so the screen does not start with an
        // instance kept by an earlier test.
        TickCountdown.instance = null;

        Activity screen = launch(new Intent().setClassName(context, "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista"));
        // The voucher layout turning visible is taken as the sign that the screen has loaded the
        // order.
        waitFor(() -> screen.findViewById(R.id.voucherLayout).getVisibility() == View.VISIBLE);

        apply(screen, R.id.voucherInput, "NOPE" + tag, "4321", R.id.btApplyVoucher);
        // alertMessage also dismisses the alert; the amount stays at 28.00 because nothing was
        // applied.
        assertEquals("The voucher code NOPE" + tag + " is not valid.", alertMessage());
        assertEquals("$28.00", text(screen, R.id.tvPayAmount));

        apply(screen, R.id.voucherInput, "SAVE" + tag, "4321", R.id.btApplyVoucher);
        // The valid voucher is worth 10.00, so 28.00 - 10.00 = 18.00.
        waitFor(() -> "$18.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();
        // the member's passport, picked from the list, covers one of the two tickets
        screen.findViewById(R.id.choosePassport).performClick();
        // Item 0 of the chooser is expected to be the passport issued above, as the next assertion
        // checks.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(passport, text(screen, R.id.passportNumberText));
        screen.findViewById(R.id.btApplyPassport).performClick();
        // The passport covers one of the two 14.00 tickets, so 18.00 - 14.00 = 4.00.
        waitFor(() -> "$4.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();

        screen.findViewById(R.id.rewardRedeemButton).performClick();
        // The 5.00 of rewards covers the 4.00 left, so 1.00 stays on the card, as checked next.
        waitFor(() -> "$0.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();
        assertEquals(new BigDecimal("1.00"), rewards.card("7001" + tag).rewards);
        // A second tap takes the redemption off, and the amount returns to 4.00.
        screen.findViewById(R.id.rewardRedeemButton).performClick();
        waitFor(() -> "$4.00".equals(text(screen, R.id.tvPayAmount)));
        dismissAlert();

        // the voucher's row is taken off after a confirmation
        RecyclerView applied = screen.findViewById(R.id.voucherList);
        // The list gets a measure and layout pass first, since a RecyclerView has no child rows to
        // read until it has been laid out.
        applied.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        applied.layout(0, 0, 1080, applied.getMeasuredHeight());
        assertEquals("SAVE" + tag, ((TextView) applied.getChildAt(0).findViewById(R.id.tvVoucherNo)).getText().toString());
        applied.getChildAt(0).findViewById(R.id.llRemoveVoucher).performClick();
        // Pressing Yes on the confirmation removes the voucher, giving 4.00 + 10.00 = 14.00.
        dismissAlert();
        waitFor(() -> "$14.00".equals(text(screen, R.id.tvPayAmount)));
    }

    /**
     * Puts the code in the given field and the PIN always in voucherPinText, then clicks the
     * button. The PIN field is the same whatever field is passed.
     */
    private static void apply(Activity screen, int field, String code, String pin, int button) {
        ((EditText) screen.findViewById(field)).setText(code);
        ((EditText) screen.findViewById(R.id.voucherPinText)).setText(pin);
        screen.findViewById(button).performClick();
    }

    /**
     * Waits for an AlertDialog to show, reads its message, then dismisses it so the next wait can
     * only match a newer dialog.
     */
    private static String alertMessage() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String message = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        dismissAlert();
        return message;
    }

    /** Presses the positive button of the alert on show (OK, or Yes to a question). */
    private static void dismissAlert() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Resetting makes getLatestDialog return null until another dialog opens, so a following
        // wait can't match this alert again.
        ShadowDialog.reset();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
