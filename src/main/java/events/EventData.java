package events;

/** An event passed from sink to sink. */
public class EventData {
}
