package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Sign in, e-mail check, Google/Facebook sign-in, sign-up, forgot password, the states list,
 * rewards enrolment and card linking, and guest checkout. Accounts and tokens are the
 * server's; this part keeps each account's profile (phone, birthday, state, social ids,
 * preferences, whether it is a guest), the rewards cards it issued and the password resets asked
 * for.
 */
public final class SigninEndpoints implements StandInServer.Endpoints {

    /** What this part keeps about an account besides e-mail, password and names. */
    public static final class Profile {
        public String mobile = "";
        public String dob = "";
        public String gender = "";
        public String stateCode = "";
        public String social = "";
        public String socialId = "";
        public boolean guest;
        public JsonObject preference;
        public final List<String> cards = new ArrayList<>();
    }

    /** A rewards card: its holder's names and e-mail, and the account it is linked to ("" = none). */
    public static final class Card {
        public String number;
        public String firstname = "";
        public String lastname = "";
        public String email = "";
        public String accountId = "";
    }

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final String[][] STATES = {
            {"Illinois", "IL"}, {"Iowa", "IA"}, {"Minnesota", "MN"}, {"Missouri", "MO"},
            {"Nebraska", "NE"}, {"North Dakota", "ND"}, {"Ohio", "OH"}, {"Wisconsin", "WI"}};

    private StandInServer server;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    private final Map<String, Card> cards = new ConcurrentHashMap<>();
    /** E-mail addresses a password reset was sent to, oldest first. */
    public final List<String> passwordResets = new ArrayList<>();
    private long nextCard = 6000000001L;
    private int nextGuest = 1;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getLoginResp", this::login);
        server.register("validateEmail", this::validateEmail);
        server.register("googleLogin", r -> socialLogin(r, "google"));
        server.register("facebookLogin", r -> socialLogin(r, "facebook"));
        server.register("registration", this::registration);
        server.register("getForgotpassword", this::forgotPassword);
        server.register("getStates", this::states);
        server.register("upgradeMemberToLoyalty", this::upgradeLoyalty);
        server.register("getEnrollCardResponse", this::enrollCard);
        server.register("getUserCards", this::userCards);
        server.register("guestRegistration", this::guestRegistration);
        server.register("validateRewardscard", this::validateRewardsCard);
        server.register("guestMMRSignUp", this::guestRewardsSignup);
        server.register("guestLogin", this::guestLogin);
    }

    // ── state

    /** An issued rewards card by number, or null. */
    public Card card(String number) {
        return cards.get(number);
    }

    public Profile profile(Accounts.Account account) {
        return profiles.computeIfAbsent(account.id, id -> new Profile());
    }

    /** The account whose profile has this mobile number (digits compared), or null. */
    public Accounts.Account byMobile(String mobile) {
        String digits = mobile.replaceAll("\\D", "");
        for (Map.Entry<String, Profile> e : profiles.entrySet()) {
            if (!digits.isEmpty() && digits.equals(e.getValue().mobile.replaceAll("\\D", ""))) {
                return server.accounts.byId(e.getKey());
            }
        }
        return null;
    }

    /** A new account, or the guest account of the same e-mail turned into a full one. */
    public synchronized Accounts.Account createAccount(String email, String password, String firstname, String lastname) {
        Accounts.Account existing = server.accounts.byEmail(email);
        if (existing != null && !profile(existing).guest) {
            return null;
        }
        Accounts.Account account = existing != null ? existing : server.accounts.add(email, password, firstname, lastname);
        account.password = password;
        account.firstname = firstname;
        account.lastname = lastname;
        profile(account).guest = false;
        return account;
    }

    private synchronized Accounts.Account guestAccount(String email, String firstname, String lastname) {
        Accounts.Account account = server.accounts.byEmail(email);
        if (account == null) {
            account = server.accounts.add(email, "", firstname, lastname);
            profile(account).guest = true;
        }
        return account;
    }

    /** Issues a rewards card to the named holder, linked to the account when one is given. */
    public synchronized Card issueCard(String firstname, String lastname, String email, Accounts.Account account) {
        Card card = new Card();
        card.number = String.valueOf(nextCard++);
        card.firstname = firstname;
        card.lastname = lastname;
        card.email = email;
        cards.put(card.number, card);
        if (account != null) {
            card.accountId = account.id;
            profile(account).cards.add(card.number);
        }
        return card;
    }

    // ── endpoints

    private Object login(StandInServer.Request r) {
        String[] credentials = basic(r);
        String email = credentials != null ? credentials[0] : field(r, "email");
        String password = credentials != null ? credentials[1] : field(r, "pass");
        Accounts.Account account = server.accounts.byEmail(email);
        if (account == null || profile(account).guest) {
            return fail("We could not find an account with this e-mail address");
        }
        if (!account.password.equals(password)) {
            return fail("The password you entered is incorrect. Please try again.");
        }
        return ok(loginData(account, false, "Signed in"));
    }

    private Object validateEmail(StandInServer.Request r) {
        String email = field(r, "email");
        if (!EMAIL.matcher(email).matches()) {
            return fail("Please enter a valid e-mail address");
        }
        Accounts.Account account = server.accounts.byEmail(email);
        boolean newUser = account == null || profile(account).guest;
        JsonObject data = message(newUser ? "Create your account" : "Enter your password");
        data.addProperty("email", email);
        data.addProperty("new_user", newUser);
        return ok(data);
    }

    /**
     * The app's own call after the sign-in provider handed back an account id: a known id signs
     * in; an unknown one is a new user (the app then signs up with the social id), unless the
     * request carries the e-mail of an existing account, which the id is then attached to.
     */
    private Object socialLogin(StandInServer.Request r, String social) {
        String socialId = field(r, "socialid", "fbid");
        if (socialId.isEmpty()) {
            return fail("Unable to sign in with " + social);
        }
        Accounts.Account account = null;
        for (Map.Entry<String, Profile> e : profiles.entrySet()) {
            if (social.equals(e.getValue().social) && socialId.equals(e.getValue().socialId)) {
                account = server.accounts.byId(e.getKey());
            }
        }
        if (account == null) {
            Accounts.Account byEmail = server.accounts.byEmail(field(r, "email"));
            if (byEmail != null && !profile(byEmail).guest) {
                profile(byEmail).social = social;
                profile(byEmail).socialId = socialId;
                account = byEmail;
            }
        }
        if (account == null) {
            JsonObject data = message("Complete your profile to continue");
            data.addProperty("new_user", true);
            data.addProperty("email", field(r, "email"));
            return ok(data);
        }
        return ok(loginData(account, false, "Signed in"));
    }

    private Object registration(StandInServer.Request r) {
        String email = field(r, "email");
        String password = field(r, "pass");
        if (!EMAIL.matcher(email).matches()) {
            return fail("Please enter a valid e-mail address");
        }
        if (password.length() < 8) {
            return fail("Your password must have at least 8 characters");
        }
        Accounts.Account account = createAccount(email, password, field(r, "first"), field(r, "last"));
        if (account == null) {
            return fail("An account with this e-mail address already exists");
        }
        Profile profile = profile(account);
        profile.mobile = field(r, "mobile", "phone");
        profile.stateCode = field(r, "state");
        profile.dob = field(r, "dob");
        profile.gender = field(r, "gender");
        profile.socialId = field(r, "socialid");
        profile.social = profile.socialId.isEmpty() ? "" : r.field("social");
        JsonElement preference = r.json().get("preference");
        if (preference != null && preference.isJsonObject()) {
            profile.preference = preference.getAsJsonObject();
        }
        JsonObject data = loginData(account, true, "Your account has been created");
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "");
        return ok(data);
    }

    private Object forgotPassword(StandInServer.Request r) {
        Accounts.Account account = server.accounts.byEmail(field(r, "email"));
        if (account == null || profile(account).guest) {
            return fail("We could not find an account with this e-mail address");
        }
        synchronized (passwordResets) {
            passwordResets.add(account.email);
        }
        JsonObject data = message("We have sent a password reset link to " + account.email);
        data.addProperty("messageDetail", "Follow the link in the e-mail to choose a new password.");
        return ok(data);
    }

    private Object states(StandInServer.Request r) {
        JsonArray list = new JsonArray();
        for (String[] s : STATES) {
            JsonObject o = new JsonObject();
            o.addProperty("state", s[0]);
            o.addProperty("scode", s[1]);
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", true);
        reply.add("DATA", list);
        return reply;
    }

    /** Enrols the signed-in user in rewards (birthday required) with a new card. */
    private Object upgradeLoyalty(StandInServer.Request r) {
        Accounts.Account account = caller(r);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        String birthday = field(r, "birth", "dob");
        if (birthday.isEmpty()) {
            return fail("Please enter your birthday");
        }
        profile(account).dob = birthday;
        Card card = issueCard(account.firstname, account.lastname, account.email, account);
        JsonObject data = message("You are now a rewards member");
        data.addProperty("success_msg", "Welcome to rewards!\\nYour card number is " + card.number);
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "Welcome to rewards!\\nYour card number is " + card.number);
        data.add("loyalty_no", loyaltyNumbers(account));
        return ok(data);
    }

    /** Links an issued card to the signed-in user; the e-mail or last name must match its holder. */
    private Object enrollCard(StandInServer.Request r) {
        Accounts.Account account = caller(r);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        String number = field(r, "card");
        String check = field(r, "pin", "last", "email");
        Card card = cards.get(number);
        if (card == null) {
            return fail("We could not find a rewards account with this number");
        }
        if (!check.equalsIgnoreCase(card.email) && !check.equalsIgnoreCase(card.lastname)) {
            return fail("The e-mail or last name does not match this rewards account");
        }
        synchronized (this) {
            if (!card.accountId.isEmpty() && !card.accountId.equals(account.id)) {
                return fail("This rewards account is linked to another user");
            }
            card.accountId = account.id;
            if (!profile(account).cards.contains(number)) {
                profile(account).cards.add(number);
            }
        }
        JsonObject data = message("Your rewards card has been linked");
        data.addProperty("success_msg", "Your rewards card " + number + " is now linked to your account");
        data.addProperty("loyalty_img", "");
        data.addProperty("loyalty_msg", "Card " + number);
        data.add("loyalty_no", loyaltyNumbers(account));
        return ok(data);
    }

    private Object userCards(StandInServer.Request r) {
        Accounts.Account account = caller(r);
        if (account == null) {
            return fail("Your session has expired. Please sign in again.");
        }
        JsonArray list = new JsonArray();
        for (String number : profile(account).cards) {
            Card c = cards.get(number);
            JsonObject o = new JsonObject();
            o.addProperty("card_no", c.number);
            o.addProperty("firstname", c.firstname);
            o.addProperty("lastname", c.lastname);
            o.addProperty("qrcode_image", "");
            o.addProperty("cardmaskno", "XXXXXX" + c.number.substring(c.number.length() - 4));
            list.add(o);
        }
        JsonObject data = message("");
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        data.add("gift_cards", new Gson().toJsonTree(accounts.giftCardInfo(accounts.profile(account.id), false)));
        data.add("loyalty_card", list);
        return ok(data);
    }

    /** Guest checkout: a guest account for the e-mail (reused next time) and tokens for the order. */
    private Object guestRegistration(StandInServer.Request r) {
        String email = field(r, "email");
        if (!EMAIL.matcher(email).matches()) {
            return fail("Please enter a valid e-mail address");
        }
        String phone = field(r, "mobile", "phone").replace("-", "");
        if (phone.length() < 10) {
            return fail("Please enter a valid mobile number");
        }
        Accounts.Account account = guestAccount(email, field(r, "first"), field(r, "last"));
        if (profile(account).guest) {
            account.firstname = field(r, "first");
            account.lastname = field(r, "last");
            profile(account).mobile = phone;
        }
        return ok(loginData(account, false, "Continue as guest"));
    }

    /** A guest names a rewards card; the last name must match its holder. */
    private Object validateRewardsCard(StandInServer.Request r) {
        Card card = cards.get(field(r, "card", "loyalty", "reward"));
        if (card == null || !card.lastname.equalsIgnoreCase(field(r, "last"))) {
            return fail("Please enter valid rewards account number");
        }
        JsonObject data = message("Rewards account found");
        data.addProperty("loyalty_no", card.number);
        return ok(data);
    }

    /** Enrols a guest in rewards (birthday required) with a new card. */
    private Object guestRewardsSignup(StandInServer.Request r) {
        String email = field(r, "email");
        if (!EMAIL.matcher(email).matches()) {
            return fail("Please enter a valid e-mail address");
        }
        if (field(r, "birth", "dob").isEmpty()) {
            return fail("Please enter your birthday");
        }
        String first = field(r, "first");
        String last = field(r, "last");
        Accounts.Account account = guestAccount(email, first, last);
        Card card = issueCard(first, last, email, account);
        JsonObject data = message("You are now a rewards member");
        data.addProperty("loyalty_card", card.number);
        data.addProperty("help_text", "Your rewards card number is " + card.number);
        data.addProperty("btn_text", "Continue");
        data.addProperty("btn_link", "");
        return ok(data);
    }

    /** "Skip" on the entry screen: a fresh guest session. */
    private Object guestLogin(StandInServer.Request r) {
        Accounts.Account account;
        synchronized (this) {
            account = guestAccount("guest" + (nextGuest++) + "@guest.invalid", "", "");
        }
        return ok(loginData(account, false, "Continue as guest"));
    }

    // ── replies

    /** The login DATA the app reads after a sign-in, a sign-up or a guest checkout. */
    public JsonObject loginData(Accounts.Account account, boolean newUser, String message) {
        Accounts.Session session = server.accounts.signIn(account);
        Profile profile = profile(account);
        JsonObject d = new JsonObject();
        d.addProperty("userid", account.id);
        d.addProperty("access_token", session.accessToken);
        d.addProperty("refresh_token", session.refreshToken);
        d.addProperty("infinity_access_token", session.infinityAccessToken);
        d.addProperty("infinity_refresh_token", session.infinityRefreshToken);
        d.addProperty("new_user", newUser);
        d.addProperty("message", message);
        d.addProperty("firstname", account.firstname);
        d.addProperty("lastname", account.lastname);
        d.addProperty("email", account.email);
        d.addProperty("mobile", profile.mobile);
        d.addProperty("dob", profile.dob);
        d.addProperty("gender", profile.gender);
        // the member's saved state and preferences: sign-up's, then as the preferences screen saved them
        AccountEndpoints.Profile saved = server.part(AccountEndpoints.class).profile(account.id);
        d.addProperty("state_code", saved.stateCode);
        d.addProperty("state", saved.stateCode);
        d.addProperty("address", "");
        d.addProperty("city", "");
        d.addProperty("country", "");
        d.add("loyalty_no", loyaltyNumbers(account));
        JsonArray names = new JsonArray();
        for (String code : saved.cinemas) {
            TheatreEndpoints.Theatre theatre = server.part(TheatreEndpoints.class).theatre(code);
            names.add(theatre != null ? theatre.name : code);
        }
        Gson gson = new Gson();
        JsonObject preference = new JsonObject();
        preference.add("cinemas", gson.toJsonTree(saved.cinemas));
        preference.add("cinemas_name", names);
        preference.add("genres", gson.toJsonTree(saved.genres));
        preference.add("languages", gson.toJsonTree(saved.languages));
        d.add("preference", preference);
        return d;
    }

    private JsonArray loyaltyNumbers(Accounts.Account account) {
        JsonArray list = new JsonArray();
        List<String> numbers = profile(account).cards;
        for (int i = 0; i < numbers.size(); i++) {
            Card c = cards.get(numbers.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("cart_no", c.number);
            o.addProperty("firstname", c.firstname);
            o.addProperty("lastname", c.lastname);
            o.addProperty("rewards", "0");
            o.addProperty("points", "0");
            o.addProperty("default", i == 0 ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    private Accounts.Account caller(StandInServer.Request r) {
        Accounts.Account account = server.accounts.byAccessToken(r.bearer());
        return account != null ? account : server.accounts.byId(field(r, "user_id", "userid"));
    }

    /** The first non-blank string field whose key contains one of the fragments (any case). */
    private static String field(StandInServer.Request r, String... fragments) {
        for (String fragment : fragments) {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                JsonElement v = e.getValue();
                if (e.getKey().toLowerCase().contains(fragment) && v.isJsonPrimitive() && !v.getAsString().isBlank()) {
                    return v.getAsString().trim();
                }
            }
        }
        return "";
    }

    /** {email, password} of "Authorization: Basic base64(email:password)", or null. */
    private static String[] basic(StandInServer.Request r) {
        String auth = r.header("Authorization");
        if (!auth.startsWith("Basic ")) {
            return null;
        }
        try {
            String plain = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = plain.indexOf(':');
            return colon < 0 ? null : new String[]{plain.substring(0, colon), plain.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", true);
        reply.add("DATA", data);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject data = message(message);
        data.addProperty("messageDetail", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", false);
        reply.add("DATA", data);
        return reply;
    }

    private static JsonObject message(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        return data;
    }
}
