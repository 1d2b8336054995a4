// Stand-in for MoEngage trigger internal jk.Event (MoEngage SDK, not served; nothing in the tree declares
// it): an event a triggered campaign's path is evaluated with, as app.push3.PushPayloadLogger logs it.
package jk

class Event(@JvmField val name: String) {
    override fun toString(): String = "Event(name=$name)"
}
