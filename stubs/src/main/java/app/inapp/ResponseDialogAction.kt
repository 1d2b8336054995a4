// Stand-in for a MoEngage in-app internal (app.inapp.ResponseDialogAction; MoEngage SDK, not served; nothing in the tree
// declares it): an HTML campaign's web view could not be made (app.inapp.MultiTaskRunnable kind 5): the failure is logged
// and recorded as the campaign's impression stage.
package app.inapp

import app.config.model.SdkInstance

object ResponseDialogAction {
    @JvmStatic
    fun onLoadFailure(error: Throwable, payload: app.payload.CampaignData?, sdkInstance: SdkInstance) {
        sdkInstance.logger.log(1, error) { "InApp_9.1.0_HtmlViewEngine onLoadFailure() : ${payload?.campaignId}" }
        CampaignRepository.getStatsLogger(sdkInstance).logImpressionStage(payload, "IMP_WEB_VIEW_LOAD_FAILURE")
    }
}
