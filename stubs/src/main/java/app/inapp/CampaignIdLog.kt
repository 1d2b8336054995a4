// Stand-in for a MoEngage in-app internal (app.inapp.CampaignIdLog; MoEngage SDK, not served; nothing in the tree
// declares it): the log text of each step of the triggered in-app handler's look-up of one campaign id, by kind,
// built when it is logged.
package app.inapp

class CampaignIdLog(@JvmField val handler: Any?, @JvmField val campaignId: String, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_TriggeredInAppHandler getCampaignsByIds() : $campaignId " + when (kind) {
        0 -> "found in the cache"
        1 -> "not in the cache, reading the stored campaigns"
        2 -> "found among the stored campaigns"
        3 -> "not found"
        else -> "added"
    }
}
