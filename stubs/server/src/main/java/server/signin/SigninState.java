package server.signin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * In-memory state behind the sign-in, sign-up, forgot-password and guest-checkout endpoints of the
 * stand-in server: accounts (e-mail, password, profile, social ids), the rewards cards issued to
 * them, and the password-reset requests received. Tokens are JWTs (any signature) with "exp" and
 * "id" claims, issued for an account on each sign-in.
 */
public final class SigninState {

    public static final class Account {
        public String userid;
        public String email;
        public String password;
        public String firstname = "";
        public String lastname = "";
        public String mobile = "";
        public String dob = "";
        public String gender = "";
        public String stateCode = "";
        public String social = "";
        public String socialId = "";
        public boolean guest;
        public JsonObject preference;
        public final List<String> loyaltyCards = new ArrayList<>();
    }

    public static final class RewardsCard {
        public String cardNo;
        public String firstname = "";
        public String lastname = "";
        public String email = "";
        public String holderUserid = "";
    }

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<String, Account> accountsById = new LinkedHashMap<>();
    private final Map<String, RewardsCard> cards = new LinkedHashMap<>();
    public final List<String> passwordResets = new ArrayList<>();
    private int nextUser = 1000;
    private long nextCard = 6000000001L;
    private final long tokenSeconds;

    public SigninState() {
        this(3600);
    }

    public SigninState(long tokenSeconds) {
        this.tokenSeconds = tokenSeconds;
    }

    public static boolean validEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public synchronized Account findByEmail(String email) {
        return email == null ? null : accountsByEmail.get(email.trim().toLowerCase());
    }

    public synchronized Account findById(String userid) {
        return userid == null ? null : accountsById.get(userid);
    }

    public synchronized Account findBySocial(String social, String socialId) {
        for (Account a : accountsById.values()) {
            if (!socialId.isEmpty() && socialId.equals(a.socialId) && social.equals(a.social)) {
                return a;
            }
        }
        return null;
    }

    /** Creates an account; the e-mail must not be taken by a full (non-guest) account. */
    public synchronized Account create(String email, String password, String firstname, String lastname, String mobile, boolean guest) {
        Account existing = findByEmail(email);
        if (existing != null && existing.guest && !guest) {
            // a guest who signs up keeps the user id and cards the guest checkout gave them
            existing.guest = false;
            existing.password = password;
            existing.firstname = firstname;
            existing.lastname = lastname;
            existing.mobile = mobile;
            return existing;
        }
        if (existing != null) {
            return guest ? existing : null;
        }
        Account a = new Account();
        a.userid = String.valueOf(nextUser++);
        a.email = email.trim();
        a.password = password;
        a.firstname = firstname;
        a.lastname = lastname;
        a.mobile = mobile;
        a.guest = guest;
        accountsByEmail.put(a.email.toLowerCase(), a);
        accountsById.put(a.userid, a);
        return a;
    }

    /** Issues a new rewards card to the holder named here (and to the account, when given). */
    public synchronized RewardsCard issueCard(String firstname, String lastname, String email, Account holder) {
        RewardsCard card = new RewardsCard();
        card.cardNo = String.valueOf(nextCard++);
        card.firstname = firstname;
        card.lastname = lastname;
        card.email = email;
        cards.put(card.cardNo, card);
        if (holder != null) {
            card.holderUserid = holder.userid;
            holder.loyaltyCards.add(card.cardNo);
        }
        return card;
    }

    public synchronized RewardsCard findCard(String cardNo) {
        return cardNo == null ? null : cards.get(cardNo.trim());
    }

    /** Links an issued card to an account when the e-mail or last name matches its holder. */
    public synchronized String linkCard(Account account, String cardNo, String emailOrLastName) {
        RewardsCard card = findCard(cardNo);
        if (card == null) {
            return "We could not find a rewards account with this number";
        }
        String check = emailOrLastName == null ? "" : emailOrLastName.trim();
        if (!check.equalsIgnoreCase(card.email) && !check.equalsIgnoreCase(card.lastname)) {
            return "The e-mail or last name does not match this rewards account";
        }
        if (!card.holderUserid.isEmpty() && !card.holderUserid.equals(account.userid)) {
            return "This rewards account is linked to another user";
        }
        card.holderUserid = account.userid;
        if (!account.loyaltyCards.contains(card.cardNo)) {
            account.loyaltyCards.add(card.cardNo);
        }
        return null;
    }

    public String token(Account account, String kind) {
        long exp = System.currentTimeMillis() / 1000 + tokenSeconds;
        JsonObject payload = new JsonObject();
        payload.addProperty("id", account.userid);
        payload.addProperty("email", account.email);
        payload.addProperty("typ", kind);
        payload.addProperty("exp", exp);
        payload.addProperty("is_forgetpwd_applied", "0");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString((account.userid + ":" + exp + ":" + kind).getBytes(StandardCharsets.UTF_8));
    }

    /** The user id in a "Bearer <jwt>" header, or null. */
    public static String userIdFromBearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            JsonObject payload = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
                return null;
            }
            return payload.get("id").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The login DATA the app reads after any sign-in or sign-up. */
    public JsonObject loginData(Account a, boolean newUser, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("userid", a.userid);
        d.addProperty("access_token", token(a, "access"));
        d.addProperty("refresh_token", token(a, "refresh"));
        d.addProperty("infinity_access_token", token(a, "infinity_access"));
        d.addProperty("infinity_refresh_token", token(a, "infinity_refresh"));
        d.addProperty("new_user", newUser);
        d.addProperty("message", message);
        d.addProperty("firstname", a.firstname);
        d.addProperty("lastname", a.lastname);
        d.addProperty("email", a.email);
        d.addProperty("mobile", a.mobile);
        d.addProperty("dob", a.dob);
        d.addProperty("gender", a.gender);
        d.addProperty("state_code", a.stateCode);
        d.add("loyalty_no", loyaltyNumbers(a));
        d.add("preference", preference(a));
        return d;
    }

    public synchronized JsonArray loyaltyNumbers(Account a) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < a.loyaltyCards.size(); i++) {
            RewardsCard c = cards.get(a.loyaltyCards.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("cart_no", c.cardNo);
            o.addProperty("firstname", c.firstname);
            o.addProperty("lastname", c.lastname);
            o.addProperty("rewards", "0");
            o.addProperty("points", "0");
            o.addProperty("default", i == 0 ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    public synchronized JsonArray loyaltyCards(Account a) {
        JsonArray list = new JsonArray();
        for (String no : a.loyaltyCards) {
            RewardsCard c = cards.get(no);
            JsonObject o = new JsonObject();
            o.addProperty("card_no", c.cardNo);
            o.addProperty("firstname", c.firstname);
            o.addProperty("lastname", c.lastname);
            o.addProperty("qrcode_image", "");
            o.addProperty("cardmaskno", "XXXXXX" + c.cardNo.substring(c.cardNo.length() - 4));
            list.add(o);
        }
        return list;
    }

    private static JsonObject preference(Account a) {
        if (a.preference != null) {
            return a.preference;
        }
        JsonObject p = new JsonObject();
        p.add("cinemas", new JsonArray());
        p.add("cinemas_name", new JsonArray());
        p.add("genres", new JsonArray());
        p.add("languages", new JsonArray());
        return p;
    }
}
