// Stand-in for MoEngage in-app internal app.inapp.ConfigChangeHandler (MoEngage SDK, not served; nothing in the tree declares it; InAppController names it ConfigurationChangeHandler and its cache InAppConfigurationCache): one per process: the screen (activity name and orientation) an in-app last showed on, the pop-up or HTML campaign saved to show again after the screen turns, and the visible one.
package app.inapp

import app.campaign.CampaignIdentity
import com.google.android.gms.internal.clearcut.p1_2

class ConfigChangeHandler {
    /** The activity (c) and orientation (b) of the last in-app; none (null, -1) in the background. */
    @JvmField
    val state = p1_2(null, -1, 4)

    @JvmField
    var visibleCampaign: CampaignIdentity? = null

    @JvmField
    val savedCampaigns = ArrayList<CampaignIdentity>()

    fun saveCampaign(campaign: CampaignIdentity) {
        savedCampaigns.removeAll { it.campaignId == campaign.campaignId }
        savedCampaigns.add(campaign)
    }

    /** A campaign the turned screen can't show is kept to be shown again. */
    fun handleCampaign(campaign: CampaignIdentity) = saveCampaign(campaign)

    fun clearData() {
        visibleCampaign = null
        savedCampaigns.clear()
    }

    override fun toString(): String = "InApp_9.1.0_ConfigurationChangeHandler"

    companion object {
        @JvmField
        var instance: ConfigChangeHandler? = null
    }
}
