package app.serial;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

// Stand-in for MoEngage's encoder helpers (app.serial.AbstractEncoder; serial.BaseEncoder is the
// first-commit copy, out of the build): the JSON-to-string read MixedListAdapter's time slots use, and the
// JSON-to-int read of ArticleSyncHelper's article stats, and the time zones TimezonePickerFragment lists
// (BaseEncoder's getTimeZones), and the HTML nudge's size and margins in pixels from its percentages of the
// screen (BaseEncoder's percentOf and computeMarginDimensions).
public final class AbstractEncoder {
    /** percent of value, rounded down: 25.0 of 1080 is 270. */
    public static int percentOf(double percent, int value) {
        return (int) (percent * value / 100);
    }

    /** Margins in percent of the screen (left and right of its width, top and bottom of its height) in pixels. */
    public static app.payload.ContainerMargin computeMarginDimensions(app.config.model.ViewDimension screen, app.payload.MarginParams margin) {
        return new app.payload.ContainerMargin(percentOf(margin.left, screen.width), percentOf(margin.right, screen.width),
                percentOf(margin.top, screen.height), percentOf(margin.bottom, screen.height));
    }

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

    /**
     * The time zones whose ID has a region ("America/New_York", listed as "New York"), whose name or GMT
     * offset text holds query (all for null), by offset: maps of id, name, gmt, offset (ms) and tz_name.
     */
    public static ArrayList<HashMap<String, Object>> getTimeZones(String query) {
        Locale locale = Locale.getDefault();
        Date date = new Date();
        ArrayList<HashMap<String, Object>> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            if (!id.contains("/")) {
                continue;
            }
            TimeZone timeZone = TimeZone.getTimeZone(id);
            String name = id.replaceAll(".*/", "").replace("_", " ");
            SimpleDateFormat format = new SimpleDateFormat("ZZZZ", locale);
            format.setTimeZone(timeZone);
            String gmt = BidiFormatter.getInstance().unicodeWrap(format.format(date),
                    TextUtils.getLayoutDirectionFromLocale(locale) == 1 ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (query == null || name.toLowerCase(locale).contains(query) || gmt.toLowerCase(locale).contains(query)) {
                HashMap<String, Object> entry = new HashMap<>();
                entry.put("id", timeZone.getID());
                entry.put("name", name);
                entry.put("gmt", gmt);
                entry.put("offset", timeZone.getOffset(date.getTime()));
                entry.put("tz_name", timeZone.getDisplayName());
                zones.add(entry);
            }
        }
        zones.sort(Comparator.comparingInt(entry -> (Integer) entry.get("offset")));
        return zones;
    }
}
