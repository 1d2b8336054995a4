package events;

/** Takes events and passes them on. */
public interface EventSink {
    void forwardEvent(EventData event);
}
