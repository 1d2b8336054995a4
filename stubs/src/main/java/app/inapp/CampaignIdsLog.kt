// Stand-in for a MoEngage in-app internal (app.inapp.CampaignIdsLog; MoEngage SDK, not served; nothing in the tree
// declares it): the log text of the triggered in-app handler's campaign look-ups by a set of ids, by kind, built when
// it is logged: 0 with the storage fall-back (getCampaignsByIds), 1 from the cache only (getCachedCampaigns).
package app.inapp

class CampaignIdsLog(@JvmField val handler: Any?, @JvmField val campaignIds: Set<*>, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_TriggeredInAppHandler " + when (kind) {
        0 -> "getCampaignsByIds() : looking up $campaignIds"
        else -> "getCachedCampaigns() : looking up $campaignIds in the cache"
    }
}
