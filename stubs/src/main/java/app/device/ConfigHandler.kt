// Stand-in for MoEngage push internal app.device.ConfigHandler (MoEngage SDK, not served; kind 1 is the
// push-click processor cards.ui3.ActionHandler calls): the push's click is reported, as the
// NOTIFICATION_CLICKED_MOE event with the push's campaign id, to the app's event tracker.
package app.device

import android.os.Bundle
import app.config.model.SdkInstance

class ConfigHandler(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    /** Kind 0, the device attribute handler of app.transport.event.SdkHelper kind 5: the values sent, by name. */
    private val sentDeviceAttributes = HashMap<String, Any>()

    /** A device attribute goes in the next data sync, unless it is to be sent once and that value was sent. */
    fun trackDeviceAttribute(context: android.content.Context, attribute: app.config.model.UserAttribute, shouldSendOnce: Boolean) {
        synchronized(sentDeviceAttributes) {
            if (shouldSendOnce && sentDeviceAttributes[attribute.name] == attribute.value) {
                sdkInstance.logger.log { "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute already sent once will not be sent again." }
                return
            }
            sentDeviceAttributes[attribute.name] = attribute.value
        }
        com.moengage.core.internal.data.reports.ReportsManager.add("device_attribute", attribute.name, attribute.value)
    }

    fun process(bundle: Bundle) {
        val properties = com.moengage.core.Properties()
        properties.a(bundle.getString("gcm_campaign_id").orEmpty(), "gcm_campaign_id")
        app.ui4.MoEngageTracker.trackEvent(properties, "NOTIFICATION_CLICKED_MOE")
        sdkInstance.logger.log { "PushBase_ConfigHandler process() : click reported for ${bundle.getString("gcm_campaign_id")}" }
    }
}
