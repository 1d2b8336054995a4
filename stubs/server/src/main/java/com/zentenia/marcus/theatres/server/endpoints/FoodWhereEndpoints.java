package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Food, where and when: which ways a theatre serves food (pickup at the counter, delivery to the
 * seat), pickup time slots for today and the next days, delivery slots around a showtime, the check
 * that a showtime can still take an order, and the user's ticket bookings at a theatre. The films of
 * a theatre for delivery to the seat (getTheatreDetailsfnb) come from ShowtimeEndpoints. Without a
 * booking at the theatre the bookings call fails (STATUS false): the app then offers the films.
 *
 * Slots are computed from the clock: the kitchen takes orders from {@link #OPEN} to {@link #CLOSE}
 * every {@link #STEP_MINUTES} minutes, at least {@link #LEAD_MINUTES} minutes ahead.
 */
public final class FoodWhereEndpoints implements StandInServer.Endpoints {
    public static final LocalTime OPEN = LocalTime.of(11, 0);
    public static final LocalTime CLOSE = LocalTime.of(23, 0);
    public static final int STEP_MINUTES = 15;
    public static final int LEAD_MINUTES = 30;
    public static final int NEXT_DAYS = 3;

    private static final DateTimeFormatter FDATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter POST = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    /** A theatre's food modes: "1" on, "0" off. */
    public static final class Modes {
        public volatile String pickup = "1";
        public volatile String delivery = "1";
        public volatile boolean foodOpen = true;
    }

    private final Map<String, Modes> modes = new ConcurrentHashMap<>();
    private StandInServer server;
    private volatile LocalDateTime fixedNow;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getCheckMode", this::checkMode);
        server.register("gettimeSlotsAvailable", this::pickupSlots);
        server.register("getSlotsforshowtime", this::showtimeSlots);
        server.register("getCheckshowtime", this::checkShowtime);
        server.register("getAllBookingsBytheatrecode", this::bookings);
    }

    /** The modes of a theatre; a theatre not set up yet serves pickup and delivery. */
    public Modes modes(String theatreCode) {
        return modes.computeIfAbsent(theatreCode, c -> new Modes());
    }

    /** Fixes the clock the slots are computed from (null: the real clock). */
    public void setNow(LocalDateTime now) {
        fixedNow = now;
    }

    private LocalDateTime now() {
        return fixedNow != null ? fixedNow : LocalDateTime.now();
    }

    private static Map<String, Object> reply(boolean status, Map<String, Object> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("STATUS", status);
        out.put("DATA", data);
        return out;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        return reply(false, data);
    }

    private Object checkMode(StandInServer.Request request) {
        String code = request.field("theatre_code");
        if (code.isEmpty()) {
            return failure("Please choose a theatre.");
        }
        Modes m = modes(code);
        if (!m.foodOpen || ("0".equals(m.pickup) && "0".equals(m.delivery))) {
            return failure("Online food ordering is not available at this theatre right now.");
        }
        boolean both = "1".equals(m.pickup) && "1".equals(m.delivery);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Delivery", m.delivery);
        data.put("Delivery_Text", "Deliver to your seat");
        data.put("Pick_Up_Text", "Pick up at the counter");
        data.put("Pickup", m.pickup);
        data.put("Pickup_and_Delivery", both ? "1" : "0");
        data.put("Concession_Pickup_and_Delivery", "0");
        data.put("Concession_Pickup_and_Delivery_Text", "");
        data.put("popup_header", "");
        data.put("popup_text", "");
        data.put("popup_button", "");
        data.put("Sub_Title", "How would you like your order?");
        data.put("Title", "Bites Online");
        data.put("GAnote", "");
        data.put("message", "OK");
        return reply(true, data);
    }

    /** The slots of one day from the given start (rounded up to the step), grouped by meal. */
    private static List<Map<String, Object>> slots(LocalDate day, LocalTime from, LocalTime showtime) {
        Map<String, List<Map<String, Object>>> bySession = new LinkedHashMap<>();
        int minutes = from.getHour() * 60 + from.getMinute();
        minutes = (minutes + STEP_MINUTES - 1) / STEP_MINUTES * STEP_MINUTES;
        int last = CLOSE.getHour() * 60 + CLOSE.getMinute();
        for (int t = Math.max(minutes, OPEN.getHour() * 60); t <= last && t < 24 * 60; t += STEP_MINUTES) {
            LocalTime time = LocalTime.of(t / 60, t % 60);
            String session = time.isBefore(LocalTime.of(16, 0)) ? "Lunch" : "Dinner";
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("PostTime", LocalDateTime.of(day, time).format(POST));
            x.put("Time", time.format(SHOWN));
            x.put("Showtime", time.equals(showtime));
            x.put("isSelect", false);
            bySession.computeIfAbsent(session, s -> new ArrayList<>()).add(x);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : bySession.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("session_for", e.getKey());
            group.put("times", e.getValue());
            out.add(group);
        }
        return out;
    }

    private static Map<String, Object> day(LocalDate date, List<Map<String, Object>> time) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Time", time);
        d.put("day", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.US));
        d.put("fdate", date.format(FDATE));
        d.put("number", String.valueOf(date.getDayOfMonth()));
        d.put("text", date.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.US));
        return d;
    }

    private Object pickupSlots(StandInServer.Request request) {
        String code = request.field("theatre_code");
        Modes m = modes(code);
        if (code.isEmpty() || !m.foodOpen || !"1".equals(m.pickup)) {
            return failure("Pickup is not available at this theatre.");
        }
        LocalDateTime now = now();
        List<Map<String, Object>> today = new ArrayList<>();
        LocalDateTime earliest = now.plusMinutes(LEAD_MINUTES);
        if (earliest.toLocalDate().equals(now.toLocalDate())) {
            List<Map<String, Object>> todaySlots = slots(now.toLocalDate(), earliest.toLocalTime(), null);
            if (!todaySlots.isEmpty()) {
                today.add(day(now.toLocalDate(), todaySlots));
            }
        }
        List<Map<String, Object>> next = new ArrayList<>();
        for (int i = 1; i <= NEXT_DAYS; i++) {
            LocalDate date = now.toLocalDate().plusDays(i);
            next.add(day(date, slots(date, OPEN, null)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nextday", next);
        data.put("today", today);
        data.put("Title", "Pick a pickup time");
        data.put("message", "OK");
        return reply(true, data);
    }

    /** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or an ISO date-time; null when it is none of them. */
    static LocalDateTime parseShowtime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm"}) {
            try {
                return LocalDateTime.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        return null;
    }

    private Object showtimeSlots(StandInServer.Request request) {
        String code = request.field("theatre_code");
        Modes m = modes(code);
        if (code.isEmpty() || !m.foodOpen || !"1".equals(m.delivery)) {
            return failure("Delivery to your seat is not available at this theatre.");
        }
        LocalDateTime show = parseShowtime(request.field("showtime"));
        if (show == null) {
            return failure("Please choose a showtime.");
        }
        LocalDateTime now = now();
        LocalDateTime earliest = now.plusMinutes(LEAD_MINUTES);
        LocalDateTime from = show.minusMinutes(30).isAfter(earliest) ? show.minusMinutes(30) : earliest;
        LocalDateTime to = show.plusMinutes(90);
        if (!from.isBefore(to) || !from.toLocalDate().equals(show.toLocalDate())) {
            return failure("Delivery is no longer available for this showtime.");
        }
        List<Map<String, Object>> times = new ArrayList<>();
        int start = from.getHour() * 60 + from.getMinute();
        start = (start + STEP_MINUTES - 1) / STEP_MINUTES * STEP_MINUTES;
        int end = Math.min(to.getHour() * 60 + to.getMinute(), 24 * 60 - 1);
        for (int t = start; t <= end; t += STEP_MINUTES) {
            LocalTime time = LocalTime.of(t / 60, t % 60);
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("PostTime", LocalDateTime.of(show.toLocalDate(), time).format(POST));
            x.put("Time", time.format(SHOWN));
            x.put("Showtime", time.equals(show.toLocalTime().withSecond(0)));
            x.put("isSelect", false);
            times.add(x);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("session_for", "Your show");
        group.put("times", times);
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group);
        Map<String, Object> today = day(show.toLocalDate(), groups);
        today.put("order_delivery_note", "Your order is brought to your seat at the time you pick.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("today", today);
        data.put("Title", "When do you want your food?");
        data.put("message", "OK");
        return reply(true, data);
    }

    private Object checkShowtime(StandInServer.Request request) {
        LocalDateTime show = parseShowtime(request.field("showtime"));
        if (show == null) {
            return failure("Please choose a showtime.");
        }
        if (!show.plusMinutes(90).isAfter(now())) {
            return failure("This showtime has ended. Please choose another showtime.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "OK");
        return reply(true, data);
    }

    private Object bookings(StandInServer.Request request) {
        String user = request.field("user_id");
        String code = request.field("theatre_code");
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDateTime now = now();
        for (Bookings.Booking b : server.bookings.of(user)) {
            if (b.cancelled || !b.theatreCode.equals(code) || !b.show.plusMinutes(90).isAfter(now)) {
                continue;
            }
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("message", "");
            x.put("BookingType", "ticket");
            x.put("booking_id", b.bookingId);
            x.put("cinemaname", b.cinemaName);
            x.put("experience_img", "");
            x.put("experience_name", "Standard");
            x.put("exprience_single_logo", "");
            x.put("moviename", b.movieTitle);
            x.put("movieimage", "");
            x.put("postdate", b.show.format(POST));
            x.put("seatdata", String.join(", ", b.seats));
            x.put("showdate", b.show.toLocalDate().toString());
            x.put("showtime", b.show.toLocalTime().format(SHOWN));
            x.put("is_reserved_type", "1");
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("currency_sign", "$");
            ticket.put("items", new ArrayList<>());
            ticket.put("purchasedDateTime", "");
            ticket.put("tax_text", "");
            ticket.put("total", b.total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            ticket.put("total_in_str", "$" + b.total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            ticket.put("totalincents", b.total.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString());
            x.put("ticketdescription", ticket);
            list.add(x);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("booking_info", list);
        data.put("message", list.isEmpty() ? "No bookings at this theatre." : "OK");
        return reply(!list.isEmpty(), data);
    }
}
