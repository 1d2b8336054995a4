/*
 * Builds, when invoked, the log message that explains why shouldTrackEvent rejected an event. Kind
 * 0 reports a blacklisted event and any other kind reports an event not whitelisted under GDPR;
 * each message starts with the text stored in the holder's extra field.
 */
package app.event;

import app.color.ValueHolder;
import kotlin.jvm.functions.Function0;
import text.StringBuilderUtils;

public final class EventBlacklistLogSupplier implements Function0 {
    public final int kind;
    public final ValueHolder context;
    public final String eventName;

    public EventBlacklistLogSupplier(ValueHolder valueHolder, String eventName, int kind) {
        this.kind = kind;
        this.context = valueHolder;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String eventName = this.eventName;
        ValueHolder valueHolder = this.context;
        // The extra value is cast to String only when invoke runs, so a non-String extra fails
        // there with ClassCastException.
        switch (i) {
            case 0:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " shouldTrackEvent(): ", eventName, " event is blacklisted");
            default:
                return StringBuilderUtils.appendToString(new StringBuilder(), (String) valueHolder.extra, " shouldTrackEvent(): ", eventName, " is not whitelisted in gdpr");
        }
    }
}
