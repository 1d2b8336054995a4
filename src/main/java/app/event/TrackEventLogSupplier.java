/*
 * Builds the trackEvent and shouldTrackEvent log lines, chosen by kind, each starting with the
 * String prefix held in the holder's extra field. Only kind 2 also reads the holder's count. Kinds
 * 0 and 4 both give the bare trackEvent prefix, differing only in the space before the colon.
 */
package app.event;

import app.color.ValueHolder;
import text.StringBuilderUtils;
import kotlin.jvm.functions.Function0;

public final class TrackEventLogSupplier implements Function0 {
    public final int kind;
    public final ValueHolder context;

    public TrackEventLogSupplier(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.context = valueHolder;
    }

    @Override
    public final Object invoke() {
        ValueHolder valueHolder = this.context;
        switch (this.kind) {
            case 0:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " trackEvent(): ");
            case 1:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " trackEvent() : Sdk disabled or Storage and Network calls are disabled");
            case 2:
                // Count is read when invoke runs, not at construction: prefix P with count 7 gives
                // "P trackEvent() : Cache counter 7".
                return ((String) valueHolder.extra) + " trackEvent() : Cache counter " + valueHolder.count;
            case 3:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " trackEvent() : Batch count reached will flush events");
            case 4:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " trackEvent() : ");
            // Kind 5 and every value outside 0 to 4, negatives included, end up here.
            default:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " shouldTrackEvent(): data tracking opted-out");
        }
    }
}
