// Stand-in for MoEngage push internal uj.CampaignPayload (MoEngage SDK, not served; nothing in the tree
// declares it): a notification's payload as a listener's customizeNotificationBuilder() is logged with it.
package uj

class CampaignPayload(@JvmField val payload: android.os.Bundle) {
    override fun toString(): String = "CampaignPayload(payload=$payload)"

    /** The push's campaign meta: its campaign id. */
    @JvmField
    val meta = Meta(payload.getString("gcm_campaign_id", ""))

    class Meta(@JvmField val campaignId: String)
}
