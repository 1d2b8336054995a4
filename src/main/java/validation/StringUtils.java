/*
 * Every method forwards to kotlin.text or to a plain length check, so names such as isBlank,
 * isBlankString and isBlankText, the four equals variants and the three replace variants give
 * identical results. None keeps state, and the private constructor means the class is never
 * instantiated.
 */
package validation;

import kotlin.text.StringsKt;

/**
 * The kotlin.text string functions, under the names the callers use (the flags are kotlin.text's
 * ignoreCase; the trailing int of lastIndexOf is the default-argument mask of the compiled call).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for an empty text or one made only of whitespace: " \t" gives true, " a" gives
        // false.
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Calling length() on null throws NullPointerException; isNullOrEmpty is the one to use
        // when the text may be null.
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // With ignoreCase true, "Cinema" contains "cin"; with false it does not.
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWithIgnoreCase(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        // kotlin.text's equals treats two nulls as equal and a null and a non-null as unequal;
        // with ignoreCase it compares characters ignoring case.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isEqual(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean stringEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, matching case: replace("a-b-c", "-", "+") gives "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * The prefix comes first and the text second here; the text comes back unchanged when it does
     * not start with the prefix, so removePrefix("$", "$9.75") gives "9.75" and removePrefix("$",
     * "9.75") gives "9.75".
     */
    public static String removePrefix(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static int lastIndexOf(CharSequence text, String value, int mask) {
        // Searches backwards from the text's last index and matches case, so the whole text is
        // covered: in "a-b-a" the value "a" is found at 4.
        return StringsKt.lastIndexOf(text, value, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndexOf(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask swaps startIndex for the last index and bit 4 forces a case-sensitive
        // match. For example, with "a-b-a" and "a", mask 2 and startIndex 0 search the whole text
        // and find 4, while mask 0 and startIndex 2 search backwards from the 'b' and find 0.
        return StringsKt.lastIndexOf(text, value, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
