// Stand-in for MoEngage in-app internal types.ActionType (MoEngage SDK, not served; nothing in the
// tree declares it): the kind of an in-app action, which app.inapp.action.InAppAction keeps; the HTML
// in-app's back key (app.messages.BackKeyListener) dismisses it.
package types

enum class ActionType { DISMISS }
