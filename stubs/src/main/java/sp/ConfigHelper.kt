// Stand-in for MoEngage internal sp.ConfigHelper (MoEngage SDK, not served; nothing in the tree declares it): an
// SDK instance's settings as the in-app meta sync sends their hash (app.inapp.MetaSyncManager).
package sp

import android.content.Context
import app.config.model.SdkInstance
import org.json.JSONObject

object ConfigHelper {
    /** The instance's app id, and whether the SDK and its modules are on, as JSON. */
    @JvmStatic
    fun getConfig(context: Context, sdkInstance: SdkInstance): JSONObject = JSONObject()
        .put("app_id", sdkInstance.instanceMeta.appId)
        .put("sdk_enabled", mapping.CampaignMapper.isModuleEnabled(context, sdkInstance))
        .put("app_enabled", sdkInstance.sdkConfig.isAppEnabled)
        .put("geofence_enabled", sdkInstance.sdkConfig.moduleStatus.isGeofenceEnabled)
        .put("log_level", sdkInstance.config.logConfig.level)
}
