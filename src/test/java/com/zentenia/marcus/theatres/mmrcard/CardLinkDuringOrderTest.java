package com.zentenia.marcus.theatres.mmrcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A member without a rewards card orders food from the app's start: paying asks for a card first;
 * the member links an existing one (an empty number refused) or enrols for a new one, and the saved
 * order goes on to the review carrying the card, which is now on the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardLinkDuringOrderTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String PKG = "com.zentenia.marcus.theatres.foodandbeverage.";

    private StandInServer server;
    private Accounts.Account member;

    @Before
    public void signedInMemberWithoutCard() throws Exception {
        StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        member = StartSteps.signedInMember(server);
        // a device always has an Android id; Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server.part(StartEndpoints.class).setSplashLink("food");
    }

    @After
    public void plainSplash() {
        server.part(StartEndpoints.class).setSplashLink("");
    }

    @Test
    public void anExistingCardIsLinkedAndTheOrderGoesOnToReview() throws Exception {
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", "ann.lee@example.com", null).number;
        int orders = server.calls("postFoodorder").size();
        MMRCardRegisterActivity register = registerFromStart();
        assertEquals(orders, server.calls("postFoodorder").size());
        register.getBinding().cbReward.performClick();
        register.getBinding().btnProceed.performClick();
        assertEquals("Please enter valid rewards account number", register.getBinding().tilRewardsNumber.getError().toString());
        register.getBinding().etRewardsNumber.setText(number);
        register.getBinding().etLastName.setText("Lee");
        register.getBinding().btnProceed.performClick();

        Activity review = launch(next(register, PKG + "FnbReviewActivity"));
        assertEquals(List.of(number), server.part(SigninEndpoints.class).profile(member).cards);
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.rvFoodItems)).getAdapter().getItemCount());
        assertEquals(number, cardOfOrder(orders));
    }

    @Test
    public void enrolmentIssuesACardAndTheOrderGoesOnToReview() throws Exception {
        int orders = server.calls("postFoodorder").size();
        MMRCardRegisterActivity register = registerFromStart();
        register.getBinding().cbEnrollMe.performClick();
        register.getBinding().etDateOfBirth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        register.getBinding().btnProceed.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvProceed) != null);
        String number = server.part(SigninEndpoints.class).profile(member).cards.get(0);
        assertEquals("Your Rewards Number is " + number,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMMRReward)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.rvProceed).performClick();

        launch(next(register, PKG + "FnbReviewActivity"));
        assertEquals(number, cardOfOrder(orders));
    }

    /** The rewards card the member's food order at this index carried. */
    private String cardOfOrder(int index) {
        return server.calls("postFoodorder").get(index).body.getAsJsonObject().getAsJsonArray("loyalty_card").get(0).getAsString();
    }

    /** From the app's start a water cup is added to the cart and paid for: the card screen opens. */
    private MMRCardRegisterActivity registerFromStart() throws Exception {
        Activity menu = menuFromStart();
        RecyclerView menus = menu.findViewById(R.id.rvFoodMenusVertical);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        menus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clmenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = menus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_food_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 5000);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = items.findViewHolderForAdapterPosition(i).itemView;
            if ("Water Cup".equals(((TextView) row.findViewById(R.id.tvFoodName)).getText().toString())) {
                row.findViewById(R.id.btAdd).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.llPriceFooter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPaynow).performClick();
        return (MMRCardRegisterActivity) launch(next(menu, MMRCardRegisterActivity.class.getName()));
    }

    /** From the splash's order-food button: theatre, pickup at the counter, the first time slot, the menu. */
    private Activity menuFromStart() throws Exception {
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        waitFor(() -> splash.findViewById(R.id.btnFnb).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnFnb).performClick();
        Activity theatres = launch(next(splash, PKG + "FnbTheatres"));
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = theatres.findViewById(R.id.rvCinemaLocations)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        RecyclerView rows = list[0];
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Activity pickup = launch(next(theatres, PKG + "PickupDeliveryActivity"));
        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, PKG + "FnbDateActivity"));
        ViewGroup times = date.findViewById(R.id.flTime);
        times.getChildAt(0).findViewById(R.id.tvTime).performClick();
        date.findViewById(R.id.tvProceed).performClick();
        return launch(next(date, "com.zentenia.marcus.theatres.fnb.FnbHomeActivity"));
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
