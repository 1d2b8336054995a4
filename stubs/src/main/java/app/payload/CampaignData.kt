// Stand-in for MoEngage in-app internal app.payload.CampaignData (MoEngage SDK, not served; nothing in
// the tree declares it): the payload of one in-app campaign as the in-app log lines read it, its id and
// the interval after which it is dismissed.
package app.payload

open class CampaignData(@JvmField val campaignId: String, @JvmField val interval: Long) {
    override fun toString() = "CampaignData(campaignId=$campaignId, interval=$interval)"
}
