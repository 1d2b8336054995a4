package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * The food menu against the stand-in: the menu-load callback stores the theatre's menu and opens it;
 * the menu screen adds an item to the cart and, from the cart breakup, places a guest order that
 * opens the cart review; an item with a required choice goes through the
 * modifier screen, which refuses to add it until the choice is made; a pizza takes a topping on one
 * half at half its price; a placed order shows on the
 * cart review with its lines, total, cross-sell items and the alcohol notice, and on the order
 * confirmation with its number and total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodMenuJobTest {
    private static final String MENU = "com.zentenia.marcus.theatres.fnb.FnbHomeActivity";
    private static final String MENU_LOADED = "com.zentenia.marcus.theatres.utils.MenuItemsCallback";
    private static final String MODIFIERS = "com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity";
    private static final String PIZZA = "com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity";
    private static final String REVIEW = "com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity";
    private static final String CONFIRMATION = "com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // a device always has an Android id; Robolectric starts without one
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the theatre's menu, stored where the menu-load callback keeps it before it opens the menu
        FoodmenuResp menu = RestClient.Companion.getApiClient()
                .getAllMenus("Basic YOUR_BASIC_AUTH_CREDENTIALS", new FoodmenuReq("android", "5.29", "1", "101", "", ""))
                .execute().body();
        assertNotNull(menu);
        PrefsHelper.saveObject(app, menu, AppConstants.FOOD_MENU_KEY);
    }

    @Test
    public void browseMenuAddItemAndOrder() throws Exception {
        // the menu-load callback of the date/slot screens stores the theatre's menu and opens the menu
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Call<FoodmenuResp> call = RestClient.Companion.getApiClient()
                .getAllMenus("Basic YOUR_BASIC_AUTH_CREDENTIALS", new FoodmenuReq("android", "5.29", "1", "101", "", ""));
        Response<FoodmenuResp> loaded = call.execute();
        @SuppressWarnings("unchecked")
        Callback<FoodmenuResp> menuLoaded = (Callback<FoodmenuResp>) Class.forName(MENU_LOADED)
                .getConstructor(Context.class).newInstance(host);
        menuLoaded.onResponse(call, loaded);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MENU, opened.getComponent().getClassName());
        Activity menu = launch(opened);
        RecyclerView items = openMenu(menu, 0);
        clickInRow(items, "Pretzel Bites", R.id.btAdd);

        assertEquals(1, AppConstants.FOOD_CART.size());
        ReqFooditem line = AppConstants.FOOD_CART.get(0);
        assertEquals("Pretzel Bites", line.getMenuItemName());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.llPriceFooter).getVisibility());
        assertEquals("$4.50", ((TextView) menu.findViewById(R.id.tvtotalPrice)).getText().toString());

        // the cart breakup, then pay: a guest order is placed and the review opens
        int before = server.calls("postFoodorderGuest").size();
        menu.findViewById(R.id.llPriceFooter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPaynow).performClick();
        waitFor(() -> server.calls("postFoodorderGuest").size() > before);
        Intent review = waitForStarted(menu);
        assertEquals(REVIEW, review.getComponent().getClassName());
        assertEquals(1031, server.calls("postFoodorderGuest").get(before).json().getAsJsonArray("fooditems")
                .get(0).getAsJsonObject().get("SalesItemId").getAsInt());
    }

    @Test
    public void requiredChoiceIsRefusedUntilMade() throws Exception {
        Activity menu = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MENU));
        RecyclerView items = openMenu(menu, 0);
        int before = server.calls("getModifiers").size();
        clickInRow(items, "Nachos", R.id.btAdd);
        waitFor(() -> server.calls("getModifiers").size() > before);
        Intent next = waitForStarted(menu);
        assertEquals(MODIFIERS, next.getComponent().getClassName());

        Activity modifiers = launch(next);
        modifiers.findViewById(R.id.btnAddToCart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose a minimum of 1 modifier(s)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(!modifiers.isFinishing());

        modifiers.findViewById(R.id.cbModifierItem).performClick();
        modifiers.findViewById(R.id.btnAddToCart).performClick();
        assertTrue(modifiers.isFinishing());
        shadowOf(menu).receiveResult(next, shadowOf(modifiers).getResultCode(), shadowOf(modifiers).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppConstants.FOOD_CART.size());
        assertEquals("Cheddar", AppConstants.FOOD_CART.get(0).getModifiers().get(0).getModifierName());
    }

    @Test
    public void pizzaToppingOnOneHalf() throws Exception {
        Activity menu = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MENU));
        RecyclerView items = openMenu(menu, 2);
        int before = server.calls("getPizzaModifier").size();
        clickInRow(items, "Build Your Own Pizza", R.id.btAdd);
        waitFor(() -> server.calls("getPizzaModifier").size() > before);
        Intent next = waitForStarted(menu);
        assertEquals(PIZZA, next.getComponent().getClassName());

        Activity pizza = launch(next);
        android.view.ViewGroup groups = pizza.findViewById(R.id.llModifier);
        android.view.ViewGroup toppings = groups.getChildAt(0).findViewById(R.id.modifierGroupLayout);
        View pepperoni = null;
        for (int i = 0; i < toppings.getChildCount(); i++) {
            TextView name = toppings.getChildAt(i).findViewById(R.id.tvToppingItem);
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

        pizza.findViewById(R.id.tvDone).performClick();
        assertTrue(pizza.isFinishing());
        shadowOf(menu).receiveResult(next, shadowOf(pizza).getResultCode(), shadowOf(pizza).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppConstants.FOOD_CART.size());
        assertEquals("Pepperoni", AppConstants.FOOD_CART.get(0).getModifiers().get(0).getModifierName());
        assertEquals("1", AppConstants.FOOD_CART.get(0).getModifiers().get(0).getPizzaType());
    }

    @Test
    public void reviewShowsOrderCrossSellAndAlcoholNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a guest order of popcorn and a beer, stored where the order callback keeps it before it
        // opens the review
        ArrayList<ReqFooditem> items = new ArrayList<>();
        items.add(new ReqFooditem("Popcorn", "0", "", 2, 0f, 5f, 5f, 101, "1", new ArrayList<>(), 1011, "0", "0",
                0, 0, 0, 0, null, null, null, null, "0", "POS1011", "5.00"));
        items.add(new ReqFooditem("Draft Beer", "0", "", 1, 0f, 7.5f, 7.5f, 202, "2", new ArrayList<>(), 2021, "0", "0",
                0, 0, 0, 0, null, null, null, null, "1", "POS2021", "7.50"));
        FoodOrderResp order = RestClient.Companion.getApiClient().postFoodorderGuest("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                new FoodOrderReqGuest("android", "5.29", "guest@example.com", "Sam", items, "Lee", "Pickup", "",
                        "101", "", "", "", new ArrayList<>(), "", "guest@example.com", "1", "1", "")).execute().body();
        assertNotNull(order);
        assertTrue(order.getSTATUS());
        PrefsHelper.saveObject(app, order, "foodorderresp");

        Activity review = launch(new Intent().setClassName(app, REVIEW));
        RecyclerView lines = review.findViewById(R.id.rvFoodItems);
        assertEquals(2, lines.getAdapter().getItemCount());
        // 2 x 5.00 + 7.50 = 17.50, tax 8% = 1.40
        assertEquals("$18.90", ((TextView) review.findViewById(R.id.tvTotalAmount)).getText().toString());
        assertEquals("Goes well with", ((TextView) review.findViewById(R.id.tvCrossSellTitle)).getText().toString());
        assertTrue(((RecyclerView) review.findViewById(R.id.rvCrossSell)).getAdapter().getItemCount() > 0);
        TextView alcohol = review.findViewById(R.id.tvAlcohalMsg);
        assertEquals(View.VISIBLE, alcohol.getVisibility());
        assertTrue(alcohol.getText().toString().contains("21"));
    }

    @Test
    public void confirmationShowsTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<ReqFooditem> items = new ArrayList<>();
        items.add(new ReqFooditem("Soda", "0", "", 1, 0f, 4f, 4f, 201, "2", new ArrayList<>(), 2011, "0", "0",
                0, 0, 0, 0, null, null, null, null, "0", "POS2011", "4.00"));
        FoodOrderResp order = RestClient.Companion.getApiClient().postFoodorderGuest("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                new FoodOrderReqGuest("android", "5.29", "guest@example.com", "Sam", items, "Lee", "Pickup", "",
                        "101", "", "", "", new ArrayList<>(), "", "guest@example.com", "1", "1", "")).execute().body();
        assertNotNull(order);
        // stored where the payment and review screens keep it before they open the confirmation
        PrefsHelper.saveObject(app, order, "foodorderresp");

        Activity confirmation = launch(new Intent().setClassName(app, CONFIRMATION));
        assertEquals("Your order has been placed #" + order.getDATA().getOrderId(),
                ((TextView) confirmation.findViewById(R.id.tvOrderNo)).getText().toString());
        // 4.00 + 8% tax
        assertEquals("$4.32", ((TextView) confirmation.findViewById(R.id.tvTotalPayment)).getText().toString());
        assertEquals(1, ((RecyclerView) confirmation.findViewById(R.id.rvfnb)).getAdapter().getItemCount());
    }

    /** Expands the menu card at this position and returns its item list. */
    private static RecyclerView openMenu(Activity menu, int position) {
        RecyclerView menus = menu.findViewById(R.id.rvFoodMenusVertical);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        View card = menus.findViewHolderForAdapterPosition(position).itemView;
        card.findViewById(R.id.clmenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        RecyclerView items = menus.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_food_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 5000);
        return items;
    }

    private static void clickInRow(RecyclerView items, String name, int id) {
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = items.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tvFoodName)).getText().toString())) {
                row.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent waitForStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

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
