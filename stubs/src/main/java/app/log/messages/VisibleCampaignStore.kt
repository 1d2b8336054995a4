// Stand-in for MoEngage in-app internal app.log.messages.VisibleCampaignStore (MoEngage SDK, not served; nothing in
// the tree declares it): the campaigns on screen, by campaign id, as the shown-campaign handler
// (app.inapp.ConfigChangeHandler) keeps them from InAppController.onInAppShown until their view leaves the screen
// (SessionHelper.handleViewRemoved).
package app.log.messages

import app.campaign.CampaignIdentity
import app.config.model.SdkInstance
import app.inapp.ConfigChangeHandler

object VisibleCampaignStore {
    @JvmStatic
    fun getVisibleCampaigns(sdkInstance: SdkInstance): Map<String, CampaignIdentity> {
        val handler = ConfigChangeHandler.instance ?: return emptyMap()
        val shown = synchronized(handler) { listOfNotNull(handler.visibleCampaign) + handler.savedCampaigns }
        return shown.associateBy { it.campaignId }
    }
}
