// Stand-in for MoEngage core internal app.state2.UserState (MoEngage SDK, not served; nothing in the tree
// declares it): the user state that app.state2.UserStateData carries to the state observers (the first
// commit's state.UserStateType is this). Observers switch on it: richpush2.RichUserStateObserver clears the
// push notifications when a logout starts; app.userstate.UserStateObserver tears the in-app and cards
// data down on ordinal 0, a completed logout.
package app.state2

enum class UserState {
    LOGOUT_COMPLETED,
    LOGOUT_STARTED
}
