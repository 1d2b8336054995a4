// Stand-in for MoEngage trigger internal trigger.campaign.CampaignPathRunnable (MoEngage SDK, not served; nothing in
// the tree declares it): a CampaignHandler's job, by kind; kind 0 builds the paths of the module's trigger campaigns
// (app.inapp.TriggeredInAppHandler.scheduleCampaignPathCreation) and keeps them in the store. A condition is
// {"primary_condition": {"event_name"}, "secondary_condition": [{"event_name", "executed"}], "wait_period" (ms)}:
// the primary event's node, followed by a node per secondary event that must (or must not) come within the wait.
package trigger.campaign

import jk.Campaign
import jk.CampaignPathNode
import jk.ConditionType
import jk.NodeType
import trigger.model.CampaignPathInfo

internal class CampaignPathRunnable(
    private val handler: CampaignHandler,
    private val paths: List<*>,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind != 0) return
        val campaigns = paths.map { campaignOf(it as CampaignPathInfo) }
        handler.sdkInstance.logger.log { "${handler.getTag()} createCampaignPaths() : ${campaigns.map { it.campaignId }}" }
        handler.store.updateCampaigns(handler.module, campaigns)
    }

    private fun campaignOf(info: CampaignPathInfo): Campaign {
        val condition = info.condition
        val secondary = condition.optJSONArray("secondary_condition")
        val nextNodes = ArrayList<CampaignPathNode>()
        for (i in 0 until (secondary?.length() ?: 0)) {
            val node = secondary!!.getJSONObject(i)
            val conditionType = if (node.optBoolean("executed", true)) ConditionType.HAS_EXECUTED else ConditionType.HAS_NOT_EXECUTED
            nextNodes.add(CampaignPathNode(node.getString("event_name"), NodeType.SECONDARY, conditionType, ArrayList()))
        }
        val primaryEvent = condition.getJSONObject("primary_condition").getString("event_name")
        val primary = CampaignPathNode(primaryEvent, NodeType.PRIMARY, ConditionType.HAS_EXECUTED, nextNodes)
        return Campaign(info.campaignId, mutableListOf(primary), condition.optLong("wait_period"), info.expiryTime)
    }
}
