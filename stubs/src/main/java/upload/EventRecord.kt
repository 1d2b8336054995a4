// Stand-in for Firebase datatransport internal upload.EventRecord (not in the build; nothing in the
// tree declares it): a count of events dropped for one log source, and why.
package upload

import model.EventPayloadType

class EventRecord(@JvmField val eventsDroppedCount: Long, @JvmField val logSource: String, @JvmField val reason: EventPayloadType)
