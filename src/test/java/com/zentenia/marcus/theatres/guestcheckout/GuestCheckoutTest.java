package com.zentenia.marcus.theatres.guestcheckout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui4.PrefsHelper;

/**
 * Guest checkout as the food flow reaches it, from the splash's order-food button: a guest (no
 * account, so no rewards card) orders from the menu, the guest screen asks for name, e-mail and
 * phone, registers the guest and places the order; the review's checkout goes on to payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuestCheckoutTest {
    private static final String FNB = "com.zentenia.marcus.theatres.foodandbeverage.";

    private StandInServer server;

    @After
    public void plainSplash() {
        server.part(StartEndpoints.class).setSplashLink("");
    }

    @Test
    public void aGuestFoodOrderRegistersTheGuestThenGoesToPayment() throws Exception {
        StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        StartSteps.signedInMember(server);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "userid", "");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server.part(StartEndpoints.class).setSplashLink("food");

        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zentenia.marcus.theatres.splash.SplashScreen"));
        waitFor(() -> splash.findViewById(R.id.btnFnb).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnFnb).performClick();
        Activity theatres = launch(next(splash, FNB + "FnbTheatres"));
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = theatres.findViewById(R.id.rvCinemaLocations)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 2000);
        list[0].getChildAt(0).performClick();
        Activity pickup = launch(next(theatres, FNB + "PickupDeliveryActivity"));
        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, FNB + "FnbDateActivity"));
        ((ViewGroup) date.findViewById(R.id.flTime)).getChildAt(0).findViewById(R.id.tvTime).performClick();
        date.findViewById(R.id.tvProceed).performClick();
        Activity menu = launch(next(date, "com.zentenia.marcus.theatres.fnb.FnbHomeActivity"));

        // the first menu's pretzel bites, then pay: with no rewards card the guest screen opens
        RecyclerView menus = menu.findViewById(R.id.rvFoodMenusVertical);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        menus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clmenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = menus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_food_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 5000);
        items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.llPriceFooter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPaynow).performClick();
        Activity guest = launch(next(menu, "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"));

        String email = "guest" + System.nanoTime() + "@example.com";
        ((TextView) guest.findViewById(R.id.editFName)).setText("Dee");
        ((TextView) guest.findViewById(R.id.etLName)).setText("Day");
        ((TextView) guest.findViewById(R.id.etMail)).setText(email);
        ((TextView) guest.findViewById(R.id.etMobilenumber)).setText("5559876543");
        guest.findViewById(R.id.btnContinue).performClick();
        FragmentActivity review = (FragmentActivity) launch(next(guest, FNB + "FnbReviewActivity"));
        String guestId = server.accounts.byEmail(email).id;
        assertEquals(guestId, last("postFoodorderGuest").field("user_id"));
        // 4.50 + 8% tax
        assertEquals("$4.86", ((TextView) review.findViewById(R.id.tvTotalAmount)).getText().toString());

        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        assertEquals("4.86", next(review, FNB + "PaymentScreen_Fnb").getStringExtra("TotalAmnt"));
    }

    private StandInServer.Request last(String method) {
        java.util.List<StandInServer.Request> calls = server.calls(method);
        return calls.get(calls.size() - 1);
    }

    /** The next screen the activity starts, once it is the expected one (network replies included). */
    private static Intent next(Activity from, String className) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
