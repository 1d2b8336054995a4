package app.serial;

import com.google.gson.JsonElement;

// Stand-in for MoEngage's encoder helpers (app.serial.AbstractEncoder; serial.BaseEncoder is the
// first-commit copy, out of the build): the JSON-to-string read MixedListAdapter's time slots use, and the
// JSON-to-int read of ArticleSyncHelper's article stats.
public final class AbstractEncoder {
    /** The string value, or the element's JSON text when it is not a string primitive. */
    /** The element as an int (a number or numeric text); 0 when it is absent or not a number. */
    public static int getInt(JsonElement element) {
        try {
            return element == null || element.isJsonNull() ? 0 : element.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String safeGetString(JsonElement element) {
        try {
            return element.getAsString();
        } catch (RuntimeException e) {
            return element.toString();
        }
    }
}
