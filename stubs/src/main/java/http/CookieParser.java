// Stand-in for the HTTP date patterns of okhttp's cookie parser (private in the served okhttp), which
// ArticleSyncHelper.parseHttpDate reads: time h:m:s, day of month, month name, year, each as group 1..3.
package http;

import java.util.regex.Pattern;

public final class CookieParser {
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    // Each month takes four characters after the four of "(?i)(", so its index / 4 is its number (jan = 1).
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");

    private CookieParser() {
    }
}
