// Stand-in for MoEngage cards internal campaigns.CampaignSyncLogMessage (MoEngage SDK, not served; nothing in the tree declares it): the log lines of a cards sync, by step.

package campaigns

class CampaignSyncLogMessage(@JvmField val syncManager: Any?, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = when (step) {
        2 -> "CardsCore_CardSyncManager syncCards() : reading card states"
        3 -> "CardsCore_CardSyncManager syncCards() : reading sync cursor"
        4 -> "CardsCore_CardSyncManager syncCards() : syncing"
        else -> "CardsCore_CardSyncManager syncCards() : "
    }
}
