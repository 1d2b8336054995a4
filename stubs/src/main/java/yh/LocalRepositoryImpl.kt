// Stand-in for MoEngage geofence internal yh.LocalRepositoryImpl (MoEngage SDK, not served; nothing in the
// tree declares it; app.geofence.GeofenceRegistry names it local.LocalRepository): the geofence module's device
// store, in the instance's key-value store (sdk.storage.KeyValueStoreProvider.getKeyValueStore): the watched
// fences, the last fetch time and the device's unique id; whether the SDK, the module and the account are
// on (mapping.CampaignMapper), and the geofence module in its config; the base of each request and the push token (MoEFireBaseHelper's).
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
import repository.CardStorage
import java.util.UUID

class LocalRepositoryImpl(private val context: Context, storage: CardStorage, private val sdkInstance: SdkInstance) : LocalRepository {
    private val prefs = storage.keyValueStore

    constructor(context: Context, sdkInstance: SdkInstance) :
        this(context, sdk.storage.KeyValueStoreProvider.getKeyValueStore(context, sdkInstance), sdkInstance)

    fun isSdkActive(): Boolean = CampaignMapper.isEnabled(sdkInstance)

    fun isModuleActive(): Boolean = CampaignMapper.isModuleEnabled(context, sdkInstance)

    fun isAccountActive(): Boolean = CampaignMapper.isEnabled(sdkInstance)

    /** Whether the instance's config has the geofence module on. */
    fun isGeofenceEnabled(): Boolean = sdkInstance.sdkConfig.moduleStatus.isGeofenceEnabled

    fun getBaseRequest(): SdkRequest {
        var uniqueId = prefs.getString("geofence_unique_id", null)
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString()
            prefs.putString("geofence_unique_id", uniqueId)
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
        prefs.putString("registered_geofences", ids.toString())
    }

    override fun getGeoIdentifiers(): List<GeoIdentifier> {
        val ids = JSONArray(prefs.getString("registered_geofences", null) ?: "[]")
        return (0 until ids.length()).map { GeoIdentifier(ids.getJSONObject(it).getString("geoId"), ids.getJSONObject(it).getString("campaignId")) }
    }

    override fun lastSyncTime(time: Long) {
        prefs.putLong("geofence_last_sync_time", time)
    }
}
