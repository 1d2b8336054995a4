// Stand-in for MoEngage trigger internal trigger.campaign.CampaignRunnable (MoEngage SDK, not served; nothing in the
// tree declares it): a CampaignHandler's job on its instance's task handler, by kind; kind 1, the module set up
// (app.inapp.TriggeredInAppHandler.initialize): the module is marked ready in the store and the campaigns and events
// that waited for it are evaluated (CampaignHandler.evaluateAll).
package trigger.campaign

internal class CampaignRunnable(private val handler: CampaignHandler, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            handler.store.markModuleInitialised(handler.module)
            handler.evaluateAll()
        }
    }
}
