// Stand-in for a MoEngage core log line app.events.EventSizeMessage (MoEngage SDK, not served; nothing in the tree
// declares it): why app.color.ValueHolder's event handler (whose tag is its extra) drops an event that is too large.
package app.events;

import app.color.ValueHolder;
import app.config.model.Event;
import kotlin.jvm.functions.Function0;

public final class EventSizeMessage implements Function0<String> {
    private final ValueHolder handler;
    private final Event event;
    private final int size;
    private final int kind;

    public EventSizeMessage(ValueHolder handler, Event event, int size, int kind) {
        this.handler = handler;
        this.event = event;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return handler.extra + " trackEvent() : event " + event.name + " is " + size + " bytes, over the size limit; not tracked";
    }
}
