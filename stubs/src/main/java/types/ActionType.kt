// Stand-in for MoEngage in-app internal types.ActionType (MoEngage SDK, not served; nothing in the
// tree declares it): the kind of an in-app action, which app.inapp.action.InAppAction keeps; no built
// file names a kind yet.
package types

enum class ActionType
