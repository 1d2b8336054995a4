// Stand-in for MoEngage in-app internal campaign.InAppCampaign (MoEngage SDK, not served; nothing in the tree declares it): a stored campaign: its meta (id, template) and its state.

package campaign

class InAppCampaign(@JvmField val campaignMeta: CampaignMeta, @JvmField val campaignState: CampaignState) {
    class CampaignMeta(@JvmField val campaignId: String, @JvmField val templateType: String)
}
