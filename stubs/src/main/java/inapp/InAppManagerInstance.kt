// Stand-in for MoEngage in-app internal inapp.InAppManagerInstance (MoEngage SDK, not served; nothing in the tree declares it): the nudges on screen and whether an intrusive in-app is; a dismissal takes them off.
package inapp

import app.campaign.CampaignIdentity

class InAppManagerInstance {
    @JvmField
    val visibleNudges: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    @JvmField
    @Volatile
    var isIntrusiveShowing = false

    fun onNonIntrusiveDismissed(campaign: CampaignIdentity) {
        visibleNudges.remove(campaign.campaignId)
    }

    fun onIntrusiveDismissed() {
        isIntrusiveShowing = false
    }

    companion object {
        @JvmField
        @Volatile
        var instance: InAppManagerInstance? = null
    }
}
