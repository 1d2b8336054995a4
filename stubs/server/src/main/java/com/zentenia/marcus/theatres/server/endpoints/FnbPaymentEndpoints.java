package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.money;

import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Food payment offers: a promo code takes its share off a food order (applyDiscount), the
 * member's rewards balance pays part of it and comes back when removed (getFnbLoyaltycard,
 * getRemoveFnbLoyaltycard), and a gift card pays part of it and gets its amount back when removed
 * (getFnbGiftPayResp, getFnbGiftRemoveResp). What is left to pay is the order's sale in
 * PaymentEndpoints, which then completes the order (with nothing left, with no card: the zero-dollar
 * sale).
 */
public final class FnbPaymentEndpoints implements StandInServer.Endpoints {

    private StandInServer server;
    /** Promo codes and the percentage they take off. */
    private final Map<String, Integer> promos = new ConcurrentHashMap<>();
    /** Per order: the rewards card used and what it paid. */
    private final Map<String, Map.Entry<String, BigDecimal>> rewards = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("applyDiscount", this::applyDiscount);
        server.register("getFnbLoyaltycard", this::applyRewards);
        server.register("getRemoveFnbLoyaltycard", this::removeRewards);
        server.register("getFnbGiftPayResp", this::applyGift);
        server.register("getFnbGiftRemoveResp", this::removeGift);
    }

    /** Issues a promo code taking percent off the order. */
    public void addPromo(String code, int percent) {
        promos.put(code, percent);
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        data.put("failure", false);
        return Map.of("STATUS", false, "DATA", data);
    }

    private PaymentEndpoints.Sale sale(String orderId) {
        PaymentEndpoints.Sale sale = server.part(PaymentEndpoints.class).openSale(orderId);
        return sale == null || sale.food == null ? null : sale;
    }

    private Object applyDiscount(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = sale(request.field("order_id"));
        if (sale == null) {
            return failure("Your order has expired.");
        }
        Integer percent = promos.get(request.field("discountcode"));
        if (percent == null) {
            return failure("This promo code is not valid.");
        }
        if (sale.due.compareTo(sale.total) < 0) {
            return failure("A promo code must be applied before other payments.");
        }
        BigDecimal off = sale.total.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        sale.due = sale.due.subtract(off);
        Map<String, Object> data = new LinkedHashMap<>(sale.food.reply);
        data.put("DiscountAmount", money(off));
        data.put("TotalAmount", money(sale.due));
        data.put("currency_sign", "$");
        data.put("message", "Promo code applied");
        data.put("failure", false);
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object applyRewards(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = sale(request.field("aloha_order_id"));
        if (sale == null) {
            return failure("Your order has expired.");
        }
        RewardsEndpoints.Card card = server.part(RewardsEndpoints.class).memberCard(request.field("rewardscard_number"));
        if (card == null || card.rewards.signum() <= 0) {
            return failure("Insufficient balance in your rewards");
        }
        if (rewards.containsKey(sale.orderId)) {
            return failure("Your rewards are already applied to this order.");
        }
        BigDecimal before = card.rewards;
        BigDecimal used = server.part(PaymentEndpoints.class).takeRewards(sale, card, rewards);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", "$");
        data.put("remaining_order_value", money(sale.due));
        data.put("reward_balance_applied", money(used));
        data.put("rewards_balance_after_apply", money(card.rewards));
        data.put("rewards_balance_before_apply", money(before));
        data.put("total_order_value", money(sale.total));
        data.put("MMR_order_id", sale.orderId);
        data.put("message", "Rewards applied");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object removeRewards(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = sale(request.field("aloha_order_id"));
        RewardsEndpoints.Card card = sale == null ? null : server.part(PaymentEndpoints.class).returnRewards(sale, rewards);
        if (card == null) {
            return failure("No rewards are applied to this order.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", "$");
        data.put("remaining_order_value", money(sale.due));
        data.put("reward_balance_after_remove", money(card.rewards));
        data.put("total_order_value", money(sale.total));
        data.put("MMR_order_id", sale.orderId);
        data.put("message", "Rewards removed");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object applyGift(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = sale(request.field("aloha_order_id"));
        if (sale == null) {
            return failure("Your order has expired.");
        }
        PaymentEndpoints payments = server.part(PaymentEndpoints.class);
        PaymentEndpoints.GiftCard card = payments.giftCard(request.field("giftcard_number"));
        String refusal = payments.giftRefusal(sale, card, request.field("giftcard_pin"));
        if (refusal != null) {
            return failure(refusal);
        }
        Map<String, Object> data = payments.takeGift(sale, card);
        data.put("enable_mmr", "1");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object removeGift(StandInServer.Request request) {
        PaymentEndpoints.Sale sale = sale(request.field("aloha_order_id"));
        BigDecimal applied = sale == null ? null : sale.gifts.remove(request.field("giftcard_number"));
        if (applied == null) {
            return failure("This gift card is not applied to this order.");
        }
        PaymentEndpoints.GiftCard card = server.part(PaymentEndpoints.class).giftCard(request.field("giftcard_number"));
        card.balance = card.balance.add(applied);
        sale.due = sale.due.add(applied);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "Gift card removed");
        data.put("gift_balance_after_remove", money(card.balance));
        data.put("total_order_value", money(sale.total));
        data.put("remaining_order_value", money(sale.due));
        data.put("enable_mmr", "1");
        data.put("currency", "$");
        return Map.of("STATUS", true, "DATA", data);
    }
}
