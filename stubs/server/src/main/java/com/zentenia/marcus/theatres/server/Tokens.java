package com.zentenia.marcus.theatres.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** JWTs signed HS256 with this server's own key, carrying the claims {@code id} and {@code exp}. */
public final class Tokens {
    private final byte[] key = new byte[32];
    private final Gson gson = new Gson();

    public Tokens() {
        new SecureRandom().nextBytes(key);
    }

    /** A token for {@code userId} that expires {@code seconds} from now, with extra claims. */
    public String issue(String userId, long seconds, Map<String, String> extraClaims) {
        JsonObject claims = new JsonObject();
        claims.addProperty("id", userId);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + seconds);
        claims.addProperty("jti", Long.toHexString(new SecureRandom().nextLong()));
        for (Map.Entry<String, String> e : extraClaims.entrySet()) {
            claims.addProperty(e.getKey(), e.getValue());
        }
        String signingInput = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + encode(gson.toJson(claims));
        return signingInput + "." + sign(signingInput);
    }

    /** The claims of a token signed by this server and not expired; null otherwise. */
    public JsonObject verify(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        byte[] expected = sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(expected, parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!claims.has("exp") || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
            return null;
        }
        return claims;
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String signingInput) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
