/*
 * Every test reaches the menu through StartSteps.foodMenuFromStart, which depends on the splash
 * link "food" set in signedInMember. Items are added with helpers that open a category and tap a
 * row's add button. Screens the app starts are not run automatically: next finds the intent an
 * activity started, launch runs it, and a finished child's result is handed back to the menu with
 * receiveResult. The cart lives in the static AppConstants.FOOD_CART, while orders and request
 * fields are read back from the shared server through last and its endpoint parts.
 */
package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.clickInRow;
import static com.zentenia.marcus.theatres.StartSteps.foodMenuFromStart;
import static com.zentenia.marcus.theatres.StartSteps.itemsOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.next;
import static com.zentenia.marcus.theatres.StartSteps.openMenu;
import static com.zentenia.marcus.theatres.StartSteps.payFromCart;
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

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodMenuEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * The food menu jobs from the app's start (the promo splash's order-food button, a theatre, pickup
 * at the counter, a time slot) against the stand-in: browse the menu by category, add items in a
 * size, place the member's order and review it (lines, total, cross-sell, alcohol notice) (a guest's
 * order: guestcheckout.GuestCheckoutTest); an item's
 * required choice is refused until made and a pizza takes a topping on one half; the last-chance
 * sheet adds an item before payment; a zero-dollar order is confirmed without payment, also on a
 * device set to another language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodMenuJobTest {
    /**
     * Activity names that next looks for among the intents a screen started.
     */
    private static final String MODIFIERS = "com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity";
    private static final String PIZZA = "com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity";
    private static final String REVIEW = "com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity";
    private static final String CONFIRMATION = "com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity";
    private static final String PAYMENT = "com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb";
    /** The theatre the food flow chooses: the first of the list. */
    private static final String THEATRE = "101";

    /**
     * A new member per test; its names and email are what re-placed orders must carry.
     */
    private StandInServer server;
    private Accounts.Account member;

    @Before
    public void signedInMember() throws Exception {
        StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        member = StartSteps.signedInMember(server);
        // a member with a rewards card orders at once (one without is asked to register a card first)
        server.part(SigninEndpoints.class).issueCard(member.firstname, member.lastname, member.email, member);
        // a device always has an Android id; Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The promo splash links to food ordering, which is the route foodMenuFromStart follows;
        // plainSplash clears it so other test classes using the shared server see a plain splash.
        server.part(StartEndpoints.class).setSplashLink("food");
    }

    @After
    public void plainSplash() {
        server.part(StartEndpoints.class).setSplashLink("");
    }

    @Test
    public void browseAddSizesAndReviewTheOrder() throws Exception {
        Activity menu = foodMenuFromStart();
        // the browse popup lists the menus by category and opens the one tapped
        menu.findViewById(R.id.ivBack).performClick();
        // Idling runs the posted work that shows the popup before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.rv_browse_menu);
        // Under Robolectric a RecyclerView has no child views until it is measured and laid out;
        // 1080 by 2000 is large enough for the rows read here.
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 2000);
        // Row 1 is Drinks, so row 0, the category tapped next, is the first one listed;
        // itemsOf(menu, 0) then reads that menu's items.
        assertEquals("Drinks", ((TextView) categories.getChildAt(1).findViewById(R.id.text1)).getText().toString());
        categories.getChildAt(0).findViewById(R.id.root).performClick();
        RecyclerView items = itemsOf(menu, 0);
        // popcorn comes in sizes: the size popup adds the one chosen
        clickInRow(items, "Popcorn", R.id.btAdd);
        RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.rvPreferredSize);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1080, 2000);
        // Adds the second size listed; the cart check below expects sales item id 1012 for this
        // line.
        sizes.getChildAt(1).findViewById(R.id.rlAddPreferred).performClick();
        // the size's own choices (butter, none required) come next
        Intent choices = next(menu, MODIFIERS);
        Activity modifiers = launch(choices);
        // The modifiers screen asks the server for the item's choices at the theatre chosen at the
        // start.
        assertEquals(THEATRE, last("getModifiers").field("theatre_code"));
        modifiers.findViewById(R.id.btnAddToCart).performClick();
        // The modifiers activity only finishes with a result; handing that result to the menu is
        // what lets the cart count below reach 2.
        shadowOf(menu).receiveResult(choices, shadowOf(modifiers).getResultCode(), shadowOf(modifiers).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        addBeer(menu);
        assertEquals(2, AppConstants.FOOD_CART.size());
        assertEquals(1012, (int) AppConstants.FOOD_CART.get(0).getSalesItemId());
        // The total before tax, the same 14.00 that the review adds tax to.
        assertEquals("$14.00", ((TextView) menu.findViewById(R.id.tvtotalPrice)).getText().toString());
        // the added items' rows show their less and more controls
        ScreenChecks.assertReadable(menu);

        // the cart breakup, then pay: the member's order is placed and the review shows it
        Activity review = launch(placeOrder(menu));
        RecyclerView lines = review.findViewById(R.id.rvFoodItems);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 2000);
        // Two lines for the two items, each with quantity 1.
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("1", ((TextView) lines.getChildAt(0).findViewById(R.id.tvQty)).getText().toString());
        // 6.50 + 7.50 = 14.00, tax 8% = 1.12
        assertEquals("$15.12", ((TextView) review.findViewById(R.id.tvTotalAmount)).getText().toString());
        assertEquals("Goes well with", ((TextView) review.findViewById(R.id.tvCrossSellTitle)).getText().toString());
        RecyclerView goesWith = review.findViewById(R.id.rvCrossSell);
        assertTrue(goesWith.getAdapter().getItemCount() > 0);
        TextView alcohol = review.findViewById(R.id.tvAlcohalMsg);
        assertEquals(View.VISIBLE, alcohol.getVisibility());
        // Only the age "21" is checked, not the full wording of the notice.
        assertTrue(alcohol.getText().toString().contains("21"));

        // adding one that goes well with the order re-places the member's order, at the same theatre
        goesWith.measure(0, 0);
        // Laid out before the tap, because its rows exist only after layout.
        goesWith.layout(0, 0, 2000, 1000);
        // Counting first lets waitFor tell this order apart from the one placeOrder placed.
        int before = server.calls("postFoodorder").size();
        goesWith.getChildAt(0).findViewById(R.id.btAdd).performClick();
        waitFor(() -> server.calls("postFoodorder").size() > before);
        StandInServer.Request reorder = last("postFoodorder");
        assertEquals(THEATRE, reorder.field("theatre_code"));
        // The re-placed order keeps the member's details as well as the theatre.
        assertEquals(member.firstname, reorder.field("firstname"));
    }

    @Test
    public void requiredChoiceIsRefusedUntilMadeAndPizzaTakesAToppingOnOneHalf() throws Exception {
        Activity menu = foodMenuFromStart();
        // openMenu(menu, 0) opens the first category and returns its item list; the Nachos choice
        // group needs at least one pick, as the message below shows.
        clickInRow(openMenu(menu, 0), "Nachos", R.id.btAdd);
        Intent next = next(menu, MODIFIERS);
        Activity modifiers = launch(next);
        modifiers.findViewById(R.id.btnAddToCart).performClick();
        // The refusal arrives as an alert dialog once the looper is idled, and the screen stays
        // open so a choice can still be made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose a minimum of 1 modifier(s)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(!modifiers.isFinishing());

        // Ticking the first modifier's check box meets the minimum, so the second tap finishes the
        // screen with a result.
        modifiers.findViewById(R.id.cbModifierItem).performClick();
        modifiers.findViewById(R.id.btnAddToCart).performClick();
        assertTrue(modifiers.isFinishing());
        shadowOf(menu).receiveResult(next, shadowOf(modifiers).getResultCode(), shadowOf(modifiers).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cheddar", AppConstants.FOOD_CART.get(0).getModifiers().get(0).getModifierName());

        clickInRow(openMenu(menu, 2), "Build Your Own Pizza", R.id.btAdd);
        next = next(menu, PIZZA);
        Activity pizza = launch(next);
        assertEquals(THEATRE, last("getPizzaModifier").field("theatre_code"));
        // The first modifier group's layout holds one row per topping; rows without a
        // tvToppingItem are skipped by the null check.
        ViewGroup toppings = ((ViewGroup) pizza.findViewById(R.id.llModifier)).getChildAt(0).findViewById(R.id.modifierGroupLayout);
        View pepperoni = null;
        for (int i = 0; i < toppings.getChildCount(); i++) {
            TextView name = toppings.getChildAt(i).findViewById(R.id.tvToppingItem);
            // startsWith lets the label carry more text after the topping's name; when several
            // rows match, the last one is kept.
            if (name != null && name.getText().toString().startsWith("Pepperoni")) {
                pepperoni = toppings.getChildAt(i);
            }
        }
        assertNotNull(pepperoni);
        // the side cycles: whole pizza, then the left half
        pepperoni.findViewById(R.id.ivPizza).performClick();
        pepperoni.findViewById(R.id.ivPizza).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Left", ((TextView) pepperoni.findViewById(R.id.tvPizzaSide)).getText().toString());
        // 9.00 plus half of 1.50
        assertEquals("$9.75", ((TextView) pizza.findViewById(R.id.tvPrice)).getText().toString());
        // Done finishes the pizza screen with its result, which is handed back to the menu the
        // same way as the modifiers screen's result.
        pizza.findViewById(R.id.tvDone).performClick();
        assertTrue(pizza.isFinishing());
        shadowOf(menu).receiveResult(next, shadowOf(pizza).getResultCode(), shadowOf(pizza).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppConstants.FOOD_CART.size());
        assertEquals("Pepperoni", AppConstants.FOOD_CART.get(1).getModifiers().get(0).getModifierName());
        assertEquals("1", AppConstants.FOOD_CART.get(1).getModifiers().get(0).getPizzaType());
    }

    @Test
    public void lastChanceAddsAnItemThenPayment() throws Exception {
        Activity menu = foodMenuFromStart();
        addBeer(menu);
        // addBeer alone makes a one-item order, so the sheet's item becomes the second line.
        FragmentActivity review = (FragmentActivity) launch(placeOrder(menu));

        // checkout: the last-chance sheet offers one more item, which re-places the member's order
        // with it
        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is taken as the first fragment of the review's fragment manager; requireView
        // throws if that fragment has no view yet.
        View sheet = review.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView offers = sheet.findViewById(R.id.rv_cross_selling);
        offers.measure(0, 0);
        offers.layout(0, 0, 2000, 1000);
        assertEquals("Pretzel Bites", ((TextView) offers.getChildAt(0).findViewById(R.id.tvFoodName)).getText().toString());
        int before = server.calls("postFoodorder").size();
        offers.getChildAt(0).findViewById(R.id.btAdd).performClick();
        // Waits for both the new order request and the sheet's checkout button becoming visible.
        waitFor(() -> server.calls("postFoodorder").size() > before
                && sheet.findViewById(R.id.tvCheckout).getVisibility() == View.VISIBLE);
        // the member's order again, at the same theatre
        StandInServer.Request reorder = last("postFoodorder");
        assertEquals(THEATRE, reorder.field("theatre_code"));
        assertEquals(member.email, reorder.field("email"));
        sheet.findViewById(R.id.tvCheckout).performClick();
        Intent pay = next(review, PAYMENT);
        // 7.50 + 4.50, tax 8%
        assertEquals("12.96", pay.getStringExtra("TotalAmnt"));
    }

    @Test
    public void zeroDollarOrderIsConfirmedWithoutPayment() throws Exception {
        Activity menu = foodMenuFromStart();
        // The Water Cup in category 1 makes an order whose total, as checked on the confirmation,
        // is $0.00.
        clickInRow(openMenu(menu, 1), "Water Cup", R.id.btAdd);
        FragmentActivity review = (FragmentActivity) launch(placeOrder(menu));
        // Takes the highest order id on the shared server as this test's order; orders placed by
        // earlier tests are kept there too.
        int orderId = server.part(FoodMenuEndpoints.class).orders().stream().mapToInt(o -> o.orderId).max().getAsInt();

        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping checkout on the sheet leads straight to the confirmation screen, with no
        // payment screen in between.
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        Activity confirmation = launch(next(review, CONFIRMATION));
        // The server marks the order paid even though no payment step ran.
        assertEquals("paid", server.part(FoodMenuEndpoints.class).order(orderId).status);
        assertEquals("Your order has been placed #" + orderId,
                ((TextView) confirmation.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("$0.00", ((TextView) confirmation.findViewById(R.id.tvTotalPayment)).getText().toString());
        // the theatre by its name
        assertEquals("Majestic Cinema", ((TextView) confirmation.findViewById(R.id.tvTheScreen)).getText().toString());
        ScreenChecks.assertReadable(confirmation);
        // One confirmation line for the single Water Cup.
        assertEquals(1, ((RecyclerView) confirmation.findViewById(R.id.rvfnb)).getAdapter().getItemCount());
    }

    @Test
    public void confirmationOpensOnADeviceSetToAnotherLanguage() throws Exception {
        // the order's show date comes as "05 Mar 2024", with English month names
        java.util.Locale language = java.util.Locale.getDefault();
        // French is the default locale for the whole flow; the finally block restores the previous
        // one so later tests run under it again.
        java.util.Locale.setDefault(java.util.Locale.FRANCE);
        try {
            Activity menu = foodMenuFromStart();
            clickInRow(openMenu(menu, 1), "Water Cup", R.id.btAdd);
            FragmentActivity review = (FragmentActivity) launch(placeOrder(menu));
            review.findViewById(R.id.btnContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
            Activity confirmation = launch(next(review, CONFIRMATION));
            // Reading the total shows the confirmation opened and was filled in under the French
            // locale.
            assertEquals("$0.00", ((TextView) confirmation.findViewById(R.id.tvTotalPayment)).getText().toString());
        } finally {
            java.util.Locale.setDefault(language);
        }
    }

    @Test
    public void confirmationOpensWhenTheOrderReplyHasNoItemList() throws Exception {
        Activity menu = foodMenuFromStart();
        clickInRow(openMenu(menu, 1), "Water Cup", R.id.btAdd);
        FragmentActivity review = (FragmentActivity) launch(placeOrder(menu));
        int orderId = server.part(FoodMenuEndpoints.class).orders().stream().mapToInt(o -> o.orderId).max().getAsInt();
        // the order is confirmed, but its reply carries no item list
        server.part(FoodMenuEndpoints.class).order(orderId).reply.put("Food_items", null);

        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        Activity confirmation = launch(next(review, CONFIRMATION));
        // The order number still shows, so the screen opens without the item list.
        assertEquals("Your order has been placed #" + orderId,
                ((TextView) confirmation.findViewById(R.id.tvOrderNo)).getText().toString());
    }

    private StandInServer.Request last(String method) {
        java.util.List<StandInServer.Request> calls = server.calls(method);
        // The latest request for that method; with no calls recorded, get(-1) throws
        // IndexOutOfBoundsException.
        return calls.get(calls.size() - 1);
    }

    /** A drink with alcohol is added once the age notice is confirmed. */
    private static void addBeer(Activity menu) {
        // Tapping add on Draft Beer in category 1 shows the age notice instead of adding the drink
        // at once.
        clickInRow(openMenu(menu, 1), "Draft Beer", R.id.btAdd);
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("A valid photo ID showing you are 21 or older is required at pickup.",
                ((TextView) notice.findViewById(R.id.alcohol_message1)).getText().toString());
        ((android.widget.CheckBox) notice.findViewById(R.id.alcoholCheckbox)).setChecked(true);
        notice.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart breakup's pay button: the order is placed and the review opens. */
    private Intent placeOrder(Activity menu) throws Exception {
        // Counted before paying so waitFor sees this order's request and not an earlier one.
        int before = server.calls("postFoodorder").size();
        payFromCart(menu);
        waitFor(() -> server.calls("postFoodorder").size() > before);
        // Returns the review intent without launching it, so callers decide when to run it.
        return next(menu, REVIEW);
    }
}
