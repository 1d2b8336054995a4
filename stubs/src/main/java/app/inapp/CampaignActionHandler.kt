// Stand-in for MoEngage internal app.inapp.CampaignActionHandler (MoEngage SDK, not served; nothing in
// the tree declares it): runs the actions of an in-app campaign's widget in the current activity. The
// stand-in SDK shows no campaigns, so it keeps each action it is given, with its payload.
package app.inapp

import android.app.Activity
import android.view.View
import app.config.model.SdkInstance
import app.inapp.action.InAppAction
import app.inapp2.InAppPayload

class CampaignActionHandler(@JvmField val activity: Activity, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_ActionHandler"

    fun handleAction(view: View, payload: InAppPayload, action: InAppAction) {
        synchronized(handledActions) { handledActions.add(Pair(payload, action)) }
        sdkInstance.logger.log { "$tag handleAction() : $action" }
    }

    companion object {
        @JvmField
        val handledActions = ArrayList<Pair<InAppPayload, InAppAction>>()
    }
}
