// Stand-in for MoEngage internal model.Event (MoEngage SDK, not served; nothing in the tree declares
// it): an event the app tracked, its name and attributes.
package model

class Event(@JvmField val name: String, @JvmField val attributes: Map<String, Any?>) {
    override fun toString(): String = "Event(name='$name', attributes=$attributes)"
}
