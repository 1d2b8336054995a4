// Stand-in for MoEngage in-app internal app.inapp3.UserAttributeManager (MoEngage SDK, not served; nothing in the
// tree declares it): the JavaScript interface an HTML campaign's page is given (app.inapp.MultiTaskRunnable adds
// it to the campaign's web view): the screen, campaign, view and SDK instance it acts for, its log tag, and the actions
// the page asks for (app.inapp.messages.TaskDispatcher kind 7: a dismiss).
package app.inapp3

import android.app.Activity
import android.view.View
import app.config.model.SdkInstance
import app.inapp.CampaignActionHandler
import app.inapp.action.InAppAction
import app.payload.CampaignData

class UserAttributeManager(
    @JvmField val activity: Activity?,
    @JvmField val payload: CampaignData,
    @JvmField val inAppView: View?,
    @JvmField val sdkInstance: SdkInstance
) {
    @JvmField
    val tag = "InApp_9.1.0_UserAttributeManager"

    /** An action the campaign's page asks for (a dismiss) runs on its view in its screen, as the HTML in-app's back key does. */
    fun onAction(action: InAppAction) {
        val screen = activity ?: return
        val view = inAppView ?: return
        CampaignActionHandler(screen, sdkInstance).handleAction(view, payload, action)
    }
}
