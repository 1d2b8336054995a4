// Stand-in for MoEngage push internal app.device.ConfigHandler (MoEngage SDK, not served; kind 1 is the
// push-click processor cards.ui3.ActionHandler calls): the push's click is reported, as the
// NOTIFICATION_CLICKED_MOE event with the push's campaign id, to the app's event tracker.
package app.device

import android.os.Bundle
import app.config.model.SdkInstance

class ConfigHandler(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    fun process(bundle: Bundle) {
        val properties = com.moengage.core.Properties()
        properties.a(bundle.getString("gcm_campaign_id").orEmpty(), "gcm_campaign_id")
        app.ui4.MoEngageTracker.trackEvent(properties, "NOTIFICATION_CLICKED_MOE")
        sdkInstance.logger.log { "PushBase_ConfigHandler process() : click reported for ${bundle.getString("gcm_campaign_id")}" }
    }
}
