package com.zentenia.marcus.theatres.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Ticket bookings made by completed sales, shared by the parts that make them (payment) and the
 * parts that list, confirm and cancel them (account, bookings).
 */
public final class Bookings {
    public static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One paid booking. */
    public static final class Booking {
        public final String bookingId;
        public final String orderId;
        public final String userId;
        public String movieTitle = "";
        public String movieImage = "";
        public String cinemaName = "";
        public String theatreCode = "";
        public String screenName = "";
        public String experienceTitle = "";
        public String experienceImage = "";
        /** When the show starts ("yyyy-MM-dd HH:mm"). */
        public LocalDateTime show = LocalDateTime.now().plusDays(1);
        public List<String> seats = new ArrayList<>();
        /** The receipt's lines: each ticket type at its price, then the fee. */
        public List<Map<String, Object>> lines = new ArrayList<>();
        public BigDecimal total = BigDecimal.ZERO;
        /** Card number as shown (masked) and what the card paid. */
        public String cardNumber = "";
        public BigDecimal cardPaid = BigDecimal.ZERO;
        /** Gift card number -> amount it paid. */
        public final Map<String, BigDecimal> gifts = new LinkedHashMap<>();
        public boolean cancelled;
        public LocalDateTime cancelledAt;
        /** Whether it holds Movie Flex subscription tickets (getMyAccount's sub_tickets). */
        public boolean subscriptionTickets;

        public Booking(String bookingId, String orderId, String userId) {
            this.bookingId = bookingId;
            this.orderId = orderId;
            this.userId = userId;
        }

        /** A show can be cancelled until it starts. */
        public boolean allowCancel() {
            return !cancelled && show.isAfter(LocalDateTime.now());
        }
    }

    private final List<Booking> all = new CopyOnWriteArrayList<>();
    /** Called with each booking as it is cancelled (gift-card refunds, seat release). */
    public final List<Consumer<Booking>> onCancel = new CopyOnWriteArrayList<>();

    /** Records a booking. */
    public Booking add(Booking booking) {
        all.add(booking);
        return booking;
    }

    public Booking byId(String bookingId) {
        for (Booking b : all) {
            if (b.bookingId.equals(bookingId)) {
                return b;
            }
        }
        return null;
    }

    public Booking byOrder(String orderId) {
        for (Booking b : all) {
            if (b.orderId.equals(orderId)) {
                return b;
            }
        }
        return null;
    }

    /** The user's bookings, oldest show first. */
    public List<Booking> of(String userId) {
        List<Booking> mine = new ArrayList<>();
        for (Booking b : all) {
            if (b.userId.equals(userId)) {
                mine.add(b);
            }
        }
        mine.sort((a, b) -> a.show.compareTo(b.show));
        return mine;
    }

    /** Cancels a booking once; false when it may not be cancelled. */
    public boolean cancel(Booking booking) {
        if (!booking.allowCancel()) {
            return false;
        }
        booking.cancelled = true;
        booking.cancelledAt = LocalDateTime.now();
        for (Consumer<Booking> c : onCancel) {
            c.accept(booking);
        }
        return true;
    }
}
