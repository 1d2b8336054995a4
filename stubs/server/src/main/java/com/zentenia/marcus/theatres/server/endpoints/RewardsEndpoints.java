package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rewards, passport and Movie Flex: the rewards cards linked to an account (list, remove),
 * each card's points, rewards balance and history, turning points into rewards; movie passports
 * (list, add, remove); the Movie Flex subscription of an account (plans, summary, cancel).
 * The cards on an account are the sign-in part's (SigninEndpoints: enrolled, linked, listed
 * there); their balances and history are kept here by card number.
 */
public final class RewardsEndpoints implements StandInServer.Endpoints {
    /** Points that make one reward, and what that reward is worth. */
    public static final int POINTS_PER_REWARD = 1000;
    public static final BigDecimal REWARD_VALUE = new BigDecimal("10.00");

    /** One line of a card's history. */
    public static final class Entry {
        public final String date;
        public final String store;
        public final String type;
        public final String amount;
        public final String points;

        Entry(String date, String store, String type, String amount, String points) {
            this.date = date;
            this.store = store;
            this.type = type;
            this.amount = amount;
            this.points = points;
        }
    }

    /** A rewards card: its holder, points and rewards balance, and what happened on it. */
    public static final class Card {
        public final String number;
        public final String holder;
        public int points;
        public BigDecimal rewards = BigDecimal.ZERO;
        public final List<Entry> pointsHistory = new ArrayList<>();
        public final List<Entry> rewardsHistory = new ArrayList<>();

        Card(String number, String holder) {
            this.number = number;
            this.holder = holder;
        }
    }

    /** A movie passport. */
    public static final class Passport {
        public final String number;
        public final String name;
        public int redemptions;
        public String owner = "";

        Passport(String number, String name, int redemptions) {
            this.number = number;
            this.name = name;
            this.redemptions = redemptions;
        }
    }

    /** A Movie Flex subscription. */
    public static final class Subscription {
        public final String id;
        public final String planId;
        public final String planName;
        public final String start;
        public String end;
        public boolean cancelled;
        public String cancelledOn = "";

        Subscription(String id, String planId, String planName, String start, String end) {
            this.id = id;
            this.planId = planId;
            this.planName = planName;
            this.start = start;
            this.end = end;
        }
    }

    private StandInServer server;
    private final Map<String, Card> cards = new ConcurrentHashMap<>();
    private final Map<String, Passport> passports = new ConcurrentHashMap<>();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private int nextSubscription = 70001;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("removeLoyaltyCard", this::removeCard);
        server.register("linkMMRWithUserAccount", this::linkCard);
        server.register("mmrSignUpByUserId", this::signUpCard);
        server.register("getRewardCardDetails", this::cardDetails);
        server.register("getRewardTransactions", this::transactions);
        server.register("getRewardsPointConversion", this::convertPoints);
        server.register("getPassport", this::passportList);
        server.register("enrollPassport", this::enrollPassport);
        server.register("removePassport", this::removePassport);
        server.register("subscriberPlansToken", this::subscriberPlans);
        server.register("subscriberSummary", this::subscriberSummary);
        server.register("subscriptionCancel", this::cancelSubscription);
    }

    // ── state

    /** Links a rewards card to an account with a points balance. */
    public synchronized Card linkCard(String userId, String number, String holder, int points) {
        Card card = cards.computeIfAbsent(number, n -> new Card(n, holder));
        card.points = points;
        List<String> numbers = numbers(userId);
        if (!numbers.contains(number)) {
            numbers.add(number);
        }
        return card;
    }

    public Card card(String number) {
        return cards.get(number);
    }

    /**
     * The rewards card a payment names: the card of this number or, as the service finds it from
     * the member's mobile number (what the app keeps as the card number at sign-in), the first card
     * on the account of that mobile; null if neither.
     */
    public Card memberCard(String numberOrMobile) {
        Card card = cards.get(numberOrMobile);
        Accounts.Account member = card == null ? server.part(SigninEndpoints.class).byMobile(numberOrMobile) : null;
        List<String> numbers = member == null ? List.of() : numbers(member.id);
        return numbers.isEmpty() ? card : ledger(member.id, numbers.get(0));
    }

    /** The card numbers on an account (the sign-in part's list). */
    private List<String> numbers(String userId) {
        Accounts.Account account = server.accounts.byId(userId);
        return account == null ? new ArrayList<>() : server.part(SigninEndpoints.class).profile(account).cards;
    }

    /** The balances of a card on an account, opened at nothing on first use. */
    private synchronized Card ledger(String userId, String number) {
        Accounts.Account account = server.accounts.byId(userId);
        return cards.computeIfAbsent(number, n -> new Card(n, account.firstname + " " + account.lastname));
    }

    /** Records a visit on a card: the amount spent earns that many points. */
    public synchronized void addVisit(String number, String date, String store, String amount) {
        Card card = cards.get(number);
        int earned = new BigDecimal(amount).intValue();
        card.points += earned;
        card.pointsHistory.add(new Entry(date, store, "Purchase", amount, String.valueOf(earned)));
    }

    /** Issues a passport that a member may then add by its number. */
    public synchronized Passport issuePassport(String number, String name, int redemptions) {
        Passport passport = new Passport(number, name, redemptions);
        passports.put(number, passport);
        return passport;
    }

    public Passport passport(String number) {
        return passports.get(number);
    }

    /** The passports a member has added. */
    public List<Passport> passportsOwnedBy(String userId) {
        List<Passport> list = new ArrayList<>();
        for (Passport p : passports.values()) {
            if (p.owner.equals(userId)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Starts a Movie Flex plan for an account, running a month from today. */
    public synchronized Subscription subscribe(String userId, String planId, String planName) {
        LocalDate today = LocalDate.now();
        Subscription s = new Subscription(String.valueOf(nextSubscription++), planId, planName,
                today.toString(), today.plusMonths(1).toString());
        subscriptions.put(userId, s);
        return s;
    }

    public Subscription subscription(String userId) {
        return subscriptions.get(userId);
    }

    /** The account's cards as the app's loyalty list (myaccount.LoyaltyNo). */
    public synchronized Map<String, Object> loyaltyNo(String userId) {
        Map<String, Object> loyalty = new LinkedHashMap<>();
        loyalty.put("banner", "");
        loyalty.put("title", "Magical Movie Rewards");
        loyalty.put("card_info", cardInfo(userId));
        return loyalty;
    }

    private List<Object> cardInfo(String userId) {
        List<Object> list = new ArrayList<>();
        for (String number : numbers(userId)) {
            Card c = ledger(userId, number);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("card_name", "Magical Movie Rewards");
            o.put("card_no", c.number);
            o.put("card_holder_name", c.holder);
            o.put("card_image", server.baseUrl() + "/images/rewards-card.png");
            o.put("qrcode_url", server.baseUrl() + "/images/qr/" + c.number + ".png");
            list.add(o);
        }
        return list;
    }

    private Accounts.Account member(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        return account != null ? account : server.accounts.byId(request.field("userid"));
    }

    private static Object unauthorised() {
        return new StandInServer.Reply(401, Map.of("STATUS", false, "DATA", Map.of("message", "Unauthorised")));
    }

    // ── rewards cards

    private Object removeCard(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        String number = request.field("loyalty_card");
        synchronized (this) {
            if (!numbers(account.id).remove(number)) {
                return failure("This card is not on your account");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>(loyaltyNo(account.id));
        data.put("message", "Your card has been removed");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Links an issued card to the signed-in member when the last name matches its holder's. */
    private Object linkCard(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        SigninEndpoints signin = server.part(SigninEndpoints.class);
        SigninEndpoints.Card card = signin.card(request.field("card_number").trim());
        if (card == null) {
            return failure("We could not find a rewards account with this number");
        }
        if (!card.lastname.equalsIgnoreCase(request.field("lastname").trim())) {
            return failure("The last name does not match this rewards account");
        }
        synchronized (this) {
            if (!card.accountId.isEmpty() && !card.accountId.equals(account.id)) {
                return failure("This rewards account is linked to another user");
            }
            card.accountId = account.id;
            if (!numbers(account.id).contains(card.number)) {
                numbers(account.id).add(card.number);
            }
        }
        return Map.of("STATUS", true, "DATA", Map.of("message", "Your rewards card has been linked"));
    }

    /** Enrols the signed-in member in the programme: a new card in the member's name. */
    private Object signUpCard(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        if (request.field("birthday").isBlank()) {
            return failure("Please enter your date of birth");
        }
        SigninEndpoints.Card card = server.part(SigninEndpoints.class)
                .issueCard(account.firstname, account.lastname, account.email, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loyalty_card", card.number);
        data.put("success_msg", "Welcome to Magical Movie Rewards");
        data.put("help_text", "Show your rewards number at the box office to collect points");
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** The card's balances; the card must be on the account of the e-mail given. */
    private Object cardDetails(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byEmail(request.field("email"));
        String number = request.field("card_number");
        if (account == null || !numbers(account.id).contains(number)) {
            return failure("We could not find this rewards card");
        }
        Card card = ledger(account.id, number);
        Map<String, Object> data;
        synchronized (this) {
            data = detail(card);
        }
        return Map.of("STATUS", true, "DATA", data);
    }

    private Map<String, Object> detail(Card card) {
        int toNext = POINTS_PER_REWARD - card.points % POINTS_PER_REWARD;
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("points", String.valueOf(card.points));
        balance.put("points_threshold", toNext + " points to your next reward");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("point_balance", balance);
        data.put("reward_balance", card.rewards);
        data.put("rewards_in_text", "$" + card.rewards.setScale(2));
        data.put("card_number", card.number);
        data.put("banner_url", "");
        data.put("terms_and_conditions_url", server.baseUrl() + "/web/rewards-terms");
        data.put("notes", "");
        data.put("points_redeem_button", card.points >= POINTS_PER_REWARD ? "1" : "0");
        data.put("redeem_points_rewards", "Every " + POINTS_PER_REWARD + " points make a $" + REWARD_VALUE + " reward");
        data.put("review_message", "");
        data.put("rewards_point_expiry_policy", "Points expire 12 months after they are earned");
        data.put("enable_transaction_history", "1");
        data.put("active_sub_msg", "");
        data.put("yearly_visits", String.valueOf(card.pointsHistory.size()));
        data.put("yearly_visits_threshold", "");
        data.put("yearly_remaining_visits", "");
        data.put("message", "OK");
        return data;
    }

    private Object transactions(StandInServer.Request request) {
        List<String> numbers = numbers(request.field("userid"));
        String number = numbers.contains(request.field("card_number")) ? request.field("card_number")
                : numbers.isEmpty() ? null : numbers.get(0);
        Card card = number == null ? null : ledger(request.field("userid"), number);
        if (card == null) {
            return failure("We could not find this rewards card");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            data.put("points_history", entries(card.pointsHistory));
            data.put("rewards_history", entries(card.rewardsHistory));
            boolean empty = card.pointsHistory.isEmpty() && card.rewardsHistory.isEmpty();
            data.put("msg_flag", empty ? "1" : "0");
            data.put("message", empty ? "No transactions yet" : "");
        }
        return Map.of("STATUS", true, "DATA", data);
    }

    private static List<Object> entries(List<Entry> entries) {
        List<Object> list = new ArrayList<>();
        for (Entry e : entries) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("transaction_date", e.date);
            o.put("transaction_store", e.store);
            o.put("transaction_type", e.type);
            o.put("transaction_amount", e.amount);
            o.put("points_earned", e.points);
            list.add(o);
        }
        return list;
    }

    /** Turns whole thousands of points into rewards. */
    private Object convertPoints(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        if (!numbers(account.id).contains(request.field("card_number"))) {
            return failure("This card is not on your account");
        }
        Card card = ledger(account.id, request.field("card_number"));
        synchronized (this) {
            int rewards = card.points / POINTS_PER_REWARD;
            if (rewards == 0) {
                return failure("You need at least " + POINTS_PER_REWARD + " points to get a reward");
            }
            int used = rewards * POINTS_PER_REWARD;
            BigDecimal value = REWARD_VALUE.multiply(BigDecimal.valueOf(rewards));
            card.points -= used;
            card.rewards = card.rewards.add(value);
            String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            card.pointsHistory.add(new Entry(today, "", "Converted", "", String.valueOf(-used)));
            card.rewardsHistory.add(new Entry(today, "", "Points converted", value.toString(), String.valueOf(used)));
            return Map.of("STATUS", true, "DATA", Map.of("message",
                    used + " points have been converted to $" + value + " in rewards"));
        }
    }

    // ── passports

    private Object passportList(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_info", passportsOf(account.id));
        data.put("title", "Movie Passport");
        return Map.of("STATUS", true, "DATA", data);
    }

    private synchronized List<Object> passportsOf(String userId) {
        List<Object> list = new ArrayList<>();
        for (Passport p : passports.values()) {
            if (!p.owner.equals(userId)) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("available_redemptions", p.redemptions);
            o.put("available_redemptions_text", p.redemptions + " redemptions left");
            o.put("block_out_dates_text", "");
            o.put("block_out_from", "");
            o.put("block_out_to", "");
            o.put("card_name", p.name);
            o.put("card_no", p.number);
            o.put("redemption_per_day", "1");
            o.put("redemption_per_day_text", "One film a day");
            o.put("redemption_per_film", "1");
            o.put("redemption_per_film_text", "Once per film");
            o.put("movies", List.of());
            list.add(o);
        }
        return list;
    }

    private Object enrollPassport(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        String number = request.field("card_no").trim();
        synchronized (this) {
            Passport p = passports.get(number);
            if (p == null) {
                return Map.of("STATUS", false, "data", Map.of("message", "This passport number is not valid"));
            }
            if (!p.owner.isEmpty()) {
                return Map.of("STATUS", false, "data", Map.of("message", p.owner.equals(account.id)
                        ? "This passport is already on your account" : "This passport is on another account"));
            }
            p.owner = account.id;
        }
        return Map.of("STATUS", true, "data", Map.of("message", "Your passport has been added"));
    }

    private Object removePassport(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return unauthorised();
        }
        synchronized (this) {
            Passport p = passports.get(request.field("passportNumber"));
            if (p == null || !p.owner.equals(account.id)) {
                return Map.of("STATUS", false, "data", Map.of("message", "This passport is not on your account", "messageDetail", ""));
            }
            p.owner = "";
        }
        return Map.of("STATUS", true, "data", Map.of("message", "Your passport has been removed", "messageDetail", ""));
    }

    // ── Movie Flex

    private Object subscriberPlans(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return new StandInServer.Reply(401, Map.of("code", 401, "data", List.of(), "message", "Unauthorised"));
        }
        List<Object> data = new ArrayList<>();
        Subscription s = subscriptions.get(account.id);
        if (s != null) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("id", s.planId);
            plan.put("name", s.planName);
            plan.put("billing_frequency", "monthly");
            plan.put("fnb", List.of(Map.of("type", "discount", "value", "20")));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("enddate", s.end);
            o.put("loyaltyid", numbers(account.id).stream().findFirst().orElse(""));
            o.put("plan", plan);
            o.put("startdate", s.start);
            o.put("status", s.cancelled && LocalDate.parse(s.end).isBefore(LocalDate.now()) ? "0" : "1");
            o.put("subscriptionid", s.id);
            o.put("subscriptionlabel", s.planName);
            data.add(o);
        }
        return Map.of("code", 200, "data", data);
    }

    private Object subscriberSummary(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        Subscription s = account == null ? null : subscriptions.get(account.id);
        // the app names the subscriber by the subscription id, the account id or the loyalty card
        String subscriber = request.header("subscriberId");
        if (s == null || !subscriber.isEmpty() && !s.id.equals(subscriber) && !account.id.equals(subscriber)
                && !numbers(account.id).contains(subscriber)) {
            return new StandInServer.Reply(404, Map.of("code", 404, "message", "Subscription id is not associated with the subscriber"));
        }
        Map<String, Object> credit = new LinkedHashMap<>();
        credit.put("totalaccruedcredits", 0);
        credit.put("totalcreditsexpired", 0);
        credit.put("totalcreditsrolledover", 0);
        credit.put("totalcreditsused", 0);
        credit.put("totalremainingcredits", "unlimited");
        credit.put("type", "subscriber");
        credit.put("upcomingcredits", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credits", List.of(credit));
        data.put("nextrecurringdate", s.cancelled ? "" : s.end);
        data.put("periodenddate", s.end);
        data.put("periodsarttdate", s.start);
        data.put("planid", s.planId);
        data.put("planname", s.planName);
        data.put("qrcode", "data:image/png;base64," + BookingEndpoints.qr(s.id));
        data.put("usage", List.of());
        data.put("cancelled", s.cancelled ? "1" : "0");
        return Map.of("code", 200, "data", data, "message", "OK");
    }

    private Object cancelSubscription(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null) {
            return new StandInServer.Reply(401, Map.of("code", "401", "message", "Unauthorised"));
        }
        Subscription s = subscriptions.get(account.id);
        if (s == null || !s.id.equals(request.field("subscriptionid"))) {
            return Map.of("code", "404", "message", "Subscription id is not associated with the subscriber");
        }
        boolean already;
        synchronized (this) {
            already = s.cancelled;
            if (!already) {
                s.cancelled = true;
                s.cancelledOn = LocalDate.now().toString();
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cancelationdate", s.cancelledOn);
        data.put("email", account.email);
        data.put("enddate", s.end);
        data.put("homecircuitid", "");
        data.put("id", s.id);
        data.put("isalreadycancelled", already);
        data.put("locationid", "");
        data.put("plan", Map.of("planid", s.planId, "planname", s.planName));
        data.put("planid", s.planId);
        data.put("startdate", s.start);
        data.put("status", "cancelled");
        data.put("subscriberid", account.id);
        data.put("subscriptionlabel", s.planName);
        return Map.of("code", "200", "data", data, "message", already
                ? "Your plan is already cancelled" : "Your plan is cancelled and ends on " + s.end);
    }
}
