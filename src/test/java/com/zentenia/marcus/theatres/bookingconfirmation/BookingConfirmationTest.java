package com.zentenia.marcus.theatres.bookingconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.ShowtimeEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui4.AppConstants;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;

/**
 * A ticket payment completes and its Intent opens the booking confirmation, which shows the booking
 * the stand-in recorded: film, seats (from getBookingReviewConf) and the QR code, and records the
 * booking's analytics event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookingConfirmationTest {
    private static final String VISTA = "com.zentenia.marcus.theatres.payment.PaymentScreen_Vista";

    @Test
    public void paidBookingIsConfirmed() throws Exception {
        StandInServer server = StandInServer.shared();
        Context context = RuntimeEnvironment.getApplication();
        Accounts.Account account = server.accounts.add("conf" + System.nanoTime() + "@example.com", "Secret1!", "Ana", "Lee");
        Accounts.Session session = server.accounts.signIn(account);
        PrefsHelper.saveString(context, "userid", account.id);
        PrefsHelper.saveString(context, AppConstants.tokenKey, session.accessToken);
        PrefsHelper.saveString(context, AppConstants.refreshTokenKey, session.refreshToken);
        String show = ShowtimeEndpoints.sessionId("1001", "101", LocalDate.now().plusDays(1), "19:45");
        BlockSeatReq req = new BlockSeatReq("101", "C101", show, List.of("D3~0001", "D4~0002"), "5.29", "android", account.id, List.of());
        BlockSeatResp block = RestClient.Companion.getApiClient().blockSeat("Bearer " + session.accessToken, req).execute().body();
        PrefsHelper.saveObject(context, block, AppConstants.BLOCK_SEAT_RESPONSE);
        PrefsHelper.saveObject(context, req, AppConstants.blockSeatReqKey);
        PrefsHelper.saveString(context, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE, "");

        Class<? extends Activity> vista = Class.forName(VISTA).asSubclass(Activity.class);
        Activity pay = Robolectric.buildActivity(vista, new Intent().setClassName(context, VISTA)).setup().get();
        waitFor(() -> pay.findViewById(R.id.creditCardLayout).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.etCardNumber)).setText("4111 1111 1111 1111");
        ((EditText) pay.findViewById(R.id.etExpiryDate)).setText("12/2031");
        ((EditText) pay.findViewById(R.id.etCvv)).setText("123");
        ((EditText) pay.findViewById(R.id.etZipCode)).setText("53202");
        ((EditText) pay.findViewById(R.id.etFirstName)).setText("Ana");
        ((EditText) pay.findViewById(R.id.etLastName)).setText("Lee");
        pay.findViewById(R.id.btnPayNow).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);

        BookingConfirmation screen = Robolectric.buildActivity(BookingConfirmation.class, next[0]).setup().get();
        String bookingId = next[0].getStringExtra("bookingid");
        waitFor(() -> server.calls("getBookingReviewConf").stream().anyMatch(c -> bookingId.equals(c.field("booking_id")))
                && ((TextView) screen.findViewById(R.id.tvSeats)).getText().length() > 0);
        assertEquals("D3, D4", ((TextView) screen.findViewById(R.id.tvSeats)).getText().toString());
        assertEquals("The Long Night", ((TextView) screen.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals(account.id, server.bookings.byId(bookingId).userId);
        ImageView qr = screen.findViewById(R.id.imgQR);
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertTrue(MoEngageTracker.trackedEvents.stream().anyMatch(e -> e.getKey().equals("Successful Ticket Booking")
                && bookingId.equals(e.getValue().attributes.get("Booking Number"))));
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
