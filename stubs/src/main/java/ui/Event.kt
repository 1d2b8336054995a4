// Stand-in for MoEngage in-app internal ui.Event (MoEngage SDK, not served; nothing in the tree declares it): an event of a test in-app session: its name and attributes.
package ui

import org.json.JSONObject

class Event(@JvmField val name: String, @JvmField val attributes: JSONObject) {
    override fun toString(): String = "Event(name=$name, attributes=$attributes)"
}
