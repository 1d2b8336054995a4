// Stand-in for MoEngage in-app internal ui.ScreenEvent (MoEngage SDK, not served; nothing in the tree declares
// it): one event of a test in-app session as it is saved: its name, properties, the test campaign meta and its
// ISO time (inapp.test.TestInAppEventProcessor makes it, TestInAppHelper reads its timestamp).
package ui

import org.json.JSONObject

class ScreenEvent(
    @JvmField val name: String,
    @JvmField val properties: JSONObject,
    @JvmField val meta: JSONObject,
    @JvmField val timestamp: String
)
