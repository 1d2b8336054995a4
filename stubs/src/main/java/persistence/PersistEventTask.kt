// Stand-in for the transport library's persist step as persistence.PersistEventTask names it (Firebase datatransport internal): stores one decorated event for its context.
package persistence

import app.transport.event.TransportContext
import eventstore.PersistentEventStore
import scheduling.EventScheduler
import app.transport.event.InternalEvent

class PersistEventTask(@JvmField val scheduler: EventScheduler, @JvmField val context: TransportContext, @JvmField val event: InternalEvent, @JvmField val kind: Int) {
    fun run(store: PersistentEventStore) {
        store.events.add(context to event)
    }
}
