package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.money;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Vouchers, movie passports and rewards on a ticket order: a voucher code (with its PIN) or a
 * passport number applied to the order takes what it covers off the amount due (a voucher its
 * value, a passport one ticket, using one of its redemptions) and taking it off gives it back
 * (applyVoucher, removeVoucher); the rewards balance of the member's card pays part of the order
 * and is given back when removed (getLoyaltyBalance, removeLoyalty).
 */
public final class VoucherEndpoints implements StandInServer.Endpoints {

    /** A voucher: its PIN ("" when none is asked) and what it is worth. */
    static final class Voucher {
        final String pin;
        final BigDecimal value;
        boolean used;

        Voucher(String pin, BigDecimal value) {
            this.pin = pin;
            this.value = value;
        }
    }

    private StandInServer server;
    private final Map<String, Voucher> vouchers = new ConcurrentHashMap<>();
    /** Per order: each applied code (voucher or passport) and what it took off. */
    private final Map<String, Map<String, BigDecimal>> applied = new ConcurrentHashMap<>();
    /** Per order: the rewards card used and what it paid. */
    private final Map<String, Map.Entry<String, BigDecimal>> loyalty = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("applyVoucher", this::applyVoucher);
        server.register("removeVoucher", this::removeVoucher);
        server.register("getLoyaltyBalance", this::applyLoyalty);
        server.register("removeLoyalty", this::removeLoyalty);
    }

    /** Issues a voucher code, worth value, used once. */
    public void addVoucher(String code, String pin, BigDecimal value) {
        vouchers.put(code, new Voucher(pin, value));
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        data.put("failure", true);
        return Map.of("STATUS", false, "DATA", data);
    }

    /** The order's receipt as it stands: the amount due and the codes applied. */
    private Map<String, Object> receipt(PaymentEndpoints.Sale sale) {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("items", List.of());
        receipt.put("total", money(sale.due));
        receipt.put("totalincents", sale.due.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        receipt.put("currency_sign", "$");
        receipt.put("seatinfo", sale.seats);
        receipt.put("applied_vouchers", new ArrayList<>(applied.getOrDefault(sale.orderId, Map.of()).keySet()));
        receipt.put("iszerodollar", sale.due.signum() == 0 ? "1" : "0");
        return receipt;
    }

    private Object applyVoucher(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = server.part(PaymentEndpoints.class).openSale(request.field("order_id"));
        if (sale == null) {
            return failure("Your booking session has expired.");
        }
        String code = request.field("voucher_code");
        Map<String, BigDecimal> codes = applied.computeIfAbsent(sale.orderId, o -> new LinkedHashMap<>());
        if (codes.containsKey(code)) {
            return failure("This code is already applied to your order.");
        }
        if (sale.due.signum() <= 0) {
            return failure("Nothing is left to pay on this order.");
        }
        BigDecimal off;
        RewardsEndpoints.Passport passport = server.part(RewardsEndpoints.class).passport(code);
        Voucher voucher = vouchers.get(code);
        if (passport != null) {
            if (passport.redemptions <= 0) {
                return failure("This passport has no redemptions left.");
            }
            int tickets = Math.max(1, sale.seats.isEmpty() ? 1 : sale.seats.split(", ").length);
            off = sale.total.divide(BigDecimal.valueOf(tickets), 2, RoundingMode.HALF_UP).min(sale.due);
            passport.redemptions--;
        } else if (voucher != null && !voucher.used && voucher.pin.equals(request.field("voucher_pin"))) {
            off = voucher.value.min(sale.due);
            voucher.used = true;
        } else {
            return failure("The voucher code " + code + " is not valid.");
        }
        sale.due = sale.due.subtract(off);
        codes.put(code, off);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("receipt", receipt(sale));
        data.put("message", "Code " + code + " applied: $" + money(off) + " off your order.");
        data.put("success_msg", "Code applied");
        data.put("failure", false);
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object removeVoucher(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = server.part(PaymentEndpoints.class).openSale(request.field("order_id"));
        if (sale == null) {
            return failure("Your booking session has expired.");
        }
        String code = request.field("voucher_code");
        BigDecimal off = applied.getOrDefault(sale.orderId, new LinkedHashMap<>()).remove(code);
        if (off == null) {
            return failure("The code " + code + " is not applied to this order.");
        }
        sale.due = sale.due.add(off);
        RewardsEndpoints.Passport passport = server.part(RewardsEndpoints.class).passport(code);
        if (passport != null) {
            passport.redemptions++;
        } else {
            vouchers.get(code).used = false;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("receipt", receipt(sale));
        data.put("message", "Code " + code + " removed.");
        data.put("failure", false);
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object applyLoyalty(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = server.part(PaymentEndpoints.class).openSale(request.field("order_id"));
        if (sale == null) {
            return failure("Your booking session has expired.");
        }
        RewardsEndpoints.Card card = server.part(RewardsEndpoints.class).card(request.field("loyalty_card"));
        if (card == null) {
            return failure("This rewards card is not known.");
        }
        if (loyalty.containsKey(sale.orderId)) {
            return failure("Your rewards are already applied to this order.");
        }
        if (card.rewards.signum() <= 0) {
            return failure("This rewards card has no rewards to redeem.");
        }
        BigDecimal before = card.rewards;
        BigDecimal used = server.part(PaymentEndpoints.class).takeRewards(sale, card, loyalty);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "$" + money(used) + " of rewards applied.");
        data.put("loyalty_balance_before_apply", money(before));
        data.put("loyalty_balance_after_apply", money(card.rewards));
        data.put("total_order_value", money(sale.total));
        data.put("loyalty_balance_applied", money(used));
        data.put("remaining_order_value", money(sale.due));
        data.put("currency", "$");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object removeLoyalty(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = server.part(PaymentEndpoints.class).openSale(request.field("order_id"));
        if (sale == null) {
            return failure("Your booking session has expired.");
        }
        RewardsEndpoints.Card card = server.part(PaymentEndpoints.class).returnRewards(sale, loyalty);
        if (card == null) {
            return failure("No rewards are applied to this order.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "Your rewards were removed from this order.");
        data.put("loyalty_balance_after_remove", money(card.rewards));
        data.put("total_order_value", money(sale.total));
        data.put("remaining_order_value", money(sale.due));
        data.put("currency", "$");
        return Map.of("STATUS", true, "DATA", data);
    }
}
