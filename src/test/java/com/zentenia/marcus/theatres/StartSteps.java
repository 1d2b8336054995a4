package com.zentenia.marcus.theatres;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.zentenia.marcus.theatres.login.LoginScreenNew;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodWhereEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.PaymentEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.SigninEndpoints;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/** The steps the tests that run from the app's start share: launch a screen, wait for the next one. */
public final class StartSteps {
    private StartSteps() {
    }

    static {
        // as on a device, there is a key store: the kept passwords are sealed with one of its keys
        com.zentenia.marcus.theatres.login.DeviceKeyStore.install();
    }

    private static boolean providersInstalled;

    /** Waits until the MoEngage SDK's queued jobs (they run on its own executor) have finished. */
    public static void waitForSdkJobs() throws Exception {
        jobs.TaskHandler sdkJobs = registry.SdkRegistry.defaultInstance.taskHandler;
        // by its entries, not its count: the SDK's threads add and remove tags at once, and the first-commit plain
        // HashSet's count can go wrong (seen: no tag left, isEmpty false)
        waitFor(() -> !sdkJobs.jobTags.iterator().hasNext());
    }

    /** The device id MoEngage's data sync gives the device (made on its executor), once it is there. */
    public static String moEngageDeviceId() throws Exception {
        android.content.SharedPreferences core = RuntimeEnvironment.getApplication()
                .getSharedPreferences("moengage_core", Context.MODE_PRIVATE);
        waitFor(() -> core.contains("device_id"));
        return core.getString("device_id", "");
    }

    public static Activity launch(Intent intent) throws Exception {
        // A device creates the manifest's androidx.startup provider as the process starts (it starts the
        // process lifecycle); Robolectric creates none, so the first screen of the process does.
        if (!providersInstalled) {
            providersInstalled = true;
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent waitForStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // up to 40 s: replies come on OkHttp threads, slower on a loaded or two-core machine
        for (int i = 0; i < 800; i++) {
            // simulated time moves on, so the promo splash counts down
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the activity starts, once it is the expected one (network replies included). */
    public static Intent next(Activity from, String className) throws Exception {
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

    /**
     * From the splash's order-food button (the splash link set to "food"): theatre, pickup at the
     * counter, the first time slot, the menu.
     */
    public static Activity foodMenuFromStart() throws Exception {
        String food = "com.zentenia.marcus.theatres.foodandbeverage.";
        Activity splash = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zentenia.marcus.theatres.splash.SplashScreen"));
        waitFor(() -> splash.findViewById(R.id.btnFnb).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnFnb).performClick();
        Activity theatres = launch(next(splash, food + "FnbTheatres"));
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = theatres.findViewById(R.id.rvCinemaLocations)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        RecyclerView rows = list[0];
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Activity pickup = launch(next(theatres, food + "PickupDeliveryActivity"));
        // noon, so that today still has pickup slots whatever the hour of the run
        FoodWhereEndpoints clock = StandInServer.shared().part(FoodWhereEndpoints.class);
        clock.setNow(java.time.LocalDate.now().atTime(12, 0));
        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, food + "FnbDateActivity"));
        clock.setNow(null);
        ViewGroup times = date.findViewById(R.id.flTime);
        times.getChildAt(0).findViewById(R.id.tvTime).performClick();
        date.findViewById(R.id.tvProceed).performClick();
        return launch(next(date, "com.zentenia.marcus.theatres.fnb.FnbHomeActivity"));
    }

    /** Expands the food menu card at this position and returns its item list. */
    public static RecyclerView openMenu(Activity menu, int position) {
        RecyclerView menus = menu.findViewById(R.id.rvFoodMenusVertical);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        menus.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clmenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return itemsOf(menu, position);
    }

    /** The item list of the open food menu card at this position. */
    public static RecyclerView itemsOf(Activity menu, int position) {
        RecyclerView menus = menu.findViewById(R.id.rvFoodMenusVertical);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 5000);
        RecyclerView items = menus.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_food_item);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 5000);
        return items;
    }

    /** The menu's price footer opens the cart breakup, whose pay button places the order. */
    public static void payFromCart(Activity menu) {
        menu.findViewById(R.id.llPriceFooter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPaynow).performClick();
    }

    /** Clicks the view with this id in the food item row of this name. */
    public static void clickInRow(RecyclerView items, String name, int id) {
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

    /**
     * Retrofit picks its callback thread by the VM's name: as on a device, its replies come on the
     * main thread (the screens show dialogs from them). Call before the first Retrofit use.
     */
    public static void repliesOnTheMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StartSteps.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A ticket order the seat map has blocked: open at the stand-in for these seats and total, and
     * its block saved where the payment screen reads it; the order's id.
     */
    public static String blockedOrder(StandInServer server, String seats, String total) {
        String orderId = "B" + System.nanoTime();
        server.part(PaymentEndpoints.class).open(orderId, seats, new BigDecimal(total));
        Map<String, Object> receipt = Map.of("items", List.of(), "total", total, "currency_sign", "$",
                "seatinfo", seats, "applied_vouchers", List.of());
        Map<String, Object> data = Map.of("receipt", receipt, "order_id", orderId, "sale_id", "S" + orderId,
                "timeout", "600", "responseTime", "0", "booking_type", "reserved", "message", "");
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.saveString(app, AppConstants.BLOCK_SEAT_RESPONSE, new Gson().toJson(Map.of("STATUS", true, "DATA", data)));
        PrefsHelper.saveString(app, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE, "");
        return orderId;
    }

    /**
     * Seat E4 blocked at the stand-in for a member's ticket order, as the seat map blocks it, and the
     * order kept where the ticket payment keeps it (transaction, theatre and show ids); the show's id.
     */
    public static String blockedTicketSeats(Accounts.Account account) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String sessionId = "T" + System.nanoTime();
        BlockSeatReq req = new BlockSeatReq("101", "C101", sessionId, List.of("E4~0001"), "5.29", "android", account.id, List.of());
        BlockSeatResp block = RestClient.Companion.getApiClient().blockSeat("Bearer " + PrefsHelper.getString(app, AppConstants.tokenKey), req).execute().body();
        PrefsHelper.saveString(app, AppConstants.TRANSACTION_ID, block.getDATA().getOrder_id());
        PrefsHelper.saveString(app, AppConstants.THEATRE_ID, "101");
        PrefsHelper.saveString(app, AppConstants.SHOW_ID, sessionId);
        return sessionId;
    }

    /** A first launch: the splash, onboarding to its last page, then the entry screen. */
    public static Activity entryFromStart() throws Exception {
        Activity onboarding = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.zentenia.marcus.theatres.splash.SplashScreen"))));
        androidx.viewpager.widget.ViewPager pager = onboarding.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        onboarding.findViewById(R.id.lets_started).performClick();
        return launch(next(onboarding, "com.zentenia.marcus.theatres.login.EntryScreen"));
    }

    /** From the entry screen: continue with e-mail, the server checks it, then the password screen. */
    public static Activity passwordScreen(Activity entry, String email) throws Exception {
        entry.findViewById(R.id.btLogin).performClick();
        Activity enter = launch(next(entry, "com.zentenia.marcus.theatres.login.EnterEmailScreen"));
        ((TextView) enter.findViewById(R.id.etEmailid)).setText(email);
        enter.findViewById(R.id.btSendReq).performClick();
        return launch(next(enter, "com.zentenia.marcus.theatres.login.LoginScreenNew"));
    }

    /** The device is online (wifi). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Online, past onboarding, in WI with cinema 103 (LocationTest's end state), not signed in. */
    public static void chosenCinema() {
        Application app = RuntimeEnvironment.getApplication();
        online();
        app.getSharedPreferences("marcus-welcome", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        PrefsHelper.putString(app, "state", "WI");
        PrefsHelper.saveList(app, "preferedcinema", List.of("103"));
    }

    /**
     * Online, past onboarding, in WI with cinema 103, and signed in as a new member of the
     * stand-in through the password screen (the sign-in then goes on to rewards enrolment).
     */
    /** A rewards-card holder of the stand-in (password Secret123!), with WI and cinema 103 saved: sign-in takes them home. */
    public static Accounts.Account cardHolder(StandInServer server) {
        SigninEndpoints signin = server.part(SigninEndpoints.class);
        String email = "holder" + System.nanoTime() + "@example.com";
        Accounts.Account account = signin.createAccount(email, "Secret123!", "Hal", "Ives");
        signin.issueCard("Hal", "Ives", email, account);
        signin.profile(account).stateCode = "WI";
        signin.profile(account).preference = JsonParser.parseString(
                "{cinemas:['103'],cinemas_name:['Marcus 103'],genres:[],languages:[]}").getAsJsonObject();
        return account;
    }

    public static Accounts.Account signedInMember(StandInServer server) throws Exception {
        return signedInMember(server, server.accounts.add("ann" + System.nanoTime() + "@example.com", "Secret123!", "Ann", "Lee"));
    }

    /** The same, signed in as this member of the stand-in. */
    public static Accounts.Account signedInMember(StandInServer server, Accounts.Account account) throws Exception {
        chosenCinema();
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(app, AppConstants.savedEmailKey, account.email);
        ActivityController<LoginScreenNew> screen = Robolectric.buildActivity(LoginScreenNew.class).setup();
        Activity login = screen.get();
        ((TextView) login.findViewById(R.id.editPass)).setText(account.password);
        login.findViewById(R.id.btnLogin).performClick();
        next(login, "com.zentenia.marcus.theatres.signup.MmrScreen");
        waitFor(() -> account.id.equals(PrefsHelper.getString(app, "userid")));
        // closed, so the app that the test starts next comes to the foreground
        screen.pause().stop().destroy();
        chosenCinema();
        return account;
    }

    /** Splash to home, then My Account and its preferences with Edit tapped: the preferences screen, its editor starting. */
    public static Activity preferencesWithEditTapped() throws Exception {
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zentenia.marcus.theatres.splash.SplashScreen"))));
        home.findViewById(R.id.tvMenuMyAccount).performClick();
        Activity accountScreen = launch(waitForStarted(home));
        waitFor(() -> ((MyAccountScreen) accountScreen).preference != null);
        accountScreen.findViewById(R.id.preferences_ll).performClick();
        Activity preferences = launch(waitForStarted(accountScreen));
        preferences.findViewById(R.id.tvEditPreferences).performClick();
        return preferences;
    }

    /** A finger's touch at the view's centre, dispatched to the window: what lies over the view there takes it. */
    public static void touch(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap at the row's centre, dispatched to its list; the replies it starts are run. */
    public static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
