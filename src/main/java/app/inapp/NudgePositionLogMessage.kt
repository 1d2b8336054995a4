/*
 * Formats, when invoked, a log line naming one nudge position, with variant choosing the message
 * and anything above 3 giving the trackShowNudgeEvent text. The position is inserted through its
 * string form, so its toString decides what appears.
 */
package app.inapp

import position.NudgePosition

internal class NudgePositionLogMessage(
  private val position: NudgePosition,
  private val variant: Int
) : Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> "InApp_9.1.0_InAppModuleManager removeProcessingNudgePosition() : Removing from position: $position"
    1 -> "InApp_9.1.0_InAppModuleManager removeVisibleNudgePosition() : Removing from position: $position"
    2 -> "InApp_9.1.0_ViewEngineUtils getLayoutGravityFromPosition(): will try to provide gravity for position: $position"
    3 -> "InApp_9.1.0_ViewEngineUtils getLayoutGravityFromPositionForHtmlNudge(): will try to provide gravity for position: $position"
    else -> "InApp_9.1.0_TestInAppEventHelper trackShowNudgeEvent(): $position"
  }
}
