package com.zentenia.marcus.theatres.guestcheckout;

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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.StartEndpoints;
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.HomeFragment;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Guest checkout as the food and ticket flows reach it from the app's start. Food, from the
 * splash's order-food button: a guest (no account, so no rewards card) orders from the menu, the
 * guest screen asks for name, e-mail and phone, registers the guest and places the order; the
 * review's checkout goes on to payment. Tickets without seat choice: signed out, the entry screen's
 * guest choice opens the guest screen, and once registered the tickets are locked and reviewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuestCheckoutTest {
    private static final String FNB = "com.zentenia.marcus.theatres.foodandbeverage.";

    private StandInServer server;

    /** Online, past onboarding, in WI with cinema 103, signed out. */
    @Before
    public void guest() throws Exception {
        StartSteps.repliesOnTheMainThread();
        server = StandInServer.shared();
        StartSteps.chosenCinema();
    }

    @After
    public void plainStart() {
        server.part(StartEndpoints.class).setSplashLink("");
        // the guest choice lasts as long as the app's process
        AppConstants.isGuestCheckout = false;
    }

    @Test
    public void aGuestFoodOrderRegistersTheGuestThenGoesToPayment() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server.part(StartEndpoints.class).setSplashLink("food");

        Activity menu = foodMenuFromStart();

        // the first menu's pretzel bites, then pay: with no rewards card the guest screen opens
        clickInRow(openMenu(menu, 0), "Pretzel Bites", R.id.btAdd);
        payFromCart(menu);
        Activity guest = launch(next(menu, "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"));

        String email = register(guest);
        FragmentActivity review = (FragmentActivity) launch(next(guest, FNB + "FnbReviewActivity"));
        // the order of the guest as typed, at the theatre chosen (the first of the list)
        StandInServer.Request order = last("postFoodorderGuest");
        assertEquals(server.accounts.byEmail(email).id, order.field("user_id"));
        assertEquals("101", order.field("theatre_code"));
        assertEquals(email, order.field("email"));
        assertEquals("Dee", order.field("firstname"));
        assertEquals("Day", order.field("lastname"));
        // 4.50 + 8% tax
        assertEquals("$4.86", ((TextView) review.findViewById(R.id.tvTotalAmount)).getText().toString());

        review.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        review.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tvSkipCheckout).performClick();
        assertEquals("4.86", next(review, FNB + "PaymentScreen_Fnb").getStringExtra("TotalAmnt"));
    }

    @Test
    public void aGuestTicketBookingContinuesAsGuestThenLocksTheTickets() throws Exception {
        FragmentActivity home = (FragmentActivity) launch(next(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.zentenia.marcus.theatres.splash.SplashScreen")), "com.zentenia.marcus.theatres.homepage.HomeActivity"));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView films = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        films.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        films.layout(0, 0, 1080, 1920);
        for (int i = 0; i < films.getChildCount(); i++) {
            View film = films.getChildAt(i);
            if ("Harbour Lights".equals(((TextView) film.findViewById(R.id.tvMovieName)).getText().toString())) {
                long now = SystemClock.uptimeMillis();
                float x = film.getLeft() + film.getWidth() / 2f, y = film.getTop() + film.getHeight() / 2f;
                films.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                films.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        Activity showtime = launch(next(home, "com.zentenia.marcus.theatres.showtime.ShowtimeActivity"));
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> holder.getChildCount() > 0);
        ((View) holder.getChildAt(0).findViewById(R.id.tvShowTime).getParent()).performClick();
        UnreservedBooking booking = (UnreservedBooking) launch(next(showtime, UnreservedBooking.class.getName()));
        RecyclerView ticketTypes = booking.binding.rvTicketTypes;
        waitFor(() -> ticketTypes.getAdapter().getItemCount() > 0 && ticketTypes.getChildCount() > 0);
        ticketTypes.getChildAt(0).findViewById(R.id.ivPlus).performClick();

        // signed out: the entry screen offers to go on as a guest
        booking.binding.btContinue.performClick();
        Activity entry = launch(next(booking, "com.zentenia.marcus.theatres.login.EntryScreen"));
        entry.findViewById(R.id.ccGuest).performClick();
        Activity guest = launch(next(entry, "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"));
        String email = register(guest);
        next(guest, BookingReview.class.getName());
        assertEquals(server.accounts.byEmail(email).id, last("lockUnreservedTickets").field("user_id"));
    }

    /** The guest's name, a new e-mail and phone, then continue: the guest is registered. */
    private static String register(Activity guest) {
        String email = "guest" + System.nanoTime() + "@example.com";
        ((TextView) guest.findViewById(R.id.editFName)).setText("Dee");
        ((TextView) guest.findViewById(R.id.etLName)).setText("Day");
        ((TextView) guest.findViewById(R.id.etMail)).setText(email);
        ((TextView) guest.findViewById(R.id.etMobilenumber)).setText("5559876543");
        guest.findViewById(R.id.btnContinue).performClick();
        return email;
    }

    private StandInServer.Request last(String method) {
        java.util.List<StandInServer.Request> calls = server.calls(method);
        return calls.get(calls.size() - 1);
    }
}
