// Stand-in for MoEngage in-app internal inappstore.InAppCampaignCache (MoEngage SDK, not served; nothing in the tree declares it): the ids of the campaigns on screen.
package inappstore

object InAppCampaignCache {
    @JvmField
    val visibleCampaigns: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
