/*
 * Covers saved cards on the ticket payment screen and in the food payment adapter, against the
 * shared StandInServer. Two tests first pay an order with a new card and the save box ticked, so
 * the server holds one saved card for the signed-in account. They then open fresh payment screens
 * on new blocked orders to use or delete that card. Checks read the server's saved card count, the
 * extras the next activity gets, and the app preferences, which are checked to hold no CVV; the
 * food test builds one adapter row by hand, with no screen or server.
 */
package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard;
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

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.TickCountdown;

/**
 * Saved cards on the ticket payment screen: a new card paid with "save this card" is listed next
 * time, pays again with its CVV, and its bin deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentSavedCardTest {
    private static final String VISTA = "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista";

    private StandInServer server;
    private PaymentEndpoints payment;
    /**
     * Its id keys the server's saved card count.
     */
    private Accounts.Account account;

    @Before
    public void signIn() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        payment = server.part(PaymentEndpoints.class);
        Context context = RuntimeEnvironment.getApplication();
        account = signedInMember(server);
        TickCountdown.instance = null;
    }

    /** Pays a first order with a new card, ticking "save card". */
    private void payWithANewCardAndSaveIt() throws Exception {
        // Seat D1 at 19.00; the later orders reuse D1 at other prices.
        Activity first = launch(blockedOrder(server, "D1", "19.00"));
        ((EditText) first.findViewById(R.id.etCardNumber)).setText("5555555555554444");
        ((EditText) first.findViewById(R.id.etExpiryDate)).setText("08/2030");
        ((EditText) first.findViewById(R.id.etCvv)).setText("321");
        ((EditText) first.findViewById(R.id.etZipCode)).setText("53202");
        ((EditText) first.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) first.findViewById(R.id.etLastName)).setText("Lee");
        ((CheckBox) first.findViewById(R.id.cbSaveCard)).setChecked(true);
        first.findViewById(R.id.btnPayNow).performClick();
        // Waits only for the next activity to start; the caller checks the saved card itself.
        waitFor(() -> shadowOf(first).getNextStartedActivity() != null);
    }

    @Test
    public void savedCardPaysAgainAndIsDeleted() throws Exception {
        payWithANewCardAndSaveIt();
        // Exactly one saved card, made by this pay.
        assertEquals(1, payment.savedCardCount(account.id));

        // the next order lists the card; chosen with its CVV it pays
        Activity second = launch(blockedOrder(server, "D1", "12.50"));
        // The saved cards section is already shown once launch returns, but its rows come later,
        // hence the wait below.
        assertEquals(View.VISIBLE, second.findViewById(R.id.savedCardsLayout).getVisibility());
        RecyclerView cards = second.findViewById(R.id.savedCardsRecycler);
        waitFor(() -> cards.getChildCount() == 1);
        // Clicking the row selects the card, and its CVV field is inside the row.
        cards.getChildAt(0).findViewById(R.id.clCardlayout).performClick();
        ((EditText) cards.getChildAt(0).findViewById(R.id.tvCVV)).setText("321");
        // the code stays in the screen: none is kept in the app's preferences
        assertEquals("", PrefsHelper.getString(second, AppConstants.CVV));
        second.findViewById(R.id.btnPayNow).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(second).getNextStartedActivity()) != null);
        assertTrue(next[0].getBooleanExtra("success", false));
        // Only the masked last four digits reach the next screen.
        assertEquals("XXXX 4444", next[0].getStringExtra("cardnum"));

        // the bin deletes it, and the new-card form takes its place
        Activity third = launch(blockedOrder(server, "D1", "8.00"));
        RecyclerView list = third.findViewById(R.id.savedCardsRecycler);
        waitFor(() -> list.getChildCount() == 1);
        // The bin on the only row asks for confirmation first.
        list.getChildAt(0).findViewById(R.id.ivDustbin).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirmation sends the delete.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the server's count and the screen's switch, because either may come last.
        waitFor(() -> payment.savedCardCount(account.id) == 0
                && third.findViewById(R.id.newCardLayout).getVisibility() == View.VISIBLE);
        // With no cards left, the saved section is hidden.
        assertEquals(View.GONE, third.findViewById(R.id.savedCardsLayout).getVisibility());
    }

    /** A saved card's CVV typed and then cleared again stops Pay: no sale goes out with the old code. */
    @Test
    public void aClearedCvvStopsTheSavedCardPay() throws Exception {
        // A saved card is needed here too, so one is paid for and saved first.
        payWithANewCardAndSaveIt();

        Activity second = launch(blockedOrder(server, "D1", "12.50"));
        RecyclerView cards = second.findViewById(R.id.savedCardsRecycler);
        waitFor(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).findViewById(R.id.clCardlayout).performClick();
        EditText cvv = cards.getChildAt(0).findViewById(R.id.tvCVV);
        // Typed and then cleared, so the empty field must count and not the earlier value.
        cvv.setText("321");
        cvv.setText("");
        second.findViewById(R.id.btnPayNow).performClick();
        // A single idle suffices here, since the alert is expected from the click itself and not
        // from a server reply.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Please enter CVV Code", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // No next activity was started, so no sale went ahead.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    /** The food payment screen's saved card takes its CVV in the screen alone, as the ticket one does. */
    @Test
    public void aFoodSavedCardsCvvIsKeptInNoPreference() {
        // The application is wrapped in the app theme before the adapter inflates its row.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ArrayList<SavedCard> list = new ArrayList<>();
        // One saved card for position 0; the listener methods do nothing, since only the CVV is
        // checked.
        list.add(new SavedCard("1", "", "08", "", "MC", "", "2030", "Ana", "Lee", "XXXX 4444", true, false));
        SavedCardAdapterFnb food = new SavedCardAdapterFnb(list, new SavedCardAdapterFnb.cardAdapterListener() {
            public void savecarddetail(int position) { }
            public void removeCardDetail(int position) { }
            public void deleteCard(int position) { }
        }, context);
        // A bare FrameLayout serves as the parent the row is inflated for, with view type 0.
        SavedCardAdapterFnb.MyViewHolder holder = food.onCreateViewHolder(new FrameLayout(context), 0);
        food.onBindViewHolder(holder, 0);
        holder.tvCvv.setText("321");
        // getCvv gives back what was typed into the bound row's field.
        assertEquals("321", food.getCvv());
        assertEquals("", PrefsHelper.getString(context, AppConstants.CVV));
    }

    private Activity launch(String orderId) throws Exception {
        // Counts getPaymentList calls first, so the wait needs a call made by this launch and the
        // saved list shown is fetched for it.
        int before = server.calls("getPaymentList").size();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), VISTA);
        Activity screen = Robolectric.buildActivity(Class.forName(VISTA).asSubclass(Activity.class), intent).setup().get();
        waitFor(() -> server.calls("getPaymentList").size() > before
                && screen.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        return screen;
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
