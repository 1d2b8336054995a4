package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * My account: the profile and its update, preferences, gift cards (enrol, balance, remove),
 * films you may like (the now-showing films of HomeEndpoints in the member's genres) and the
 * account-deletion page. Everything is kept per account (by user id); deleting the account drops
 * it all. The member's food orders are served by FoodOrderEndpoints.
 */
public final class AccountEndpoints implements StandInServer.Endpoints {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** What the server keeps for one account beyond its sign-in details. */
    public static final class Profile {
        public String email = "";
        public String firstname = "";
        public String lastname = "";
        public String mobile = "";
        public String alternatePhone = "";
        public String dob = "";
        public String gender = "";
        public String zipcode = "";
        public String preferredCinema = "";
        public String offerSms = "0";
        public String newsletter = "1";
        public String facebook = "0";
        public String google = "0";
        public String stateCode = "";
        public final List<String> cinemas = new ArrayList<>();
        public final List<String> genres = new ArrayList<>();
        public final List<String> languages = new ArrayList<>();
        public final List<String> giftCards = new ArrayList<>();
        public boolean deleted;
    }

    private StandInServer server;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getMyAccount", this::myAccount);
        server.register("getUpdateAccount", this::updateAccount);
        server.register("updateUsersPreferences", this::updatePreferences);
        server.register("getGiftCardList", this::giftCardList);
        server.register("getEnrollGiftCardResponse", this::enrollGiftCard);
        server.register("getAlohoEnrollGiftCardResponse", this::enrollGiftCard);
        server.register("getBalanceGiftCardResponse", this::giftCardBalance);
        server.register("removeThisGiftCardByUserID", this::removeGiftCard);
        server.http().createContext("/deleteaccount", this::deletePage);
    }

    /** Issues a gift card (kept with the payment part, whose sales lower it) that a member may then add to the account. */
    public synchronized PaymentEndpoints.GiftCard issueGiftCard(String number, String pin, String balance) {
        server.part(PaymentEndpoints.class).addGiftCard(number, pin, new BigDecimal(balance));
        return giftCard(number);
    }

    public PaymentEndpoints.GiftCard giftCard(String number) {
        return server.part(PaymentEndpoints.class).giftCard(number);
    }

    /** The kept profile of an account, made from its sign-in and sign-up details on first use. */
    public synchronized Profile profile(String userId) {
        Profile p = profiles.get(userId);
        if (p == null) {
            p = new Profile();
            Accounts.Account account = server.accounts.byId(userId);
            if (account != null) {
                p.email = account.email;
                p.firstname = account.firstname;
                p.lastname = account.lastname;
                SigninEndpoints.Profile signedUp = server.part(SigninEndpoints.class).profile(account);
                p.mobile = signedUp.mobile;
                p.dob = signedUp.dob;
                p.gender = signedUp.gender;
                p.stateCode = signedUp.stateCode;
                if (signedUp.preference != null) {
                    replace(p.cinemas, signedUp.preference.get("cinemas"));
                    replace(p.genres, signedUp.preference.get("genres"));
                    replace(p.languages, signedUp.preference.get("languages"));
                }
            }
            profiles.put(userId, p);
        }
        return p;
    }

    /** The account of the request's access token, unless deleted; null otherwise. */
    private Accounts.Account member(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null || profile(account.id).deleted) {
            return null;
        }
        return account;
    }

    private static Object failure(String message) {
        return new StandInServer.Reply(200, Map.of("STATUS", false, "DATA", Map.of("message", message)));
    }

    private static Object unauthorised() {
        return new StandInServer.Reply(401, Map.of("STATUS", false, "DATA", Map.of("message", "Unauthorised")));
    }

    private Object myAccount(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        Profile p = profile(account.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", account.id);
        data.put("firstname", p.firstname);
        data.put("lastname", p.lastname);
        data.put("email", p.email);
        data.put("mobile", p.mobile);
        data.put("dob", p.dob);
        data.put("gender", p.gender);
        data.put("decrpt_pwd", "");
        data.put("corp_id", "");
        data.put("offer_sms", p.offerSms);
        data.put("img_url", "");
        data.put("facebook", p.facebook);
        data.put("marcusOnfacebook", "0");
        data.put("is_deleted", "0");
        data.put("delete_msg", "");
        data.put("preference", preference(p));
        data.put("booking_history", BookingEndpoints.history(server.bookings, account.id));
        data.put("movie_youlike", moviesYouLike(p));
        data.put("loyalty_no", server.part(RewardsEndpoints.class).loyaltyNo(account.id));
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("banner", "");
        gift.put("title", "Gift cards");
        gift.put("card_info", giftCardInfo(p, true));
        data.put("gift_cards", gift);
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object updateAccount(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        String email = request.field("email").trim();
        String mobile = request.field("mobile").replace("-", "").trim();
        if (request.field("firstname").isBlank() || request.field("lastname").isBlank()) {
            return failure("First and last name are required");
        }
        if (!EMAIL.matcher(email).matches()) {
            return failure("Please enter a valid e-mail address");
        }
        Accounts.Account other = server.accounts.byEmail(email);
        if (other != null && !other.id.equals(account.id)) {
            return failure("This e-mail address is already in use");
        }
        if (!mobile.matches("\\d{10}") || mobile.startsWith("1")) {
            return failure("Please enter a valid mobile number");
        }
        Profile p = profile(account.id);
        synchronized (this) {
            p.firstname = request.field("firstname");
            p.lastname = request.field("lastname");
            p.email = email;
            p.mobile = request.field("mobile");
            p.gender = request.field("gender");
            p.preferredCinema = request.field("preferred_cinema");
            p.dob = request.field("dob");
            p.zipcode = request.field("zipcode");
            p.facebook = "1".equals(request.field("facebook")) ? "1" : p.facebook;
            p.google = "1".equals(request.field("google")) ? "1" : p.google;
            p.offerSms = request.field("offer_sms");
            p.alternatePhone = request.field("alternate_phone");
            p.newsletter = request.field("newsletter");
            account.firstname = p.firstname;
            account.lastname = p.lastname;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", account.id);
        data.put("firstname", p.firstname);
        data.put("lastname", p.lastname);
        data.put("email", p.email);
        data.put("mobile", p.mobile);
        data.put("dob", p.dob);
        data.put("gender", p.gender);
        data.put("corp_id", "");
        data.put("state_code", p.stateCode);
        data.put("preference", preference(p));
        data.put("message", "Your profile has been updated");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object updatePreferences(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        Profile p = profile(account.id);
        JsonObject pref = request.json().has("preference") && request.json().get("preference").isJsonObject()
                ? request.json().getAsJsonObject("preference") : new JsonObject();
        synchronized (this) {
            replace(p.cinemas, pref.get("cinemas"));
            replace(p.genres, pref.get("genres"));
            replace(p.languages, pref.get("languages"));
            if (!request.field("state").isEmpty()) {
                p.stateCode = request.field("state");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("preference", preference(p));
        data.put("state_code", p.stateCode);
        data.put("message", "Your preferences have been saved");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object giftCardList(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", "");
        data.put("card_info", giftCardInfo(profile(account.id), false));
        data.put("title", "Gift cards");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object enrollGiftCard(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        String number = request.field("cardNumber").trim();
        PaymentEndpoints.GiftCard card = giftCard(number);
        if (number.isEmpty() || card == null || !card.pin.equals(request.field("pin").trim())) {
            return failure("The gift card number or PIN is not valid");
        }
        Profile p = profile(account.id);
        synchronized (this) {
            for (Profile other : profiles.values()) {
                if (other != p && other.giftCards.contains(number)) {
                    return failure("This gift card is already added to another account");
                }
            }
            if (p.giftCards.contains(number)) {
                return failure("This gift card is already in your account");
            }
            p.giftCards.add(number);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", card.balance.toPlainString());
        data.put("currency", "USD");
        data.put("cardmaskno", mask(number));
        data.put("secureAccountNumber", number);
        data.put("qrcode_url", "");
        data.put("card_image", "");
        data.put("expirationDate", "");
        data.put("successMessage", "Your gift card has been added");
        data.put("message", "Your gift card has been added");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object giftCardBalance(StandInServer.Request request) {
        PaymentEndpoints.GiftCard card = giftCard(request.field("cardNumber").trim());
        if (card == null || !card.pin.equals(request.field("pin").trim())) {
            return failure("The gift card number or PIN is not valid");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", card.balance.toPlainString());
        data.put("balanceInString", "$" + card.balance.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object removeGiftCard(StandInServer.Request request) {
        Accounts.Account account = member(request);
        if (account == null) {
            return unauthorised();
        }
        Profile p = profile(account.id);
        boolean removed;
        synchronized (this) {
            removed = p.giftCards.remove(request.field("card_no").trim());
        }
        if (!removed) {
            return failure("This gift card is not in your account");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_info", giftCardInfo(p, false));
        data.put("message", "Your gift card has been removed");
        return Map.of("STATUS", true, "DATA", data);
    }

    /**
     * The account-deletion page: GET shows it for the e-mail (Base64) in the query; POST with
     * email=... deletes that account, and the page then tells the app through its bridge.
     */
    private void deletePage(HttpExchange exchange) throws IOException {
        String html;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            String form;
            try (InputStream in = exchange.getRequestBody()) {
                form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String email = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("email=")) {
                    email = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
            boolean done = deleteAccount(decodeEmail(email));
            status = done ? 200 : 404;
            html = done ? "<html><body><p>Your account has been deleted.</p>"
                    + "<script>if (window.Android) Android.webviewDeleteMyaccount();</script></body></html>"
                    : "<html><body><p>No such account.</p></body></html>";
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            String email = "";
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("email=")) {
                        email = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                    }
                }
            }
            html = "<html><body><form method=\"post\"><input type=\"hidden\" name=\"email\" value=\"" + email
                    + "\"/><p>Delete the account " + decodeEmail(email).replace("<", "&lt;")
                    + "?</p><button type=\"submit\">Delete my account</button>"
                    + "<button type=\"button\" onclick=\"Android.webviewBack()\">Cancel</button></form></body></html>";
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Deletes the account with this e-mail: its profile, cards and orders go, and it can no longer sign in. */
    public synchronized boolean deleteAccount(String email) {
        Accounts.Account account = server.accounts.byEmail(email);
        if (account == null || profile(account.id).deleted) {
            return false;
        }
        for (String number : profile(account.id).giftCards) {
            server.part(PaymentEndpoints.class).removeGiftCard(number);
        }
        profiles.remove(account.id);
        server.accounts.remove(account.id);
        Profile gone = new Profile();
        gone.deleted = true;
        profiles.put(account.id, gone);
        return true;
    }

    private static String decodeEmail(String value) {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static Map<String, Object> preference(Profile p) {
        Map<String, Object> pref = new LinkedHashMap<>();
        pref.put("cinemas", new ArrayList<>(p.cinemas));
        pref.put("genres", new ArrayList<>(p.genres));
        pref.put("languages", new ArrayList<>(p.languages));
        return pref;
    }

    private List<Object> moviesYouLike(Profile p) {
        List<Object> list = new ArrayList<>();
        for (HomeEndpoints.Film f : server.part(HomeEndpoints.class).films()) {
            if ("now_showing".equals(f.list) && (p.genres.isEmpty() || f.genres.stream().anyMatch(p.genres::contains))) {
                list.add(Map.of("movie_code", "M" + f.id, "TMDBId", "tmdb-" + f.id, "name", f.name));
            }
        }
        return list;
    }

    synchronized List<Object> giftCardInfo(Profile p, boolean withBalance) {
        List<Object> list = new ArrayList<>();
        for (String number : p.giftCards) {
            PaymentEndpoints.GiftCard card = giftCard(number);
            if (card == null) {
                continue;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            if (withBalance) {
                info.put("balance", card.balance.toPlainString());
            }
            info.put("card_name", "Gift card");
            info.put("card_no", card.number);
            info.put("pin", card.pin);
            info.put("qrcode_url", "");
            info.put("card_image", "");
            info.put("cardmaskno", mask(card.number));
            list.add(info);
        }
        return list;
    }

    private static void replace(List<String> target, JsonElement values) {
        if (values == null || !values.isJsonArray()) {
            return;
        }
        target.clear();
        for (JsonElement e : (JsonArray) values) {
            target.add(e.getAsString());
        }
    }

    private static String mask(String number) {
        return number.length() <= 4 ? number : "XXXXXX" + number.substring(number.length() - 4);
    }
}
