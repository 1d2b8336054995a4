// Stand-in for Firebase datatransport internal upload.EventStore (not in the build; nothing in the
// tree declares it): the stores the uploader works on (both a persistence.EventDao).
package upload

class EventStore(@JvmField val store: Any, @JvmField val recordStore: Any)
