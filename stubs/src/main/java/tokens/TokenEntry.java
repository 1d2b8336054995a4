// Stand-in for firebase-iid's stored token entry (not served; R8 name tokens.TokenEntry, which the
// first-commit app.core2.PushHandler names): a token with the time and app version it was got at, as
// JSON. Called members only.
package tokens;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenEntry {
    private TokenEntry() {}

    /** The entry as JSON, or null when it can't be written. */
    public static String encode(String token, long timestamp, String appVersion) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("token", token);
            entry.put("appVersion", appVersion);
            entry.put("timestamp", timestamp);
            return entry.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
