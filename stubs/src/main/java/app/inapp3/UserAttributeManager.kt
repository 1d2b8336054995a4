// Stand-in for MoEngage in-app internal app.inapp3.UserAttributeManager (MoEngage SDK, not served; nothing in the
// tree declares it): the JavaScript interface an HTML campaign's page is given (app.inapp.MultiTaskRunnable adds
// it to the campaign's web view): the screen, campaign, view and SDK instance it acts for, and its log tag.
package app.inapp3

import android.app.Activity
import android.view.View
import app.config.model.SdkInstance
import app.payload.CampaignData

class UserAttributeManager(
    @JvmField val activity: Activity?,
    @JvmField val payload: CampaignData,
    @JvmField val inAppView: View?,
    @JvmField val sdkInstance: SdkInstance
) {
    @JvmField
    val tag = "InApp_9.1.0_UserAttributeManager"
}
