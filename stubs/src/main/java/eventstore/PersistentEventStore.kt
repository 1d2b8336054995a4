// Stand-in for the transport library's event store as eventstore.PersistentEventStore names it (Firebase datatransport internal): keeps the events to send; a task runs on it in one critical section.
package eventstore

import app.transport.event.TransportContext
import persistence.PersistEventTask
import app.transport.event.InternalEvent

class PersistentEventStore {
    @JvmField
    val events = ArrayList<Pair<TransportContext, InternalEvent>>()

    @Synchronized
    fun runCriticalSection(task: PersistEventTask) {
        task.run(this)
    }
}
