// Stand-in for MoEngage in-app internal ui.Event (MoEngage SDK, not served; nothing in the tree declares it): an event of a test in-app session: its name, attributes (the test campaign meta) and properties.
package ui

import org.json.JSONObject

class Event(@JvmField val name: String, @JvmField val attributes: JSONObject) {
    /** The event's own properties (inapp.test.TestInAppEventProcessor keeps them with the event); none unless added. */
    @JvmField
    val properties = com.moengage.core.Properties()

    override fun toString(): String = "Event(name=$name, attributes=$attributes)"
}
