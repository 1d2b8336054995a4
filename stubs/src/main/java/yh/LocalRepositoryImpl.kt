// Stand-in for MoEngage geofence internal yh.LocalRepositoryImpl (MoEngage SDK, not served; nothing in the
// tree declares it): the geofence module's device store, in the app's preferences per app id: the watched
// fences, the last fetch time and the device's unique id; whether the SDK, the module and the account are
// on (mapping.CampaignMapper); the base of each request and the push token (MoEFireBaseHelper's).
package yh

import android.content.Context
import android.os.Build
import androidx.lifecycle.b0_2
import app.chat.core2.TaggedPayloadHolder
import app.config.model.GoogleServicesInfo
import app.config.model.SdkInstance
import com.moengage.firebase.MoEFireBaseHelper
import core.network.SdkRequest
import geofence.campaigns.GeoIdentifier
import mapping.CampaignMapper
import org.json.JSONArray
import org.json.JSONObject
import platform.DeviceInfo
import java.util.UUID

class LocalRepositoryImpl(private val context: Context, private val sdkInstance: SdkInstance) : LocalRepository {
    private val prefs = context.getSharedPreferences("moe_geofence_" + sdkInstance.instanceMeta.appId, Context.MODE_PRIVATE)

    fun isSdkActive(): Boolean = CampaignMapper.isEnabled(sdkInstance)

    fun isModuleActive(): Boolean = CampaignMapper.isModuleEnabled(context, sdkInstance)

    fun isAccountActive(): Boolean = CampaignMapper.isEnabled(sdkInstance)

    fun getBaseRequest(): SdkRequest {
        var uniqueId = prefs.getString("unique_id", null)
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString()
            prefs.edit().putString("unique_id", uniqueId).apply()
        }
        return SdkRequest(
            sdkInstance.instanceMeta.appId,
            TaggedPayloadHolder(JSONObject(), 0),
            uniqueId,
            DeviceInfo("ANDROID", Build.VERSION.SDK_INT),
            GoogleServicesInfo("", "", false),
            false,
            b0_2(JSONObject())
        )
    }

    fun getPushId(): String = MoEFireBaseHelper.getInstance().pushToken ?: ""

    override fun updateRegisteredGeoFence(geoFences: ArrayList<GeoIdentifier>) {
        val ids = JSONArray()
        for (fence in geoFences) ids.put(JSONObject().put("geoId", fence.geoId).put("campaignId", fence.campaignId))
        prefs.edit().putString("registered_geofences", ids.toString()).apply()
    }

    override fun lastSyncTime(time: Long) {
        prefs.edit().putLong("last_sync_time", time).apply()
    }
}
