// Stand-in for MoEngage trigger internal jk.Campaign (MoEngage SDK, not served; nothing in the tree
// declares it): a time-triggered campaign: its path of event nodes, the primary event that started it
// and when, how long its secondary path may wait, and when it expires (trigger.campaign.CampaignHandler
// evaluates it).
package jk

import app.config.model.Event

class Campaign(
    @JvmField val campaignId: String,
    @JvmField val campaignPath: MutableList<CampaignPathNode>,
    @JvmField val waitPeriod: Long,
    @JvmField val expiryTime: Long
) {
    @JvmField
    var primaryEvent: Event? = null

    /** -1 until a primary event is recorded. */
    @JvmField
    var primaryEventTime = -1L

    override fun toString(): String =
        "Campaign(campaignId=$campaignId, primaryEventTime=$primaryEventTime, waitPeriod=$waitPeriod, expiryTime=$expiryTime)"
}
