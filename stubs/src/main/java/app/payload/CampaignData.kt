// Stand-in for MoEngage in-app internal app.payload.CampaignData (MoEngage SDK, not served): a campaign's
// id, name and display type ("NON_INTRUSIVE" for a nudge); HTML campaigns extend it.
package app.payload

open class CampaignData(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val displayType: String
) {
    constructor(base: CampaignData) : this(base.campaignId, base.campaignName, base.displayType)

    override fun toString(): String = "${javaClass.simpleName}(campaignId=$campaignId, displayType=$displayType)"
}
