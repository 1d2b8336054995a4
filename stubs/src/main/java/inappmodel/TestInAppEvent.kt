// Stand-in for MoEngage in-app internal inappmodel.TestInAppEvent (MoEngage SDK, not served; nothing in the tree declares it): one test in-app session event and its campaign.
package inappmodel

data class TestInAppEvent(@JvmField val type: TestInAppEventType, @JvmField val campaign: Any?)
