// Stand-in for a zxing-android-embedded internal (events.EventListener, as the first commit names it): told of a decoded
// barcode (app.chat.core2.TaggedPayloadHolder, which hands it to the scan screen's result task), and of the points
// that may belong to one (app.core2.WidgetHolder, which shows them in the viewfinder).
package events;

import java.util.List;

import scanner.Event;

public interface EventListener {
    void onEvent(Event event);

    default void onResultPoints(List<?> points) {
    }
}
