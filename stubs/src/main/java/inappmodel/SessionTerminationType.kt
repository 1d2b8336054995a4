// Stand-in for MoEngage in-app internal inappmodel.SessionTerminationType (MoEngage SDK, not served;
// nothing in the tree declares it; session.SessionTerminationMeta names it DialogCallbacks2): why a
// test in-app session ended. The built files only hold and compare it; its values are those the built files name.
package inappmodel

enum class SessionTerminationType {
    SESSION_TIMEOUT
}
