// Stand-in for MoEngage internal app.inapp.CampaignActionHandler (MoEngage SDK, not served; nothing in
// the tree declares it): runs the actions of an in-app campaign's widget in the current activity. It keeps
// each action it is given, with its payload; a dismiss (the HTML in-app's back key) takes the view off the screen.
package app.inapp

import android.app.Activity
import android.view.View
import app.config.model.SdkInstance
import app.inapp.action.InAppAction

class CampaignActionHandler(@JvmField val activity: Activity, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_ActionHandler"

    fun handleAction(view: View, payload: Any, action: InAppAction) {
        synchronized(handledActions) { handledActions.add(Pair(payload, action)) }
        sdkInstance.logger.log { "$tag handleAction() : $action" }
        // A dismiss takes the in-app's view off the screen.
        if (action.actionType == types.ActionType.DISMISS) (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    companion object {
        @JvmField
        val handledActions = ArrayList<Pair<Any, InAppAction>>()
    }
}
