package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A guest's food order, looked up by its number and the e-mail it was placed with
 * (getFnbDetailsForCancellation), and cancelled (getCancelFnbGuest). The orders are the guest
 * orders FoodMenuEndpoints placed; an order can be cancelled until its pickup time, once.
 */
public final class GuestCancelEndpoints implements StandInServer.Endpoints {
    private static final DateTimeFormatter PICKUP = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.US);

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getFnbDetailsForCancellation", this::details);
        server.register("getCancelFnbGuest", this::cancel);
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("STATUS", false);
        out.put("DATA", data);
        return out;
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("STATUS", true);
        out.put("DATA", data);
        return out;
    }

    /** The guest order of that number, or null. */
    private FoodMenuEndpoints.Order order(String orderId) {
        if (!orderId.trim().matches("\\d{1,9}")) {
            return null;
        }
        FoodMenuEndpoints.Order order = server.part(FoodMenuEndpoints.class).order(Integer.parseInt(orderId.trim()));
        return order != null && order.guest ? order : null;
    }

    private static String text(FoodMenuEndpoints.Order order, String field) {
        return order.request != null && order.request.has(field) && !order.request.get(field).isJsonNull()
                ? order.request.get(field).getAsString() : "";
    }

    private static LocalDateTime pickup(FoodMenuEndpoints.Order order) {
        return LocalDateTime.parse(order.reply.get("ShowDate") + " " + order.reply.get("ShowTime"), PICKUP);
    }

    /** The order as both screens show it; the lines keep the order's own fields. */
    private Map<String, Object> describe(FoodMenuEndpoints.Order order) {
        TheatreEndpoints.Theatre theatre = server.part(TheatreEndpoints.class).theatre(order.theatreCode);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> line : order.lines) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("MenuName", line.get("MenuName"));
            item.put("ModifierDetails", line.get("ModifierDetails"));
            item.put("Modifiers", line.get("Modifiers"));
            item.put("Price", line.get("Price"));
            item.put("Quantity", Integer.parseInt(String.valueOf(line.get("Quantity"))));
            items.add(item);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("BookingInfoId", text(order, "booking_info_id"));
        d.put("FoodItems", items);
        d.put("MovieId", "");
        d.put("MovieImage", "");
        d.put("Moviename", "");
        d.put("ShowDate", order.reply.get("ShowDate"));
        d.put("ShowTime", order.reply.get("ShowTime"));
        d.put("Status", order.status);
        d.put("SubTotalAmount", order.reply.get("SubTotalAmount"));
        d.put("TaxAmount", order.reply.get("TaxAmount"));
        d.put("TheatreInfo", Map.of("Address", theatre != null ? theatre.street + ", " + theatre.city : "",
                "Name", theatre != null ? theatre.name : order.theatreCode, "id", order.theatreCode));
        d.put("TotalAmount", order.reply.get("TotalAmount"));
        d.put("aloha_customer_id", "");
        d.put("confirm_message", order.reply.get("confirm_message"));
        d.put("currency_sign", "$");
        d.put("is_deliverytype", text(order, "ordermode"));
        d.put("orderId", String.valueOf(order.orderId));
        d.put("seatdetails", text(order, "seatdetails"));
        d.put("DiscountVoucher", "");
        d.put("DiscountAmount", "");
        return d;
    }

    private Object details(StandInServer.Request request) {
        FoodMenuEndpoints.Order order = order(request.field("order_id"));
        if (order == null || !text(order, "email").equalsIgnoreCase(request.field("email_id").trim())) {
            return failure("We could not find an order with this number and e-mail.");
        }
        Map<String, Object> d = describe(order);
        boolean cancelled = "cancelled".equals(order.status);
        boolean past = !pickup(order).isAfter(LocalDateTime.now());
        // "1" may be cancelled, "2" its pickup time has passed, "0" it is cancelled already
        d.put("IsCanceled", cancelled ? "0" : past ? "2" : "1");
        d.put("cancel_denied_reason", cancelled ? "This order has already been cancelled." : past ? "This order can no longer be cancelled." : "");
        d.put("cancel_message", "");
        d.put("custom_message1", "For help with your order,");
        d.put("custom_message2", "contact us");
        d.put("expired_message", past ? "The pickup time of this order has passed." : "");
        d.put("message", "OK");
        return success(d);
    }

    private Object cancel(StandInServer.Request request) {
        FoodMenuEndpoints.Order order = order(request.field("order_id"));
        if (order == null || !order.theatreCode.equals(request.field("theatre_code"))) {
            return failure("We could not find this order.");
        }
        synchronized (order) {
            if ("cancelled".equals(order.status) || !pickup(order).isAfter(LocalDateTime.now())) {
                return failure("This order can no longer be cancelled.");
            }
            order.status = "cancelled";
        }
        Map<String, Object> d = describe(order);
        d.put("IsCanceled", "0");
        d.put("cancel_message", "Your order #" + order.orderId + " is cancelled; $" + order.reply.get("TotalAmount") + " will be refunded.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("canceled_details", List.of(d));
        data.put("message", "Your order has been cancelled");
        return success(data);
    }
}
