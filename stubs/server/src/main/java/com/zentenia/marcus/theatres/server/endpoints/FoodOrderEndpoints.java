package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * My food orders: the member's orders placed and paid through the food flow (FoodMenuEndpoints,
 * paid through PaymentEndpoints), split into coming up (pickup still ahead), history (pickup past)
 * and cancelled; a coming-up order can be cancelled.
 */
public final class FoodOrderEndpoints implements StandInServer.Endpoints {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getFoodOrders", this::foodOrders);
        server.register("fnbBookingCancel", this::cancel);
    }

    private Object foodOrders(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null || server.part(AccountEndpoints.class).profile(account.id).deleted) {
            return new StandInServer.Reply(401, Map.of("STATUS", false, "DATA", Map.of("message", "Unauthorised")));
        }
        List<Object> comingUp = new ArrayList<>();
        List<Object> lastSeen = new ArrayList<>();
        List<Object> cancelled = new ArrayList<>();
        for (FoodMenuEndpoints.Order o : server.part(FoodMenuEndpoints.class).orders()) {
            if (!account.id.equals(o.userId) || "pending".equals(o.status)) {
                continue;
            }
            boolean cancelable = "paid".equals(o.status) && !isPast(o);
            List<Object> list = "cancelled".equals(o.status) ? cancelled : cancelable ? comingUp : lastSeen;
            list.add(row(o, cancelable));
        }
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("Cancel", cancelled);
        history.put("ComingUp", comingUp);
        history.put("LastSeen", lastSeen);
        return Map.of("STATUS", true, "DATA", Map.of("booking_history", history, "message", ""));
    }

    private synchronized Object cancel(StandInServer.Request request) {
        FoodMenuEndpoints.Order o = request.field("order_id").matches("\\d{1,9}")
                ? server.part(FoodMenuEndpoints.class).order(Integer.parseInt(request.field("order_id"))) : null;
        if (o == null || "pending".equals(o.status) || !o.theatreCode.equals(request.field("theatre_code"))) {
            return failure("We could not find this order.");
        }
        if (!"paid".equals(o.status) || isPast(o)) {
            return failure("This order can no longer be cancelled.");
        }
        o.status = "cancelled";
        return Map.of("STATUS", true, "DATA", Map.of("message", "Your food order has been cancelled.",
                "messageDetail", "Order " + o.orderId + " is cancelled; $" + o.reply.get("TotalAmount") + " will be refunded."));
    }

    /** The pickup time the order's confirmation gave is behind us. */
    private static boolean isPast(FoodMenuEndpoints.Order o) {
        LocalDateTime pickup = LocalDate.parse((String) o.reply.get("ShowDate"), DATE)
                .atTime(LocalTime.parse((String) o.reply.get("ShowTime"), TIME));
        return pickup.isBefore(LocalDateTime.now());
    }

    private static Map<String, Object> row(FoodMenuEndpoints.Order o, boolean cancelable) {
        Map<String, Object> r = o.reply;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("BookingInfoId", "");
        m.put("FoodItems", r.get("Food_items"));
        m.put("MovieId", "");
        m.put("MovieImage", "");
        m.put("Moviename", "");
        m.put("ShowDate", r.get("ShowDate"));
        m.put("ShowTime", r.get("ShowTime"));
        m.put("allowCancel", cancelable ? "1" : "0");
        m.put("SubTotalAmount", r.get("SubTotalAmount"));
        m.put("TaxAmount", r.get("TaxAmount"));
        m.put("TheatreInfo", r.get("theatre_details"));
        m.put("TotalAmount", r.get("TotalAmount"));
        m.put("currency_sign", "$");
        m.put("orderId", String.valueOf(o.orderId));
        m.put("aloha_customer_id", r.get("aloha_customer_id"));
        m.put("is_deliverytype", "");
        m.put("seatdetails", "");
        m.put("confirm_message", r.get("confirm_message"));
        m.put("DiscountVoucher", r.get("DiscountVoucher"));
        m.put("DiscountAmount", r.get("DiscountAmount"));
        m.put("LoyaltyDiscountAmount", r.get("LoyaltyDiscountAmount"));
        m.put("loyalty", r.get("loyalty"));
        return m;
    }
}
