// Stand-in for MoEngage internal tracking.TestInAppEventTrackingData (MoEngage SDK, not served;
// nothing in the tree declares it): one test in-app event, its name and attributes.
package tracking

import org.json.JSONObject

class TestInAppEventTrackingData(@JvmField val eventName: String, @JvmField val attributes: JSONObject)
