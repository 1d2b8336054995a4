// Stand-in for MoEngage core internal app.config.model.Event (MoEngage SDK, not served; nothing in the tree declares
// it): an event the app tracks, its name and attributes, which the in-app trigger log lines print.
package app.config.model

import org.json.JSONObject

class Event(@JvmField val name: String, @JvmField val attributes: JSONObject) {
    override fun toString(): String = "Event(name=$name, attributes=$attributes)"
}
