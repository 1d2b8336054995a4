/*
 * Builds the in-app cache log line for adding or removing the last shown nudge, embedding the
 * activity name and the nudge's string form. Kind 0 selects the add message and every other kind
 * the remove message.
 */
package app.log.messages

import oi.CampaignIdentity

/**
 * Dedicated message lambda used by the inapp category.
 */
class NudgeLogLambda(
    private val activityName: String,
    private val nudge: CampaignIdentity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            "InApp_9.1.0_InAppGlobalCache addLastShownNudge() : " +
                "Added Last Shown Nudge to cache, Activity: $activityName , Nudge: $nudge"
        }
        else -> {
            "InApp_9.1.0_InAppGlobalCache removeLastShownNudge() : " +
                "Removed Last Shown Nudge from cache, Activity: $activityName , Nudge: $nudge"
        }
    }
}
