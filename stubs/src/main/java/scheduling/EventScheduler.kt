// Stand-in for the event scheduler of the transport library as scheduling.EventScheduler names it (Firebase datatransport internal; its own is private): the backends by name, the store's guard, and its logger; the thread it
// stores events on (app.sdk.core.ComponentHub names it transportscheduler.EventScheduler).
package scheduling

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.logging.Logger

class EventScheduler(@JvmField val backendRegistry: Map<String, Any>, @JvmField val guard: Any) {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("EventScheduler")
    }
}
