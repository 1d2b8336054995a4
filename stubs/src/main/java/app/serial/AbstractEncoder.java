package app.serial;

import com.google.gson.JsonElement;

// Stand-in for MoEngage's encoder helpers (app.serial.AbstractEncoder; serial.BaseEncoder is the
// first-commit copy, out of the build): the JSON-to-string read MixedListAdapter's time slots use.
public final class AbstractEncoder {
    /** The string value, or the element's JSON text when it is not a string primitive. */
    public static String safeGetString(JsonElement element) {
        try {
            return element.getAsString();
        } catch (RuntimeException e) {
            return element.toString();
        }
    }
}
