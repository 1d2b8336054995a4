// Stand-in for MoEngage in-app internal app.payload.SelfHandledCampaignData (MoEngage SDK, not served; nothing in the tree declares it): the payload of a SELF_HANDLED campaign, which the app shows itself.
package app.payload

class SelfHandledCampaignData(campaignId: String, campaignName: String, displayType: String) :
    CampaignData(campaignId, campaignName, displayType) {
    init {
        templateType = "SELF_HANDLED"
    }
}
