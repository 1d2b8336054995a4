// Stand-in for MoEngage trigger internal trigger.campaign.TimeTriggerStore (MoEngage SDK, not served;
// nothing in the tree declares it): one SDK instance's time-triggered campaigns per module, kept in
// memory (trigger.campaign.CampaignPathRunnable puts the in-app trigger campaigns' paths in it): the campaigns, which modules are ready, the campaigns and events waiting for that, the actions
// to run (the campaigns an evaluation completed, handed on to the trigger handler that the instance registered,
// app.core2.TraceSections; kept while none is), the event updates and the failed campaigns; and the worker's copy of each campaign.
package trigger.campaign

import android.content.Context
import app.config.model.SdkInstance
import evaluation.Event as EventData
import jk.Campaign
import jk.FailureReason
import jk.NodeType
import jk.TriggerPoint
import app.config.model.Event

class TimeTriggerStore(private val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "TriggerEvaluator_2.0.0_TimeTriggerStore"

    private class ModuleState {
        val campaigns = LinkedHashMap<String, Campaign>()
        var initialised = false
        val pendingCampaigns = LinkedHashMap<String, TriggerPoint>()
        val pendingEvents = ArrayList<Event>()
        val pendingActions = LinkedHashMap<String, Event>()
        val eventUpdates = LinkedHashMap<String, EventData>()
        val failed = LinkedHashMap<String, FailureReason>()
    }

    private val modules = LinkedHashMap<String, ModuleState>()

    private fun state(module: ModuleInfo): ModuleState = modules.getOrPut(module.name) { ModuleState() }

    @Synchronized
    fun isModuleInitialised(module: ModuleInfo): Boolean = state(module).initialised

    /** True once the module's campaigns are loaded, so an event is evaluated at once. */
    @Synchronized
    fun isFetchRequired(module: ModuleInfo): Boolean = state(module).initialised

    @Synchronized
    fun getCampaign(module: ModuleInfo, campaignId: String): Campaign? = state(module).campaigns[campaignId]

    /** The module's campaigns are loaded: events and evaluations no longer wait. */
    @Synchronized
    fun markModuleInitialised(module: ModuleInfo) {
        state(module).initialised = true
    }

    /** The module's campaigns become those given; one already held keeps its path's progress. */
    @Synchronized
    fun updateCampaigns(module: ModuleInfo, campaigns: List<Campaign>) {
        val held = state(module).campaigns
        held.keys.retainAll(campaigns.map { it.campaignId }.toSet())
        for (campaign in campaigns) held.putIfAbsent(campaign.campaignId, campaign)
    }

    @Synchronized
    fun removeCampaign(module: ModuleInfo, campaignId: String) {
        state(module).campaigns.remove(campaignId)
    }

    @Synchronized
    fun getCampaignsInRegisteredEven(module: ModuleInfo, eventName: String): List<String> =
        state(module).campaigns.values.filter { campaign ->
            campaign.campaignPath.any { it.nodeType == NodeType.PRIMARY && it.eventName == eventName }
        }.map { it.campaignId }

    @Synchronized
    fun getCampaignsInSecondaryEvent(module: ModuleInfo, eventName: String): List<String> =
        state(module).campaigns.values.filter { campaign ->
            campaign.campaignPath.any { node -> node.nextNodes.any { hasEvent(it, eventName) } }
        }.map { it.campaignId }

    private fun hasEvent(node: jk.CampaignPathNode, eventName: String): Boolean =
        node.eventName == eventName || node.nextNodes.any { hasEvent(it, eventName) }

    fun addPendingActions(module: ModuleInfo, actions: Map<String, Event>) = saveCompletedCampaigns(module, actions)

    fun saveCompletedCampaigns(module: ModuleInfo, actions: Map<String, Event>) {
        val handler = synchronized(app.core2.TraceSections.triggerHandlers) { app.core2.TraceSections.triggerHandlers[sdkInstance.instanceMeta.instanceId] }
        if (handler != null) handler.onEligibleCampaigns(actions) else synchronized(this) { state(module).pendingActions.putAll(actions) }
    }

    @Synchronized
    fun savePendingDeletions(module: ModuleInfo, eventUpdates: Map<String, EventData>) {
        state(module).eventUpdates.putAll(eventUpdates)
    }

    @Synchronized
    fun addPendingCampaign(module: ModuleInfo, campaignId: String, triggerPoint: TriggerPoint) {
        state(module).pendingCampaigns[campaignId] = triggerPoint
    }

    @Synchronized
    fun addPendingEvent(module: ModuleInfo, event: Event) {
        state(module).pendingEvents.add(event)
    }

    @Synchronized
    fun getPendingCampaigns(module: ModuleInfo): Map<String, TriggerPoint> = LinkedHashMap(state(module).pendingCampaigns)

    @Synchronized
    fun getPendingEvents(module: ModuleInfo): List<Event> = ArrayList(state(module).pendingEvents)

    @Synchronized
    fun clearPendingData(module: ModuleInfo) {
        state(module).pendingCampaigns.clear()
        state(module).pendingEvents.clear()
    }

    @Synchronized
    fun markCampaignsFailed(module: ModuleInfo, reason: FailureReason, campaignIds: List<String>) {
        for (campaignId in campaignIds) state(module).failed[campaignId] = reason
    }

    /** The copy of each campaign that the scheduled evaluation reads back. */
    class WorkerStorage {
        private val campaigns = LinkedHashMap<String, Campaign>()

        @Synchronized
        fun updateCampaign(campaign: Campaign) {
            campaigns[campaign.campaignId] = campaign
        }

        @Synchronized
        fun deleteCampaign(campaignId: String) {
            campaigns.remove(campaignId)
        }
    }

    companion object {
        private val stores = LinkedHashMap<String, TimeTriggerStore>()
        private val workerStorages = LinkedHashMap<String, WorkerStorage>()

        @JvmStatic
        fun getInstance(sdkInstance: SdkInstance): TimeTriggerStore =
            synchronized(stores) { stores.getOrPut(sdkInstance.instanceMeta.appId) { TimeTriggerStore(sdkInstance) } }

        @JvmStatic
        fun getWorkerStorage(context: Context, sdkInstance: SdkInstance): WorkerStorage =
            synchronized(workerStorages) { workerStorages.getOrPut(sdkInstance.instanceMeta.appId) { WorkerStorage() } }
    }
}
