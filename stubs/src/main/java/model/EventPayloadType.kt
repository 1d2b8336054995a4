// Stand-in for Firebase datatransport internal model.EventPayloadType (not in the build; nothing in
// the tree declares it): why an event was dropped; INVALID_PAYLOD as the code spells it.
package model

enum class EventPayloadType {
    INVALID_PAYLOD
}
