// Stand-in for MoEngage trigger internal app.device.ExpiryHandler (MoEngage SDK, not served; nothing in
// the tree declares it): whether a time-triggered campaign has expired, completed its path, or let its
// secondary path's wait run out.
package app.device

import app.config.model.SdkInstance
import jk.Campaign
import jk.EvaluationStatus
import jk.TriggerPoint
import push.rich.EventEvaluator

class ExpiryHandler(@JvmField val sdkInstance: SdkInstance) {
    fun isCampaignExpired(campaign: Campaign, triggerPoint: TriggerPoint): EvaluationStatus {
        val now = System.currentTimeMillis()
        if (now > campaign.expiryTime) return EvaluationStatus.CAMPAIGN_EXPIRED
        val waitElapsed = campaign.primaryEventTime > 0 && now >= campaign.primaryEventTime + campaign.waitPeriod
        return when {
            EventEvaluator(sdkInstance).isPathCompleted(campaign.campaignPath, waitElapsed) -> EvaluationStatus.SUCCESS
            waitElapsed -> EvaluationStatus.SECONDARY_PATH_EXPIRED
            else -> EvaluationStatus.PATH_NOT_COMPLETED
        }
    }
}
