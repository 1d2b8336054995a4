/*
 * A single test drives the app screen by screen, launching each intent the current screen starts
 * as the next Activity and waiting on either the view or the StandInServer's recorded calls before
 * acting. Sign-in state comes from StartSteps.signedInMember through the app's preferences, and
 * the booking id then flows from the payment screen's intent to the confirmation screen and to the
 * server-side checks. Once the confirmation screen is checked, a MoEngage data sync is forced and
 * the test waits for the booking event to arrive at the server.
 */
package com.zentenia.marcus.theatres.bookingconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.tap;
import static com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.MoEngageEndpoints;
import com.moengage.core.internal.data.reports.ReportsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.HomeFragment;
import app.ui4.TickCountdown;

/**
 * From the app's start a member buys two tickets and pays with a new card: splash, home, the film's
 * showtimes, the ticket types, the review, the payment screen, and the booking confirmation shows
 * the booking the stand-in recorded with its QR code and a line per ticket type, reads, and records
 * the booking's analytics event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingConfirmationTest {
    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";

    @Before
    public void setUp() throws Exception {
        // This must come before the first Retrofit use, which happens during the sign-in below.
        repliesOnTheMainThread();
    }

    @Test
    public void paidBookingIsConfirmed() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = signedInMember(server);
        // TickCountdown.instance is static, so without this it would keep whatever an earlier test
        // in the same process left in it.
        TickCountdown.instance = null;

        // The splash starts the next screen, which is the home screen for a signed-in member who
        // is past onboarding, and that screen is launched in turn.
        FragmentActivity home = (FragmentActivity) launch(waitForStarted(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH))));
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Both adapters are set only after the home screen's replies arrive, so the tab's fragment
        // is not ready until then.
        waitFor(() -> tab.tabAdapter != null && tab.binding.tabviewpager.getAdapter() != null);
        RecyclerView films = tab.tabAdapter.getItem(0).requireView().findViewById(R.id.movies_recyclerview);
        // Exact measure specs and a layout make the RecyclerView create its visible rows; without
        // them getChildCount() is 0 and no film can be found.
        films.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        films.layout(0, 0, 1080, 1920);
        for (int i = 0; i < films.getChildCount(); i++) {
            if ("Harbour Lights".equals(((TextView) films.getChildAt(i).findViewById(R.id.tvMovieName)).getText().toString())) {
                tap(films, films.getChildAt(i));
            }
        }
        // tap() has already run the main looper, so the showtime screen's intent is already
        // queued.
        Activity showtime = launch(shadowOf(home).getNextStartedActivity());
        LinearLayout holder = showtime.findViewById(R.id.llShowtimesHolder);
        waitFor(() -> holder.getChildCount() > 0);
        ((View) holder.getChildAt(0).findViewById(R.id.tvShowTime).getParent()).performClick();
        Activity tickets = launch(waitForStarted(showtime));
        RecyclerView types = tickets.findViewById(R.id.rvTicketTypes);
        // Both checks are needed, because getChildAt(0) below needs a row that is laid out and not
        // just an adapter item.
        waitFor(() -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.ivPlus).performClick();
        // Two clicks make two tickets of the first type; the confirmation later shows this as "X
        // 2".
        types.getChildAt(0).findViewById(R.id.ivPlus).performClick();
        tickets.findViewById(R.id.btContinue).performClick();
        Activity review = launch(waitForStarted(tickets));
        review.findViewById(R.id.tvPay).performClick();

        Activity pay = launch(shadowOf(review).getNextStartedActivity());
        // The card form becomes visible only after the payment screen has loaded.
        waitFor(() -> pay.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.etCardNumber)).setText("4111 1111 1111 1111");
        ((EditText) pay.findViewById(R.id.etExpiryDate)).setText("12/2031");
        ((EditText) pay.findViewById(R.id.etCvv)).setText("123");
        ((EditText) pay.findViewById(R.id.etZipCode)).setText("53202");
        ((EditText) pay.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) pay.findViewById(R.id.etLastName)).setText("Lee");
        pay.findViewById(R.id.btnPayNow).performClick();
        Intent next = waitForStarted(pay);

        BookingConfirmation screen = (BookingConfirmation) launch(next);
        // This booking id ties the confirmation screen to the server's booking record and to the
        // analytics event.
        String bookingId = next.getStringExtra("bookingid");
        // The screen's fields are filled from this reply, so the asserts below wait for the call
        // made with this booking's id.
        waitFor(() -> server.calls("getBookingReviewConf").stream().anyMatch(c -> bookingId.equals(c.field("booking_id"))));
        assertEquals("Harbour Lights", ((TextView) screen.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals(account.id, server.bookings.byId(bookingId).userId);
        ImageView qr = screen.findViewById(R.id.imgQR);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The cast requires the QR code to be drawn as a bitmap; any other drawable would throw
        // here.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // a line per ticket type at its price, then the fee
        RecyclerView lines = screen.findViewById(R.id.rvTicketTypes);
        // Row 0 exists only after the list has received its data and been laid out.
        waitFor(() -> lines.findViewHolderForAdapterPosition(0) != null);
        View adult = lines.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ADULT", ((TextView) adult.findViewById(R.id.tvAgeGroup)).getText().toString());
        // The ticket price multiplied by the two tickets added on the ticket-type screen.
        assertEquals("12.50 X 2", ((TextView) adult.findViewById(R.id.ticketCount)).getText().toString());
        // Two lines: one for the single ticket type and one for the fee.
        assertEquals(2, lines.getAdapter().getItemCount());
        // Every visible button must carry a word, and text must reach a 3:1 contrast against white
        // or an opaque background.
        ScreenChecks.assertReadable(screen);
        // the tracked booking reaches the stand-in with the next data sync
        ReportsManager.onAppClose(screen);
        // The data points are looked up under the device id MoEngage stored for this app.
        String device = screen.getSharedPreferences("moengage_core", Context.MODE_PRIVATE).getString("device_id", "");
        MoEngageEndpoints moEngage = server.part(MoEngageEndpoints.class);
        // The wait ends only when this booking's event is found among the device's data points,
        // matched by its Booking Number.
        waitFor(() -> moEngage.dataPoints(device).stream().anyMatch(p -> p.get("name").getAsString().equals("Successful Ticket Booking")
                && bookingId.equals(p.getAsJsonObject("value").get("Booking Number").getAsString())));
    }
}
