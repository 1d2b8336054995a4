// Stand-in for MoEngage in-app internal inappstore.InAppRepository (MoEngage SDK, not served; nothing in the tree declares it): an instance's stored campaigns (as their JSON entities), the last time one showed and the test campaign in progress.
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

    @Synchronized
    fun updateCache() {
        cachedCampaigns.clear()
        for ((id, entity) in campaigns) cachedCampaigns[id] = SdkUtils.mapToCampaign(entity)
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

    @Synchronized
    fun clearData() {
        campaigns.clear()
        cachedCampaigns.clear()
        testInAppMeta = null
    }
}
