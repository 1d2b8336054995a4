/*
 * Produces deferred log strings chosen by a type code, each printing one Boolean next to one or
 * two operands. Depending on the code, that Boolean is reported as hasNewUpdates, a visibility
 * result, hasFocus or isPathAvailable. Codes above 2 fall to the trigger store message.
 */
package app.inapp.messages

import android.view.View

import app.messages.HtmlInAppViewEngine

import position.NudgePosition

import cardtypes.SyncType

import trigger.campaign.ModuleInfo
import trigger.campaign.TimeTriggerStore

class InAppLogMessage(
    val type: Int,
    val target: Any?,
    val obj2: Any?,
    val isExitAnimator: Boolean
) : () -> String {
    /**
     * Always selects code 1, storing the position as target and the activity name as obj2.
     */
    constructor(
        position: NudgePosition,
        isExitAnimator: Boolean,
        activityName: String
    ) : this(1, position, activityName, isExitAnimator)

    override fun invoke(): String {
        return when (type) {
            0 -> {
                "${(target as OperationQueue).queueKey} notifySyncComplete(): syncType: ${(obj2 as SyncType)}," +
                    " hasNewUpdates:$isExitAnimator"
            }
            1 -> {
                "InApp_9.1.0_InAppModuleManager isNudgePositionVisible(): ${target as NudgePosition} : " +
                    "$isExitAnimator : ${(obj2 as String)}}"
            }
            // The focus id is looked up at invoke time; findFocus() is null when nothing in the
            // view's tree has focus, and then null is printed.
            2 -> {
                "${(target as HtmlInAppViewEngine).logTag} handleBackPress(): onFocusChanged() : " +
                    "id: ${(obj2 as View).id} hasFocus:$isExitAnimator focusId: ${obj2.findFocus()?.id}"
            }
            else -> {
                "${(target as TimeTriggerStore).tag} updateEvaluationPathAvailableStatus() : " +
                    "module = ${(obj2 as ModuleInfo)}, isPathAvailable = $isExitAnimator"
            }
        }
    }
}
