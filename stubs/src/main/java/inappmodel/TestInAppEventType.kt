// Stand-in for MoEngage in-app internal inappmodel.TestInAppEventType (MoEngage SDK, not served; nothing in the tree declares it): what happened in a test in-app session.
package inappmodel

enum class TestInAppEventType {
    NEW_SESSION_STARTED
}
