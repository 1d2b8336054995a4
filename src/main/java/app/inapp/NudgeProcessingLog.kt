/*
 * Lazily builds nudge cache log messages pairing a position with a string value, chosen by step.
 */
package app.inapp

import position.NudgePosition

internal class NudgeProcessingLog(
    val position: NudgePosition,
    val activity: String,
    val step: Int,
) : () -> Any {
    override fun invoke(): Any = when (step) {
        0 -> "InApp_9.1.0_InAppModuleManager addProcessingNudgePosition(): position: $position activity: $activity"
        1 -> "InApp_9.1.0_InAppModuleManager updateVisibleNudgePosition(): position: $position activity: $activity"
        // Step 2 and every other value outside 0 and 1 label the string as a campaign id, not an
        // activity.
        2 -> "InApp_9.1.0_Utils removeProcessingAndVisibleNudgeFromCache() : position: $position campaignId: $activity"
        else -> "InApp_9.1.0_Utils removeProcessingNudgeFromCache() : position: $position campaignId: $activity"
    }
}
