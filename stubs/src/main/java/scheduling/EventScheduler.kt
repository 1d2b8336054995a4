// Stand-in for the event scheduler of the transport library as scheduling.EventScheduler names it (Firebase datatransport internal; its own is private): the backends by name, the store's guard, and its logger.
package scheduling

import java.util.logging.Logger

class EventScheduler(@JvmField val backendRegistry: Map<String, Any>, @JvmField val guard: Any) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("EventScheduler")
    }
}
