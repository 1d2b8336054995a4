// Stand-in for a Google datatransport internal shared.ScheduledSend (nothing else in the build declares it; it is
// the first-commit app.work.task.SdkTaskRunner's kind 2, still out of the build): stores one event for its context
// through the scheduler's backend of that name, in the store's critical section, and tells the callback how that
// went. The backend is a server that can't be had here, so the events stay stored.
package shared

import app.transport.event.TransportContext
import eventstore.PersistentEventStore
import listeners.ScheduleCallback
import persistence.PersistEventTask
import scheduling.EventScheduler
import transport.TransportEvent
import uploader.EventBackend

class ScheduledSend(
    @JvmField val scheduler: EventScheduler,
    @JvmField val context: TransportContext,
    @JvmField val callback: ScheduleCallback,
    @JvmField val record: TransportEvent,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        try {
            val backend = scheduler.backendRegistry[context.backendName]
            if (backend == null) {
                callback.onSchedule(IllegalArgumentException("Transport backend '${context.backendName}' is not registered"))
                return
            }
            val event = (backend as EventBackend).decorate(record)
            (scheduler.guard as PersistentEventStore).runCriticalSection(PersistEventTask(scheduler, context, event, 3))
            callback.onSchedule(null)
        } catch (e: Exception) {
            callback.onSchedule(e)
        }
    }
}
