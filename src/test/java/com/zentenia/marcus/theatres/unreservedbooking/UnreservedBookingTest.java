package com.zentenia.marcus.theatres.unreservedbooking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.SeatEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.ui4.PrefsHelper;

/** Tickets for a session without seat choice: two adult tickets are locked and reviewed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreservedBookingTest {

    @Test
    public void chooseQuantitiesAndLock() throws Exception {
        StandInServer server = StandInServer.shared();
        SeatEndpoints seats = server.part(SeatEndpoints.class);
        String sessionId = UUID.randomUUID().toString();
        Accounts.Account account = server.accounts.add(sessionId + "@example.com", "secret1", "Una", "Reserved");
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, "userid", account.id);

        Intent intent = new Intent(context, UnreservedBooking.class)
                .putExtra("moviename", "The Film").putExtra("cinema", "Marcus Cinema").putExtra("ccode", "C101")
                .putExtra("sessionid", sessionId).putExtra("time", "2026-12-15 19:00").putExtra("cid", "101");
        UnreservedBooking booking = Robolectric.buildActivity(UnreservedBooking.class, intent).setup().get();
        RecyclerView list = booking.binding.rvTicketTypes;
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        View adultPlus = list.getChildAt(0).findViewById(R.id.ivPlus);
        adultPlus.performClick();
        adultPlus.performClick();
        assertEquals("$ 25.00", booking.binding.tvAmount.getText().toString());

        booking.binding.btContinue.performClick();
        waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        Intent next = shadowOf(booking).getNextStartedActivity();
        assertEquals(BookingReview.class.getName(), next.getComponent().getClassName());
        assertEquals(18, seats.placesLeft("101", sessionId));

        BookingReview review = Robolectric.buildActivity(BookingReview.class, next).setup().get();
        assertEquals("Total $28.00", review.binding.tvTotalAmount.getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
