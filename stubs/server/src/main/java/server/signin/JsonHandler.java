package server.signin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Base of the sign-in endpoints: reads the JSON body (any key names: request models name their
 * fields in more than one way, so fields are looked up by a part of their key), answers 200 with
 * the JSON the subclass computes.
 */
public abstract class JsonHandler implements HttpHandler {
    protected final SigninState state;

    protected JsonHandler(SigninState state) {
        this.state = state;
    }

    protected abstract JsonObject answer(HttpExchange exchange, JsonObject body);

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        JsonObject body;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        byte[] out = answer(exchange, body).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The first non-blank string value whose key contains one of the fragments (case-insensitive). */
    protected static String field(JsonObject body, String... fragments) {
        for (String fragment : fragments) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                if (e.getKey().toLowerCase().contains(fragment) && v.isJsonPrimitive() && !v.getAsString().isBlank()) {
                    return v.getAsString().trim();
                }
            }
        }
        return "";
    }

    /** {email, password} from an "Authorization: Basic base64(email:password)" header, or null. */
    protected static String[] basicCredentials(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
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

    /** The signed-in account named by the Bearer token, or by the body's user id when none is sent. */
    protected SigninState.Account caller(HttpExchange exchange, JsonObject body) {
        String id = SigninState.userIdFromBearer(exchange.getRequestHeaders().getFirst("Authorization"));
        return state.findById(id != null ? id : field(body, "user_id", "userid"));
    }

    protected static JsonObject ok(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("STATUS", true);
        r.add("DATA", data);
        return r;
    }

    protected static JsonObject fail(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        data.addProperty("messageDetail", message);
        JsonObject r = new JsonObject();
        r.addProperty("STATUS", false);
        r.add("DATA", data);
        return r;
    }

    protected static JsonObject message(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        return data;
    }
}
