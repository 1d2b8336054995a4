// Stand-in for MoEngage in-app internal campaign.CampaignState (MoEngage SDK, not served; nothing in the tree declares it): how often a campaign was shown, when last, and whether it was clicked.

package campaign

data class CampaignState(@JvmField val showCount: Long, @JvmField val lastShowTime: Long, @JvmField val isClicked: Boolean)
