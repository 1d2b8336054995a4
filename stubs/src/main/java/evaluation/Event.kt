// Stand-in for MoEngage trigger-evaluator internal evaluation.Event (MoEngage SDK, not served;
// nothing in the tree declares it): an event as the campaign evaluator reads it.
package evaluation

import org.json.JSONObject

class Event(@JvmField val eventName: String, @JvmField val attributes: JSONObject) {
    override fun toString(): String = "Event(eventName='$eventName', attributes=$attributes)"
}
