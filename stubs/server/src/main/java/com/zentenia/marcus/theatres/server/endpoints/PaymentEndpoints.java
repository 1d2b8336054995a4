package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;
import static com.zentenia.marcus.theatres.server.StandInServer.money;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ticket payment: the payment options of a blocked order (getPaymentList), card-data keys
 * (getEncryption: a fresh AES key, sent in plain text and wrapped under the server's own key), the
 * sale (getCompleteSale: decrypts the payment data with the key it issued, checks the card, charges
 * what is left to pay, books the order, saves the card when asked), gift cards applied to an order
 * and taken off again (getMultipleGift, getGiftRemoveResp: balances go down and back up), and
 * saved cards deleted (deleteThisSavedCard).
 * An order is the one SeatEndpoints blocked (looked up by id), a food order FoodMenuEndpoints
 * placed (paymentList, completeSale: the same options and checks, the paid order's reply), or one
 * opened with open(). A ticket sale records its booking in the server's bookings; cancelling it
 * gives the gift-card amounts back.
 */
public final class PaymentEndpoints implements StandInServer.Endpoints {

    /** Card types sold with. */
    static final List<String> CARD_TYPES = List.of("VISA", "MAST", "AMEX", "DISCOVER");

    /** A gift card: number, PIN and what is left on it. */
    public static final class GiftCard {
        final String number;
        final String pin;
        BigDecimal balance;

        GiftCard(String number, String pin, BigDecimal balance) {
            this.number = number;
            this.pin = pin;
            this.balance = balance;
        }
    }

    /** A card saved for a user. */
    static final class SavedCard {
        final String id;
        final String number;
        final String type;
        final String month;
        final String year;
        final String firstName;
        final String lastName;

        SavedCard(String id, String number, String type, String month, String year, String firstName, String lastName) {
            this.id = id;
            this.number = number;
            this.type = type;
            this.month = month;
            this.year = year;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** What an order costs, what is left to pay and what paid it. */
    static final class Sale {
        final String orderId;
        final String seats;
        final BigDecimal total;
        BigDecimal due;
        final Map<String, BigDecimal> gifts = new LinkedHashMap<>();
        String bookingId;
        String cardNumber;
        SeatEndpoints.Order order;
        FoodMenuEndpoints.Order food;

        Sale(String orderId, String seats, BigDecimal total) {
            this.orderId = orderId;
            this.seats = seats;
            this.total = total;
            this.due = total;
        }
    }

    private StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private final SecretKeySpec wrappingKey;
    private final Map<String, byte[]> issuedKeys = new ConcurrentHashMap<>();
    private final Map<String, Sale> sales = new ConcurrentHashMap<>();
    private final Map<String, GiftCard> giftCards = new ConcurrentHashMap<>();
    private final Map<String, List<SavedCard>> savedCards = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5000);

    public PaymentEndpoints() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        wrappingKey = new SecretKeySpec(key, "AES");
        addGiftCard("6006491000000001", "1234", new BigDecimal("50.00"));
        addGiftCard("6006491000000002", "2345", new BigDecimal("5.00"));
        addGiftCard("6006491000000003", "3456", BigDecimal.ZERO);
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getPaymentList", this::paymentList);
        server.register("getEncryption", this::encryption);
        server.register("getCompleteSale", this::completeSale);
        server.register("paymentList", this::paymentList);
        server.register("completeSale", this::completeSale);
        // a food order with nothing to pay completes the same way, with no payment in it
        server.register("submitOrderzerodollar", this::completeSale);
        server.register("getMultipleGift", this::applyGift);
        server.register("getGiftRemoveResp", this::removeGift);
        server.register("deleteThisSavedCard", this::deleteSavedCard);
        server.bookings.onCancel.add(booking -> booking.gifts.forEach((number, amount) -> {
            GiftCard card = giftCards.get(number);
            if (card != null) {
                card.balance = card.balance.add(amount);
            }
        }));
    }

    /** Issues a gift card. */
    public void addGiftCard(String number, String pin, BigDecimal balance) {
        giftCards.put(number, new GiftCard(number, pin, balance));
    }

    /** A gift card, or null. */
    public GiftCard giftCard(String number) {
        return giftCards.get(number);
    }

    /** Takes a gift card out of use. */
    public void removeGiftCard(String number) {
        giftCards.remove(number);
    }

    /** Balance left on a gift card. */
    public BigDecimal giftBalance(String number) {
        return giftCards.get(number).balance;
    }

    /** Saves a gift card to a user's account (listed among the payment options). */
    public void saveGiftCard(String userId, String number) {
        server.part(AccountEndpoints.class).profile(userId).giftCards.add(number);
    }

    /** Opens an order to pay for without SeatEndpoints (seats as shown, total). */
    public void open(String orderId, String seats, BigDecimal total) {
        sales.put(orderId, new Sale(orderId, seats, total));
    }

    /** Number of cards saved for a user. */
    public int savedCardCount(String userId) {
        return savedCards.getOrDefault(userId, List.of()).size();
    }

    /** The sale of an order not yet paid (VoucherEndpoints takes vouchers and rewards off it); null if unknown. */
    Sale openSale(String orderId) {
        Sale sale = sale(orderId);
        return sale == null || sale.bookingId != null ? null : sale;
    }

    /**
     * The order's sale, made from SeatEndpoints' blocked order on first use; null if unknown, or
     * if getCancelBook has released its unpaid seats.
     */
    private Sale sale(String orderId) {
        Sale sale = sales.get(orderId);
        if (sale != null) {
            boolean released = sale.order != null && sale.bookingId == null && server.part(SeatEndpoints.class).order(orderId) == null;
            return released ? null : sale;
        }
        SeatEndpoints.Order order = server.part(SeatEndpoints.class).order(orderId);
        if (order == null) {
            FoodMenuEndpoints.Order food = orderId.matches("\\d{1,9}")
                    ? server.part(FoodMenuEndpoints.class).order(Integer.parseInt(orderId)) : null;
            if (food == null) {
                return null;
            }
            sale = new Sale(orderId, "", food.total);
            sale.food = food;
            sales.put(orderId, sale);
            return sale;
        }
        sale = new Sale(orderId, String.join(", ", order.seats), order.total);
        sale.order = order;
        sales.put(orderId, sale);
        return sale;
    }

    private Object paymentList(StandInServer.Request request) {
        Sale sale = sale(request.field("order_id"));
        if (sale == null || sale.bookingId != null) {
            return failure("Your booking session has expired.");
        }
        String userId = request.field("user_id");
        List<Map<String, Object>> saved = new ArrayList<>();
        for (SavedCard c : savedCards.getOrDefault(userId, List.of())) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("card_id", c.id);
            card.put("card_image", "");
            card.put("card_month", c.month);
            card.put("card_no", c.id);
            card.put("card_type", c.type);
            card.put("card_type_image", "");
            card.put("card_year", c.year);
            card.put("first_name", c.firstName);
            card.put("last_name", c.lastName);
            card.put("masked_no", "XXXX XXXX XXXX " + c.number.substring(c.number.length() - 4));
            saved.add(card);
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (String number : server.part(AccountEndpoints.class).profile(userId).giftCards) {
            GiftCard g = giftCards.get(number);
            if (g == null) {
                continue;
            }
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("card_no", g.number);
            gift.put("pin", g.pin);
            gift.put("bal", "$" + money(g.balance));
            gift.put("card_image", "");
            gift.put("cardmaskno", "XXXX " + g.number.substring(g.number.length() - 4));
            gifts.add(gift);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allowed_card_types", CARD_TYPES);
        data.put("booking_type", "reserved");
        data.put("gift_cards", gifts);
        List<Map<String, Object>> passports = new ArrayList<>();
        for (RewardsEndpoints.Passport p : server.part(RewardsEndpoints.class).passportsOwnedBy(userId)) {
            passports.add(Map.of("card_name", p.name, "card_no", p.number));
        }
        data.put("passport_cards", passports);

        Map<String, Object> reward = new LinkedHashMap<>();
        List<Map<String, Object>> rewardCards = new ArrayList<>();
        com.zentenia.marcus.theatres.server.Accounts.Account account = server.accounts.byId(userId);
        for (String number : account == null ? List.<String>of() : server.part(SigninEndpoints.class).profile(account).cards) {
            RewardsEndpoints.Card c = server.part(RewardsEndpoints.class).card(number);
            if (c != null) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("card_number", c.number);
                card.put("dollars", money(c.rewards));
                card.put("dollars_in_text", "$" + money(c.rewards) + " in rewards");
                card.put("points", String.valueOf(c.points));
                card.put("responseInSec", 0);
                rewardCards.add(card);
            }
        }
        reward.put("card_details", rewardCards.isEmpty() ? null : rewardCards);
        reward.put("name", "Magical Movie Rewards");
        List<Map<String, Object>> methods = new ArrayList<>();
        if (!rewardCards.isEmpty()) {
            methods.add(Map.of("name", "Magical Movie Rewards", "payment_method_id", 5, "isopen", true));
        }
        methods.add(Map.of("name", "Credit Card", "payment_method_id", 1, "isopen", true));
        methods.add(Map.of("name", "Google Pay", "payment_method_id", 3, "isopen", false));
        methods.add(Map.of("name", "Gift Card", "payment_method_id", 4, "isopen", false));
        data.put("payment_methods", methods);
        data.put("reward_details", reward);
        data.put("saved_cards", saved);
        data.put("accept_voucher", sale.food == null ? "1" : "0");
        data.put("voucher_note", "");
        data.put("voucher_placeholder", "Voucher code");
        data.put("voucher_tnc", List.of());
        data.put("voucher_pin_visibility", sale.food == null);
        data.put("corp_id", "");
        data.put("MMRPromoApply", "");
        data.put("promocode_visible", "0");
        data.put("isopen", false);
        data.put("promocode_note", "");
        data.put("message", "");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object encryption(StandInServer.Request request) throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        random.nextBytes(key);
        random.nextBytes(iv);
        Cipher wrap = Cipher.getInstance("AES/ECB/PKCS5Padding");
        wrap.init(Cipher.ENCRYPT_MODE, wrappingKey);
        String wrapped = Base64.getEncoder().encodeToString(wrap.doFinal(key));
        issuedKeys.put(wrapped, key);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data_key_encrypted", wrapped);
        data.put("data_key_plain_text", Base64.getEncoder().encodeToString(key));
        data.put("iv", Base64.getEncoder().encodeToString(iv));
        data.put("message", "");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** The payment data, decrypted with the key issued under encrypted_data_key (each key once). */
    private JsonObject paymentData(StandInServer.Request request) throws Exception {
        byte[] key = issuedKeys.remove(request.field("encrypted_data_key"));
        if (key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(Base64.getMimeDecoder().decode(request.field("iv"))));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(request.field("payment_data")));
        return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private Object completeSale(StandInServer.Request request) throws Exception {
        JsonObject pay = paymentData(request);
        if (pay == null) {
            return failure("Your payment could not be read. Please try again.");
        }
        Sale sale = sale(text(pay, "order_id"));
        if (sale == null) {
            return failure("Your booking session has expired.");
        }
        if (sale.bookingId != null) {
            return failure("This order has already been paid.");
        }
        String userId = text(pay, "user_id");
        if (!text(pay, "cardnum").isEmpty()) {
            String number = text(pay, "cardnum");
            String type = text(pay, "cardtype");
            String month = text(pay, "expmm");
            String year = text(pay, "expyy");
            String first = text(pay, "first_name");
            String last = text(pay, "last_name");
            SavedCard saved = null;
            for (SavedCard c : savedCards.getOrDefault(userId, List.of())) {
                if (c.id.equals(number)) {
                    saved = c;
                }
            }
            if (saved != null) {
                number = saved.number;
                type = saved.type;
                month = saved.month;
                year = saved.year;
            }
            if (!number.matches("\\d{13,19}") || !luhn(number)) {
                return failure("Your card number is not valid.");
            }
            if (!CARD_TYPES.contains(type)) {
                return failure("This card type is not accepted.");
            }
            int mm;
            int yy;
            try {
                mm = Integer.parseInt(month);
                yy = Integer.parseInt(year);
            } catch (NumberFormatException e) {
                return failure("Your card's expiry date is not valid.");
            }
            if (mm < 1 || mm > 12 || YearMonth.of(yy, mm).isBefore(YearMonth.now())) {
                return failure("Your card has expired.");
            }
            if (!text(pay, "cvv").matches(type.equals("AMEX") ? "\\d{4}" : "\\d{3}")) {
                return failure("Your card's security code is not valid.");
            }
            if (first.isBlank() || last.isBlank()) {
                return failure("Please enter the name on your card.");
            }
            sale.cardNumber = number;
            if (saved == null && ("true".equals(text(pay, "save_card")) || "1".equals(text(pay, "save_card")))) {
                List<SavedCard> cards = savedCards.computeIfAbsent(userId, u -> new ArrayList<>());
                final String n = number;
                if (cards.stream().noneMatch(c -> c.number.equals(n))) {
                    cards.add(new SavedCard("C" + nextId.incrementAndGet(), number, type, month, year, first, last));
                }
            }
        } else if (sale.due.signum() > 0) {
            return failure("Please select a payment method.");
        }
        BigDecimal cardPaid = sale.due;
        sale.due = BigDecimal.ZERO;
        sale.bookingId = "B" + nextId.incrementAndGet();
        if (sale.food != null) {
            sale.food.status = "paid";
            return Map.of("STATUS", true, "DATA", sale.food.reply);
        }
        Bookings.Booking booking = new Bookings.Booking(sale.bookingId, sale.orderId, sale.order != null ? sale.order.userId : userId);
        if (sale.order != null) {
            String[] session = sale.order.sessionKey.split("\\|", 2);
            server.part(ShowtimeEndpoints.class).describe(booking, session[0], session[1]);
            booking.seats = new ArrayList<>(sale.order.seats);
            booking.subscriptionTickets = sale.order.subscriptionTickets;
            booking.lines = sale.order.items;
            server.part(SeatEndpoints.class).paid(sale.orderId);
        } else if (!sale.seats.isEmpty()) {
            booking.seats = new ArrayList<>(List.of(sale.seats.split(", ")));
        }
        booking.total = sale.total;
        booking.cardNumber = sale.cardNumber == null ? "" : "XXXX " + sale.cardNumber.substring(sale.cardNumber.length() - 4);
        booking.cardPaid = cardPaid;
        booking.gifts.putAll(sale.gifts);
        server.bookings.add(booking);
        return Map.of("STATUS", true, "DATA", booking(sale, booking), "DATA_ARRAY", Map.of());
    }

    private Map<String, Object> booking(Sale sale, Bookings.Booking booking) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String name : new String[]{"movie_title", "movie_image", "poster_from", "cinema_name", "show_date",
                "show_time", "experience_img", "experience_title", "screen_name", "google_pay", "fnb_availability",
                "theatre_code", "PostTime", "loyalty_card", "messageDetail", "qrcode", "bag_policy_text", "calender_time",
                "notify_before_event_in_minutes", "cinema_address", "calender_visibility", "ada_param", "fnb_notation",
                "fnb_notation_type", "fnb_notation_subject", "fnb_notation_desc", "promotion_image",
                "promotion_image_link", "fnb_image", "refund_text", "welcome_back_text", "welcome_back_btn_txt",
                "welcome_back_btn_url", "subscriberDiscountContent", "ticket_ccbin"}) {
            data.put(name, "");
        }
        data.put("movie_title", booking.movieTitle);
        data.put("movie_image", booking.movieImage);
        data.put("cinema_name", booking.cinemaName);
        data.put("show_date", booking.show.format(BookingEndpoints.DATE));
        data.put("show_time", booking.show.format(BookingEndpoints.TIME));
        data.put("experience_img", booking.experienceImage);
        data.put("experience_title", booking.experienceTitle);
        data.put("screen_name", booking.screenName);
        data.put("theatre_code", booking.theatreCode);
        data.put("qrcode", BookingEndpoints.qr(sale.bookingId));
        data.put("failure", "false");
        data.put("exprience_single_logo", 0);
        data.put("seat_info", sale.seats);
        data.put("ticketCount", String.valueOf(sale.seats.isEmpty() ? 0 : sale.seats.split(", ").length));
        data.put("booking_id", sale.bookingId);
        data.put("qrcode_text", sale.bookingId);
        data.put("completeSale", "1");
        data.put("cardnum", booking.cardNumber);
        data.put("gift_card", String.join(", ", sale.gifts.keySet()));
        data.put("ticket_payment_type", sale.cardNumber == null ? "gift" : "card");
        data.put("message", "Booking confirmed");
        return data;
    }

    private Object applyGift(StandInServer.Request request) {
        Sale sale = sale(request.field("order_id"));
        if (sale == null || sale.bookingId != null) {
            return failure("Your booking session has expired.");
        }
        GiftCard card = giftCards.get(request.field("card_number"));
        String refusal = giftRefusal(sale, card, request.field("card_pin"));
        if (refusal != null) {
            return failure(refusal);
        }
        if (sale.due.signum() <= 0) {
            return failure("Nothing is left to pay on this order.");
        }
        return Map.of("STATUS", true, "DATA", takeGift(sale, card));
    }

    /** Why the gift card can't go on the sale (no such card or a wrong PIN, already on it, empty), or null. */
    String giftRefusal(Sale sale, GiftCard card, String pin) {
        if (card == null || !card.pin.equals(pin)) {
            return "Please enter a valid gift card number and PIN.";
        }
        if (sale.gifts.containsKey(card.number)) {
            return "This gift card is already applied.";
        }
        if (card.balance.signum() <= 0) {
            return "This gift card does not have enough balance.";
        }
        return null;
    }

    /**
     * Takes what the gift card can pay of the order's amount due off its balance (ticket and food
     * orders alike); the reply's figures.
     */
    Map<String, Object> takeGift(Sale sale, GiftCard card) {
        BigDecimal before = card.balance;
        BigDecimal applied = before.min(sale.due);
        card.balance = before.subtract(applied);
        sale.due = sale.due.subtract(applied);
        sale.gifts.put(card.number, applied);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", "$");
        data.put("gift_balance_after_apply", money(card.balance));
        data.put("gift_balance_applied", money(applied));
        data.put("gift_balance_before_apply", money(before));
        data.put("remaining_order_value", money(sale.due));
        data.put("total_order_value", money(sale.total));
        data.put("message", "Gift card applied");
        return data;
    }

    /**
     * Takes what the rewards card can pay of the order's amount due off its rewards (ticket and
     * food orders alike) and keeps the card and what it paid in applied under the order; what it paid.
     */
    BigDecimal takeRewards(Sale sale, RewardsEndpoints.Card card, Map<String, Map.Entry<String, BigDecimal>> applied) {
        BigDecimal used = card.rewards.min(sale.due);
        card.rewards = card.rewards.subtract(used);
        sale.due = sale.due.subtract(used);
        applied.put(sale.orderId, Map.entry(card.number, used));
        return used;
    }

    /** Gives the rewards kept in applied for the order back to their card and to the amount due; the card, null when none. */
    RewardsEndpoints.Card returnRewards(Sale sale, Map<String, Map.Entry<String, BigDecimal>> applied) {
        Map.Entry<String, BigDecimal> used = applied.remove(sale.orderId);
        if (used == null) {
            return null;
        }
        RewardsEndpoints.Card card = server.part(RewardsEndpoints.class).card(used.getKey());
        card.rewards = card.rewards.add(used.getValue());
        sale.due = sale.due.add(used.getValue());
        return card;
    }

    private Object removeGift(StandInServer.Request request) {
        Sale sale = sale(request.field("order_id"));
        if (sale == null || sale.bookingId != null) {
            return failure("Your booking session has expired.");
        }
        BigDecimal applied = sale.gifts.remove(request.field("gift_card_no"));
        if (applied == null) {
            return failure("This gift card is not applied to this order.");
        }
        GiftCard card = giftCards.get(request.field("gift_card_no"));
        card.balance = card.balance.add(applied);
        sale.due = sale.due.add(applied);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "Gift card removed");
        data.put("gift_balance_after_remove", money(card.balance));
        data.put("total_order_value", money(sale.total));
        data.put("remaining_order_value", money(sale.due));
        data.put("gift_balance_returned", money(applied));
        data.put("currency", "$");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object deleteSavedCard(StandInServer.Request request) {
        List<SavedCard> cards = savedCards.getOrDefault(request.field("userid"), new ArrayList<>());
        boolean removed = cards.removeIf(c -> c.id.equals(request.field("cardid")));
        if (!removed) {
            return failure("Card not found.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "Card removed");
        return Map.of("STATUS", true, "DATA", data);
    }
}
