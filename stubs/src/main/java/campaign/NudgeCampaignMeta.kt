// Stand-in for MoEngage in-app internal campaign.NudgeCampaignMeta (MoEngage SDK, not served; nothing in the tree declares it): the meta of a nudge on screen and the payload it was built from, which app.inapp.MultiTaskRunnable builds again after the screen turns.
package campaign

import app.campaign.CampaignIdentity
import app.payload.CampaignData

class NudgeCampaignMeta(private val payload: CampaignData) : CampaignIdentity() {
    fun getPayload(): CampaignData = payload
}
