// Stand-in for MoEngage in-app internal app.inapp.action.InAppAction: the first-commit copy
// (src/main/java/app/inapp/action/InAppAction.java) needs types.ActionType, which exists nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.inapp.action

abstract class InAppAction(@JvmField val actionType: String) {
    override fun toString(): String = "Action(actionType=$actionType)"
}
