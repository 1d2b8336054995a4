// Stand-in for a zxing-android-embedded internal (events.EventListener, as the first commit names it): told of a decoded
// barcode (app.chat.core2.TaggedPayloadHolder, which hands it to the scan screen's result task).
package events;

import scanner.Event;

public interface EventListener {
    void onEvent(Event event);
}
