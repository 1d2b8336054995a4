package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.FoodWhereEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * The food where-and-when jobs: a theatre by state, pickup at the counter with a date and time slot
 * up to the menu; delivery to the seat from a showtime with a seat number up to the time slots; an
 * empty seat number is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoodWhereJobTest {
    private static final String PKG = "com.zentenia.marcus.theatres.foodandbeverage.";
    private static final String MENU = "com.zentenia.marcus.theatres.fnb.FnbHomeActivity";

    @Test
    public void pickupAtTheCounterReachesTheMenu() throws Exception {
        StandInServer server = online();
        Application app = RuntimeEnvironment.getApplication();

        Activity theatres = launch(new Intent().setClassName(app, PKG + "FnbTheatres"));
        RecyclerView rows = theatres.findViewById(R.id.rvCinemaLocations);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Activity pickup = launch(next(theatres, PKG + "PickupDeliveryActivity"));
        String theatre = server.calls("getCheckMode").get(0).field("theatre_code");

        pickup.findViewById(R.id.rvPickup).performClick();
        Activity date = launch(next(pickup, PKG + "FnbDateActivity"));
        assertEquals(theatre, server.calls("gettimeSlotsAvailable").get(0).field("theatre_code"));
        ViewGroup times = date.findViewById(R.id.flTime);
        assertTrue(times.getChildCount() > 0);
        times.getChildAt(0).findViewById(R.id.tvTime).performClick();
        date.findViewById(R.id.tvProceed).performClick();
        assertEquals(MENU, next(date, MENU).getComponent().getClassName());
    }

    @Test
    public void deliveryToTheSeatOffersTheSlotsAroundTheShowtime() throws Exception {
        StandInServer server = online();
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(app, AppConstants.FNB_THEATRE_CODE, "103");
        PrefsHelper.putString(app, "fnbshowtime", "2026-12-15 19:30:00");
        server.part(FoodWhereEndpoints.class).setNow(java.time.LocalDateTime.of(2026, 12, 15, 18, 10));

        Activity seat = launch(new Intent().setClassName(app, PKG + "ChooseSearNumberActivity")
                .putExtra("moviename", "Film A").putExtra("cname", "Marcus 103").putExtra("screen", "Screen 1"));
        ((EditText) seat.findViewById(R.id.evDelivery)).setText("F7");
        seat.findViewById(R.id.rvContinue).performClick();
        next(seat, PKG + "PickTimeSlotActivity");
        assertEquals("2026-12-15 19:30:00", server.calls("getSlotsforshowtime").get(0).field("showtime"));
        assertEquals("Screen 1-F7", PrefsHelper.getString(app, "seatdetails"));
    }

    @Test
    public void anEmptySeatNumberIsRefused() throws Exception {
        StandInServer server = online();
        Application app = RuntimeEnvironment.getApplication();
        int before = server.calls("getSlotsforshowtime").size();

        Activity seat = launch(new Intent().setClassName(app, PKG + "ChooseSearNumberActivity"));
        seat.findViewById(R.id.rvContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter Seat Number",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(seat).getNextStartedActivity());
        assertEquals(before, server.calls("getSlotsforshowtime").size());
    }

    private static StandInServer online() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return server;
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
