// Stand-in for MoEngage core internal app.state2.UserState (MoEngage SDK, not served; nothing in the tree
// declares it): the user state that app.state2.UserStateData carries to the state observers (the first
// commit's state.UserStateType is this). Observers switch on it: richpush2.RichUserStateObserver clears the
// push notifications when a logout starts; app.userstate.UserStateObserver tears the in-app and cards
// data down on ordinal 0, a logout starting (the cards' pending updates sent first), and syncs the in-app
// campaigns on ordinal 1, a completed logout, unless forced. user.identity.IdentityManager also tells them when the user's
// identifiers are first set and when they change.
package app.state2

enum class UserState {
    LOGOUT_STARTED,
    LOGOUT_COMPLETED,
    USER_IDENTITY_SET,
    USER_IDENTITY_UPDATED
}
