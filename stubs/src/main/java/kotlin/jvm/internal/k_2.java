// Stand-in for the kotlinx-coroutines internal that runs an undelivered-element callback
// (kotlin.jvm.internal.k_2 in the first commit; internal to the library): j runs the callback on
// the element and returns what it threw, wrapped, added to an earlier one when given, or that
// earlier one (null when nothing failed). t, which the cards' view holders call on a card's text, is a
// kotlin-stdlib text call in this package: CharSequence.trim (kotlin.text.StringsKt).
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static CharSequence t(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static RuntimeException j(Function1<Object, ?> onUndelivered, Object element, RuntimeException earlier) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            if (earlier != null) {
                earlier.addSuppressed(t);
                return earlier;
            }
            return new RuntimeException("Exception in undelivered element handler for " + element, t);
        }
        return earlier;
    }
}
