package com.zentenia.marcus.theatres.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Members of the stand-in backend and the refresh tokens handed out to them. */
public final class Accounts {
    public static final long ACCESS_SECONDS = 3600;
    public static final long REFRESH_SECONDS = 30L * 24 * 3600;

    /** One member. */
    public static final class Account {
        public final String id;
        public final String email;
        public String password;
        public String firstname;
        public String lastname;

        Account(String id, String email, String password, String firstname, String lastname) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstname = firstname;
            this.lastname = lastname;
        }
    }

    /** A set of tokens issued together. */
    public static final class Session {
        public final String accessToken;
        public final String refreshToken;
        public final String infinityAccessToken;
        public final String infinityRefreshToken;

        Session(String accessToken, String refreshToken, String infinityAccessToken, String infinityRefreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.infinityAccessToken = infinityAccessToken;
            this.infinityRefreshToken = infinityRefreshToken;
        }
    }

    private final Tokens tokens;
    private final AtomicInteger nextId = new AtomicInteger(1001);
    private final Map<String, Account> byId = new ConcurrentHashMap<>();
    private final Map<String, String> liveRefreshTokens = new ConcurrentHashMap<>();

    Accounts(Tokens tokens) {
        this.tokens = tokens;
    }

    public Account add(String email, String password, String firstname, String lastname) {
        Account account = new Account(String.valueOf(nextId.getAndIncrement()), email, password, firstname, lastname);
        byId.put(account.id, account);
        return account;
    }

    public Account byId(String id) {
        return id == null ? null : byId.get(id);
    }

    /** Removes an account; its refresh tokens stop working. */
    public void remove(String id) {
        byId.remove(id);
        liveRefreshTokens.values().removeIf(id::equals);
    }

    public Account byEmail(String email) {
        for (Account a : byId.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    /** New access and refresh tokens for an account; its earlier refresh tokens stay valid. */
    public Session signIn(Account account) {
        String refresh = tokens.issue(account.id, REFRESH_SECONDS, Map.of("typ", "refresh"));
        String infinityRefresh = tokens.issue(account.id, REFRESH_SECONDS, Map.of("typ", "refresh"));
        liveRefreshTokens.put(refresh, account.id);
        liveRefreshTokens.put(infinityRefresh, account.id);
        return new Session(access(account), refresh, access(account), infinityRefresh);
    }

    /** New access tokens for a live refresh token (kept until it expires or its account is removed); null when it is unknown or expired. */
    public Session refresh(String refreshToken) {
        if (tokens.verify(refreshToken) == null) {
            return null;
        }
        String id = liveRefreshTokens.get(refreshToken);
        Account account = byId(id);
        if (account == null) {
            return null;
        }
        return signIn(account);
    }

    /** The account whose access token this is, or null. */
    public Account byAccessToken(String token) {
        com.google.gson.JsonObject claims = tokens.verify(token);
        if (claims == null || claims.has("typ")) {
            return null;
        }
        return byId(claims.get("id").getAsString());
    }

    private String access(Account account) {
        return tokens.issue(account.id, ACCESS_SECONDS, Map.of("is_forgetpwd_applied", "0"));
    }
}
