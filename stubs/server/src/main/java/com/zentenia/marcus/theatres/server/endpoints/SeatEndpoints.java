package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Seats: the seat map of a session (getSeatLayout), blocking seats for an order (blockSeat),
 * which takes them out of the map, tickets of sessions without seat choice
 * (getUnreservedTicketType, lockUnreservedTickets, out of UNRESERVED_CAPACITY places), and
 * releasing an unpaid order's seats or places (getCancelBook).
 * A Movie Flex subscriber (RewardsEndpoints) is also offered the subscription ticket, free and
 * without fee, so an order of only such seats costs nothing (the receipt's iszerodollar).
 * Each session's map is made on first use: rows A-F of 10 seats, two wheelchair places and their
 * companion seats in row A, love seats at the ends of row F.
 */
public final class SeatEndpoints implements StandInServer.Endpoints {

    /** Ticket types every session sells: code, description, price. */
    static final String[][] TICKET_TYPES = {
            {"0001", "Adult", "12.50"},
            {"0002", "Child", "9.00"},
            {"0003", "Senior", "10.00"},
    };
    /** The subscription ticket type, offered to Movie Flex subscribers only. */
    static final String[] FLEX_TYPE = {"0009", "Movie Flex", "0.00"};
    static final BigDecimal FEE = new BigDecimal("1.50");
    static final int MAX_TICKETS = 8;
    static final int UNRESERVED_CAPACITY = 20;

    /** One session's seats: style by seat name, and the order holding each taken seat. */
    static final class SessionSeats {
        final Map<String, String> styles = new LinkedHashMap<>();
        final Map<String, String> takenBy = new ConcurrentHashMap<>();
        /** Places taken in a session without seat choice, by order. */
        final Map<String, Integer> placesBy = new ConcurrentHashMap<>();
    }

    /** A blocked order. */
    static final class Order {
        final String id;
        final String sessionKey;
        final String userId;
        final List<String> seats;
        final BigDecimal total;
        /** The receipt's lines: each ticket type at its price, then the fee. */
        final List<Map<String, Object>> items;
        /** Whether it holds Movie Flex subscription tickets. */
        boolean subscriptionTickets;

        Order(String id, String sessionKey, String userId, List<String> seats, BigDecimal total, List<Map<String, Object>> items) {
            this.id = id;
            this.sessionKey = sessionKey;
            this.userId = userId;
            this.seats = seats;
            this.total = total;
            this.items = items;
        }
    }

    private StandInServer server;
    private final Map<String, SessionSeats> sessions = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, Order> paidOrders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1000);

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getSeatLayout", this::seatLayout);
        server.register("blockSeat", this::blockSeat);
        server.register("getCancelBook", this::cancelBook);
        server.register("getUnreservedTicketType", this::unreservedTicketTypes);
        server.register("lockUnreservedTickets", this::lockUnreserved);
        server.bookings.onCancel.add(booking -> {
            Order order = paidOrders.remove(booking.orderId);
            if (order != null) {
                release(order);
            }
        });
    }

    /** Places left in a session without seat choice. */
    public int placesLeft(String cinemaId, String sessionId) {
        int taken = 0;
        for (int n : seats(cinemaId + "|" + sessionId).placesBy.values()) {
            taken += n;
        }
        return UNRESERVED_CAPACITY - taken;
    }

    /** The blocked order, or null. */
    public Order order(String orderId) {
        return orders.get(orderId);
    }

    /** A paid order keeps its seats: getCancelBook no longer releases them, cancelling its booking does. */
    public void paid(String orderId) {
        Order order = orders.remove(orderId);
        if (order != null) {
            paidOrders.put(orderId, order);
        }
    }

    /** Whether a seat of a session (cinema id, session id) is taken. */
    public boolean isTaken(String cinemaId, String sessionId, String seatName) {
        return seats(cinemaId + "|" + sessionId).takenBy.containsKey(seatName);
    }

    /** Takes a seat as if another customer had bought it. */
    public void sell(String cinemaId, String sessionId, String seatName) {
        seats(cinemaId + "|" + sessionId).takenBy.put(seatName, "sold");
    }

    private SessionSeats seats(String key) {
        return sessions.computeIfAbsent(key, k -> {
            SessionSeats s = new SessionSeats();
            for (char row = 'A'; row <= 'F'; row++) {
                for (int n = 1; n <= 10; n++) {
                    String style = "Normal";
                    if (row == 'A' && (n == 1 || n == 10)) {
                        style = "Wheelchair";
                    } else if (row == 'A' && (n == 2 || n == 9)) {
                        style = "Companion";
                    } else if (row == 'F' && (n == 1 || n == 9)) {
                        style = "LoveSeatLeft";
                    } else if (row == 'F' && (n == 2 || n == 10)) {
                        style = "LoveSeatRight";
                    }
                    s.styles.put("" + row + n, style);
                }
            }
            return s;
        });
    }

    private static List<Map<String, Object>> ticketTypes() {
        return ticketTypes(false);
    }

    private static List<Map<String, Object>> ticketTypes(boolean subscriber) {
        List<Map<String, Object>> types = new ArrayList<>();
        List<String[]> offered = new ArrayList<>(List.of(TICKET_TYPES));
        if (subscriber) {
            offered.add(FLEX_TYPE);
        }
        for (String[] t : offered) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("ticketTypeCode", t[0]);
            type.put("description", t[1]);
            type.put("price", t[2]);
            type.put("priceInCents", cents(new BigDecimal(t[2])));
            type.put("plfStrikeoutPrice", "");
            type.put("isunlimited", false);
            type.put("isSubscriptionTicket", t == FLEX_TYPE ? "1" : "0");
            type.put("isAvailableAmount", "0");
            type.put("injinPrimary", "");
            type.put("injinTickettype", "no");
            type.put("selectedTrue", false);
            types.add(type);
        }
        return types;
    }

    private Object unreservedTicketTypes(StandInServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (request.field("cid").isEmpty() || request.field("session_id").isEmpty()) {
            data.put("message", "Showtime not found");
            data.put("tickettypes", List.of());
            data.put("maxTickets", "0");
            return Map.of("STATUS", false, "DATA", data);
        }
        int left = placesLeft(request.field("cid"), request.field("session_id"));
        data.put("message", left > 0 ? "" : "Sold out");
        data.put("tickettypes", ticketTypes());
        data.put("maxTickets", String.valueOf(Math.min(MAX_TICKETS, left)));
        return Map.of("STATUS", left > 0, "DATA", data);
    }

    /** Tickets come as "ticketTypeCode~quantity"; the places are taken for a new order. */
    private Object lockUnreserved(StandInServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        String userId = request.field("user_id");
        if (server.accounts.byId(userId) == null) {
            data.put("message", "Expired login session, Please signout and signin again to continue");
            return Map.of("STATUS", false, "DATA", data);
        }
        String key = request.field("cid") + "|" + request.field("session_id");
        SessionSeats s = seats(key);
        JsonElement ticketsJson = request.json().get("tickets");
        JsonArray tickets = ticketsJson != null && ticketsJson.isJsonArray() ? ticketsJson.getAsJsonArray() : new JsonArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        int places = 0;
        for (JsonElement e : tickets) {
            String[] parts = e.getAsString().split("~", 2);
            int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            if (findType(parts[0]) == null || n <= 0) {
                data.put("message", "Select tickets to continue");
                return Map.of("STATUS", false, "DATA", data);
            }
            counts.merge(parts[0], n, Integer::sum);
            places += n;
        }
        if (places == 0 || places > MAX_TICKETS) {
            data.put("message", places == 0 ? "Select tickets to continue" : "You can select up to " + MAX_TICKETS + " tickets.");
            return Map.of("STATUS", false, "DATA", data);
        }
        String orderId = String.valueOf(nextOrder.incrementAndGet());
        synchronized (s) {
            if (placesLeft(request.field("cid"), request.field("session_id")) < places) {
                data.put("message", "Sorry, not enough tickets are left for this showtime.");
                return Map.of("STATUS", false, "DATA", data);
            }
            s.placesBy.put(orderId, places);
        }
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            String[] type = findType(c.getKey());
            total = total.add(new BigDecimal(type[2]).multiply(BigDecimal.valueOf(c.getValue())));
            items.add(item(type[1], new BigDecimal(type[2]), c.getValue(), "ticket"));
        }
        total = total.add(FEE.multiply(BigDecimal.valueOf(places)));
        items.add(item("Convenience fee", FEE, places, "fee"));
        orders.put(orderId, new Order(orderId, key, userId, List.of(), total, items));
        data.put("receipt", receipt(items, total, places + " general admission"));
        data.put("order_id", orderId);
        data.put("timeout", "600");
        data.put("message", "Tickets locked");
        return Map.of("STATUS", true, "DATA", data);
    }

    private static Map<String, Object> receipt(List<Map<String, Object>> items, BigDecimal total, String seatinfo) {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("items", items);
        receipt.put("total", total.toPlainString());
        receipt.put("totalincents", cents(total));
        receipt.put("purchasedDateTime", "");
        receipt.put("currency_sign", "$");
        receipt.put("seatinfo", seatinfo);
        receipt.put("tax_text", "Prices include sales tax");
        receipt.put("total_in_str", "$" + total.toPlainString());
        receipt.put("loyalty_msg", "");
        receipt.put("applied_vouchers", List.of());
        receipt.put("iszerodollar", total.signum() == 0 ? "1" : "0");
        receipt.put("plf_discount_eligible_msg", "");
        receipt.put("plf_discount_msg", "");
        return receipt;
    }

    private Object seatLayout(StandInServer.Request request) {
        String cid = request.field("cid");
        String sessionId = request.field("session_id");
        Map<String, Object> data = new LinkedHashMap<>();
        if (cid.isEmpty() || sessionId.isEmpty()) {
            data.put("message", "Showtime not found");
            return Map.of("STATUS", false, "DATA", data);
        }
        SessionSeats s = seats(cid + "|" + sessionId);
        Map<Character, List<Map<String, Object>>> rows = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : s.styles.entrySet()) {
            String name = e.getKey();
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("name", name);
            seat.put("columnNumber", name.substring(1));
            seat.put("seatStyle", s.takenBy.containsKey(name) ? "Sold" : e.getValue());
            seat.put("select", false);
            seat.put("seatType", "");
            seat.put("ticketTypeCode", "");
            seat.put("ticketTypeName", "");
            seat.put("priceWithTax", "");
            seat.put("priceInCents", "");
            seat.put("applyToAllSeat", false);
            rows.computeIfAbsent(name.charAt(0), c -> new ArrayList<>()).add(seat);
        }
        List<Map<String, Object>> rowlist = new ArrayList<>();
        for (Map.Entry<Character, List<Map<String, Object>>> e : rows.entrySet()) {
            rowlist.add(Map.of("PhysicalName", String.valueOf(e.getKey()), "seatlist", e.getValue()));
        }
        List<Map<String, Object>> types = ticketTypes(subscriber(request.field("user_id")));
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("rowlist", rowlist);
        area.put("tickettypes", types);
        area.put("maxTickets", String.valueOf(MAX_TICKETS));
        area.put("wheelchairMsg", "This space is for a guest using a wheelchair.");
        area.put("campanionMsg", "This seat is for the companion of a guest using a wheelchair.");
        data.put("arealist", area);
        data.put("message", "");
        data.put("MMR_message", "");
        data.put("loyalty_info", Map.of("mmr_card_exist", "0", "mmr_card_no", "", "mmr_help_texts", Map.of()));
        data.put("showPrice", "1");
        return Map.of("STATUS", true, "DATA", data);
    }

    /**
     * Seats come as "name~ticketTypeCode". All must exist and be free, and at most MAX_TICKETS;
     * then they are taken for a new order and the receipt is returned.
     */
    private Object blockSeat(StandInServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null || !account.id.equals(request.field("user_id"))) {
            data.put("message", "Expired login session, Please signout and signin again to continue");
            return Map.of("STATUS", false, "DATA", data);
        }
        String key = request.field("cid") + "|" + request.field("session_id");
        SessionSeats s = seats(key);
        JsonElement seatsJson = request.json().get("seats");
        JsonArray seatArray = seatsJson != null && seatsJson.isJsonArray() ? seatsJson.getAsJsonArray() : new JsonArray();
        if (seatArray.size() == 0) {
            data.put("message", "Please select your seats.");
            return Map.of("STATUS", false, "DATA", data);
        }
        if (seatArray.size() > MAX_TICKETS) {
            data.put("message", "You can select up to " + MAX_TICKETS + " seats.");
            return Map.of("STATUS", false, "DATA", data);
        }
        List<String> names = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : seatArray) {
            String[] parts = e.getAsString().split("~", 2);
            String name = parts[0];
            String code = parts.length > 1 ? parts[1] : "";
            boolean flex = FLEX_TYPE[0].equals(code) && subscriber(account.id);
            if (!s.styles.containsKey(name) || findType(code) == null && !flex) {
                data.put("message", "Seat " + name + " cannot be booked.");
                return Map.of("STATUS", false, "DATA", data);
            }
            names.add(name);
            counts.merge(code, 1, Integer::sum);
        }
        String orderId = String.valueOf(nextOrder.incrementAndGet());
        synchronized (s) {
            for (String name : names) {
                if (s.takenBy.containsKey(name)) {
                    data.put("message", "Sorry, seat " + name + " has just been taken. Please choose another seat.");
                    return Map.of("STATUS", false, "DATA", data);
                }
            }
            for (String name : names) {
                s.takenBy.put(name, orderId);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            String[] type = FLEX_TYPE[0].equals(c.getKey()) ? FLEX_TYPE : findType(c.getKey());
            BigDecimal single = new BigDecimal(type[2]);
            BigDecimal price = single.multiply(BigDecimal.valueOf(c.getValue()));
            total = total.add(price);
            items.add(item(type[1], single, c.getValue(), "ticket"));
        }
        int paidSeats = names.size() - counts.getOrDefault(FLEX_TYPE[0], 0);
        if (paidSeats > 0) {
            total = total.add(FEE.multiply(BigDecimal.valueOf(paidSeats)));
            items.add(item("Convenience fee", FEE, paidSeats, "fee"));
        }
        Order order = new Order(orderId, key, account.id, names, total, items);
        order.subscriptionTickets = counts.containsKey(FLEX_TYPE[0]);
        orders.put(orderId, order);

        Map<String, Object> receipt = receipt(items, total, String.join(", ", names));
        data.put("receipt", receipt);
        data.put("order_id", orderId);
        data.put("sale_id", "S" + orderId);
        data.put("key", Map.of("modulusHexString", "", "exponentHexString", ""));
        data.put("timeout", "600");
        data.put("responseTime", "0");
        data.put("booking_type", "reserved");
        data.put("message", "Seats blocked");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Releases the seats of an unpaid order. */
    private Object cancelBook(StandInServer.Request request) {
        Order order = orders.remove(request.field("order_id"));
        if (order == null) {
            return Map.of("STATUS", false, "DATA", List.of());
        }
        release(order);
        return Map.of("STATUS", true, "DATA", List.of());
    }

    private void release(Order order) {
        SessionSeats s = sessions.get(order.sessionKey);
        for (String name : order.seats) {
            s.takenBy.remove(name, order.id);
        }
        s.placesBy.remove(order.id);
    }

    /** Whether the account has a Movie Flex plan that is not cancelled. */
    private boolean subscriber(String userId) {
        RewardsEndpoints.Subscription plan = server.part(RewardsEndpoints.class).subscription(userId);
        return plan != null && !plan.cancelled;
    }

    private static String[] findType(String code) {
        for (String[] t : TICKET_TYPES) {
            if (t[0].equals(code)) {
                return t;
            }
        }
        return null;
    }

    private static Map<String, Object> item(String name, BigDecimal single, int quantity, String type) {
        BigDecimal price = single.multiply(BigDecimal.valueOf(quantity));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("single_price", single.setScale(2).toPlainString());
        item.put("price", price.setScale(2).toPlainString());
        item.put("priceincents", cents(price));
        item.put("single_price_cents", cents(single));
        item.put("quantity", String.valueOf(quantity));
        item.put("type", type);
        item.put("strikeout", "0");
        item.put("strikeout_price", "");
        return item;
    }

    private static String cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
