package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;
import static com.zentenia.marcus.theatres.server.StandInServer.money;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bookings: the confirmation of a paid booking, the account's cancelled bookings (coming up and
 * last seen come with getMyAccount through {@link #history}), a booking's details for
 * cancellation and its cancellation, which refunds and releases through {@link Bookings#onCancel}.
 */
public final class BookingEndpoints implements StandInServer.Endpoints {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a");
    /** The account's booking lists give the show date as the watched and cancelled rows parse it. */
    static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US);
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getBookingReviewConf", this::confirmation);
        server.register("getCancelldBookings", this::cancelledBookings);
        server.register("getBookingDetailsForCancellation", this::detailsForCancellation);
        server.register("getCancelBooking", this::cancelBooking);
        server.register("getPaymentInfo", this::paymentInfo);
    }

    /** A booking's QR code: a Base64 PNG of the text (the QR screens show a non-URL as a Base64 image). */
    public static String qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> paid(String amount, String number, String type) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("amount_paid", amount);
        p.put("card_number", number);
        p.put("mob_payment_icon", "");
        p.put("payment_icon", "");
        p.put("payment_type", type);
        return p;
    }

    private static List<Map<String, Object>> gifts(Bookings.Booking b) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        b.gifts.forEach((number, amount) -> gifts.add(paid(money(amount), number, "gift")));
        return gifts;
    }

    private static Map<String, Object> receipt(Bookings.Booking b) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("currency_sign", "$");
        r.put("items", b.lines);
        r.put("purchasedDateTime", "");
        r.put("tax_text", "");
        r.put("total", money(b.total));
        r.put("total_in_str", "$" + money(b.total));
        r.put("totalincents", b.total.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        r.put("applied_vouchers", List.of());
        return r;
    }

    private Object confirmation(StandInServer.Request request) {
        Bookings.Booking b = server.bookings.byId(request.field("booking_id"));
        if (b == null || !b.userId.equals(request.field("user_id"))) {
            return failure("Booking not found.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("booking_id", b.bookingId);
        data.put("movie_title", b.movieTitle);
        data.put("seat_info", String.join(", ", b.seats));
        data.put("receipt", Map.of("items", receipt(b).get("items")));
        data.put("payment_details", Map.of("gift", gifts(b)));
        data.put("message", "Booking confirmed");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** getMyAccount's booking_history: coming up (not cancelled, show not started) and last seen. */
    public static Map<String, Object> history(Bookings bookings, String userId) {
        List<Map<String, Object>> comingUp = new ArrayList<>();
        List<Map<String, Object>> lastSeen = new ArrayList<>();
        for (Bookings.Booking b : bookings.of(userId)) {
            if (b.cancelled) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", b.orderId);
            row.put("booking_id", b.bookingId);
            row.put("theatre_code", b.theatreCode);
            row.put("cinemaname", b.cinemaName);
            row.put("moviename", b.movieTitle);
            row.put("showdate", b.show.format(LIST_DATE));
            row.put("showtime", b.show.format(TIME));
            row.put("seatinfo", String.join(", ", b.seats));
            row.put("experience_img", b.experienceImage);
            row.put("experience_name", b.experienceTitle);
            row.put("exprience_single_logo", "0");
            row.put("ada_param", "");
            row.put("sub_tickets", b.subscriptionTickets ? "1" : "");
            if (b.show.isAfter(LocalDateTime.now())) {
                // The add-to-calendar of a coming-up row parses "yyyy-MM-dd HH:mm:ss".
                row.put("showdatetime", b.show.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                row.put("cinema_address", b.cinemaName);
                row.put("notify_before_event_in_minutes", "30");
                row.put("qrcode_url", qr(b.bookingId));
                row.put("allowCancel", b.allowCancel() ? "1" : "0");
                row.put("fnb_exist", "0");
                row.put("fnb_availability", "0");
                comingUp.add(row);
            } else {
                row.put("ticket_total_amount", money(b.total));
                Map<String, Object> description = new LinkedHashMap<>(receipt(b));
                row.put("ticketdescription", description);
                lastSeen.add(row);
            }
        }
        return Map.of("coming_up", comingUp, "last_seen", lastSeen);
    }

    private Object cancelledBookings(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null || !account.id.equals(request.field("userid"))) {
            return new StandInServer.Reply(401, failure("Unauthorised"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Bookings.Booking b : server.bookings.of(account.id)) {
            if (!b.cancelled) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("BookingType", "ticket");
            row.put("CancelBooking", "1");
            row.put("CancelDate", b.cancelledAt.format(Bookings.SHOW));
            row.put("PaymentType", b.cardNumber.isEmpty() ? "gift" : "card");
            row.put("apple_pay", "");
            row.put("booking_id", b.bookingId);
            row.put("cardnum", b.cardNumber);
            row.put("cinema_timestamp", b.show.format(Bookings.SHOW));
            row.put("cinemaname", b.cinemaName);
            row.put("experience_img", b.experienceImage);
            row.put("experience_name", b.experienceTitle);
            row.put("exprience_single_logo", 0);
            row.put("fnb_exist", "0");
            row.put("gift_balance", "");
            row.put("gift_card", String.join(", ", b.gifts.keySet()));
            row.put("google_pay", "");
            row.put("id", b.orderId);
            row.put("is_reserved_type", "1");
            row.put("loyalty_balance", "");
            row.put("loyalty_card", "");
            row.put("movie_id", "");
            row.put("moviedatetime", b.show.format(Bookings.SHOW));
            row.put("moviename", b.movieTitle);
            row.put("noofseats", String.valueOf(b.seats.size()));
            row.put("screenname", b.screenName);
            row.put("seatdata", String.join(", ", b.seats));
            // the cancelled rows put a space after each comma themselves
            row.put("seatinfo", String.join(",", b.seats));
            row.put("showdate", b.show.format(LIST_DATE));
            row.put("showtime", b.show.format(TIME));
            row.put("ticket_service_charge", "0.00");
            row.put("ticket_total_amount", money(b.total));
            row.put("ticketdescription", receipt(b));
            row.put("totalamount", money(b.total));
            row.put("movieimage", b.movieImage);
            row.put("ada_param", b.experienceTitle);
            row.put("sub_tickets", "");
            rows.add(row);
        }
        return Map.of("STATUS", true, "DATA", Map.of("bookings", rows, "message", rows.isEmpty() ? "No cancelled bookings" : "OK"));
    }

    /** A ticket-only booking's food receipt: the screens read its fields, Food_items null means none. */
    private static Map<String, Object> noFood() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Food_items", null);
        for (String name : new String[]{"ShowDate", "ShowTime", "SubTotalAmount", "TaxAmount", "TotalAmount",
                "aloha_customer_id", "confirm_message", "orderId", "LoyaltyInfo", "DiscountAmount", "DiscountVoucher"}) {
            r.put(name, "");
        }
        r.put("currency_sign", "$");
        r.put("theatre_details", null);
        return r;
    }

    private Map<String, Object> paymentDetails(Bookings.Booking b) {
        Map<String, Object> p = new LinkedHashMap<>();
        // A kind that paid nothing has a null amount_paid (the app shows a row per non-null one).
        p.put("credit_cards", paid(b.cardNumber.isEmpty() ? null : money(b.cardPaid), b.cardNumber, b.cardNumber.isEmpty() ? "" : "card"));
        p.put("externals", paid(null, "", ""));
        p.put("gifts", gifts(b));
        p.put("loyalty", paid(null, "", ""));
        return p;
    }

    private Map<String, Object> ticketFields(Bookings.Booking b) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("booking_id", b.bookingId);
        data.put("cinema_name", b.cinemaName);
        data.put("experience_img", b.experienceImage);
        data.put("experience_title", b.experienceTitle);
        data.put("exprience_single_logo", "0");
        data.put("movie_image", b.movieImage);
        data.put("movie_title", b.movieTitle);
        data.put("payment_details", paymentDetails(b));
        data.put("poster_from", "");
        data.put("qrcode", qr(b.bookingId));
        data.put("qrcode_text", b.bookingId);
        data.put("refund_policy_web_view", "");
        data.put("seat_info", String.join(", ", b.seats));
        data.put("show_date", b.show.format(DATE));
        data.put("show_time", b.show.format(TIME));
        data.put("tickets_receipt", receipt(b));
        data.put("ada_param", "");
        data.put("plf_discount_msg", "");
        return data;
    }

    /** What paid a booking (booking history cards), asked by its booking id. */
    private Object paymentInfo(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        Bookings.Booking b = server.bookings.byId(request.field("booking_id"));
        if (account == null || b == null || !b.userId.equals(account.id)) {
            return failure("Booking not found.");
        }
        Map<String, Object> data = paymentDetails(b);
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** A booking asked by its number, with the booker's e-mail or last name. */
    private Object detailsForCancellation(StandInServer.Request request) {
        Bookings.Booking b = server.bookings.byId(request.field("booking_id"));
        Accounts.Account owner = b == null ? null : server.accounts.byId(b.userId);
        String who = request.field("email_last_name");
        if (owner == null || !(who.equalsIgnoreCase(owner.email) || who.equalsIgnoreCase(owner.lastname))) {
            return failure("Booking not found.");
        }
        Map<String, Object> data = ticketFields(b);
        data.put("allow_cancel", b.allowCancel() ? "1" : "0");
        data.put("cancel_denied_reason", b.cancelled ? "This booking is already cancelled."
                : b.allowCancel() ? "" : "This show has already started.");
        data.put("custom_message1", "");
        data.put("custom_message2", "");
        data.put("fnb_notes", "");
        data.put("fnb_receipt", noFood());
        data.put("order_id", b.orderId);
        data.put("reservation_type", "1");
        data.put("screen_name", b.screenName);
        data.put("theatre_code", b.theatreCode);
        data.put("apple_pay", "");
        data.put("ticketCount", String.valueOf(b.seats.size()));
        data.put("tickets_total_amount", money(b.total));
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object cancelBooking(StandInServer.Request request) {
        Bookings.Booking b = server.bookings.byOrder(request.field("order_id"));
        if (b == null) {
            return failure("Booking not found.");
        }
        if (!server.bookings.cancel(b)) {
            return failure(b.cancelled ? "This booking is already cancelled." : "This show can no longer be cancelled.");
        }
        Map<String, Object> details = ticketFields(b);
        details.put("fb_cancellation_message", "");
        details.put("fb_cancellation_status", "");
        details.put("fnb_receipt", noFood());
        details.put("operate_by", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("custom_message1", "");
        data.put("custom_message2", "");
        data.put("headerMessage", "Booking cancelled");
        data.put("successMessage", "Your booking " + b.bookingId + " has been cancelled. $" + money(b.total) + " will be refunded.");
        data.put("popup_message", "");
        data.put("ticket_details", details);
        data.put("message", "Booking cancelled");
        return Map.of("STATUS", true, "DATA", data);
    }
}
