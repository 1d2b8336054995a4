// Stand-in for MoEngage in-app internal inappstore.InAppRepository (MoEngage SDK, not served; nothing in the tree declares it): an instance's stored campaigns (as their JSON entities), the last time one showed, the test campaign in progress, and the meta sync that fetches the live campaigns from the stand-in server.
package inappstore

import app.config.model.SdkInstance
import app.theme.SdkUtils
import campaign.CampaignState
import campaign.InAppCampaign
import org.json.JSONObject

class InAppRepository(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_InAppRepository"

    private val campaigns = LinkedHashMap<String, JSONObject>()

    @JvmField
    val cachedCampaigns = LinkedHashMap<String, InAppCampaign>()

    @JvmField
    var lastShowTime = 0L

    @JvmField
    var testInAppMeta: ui.TestCampaign? = null

    @JvmField
    val testEvents = ArrayList<inappmodel.TestInAppEvent>()

    @Synchronized
    fun storeCampaign(entity: JSONObject) {
        campaigns[entity.getString("campaign_id")] = entity
    }

    @Synchronized
    fun getCampaignById(campaignId: String?): JSONObject? = campaigns[campaignId]

    @Synchronized
    fun updateLastShowTime(time: Long) {
        lastShowTime = time
    }

    /** Writes the state into the stored entity; the number of campaigns updated. */
    @Synchronized
    fun updateCampaignState(state: CampaignState, campaignId: String): Int {
        val entity = campaigns[campaignId] ?: return 0
        entity.put("state", JSONObject().put("show_count", state.showCount).put("last_show_time", state.lastShowTime).put("is_clicked", state.isClicked))
        return 1
    }

    /** Reloads the cached campaigns from the stored ones; those with an event trigger become the instance's trigger campaigns. */
    @Synchronized
    fun updateCache() {
        cachedCampaigns.clear()
        for ((id, entity) in campaigns) cachedCampaigns[id] = SdkUtils.mapToCampaign(entity)
        val triggerCampaigns = app.inapp.InAppInstanceRegistry.get(sdkInstance).triggerCampaigns
        triggerCampaigns.clear()
        triggerCampaigns.addAll(cachedCampaigns.values.filter { it.campaignMeta.trigger != null })
    }

    /** Its local store, which here is the repository itself. */
    val localRepository: InAppRepository get() = this

    /** Stores the test campaign in progress, given as its JSON (serialization.TestCampaignSerializer). */
    @Synchronized
    fun storeTestCampaign(json: String) {
        testInAppMeta = serialization.TestCampaignSerializer.fromJson(JSONObject(json))
    }

    @Synchronized
    fun getTestInAppMeta(): ui.TestCampaign? = testInAppMeta

    /** Ends the stored test session: its campaign and the test events tracked in it. */
    @Synchronized
    fun clearTestSession() {
        testInAppMeta = null
        testEvents.clear()
    }

    fun isModuleEnabled(): Boolean = mapping.CampaignMapper.isEnabled(sdkInstance)

    /** Its meta sync state (the last sync's time and the interval), which here is the repository itself. */
    @JvmField
    val state: InAppRepository = this

    private var lastMetaSyncTime = 0L

    /** The least time, in milliseconds, between two meta syncs that are not immediate. */
    @JvmField
    var metaSyncInterval = 15 * 60 * 1000L

    private var fetchedCampaigns: List<JSONObject>? = null

    @Synchronized
    fun lastSyncTime(): Long = lastMetaSyncTime

    fun syncInterval(): Long = metaSyncInterval

    /**
     * The meta sync's call (app.inapp.MetaSyncManager): sends the app and device ids, the settings' hash, the user's
     * identities and the test campaign in progress to the stand-in server's inAppCampaigns (the system property
     * marcus.baseUrl) and keeps the live campaigns it answers until flush.
     */
    fun sync(appId: String, deviceId: String, configHash: String, identities: kotlinx.serialization.json.JsonObject, testCampaign: ui.TestCampaign?) {
        if (!mapping.CampaignMapper.isEnabled(sdkInstance)) throw rf.InvalidStateException("Account or SDK Disabled.")
        val base = System.getProperty("marcus.baseUrl")?.takeUnless { it.isBlank() }
            ?: throw rf.SyncFailureException("Meta sync: no in-app server set")
        val body = JSONObject().put("app_id", appId).put("device_id", deviceId).put("config_hash", configHash)
            .put("identifiers", JSONObject(identities.toString())).put("test_campaign_id", testCampaign?.campaignId)
        val live = try {
            JSONObject(app.inapp.InAppManager.call(base.trimEnd('/') + "/inAppCampaigns", body.toString())).getJSONArray("campaigns")
        } catch (e: Exception) {
            throw rf.SyncFailureException("Meta sync failed: $e")
        }
        synchronized(this) { fetchedCampaigns = (0 until live.length()).map { live.getJSONObject(it) } }
    }

    /** Replaces the stored campaigns by those the last sync fetched; a campaign stored before keeps its state. */
    @Synchronized
    fun flush() {
        val fetched = fetchedCampaigns ?: return
        val previous = HashMap(campaigns)
        campaigns.clear()
        for (entity in fetched) {
            val campaignId = entity.getString("campaign_id")
            previous[campaignId]?.optJSONObject("state")?.let { entity.put("state", it) }
            campaigns[campaignId] = entity
        }
        fetchedCampaigns = null
    }

    /** Records the sync's time and reloads the cached campaigns from the stored ones. */
    @Synchronized
    fun commit() {
        lastMetaSyncTime = coreutils.EvaluationErrorHelper.currentMillis()
        updateCache()
    }

    /** The logout's clearing of the stored test session. */
    @Synchronized
    fun clearLocalData() {
        testInAppMeta = null
    }

    @Synchronized
    fun deleteStoredCampaigns() {
        campaigns.clear()
        cachedCampaigns.clear()
    }

    /** The next sync is due at once. */
    @Synchronized
    fun resetSyncState() {
        lastMetaSyncTime = 0
    }

    @Synchronized
    fun clearData() {
        campaigns.clear()
        cachedCampaigns.clear()
        testInAppMeta = null
    }
}
