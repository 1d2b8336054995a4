// Stand-in for MoEngage trigger internal trigger.model.CampaignPathInfo (MoEngage SDK, not served; nothing in the
// tree declares it): what a campaign's path is built from: its id, its trigger condition (JSON) and when it expires
// (ms); trigger.campaign.CampaignPathRunnable builds the path.
package trigger.model

import org.json.JSONObject

class CampaignPathInfo(@JvmField val campaignId: String, @JvmField val condition: JSONObject, @JvmField val expiryTime: Long) {
    override fun toString(): String = "CampaignPathInfo(campaignId=$campaignId, condition=$condition, expiryTime=$expiryTime)"
}
