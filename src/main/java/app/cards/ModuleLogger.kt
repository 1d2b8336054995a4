/*
 * Builds one log message from a payload and a flag, where caseIndex decides both the wording and
 * the type the payload is cast to. Most cases take a tag from the cast payload and pass it with
 * the text and the flag to CommonUtils.appendStringsAndBoolean. The rest join a fixed prefix, the
 * flag and the payload by string concatenation. A payload whose type does not match the chosen
 * case throws ClassCastException when invoke runs, not when the object is made.
 */
package app.cards

import android.app.Activity
import android.os.Bundle
import app.clicks2.CommonUtils
import app.core2.WidgetHolder
import app.inapp.InAppController
import app.inapp.InAppLogContext
import app.inapp.nudge.NudgeWidgetBase
import position.NudgePosition
import inappstore.InAppRepository as ErrorProcessor
import app.parcel2.DeviceAttribute
import app.push.FoodOrderCallback

/** Builds a log message combining a payload and a flag; [caseIndex] selects the message. */
class ModuleLogger(
    val payload: Any?,
    val flag: Boolean,
    val caseIndex: Int,
) : Function0<String> {

    /**
     * Takes the same values with flag first and delegates to the primary constructor, so either
     * argument order builds an identical logger.
     */
    constructor(flag: Boolean, payload: Any?, caseIndex: Int) : this(payload, flag, caseIndex)

    override operator fun invoke(): String {
        // Indexes 0 to 10 are fixed; any other value, including negatives, falls to the else
        // branch and casts payload to DeviceAttribute.
        return when (caseIndex) {
            0 -> {
                CommonUtils.appendStringsAndBoolean(StringBuilder(), (payload as CardStore).tag, " isModuleEnabled() : isEnabled? ", flag)
            }
            1 -> {
                CommonUtils.appendStringsAndBoolean(StringBuilder(), (payload as InAppLogContext).tag, " isStatsLoggingEnabled() : ", flag)
            }
            2 -> {
                CommonUtils.appendStringsAndBoolean(StringBuilder(), (payload as InAppController).tag, " updateSessionTerminationInProgressState(): ", flag)
            }
            3 -> {
                "InApp_9.1.0_InAppModuleManager isNudgePositionProcessing(): position: " +
                        (payload as NudgePosition) +
                        ": isNudgeProcessing: " +
                        flag
            }
            // Logs the fully qualified runtime class name of the activity rather than the activity
            // itself.
            4 -> {
                "InApp_9.1.0_InAppModuleManager registerActivity() : " +
                        (payload as Activity).javaClass.name +
                        ", fromOnResume: " +
                        flag
            }
            5 -> {
                CommonUtils.appendStringsAndBoolean(
                    StringBuilder(),
                    (payload as WidgetHolder).secondary as String,
                    " onFocusChange() : hasFocus: ",
                    flag
                )
            }
            6 -> {
                CommonUtils.appendStringsAndBoolean(
                    StringBuilder(),
                    (payload as NudgeWidgetBase).widgetTag,
                    " handleAudioController(): isMute=",
                    flag
                )
            }
            7 -> {
                CommonUtils.appendStringsAndBoolean(
                    StringBuilder(),
                    (payload as ErrorProcessor).tag,
                    " isModuleEnabled() : ",
                    flag
                )
            }
            8 -> {
                CommonUtils.appendStringsAndBoolean(
                    StringBuilder(),
                    (payload as FoodOrderCallback).tag,
                    " handleNotification() : isReNotification: ",
                    flag
                )
            }
            9 -> {
                "PushBase_9.1.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked=" +
                        flag +
                        " payload=" +
                        (payload as Bundle)
            }
            10 -> {
                "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: " +
                        flag +
                        ", source: " +
                        (payload as String)
            }
            else -> {
                "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired(): currentState: " +
                        flag +
                        ", deviceAttribute: " +
                        (payload as DeviceAttribute)
            }
        }
    }
}
