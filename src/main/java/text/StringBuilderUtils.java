/*
 * Gathers small static helpers for building strings, reading trimmed text lengths, colouring text
 * from theme attributes and creating view models with creation extras. Every string helper,
 * whatever its name, goes through builder and differs from concat only in name. The length and
 * colour helpers also have alias names that delegate to one method each. The one-argument void
 * methods at the end do nothing with their argument.
 */
package text;

import android.content.res.TypedArray;
import android.widget.TextView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The shared string-building steps of the decompiled code (each once an inline
 * StringBuilder chain): the first argument is a StringBuilder to continue or the first part of a
 * new text, the rest are appended in order.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * A StringBuilder passed first is appended to in place, so the caller's builder changes as
     * well as being returned. Example: with sb holding "Row ", builder(sb, 4, "A") leaves sb
     * holding "Row 4A" and returns it.
     */
    public static StringBuilder builder(Object first, Object... rest) {
        // A null first value starts the text with null, as String.valueOf does for an Object.
        StringBuilder sb = first instanceof StringBuilder ? (StringBuilder) first : new StringBuilder(String.valueOf(first));
        for (Object part : rest) {
            // Each part goes through StringBuilder.append(Object), so a null part appends null and
            // numbers append their decimal text.
            sb.append(part);
        }
        return sb;
    }

    /**
     * Example: concat("Total: ", 3, '/', 5) gives "Total: 3/5"; with no further parts it gives
     * just the first value's text.
     */
    public static String concat(Object first, Object... rest) { return builder(first, rest).toString(); }

    /**
     * Each alias from here to r returns exactly concat's text, so appendBooleanAndChar(x, true,
     * 'c') equals concat(x, true, 'c') whatever the name suggests.
     */
    public static String append(Object first, Object... rest) { return concat(first, rest); }

    public static String join(Object first, Object... rest) { return concat(first, rest); }

    public static String appendAndBuild(Object first, Object... rest) { return concat(first, rest); }

    public static String appendAndGet(Object first, Object... rest) { return concat(first, rest); }

    public static String appendStrings(Object first, Object... rest) { return concat(first, rest); }

    public static String appendToString(Object first, Object... rest) { return concat(first, rest); }

    public static String appendWrapped(Object first, Object... rest) { return concat(first, rest); }

    public static String appendBooleanAndChar(Object first, Object... rest) { return concat(first, rest); }

    public static String appendBooleanWithSuffix(Object first, Object... rest) { return concat(first, rest); }

    public static String appendLongAndBuild(Object first, Object... rest) { return concat(first, rest); }

    public static String buildString(Object first, Object... rest) { return concat(first, rest); }

    public static String closeWithBoolean(Object first, Object... rest) { return concat(first, rest); }

    public static String closeWithInt(Object first, Object... rest) { return concat(first, rest); }

    public static String finish(Object first, Object... rest) { return concat(first, rest); }

    public static String r(Object first, Object... rest) { return concat(first, rest); }

    /** Length of a field's text without surrounding blanks (the message names the null check). */
    public static int trimmedLength(TextView view, String message) {
        // The message argument is not used. Empty or all-blank text gives 0, and "  ab " gives 2.
        return view.getText().toString().trim().length();
    }

    /**
     * Both aliases return exactly what trimmedLength returns.
     */
    public static int textLength(TextView view, String message) { return trimmedLength(view, message); }

    public static int getTextLength(TextView view, String message) { return trimmedLength(view, message); }

    /** Colours the text with the colour the theme holds for the attribute. */
    public static void setTextColorAttr(TextView view, int attr) {
        // Asks the view's theme for the single given attribute, so index 0 of the result is that
        // attribute.
        TypedArray values = view.getContext().obtainStyledAttributes(new int[]{attr});
        try {
            // When the theme holds no value for the attribute, the view keeps its current text
            // colour.
            view.setTextColor(values.getColor(0, view.getCurrentTextColor()));
        } finally {
            // Recycled in finally so the TypedArray is released even when setTextColor throws.
            values.recycle();
        }
    }

    /**
     * Same as setTextColorAttr under another name.
     */
    public static void setLabelColor(TextView view, int attr) { setTextColorAttr(view, attr); }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        // The Kotlin class is turned into its Java class because ViewModelProvider.Factory.create
        // takes a Class along with the extras.
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    // Steps whose result the callers do not use; where a failure follows, the caller throws it.
    public static void check(Object value) { }

    public static void checkNotNull(Object value) { }

    public static void checkType(Object value) { }

    public static void checkValue(Object value) { }

    public static void castItem(Object value) { }

    public static void failCast(Object value) { }

    public static void failOn(Object value) { }

    public static void failWith(Object value) { }

    public static void handleDismiss(Object value) { }

    public static void inspect(Object value) { }

    public static void logUnsupported(Object value) { }

    public static void process(Object value) { }

    public static void accept(Object value) { }
}
