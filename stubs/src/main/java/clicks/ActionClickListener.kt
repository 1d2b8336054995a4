// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the click of an in-app widget with actions. The stand-in SDK shows no native campaigns
// and runs no in-app actions, so each click keeps its campaign and actions, as app.inapp.CampaignActionHandler does.
package clicks

import android.view.View
import app.config.model.SdkInstance
import app.payload.CampaignData

class ActionClickListener(
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val actions: List<Any>,
    @JvmField val parent: View?,
    @JvmField val payload: CampaignData,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        synchronized(clicked) { clicked.add(payload to actions) }
        sdkInstance.logger.log { "InApp_9.1.0_ActionClickListener onClick() : " + payload.campaignId + " " + actions }
    }

    companion object {
        @JvmField
        val clicked = ArrayList<Pair<CampaignData, List<Any>>>()
    }
}
