/*
 * Drives a food order through the app from its start screen against the shared test server, for a
 * member who has no rewards card. Setup signs the member in, gives the device an Android id and
 * sets the splash link to food so the start flow reaches the food menu; teardown clears that link
 * because the server object is shared. Each test first counts the server's recorded order posts,
 * so the count doubles as the index of the order it will post, and registerFromStart adds one
 * water cup and pays to reach the card screen.
 */
package com.zentenia.marcus.theatres.mmrcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.clickInRow;
import static com.zentenia.marcus.theatres.StartSteps.foodMenuFromStart;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.openMenu;
import static com.zentenia.marcus.theatres.StartSteps.payFromCart;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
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
    /**
     * Joined with a simple class name to form the fully qualified name of the activity the flow is
     * expected to start next.
     */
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
        // Because the server comes from shared(), this setting outlives the test, which is why
        // plainSplash resets it.
        server.part(StartEndpoints.class).setSplashLink("food");
    }

    @After
    public void plainSplash() {
        server.part(StartEndpoints.class).setSplashLink("");
    }

    @Test
    public void anExistingCardIsLinkedAndTheOrderGoesOnToReview() throws Exception {
        // The card is only issued here, not put on the member's profile, so finding it on the
        // profile later shows that linking added it.
        String number = server.part(SigninEndpoints.class).issueCard("Ann", "Lee", "ann.lee@example.com", null).number;
        // Recorded calls pile up across tests on the shared server, so with two earlier orders
        // this is 2 and cardOfOrder(2) reads this test's order.
        int orders = server.calls("postFoodorder").size();
        MMRCardRegisterActivity register = registerFromStart();
        // No order was posted yet: paying asks for a card before the order is saved.
        assertEquals(orders, server.calls("postFoodorder").size());
        // the header is the food text the version check stored
        assertEquals("Magical movie", register.getBinding().tvHeader.getText().toString());
        // With the rewards option chosen and the number field still empty, proceeding is refused
        // with an error on that field.
        register.getBinding().cbReward.performClick();
        register.getBinding().btnProceed.performClick();
        assertEquals("Please enter valid rewards account number", register.getBinding().tilRewardsNumber.getError().toString());
        register.getBinding().etRewardsNumber.setText(number);
        register.getBinding().etLastName.setText("Lee");
        register.getBinding().btnProceed.performClick();

        // A valid number and matching last name let the flow continue to the review screen.
        Activity review = launch(next(register, PKG + "FnbReviewActivity"));
        // The linked card is now the profile's one and only card.
        assertEquals(List.of(number), server.part(SigninEndpoints.class).profile(member).cards);
        // One row for the single water cup.
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.rvFoodItems)).getAdapter().getItemCount());
        assertEquals(number, cardOfOrder(orders));
    }

    @Test
    public void enrolmentIssuesACardAndTheOrderGoesOnToReview() throws Exception {
        int orders = server.calls("postFoodorder").size();
        MMRCardRegisterActivity register = registerFromStart();
        // Enrolment needs a birth date, picked through the date dialog.
        register.getBinding().cbEnrollMe.performClick();
        register.getBinding().etDateOfBirth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the picked date reaches the form before proceeding.
        shadowOf(Looper.getMainLooper()).idle();
        register.getBinding().btnProceed.performClick();
        // Enrolment finishes asynchronously; the wait ends once the latest dialog is the
        // confirmation holding the proceed view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvProceed) != null);
        // The server chose the number, so it is read back from the profile, where it is the first
        // card because the member started with none.
        String number = server.part(SigninEndpoints.class).profile(member).cards.get(0);
        assertEquals("Your Rewards Number is " + number,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMMRReward)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.rvProceed).performClick();

        launch(next(register, PKG + "FnbReviewActivity"));
        assertEquals(number, cardOfOrder(orders));
    }

    /** The rewards card the member's food order at this index carried. */
    private String cardOfOrder(int index) {
        // Reads the first entry of the loyalty_card array in the JSON body of the recorded order
        // post at that index; an index past the recorded posts throws.
        return server.calls("postFoodorder").get(index).body.getAsJsonObject().getAsJsonArray("loyalty_card").get(0).getAsString();
    }

    /** From the app's start a water cup is added to the cart and paid for: the card screen opens. */
    private MMRCardRegisterActivity registerFromStart() throws Exception {
        Activity menu = foodMenuFromStart();
        // Adding the water cup puts exactly one item in the cart, which the review check relies
        // on.
        clickInRow(openMenu(menu, 1), "Water Cup", R.id.btAdd);
        payFromCart(menu);
        return (MMRCardRegisterActivity) launch(next(menu, MMRCardRegisterActivity.class.getName()));
    }
}
