package com.zentenia.marcus.theatres.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * A member's food order paid with a new card against the stand-in: the cart review's checkout,
 * past the last-chance sheet, opens the food payment screen, which takes an encryption key, posts
 * the card AES-encrypted, and on the completed sale opens the order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FnbPaymentTest {
    private static final String REVIEW = "com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity";
    private static final String PAYMENT = "com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb";
    private static final String CONFIRMATION = "com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity";

    @Test
    public void memberPaysFoodOrderWithNewCard() throws Exception {
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Accounts.Account account = signedInMember(server);

        // the member's order of two pretzel bites, stored where the order callback keeps it before
        // it opens the review
        ArrayList<ReqFooditem> items = new ArrayList<>();
        items.add(new ReqFooditem("Pretzel Bites", "0", "", 2, 0f, 4.5f, 4.5f, 103, "1", new ArrayList<>(), 1031, "0", "0",
                0, 0, 0, 0, null, null, null, null, "0", "POS1031", "4.50"));
        FoodOrderResp order = RestClient.Companion.getApiClient().postFoodorder("Bearer " + PrefsHelper.getString(context, AppConstants.tokenKey),
                new FoodOrderReq("android", "5.29", account.email, "Ana", items, "Lee", "Pickup", "", "101", account.id,
                        "", "", new ArrayList<>(), "", "", "0", "")).execute().body();
        assertNotNull(order);
        PrefsHelper.saveObject(context, order, "foodorderresp");
        int orderId = order.getDATA().getOrderId();

        // checkout from the review; the last-chance sheet offers more, and is skipped
        FragmentActivity review = (FragmentActivity) launch(new Intent().setClassName(context, REVIEW));
        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = review.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.tvSkipCheckout).performClick();
        Intent pay = shadowOf(review).getNextStartedActivity();
        assertEquals(PAYMENT, pay.getComponent().getClassName());

        int before = server.calls("paymentList").size();
        Activity screen = launch(pay);
        waitFor(() -> server.calls("paymentList").size() > before
                && screen.findViewById(R.id.llCreditCardDetails).getVisibility() == View.VISIBLE);
        // 2 x 4.50 + 8% tax
        assertEquals("$9.72", ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString());
        ((EditText) screen.findViewById(R.id.editCard)).setText("4111 1111 1111 1111");
        ((EditText) screen.findViewById(R.id.etExpiry)).setText("12/2031");
        ((EditText) screen.findViewById(R.id.etCvv)).setText("123");
        ((EditText) screen.findViewById(R.id.etAVS)).setText("53202");
        ((EditText) screen.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) screen.findViewById(R.id.etLName)).setText("Lee");
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(true);
        screen.findViewById(R.id.tvProceed).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CONFIRMATION, next[0].getComponent().getClassName());
        assertEquals("paid", server.part(FoodMenuEndpoints.class).order(orderId).status);
        // the card went encrypted: the sale request carries no card number
        StandInServer.Request sale = server.calls("completeSale").get(server.calls("completeSale").size() - 1);
        assertTrue(!sale.body.toString().contains("4111"));
        Activity confirmation = launch(next[0]);
        assertEquals("Your order has been placed #" + orderId,
                ((TextView) confirmation.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("$9.72", ((TextView) confirmation.findViewById(R.id.tvTotalPayment)).getText().toString());
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds (10 s at most). */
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
