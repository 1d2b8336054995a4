/*
 * Builds one of two event log lines from the holder's String prefix and the event's name: kind 0
 * for an event that could not be tracked, any other kind for a flush.
 */
package app.event;

import app.color.ValueHolder;
import app.config.model.Event;
import kotlin.jvm.functions.Function0;

public final class EventFlushLogSupplier implements Function0 {
    public final int kind;
    public final ValueHolder context;
    public final Event event;

    public EventFlushLogSupplier(ValueHolder valueHolder, Event event, int i) {
        this.kind = i;
        this.context = valueHolder;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Event event = this.event;
        ValueHolder valueHolder = this.context;
        switch (i) {
            case 0:
                return ((String) valueHolder.extra) + " trackEvent() : Cannot track event " + event.name;
            default:
                // With prefix P and event name e1, kind 1 gives "P flushIfRequired() : flushing
                // data, event: e1". A null event throws NullPointerException at event.name.
                return ((String) valueHolder.extra) + " flushIfRequired() : flushing data, event: " + event.name;
        }
    }
}
