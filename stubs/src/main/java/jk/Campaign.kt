// Stand-in for MoEngage trigger internal jk.Campaign (MoEngage SDK, not served; nothing in the tree
// declares it): a triggered campaign's path info, of which app.push3.PushPayloadLogger logs the id.
package jk

class Campaign(@JvmField val campaignId: String) {
    override fun toString(): String = "Campaign(campaignId=$campaignId)"
}
