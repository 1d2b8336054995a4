/*
 * Evaluates trigger campaigns for one SDK instance and module against incoming events and expiry
 * checks, and decides which campaign actions are due. The event entry points look up campaigns
 * registered for an event name in the shared TimeTriggerStore, run the primary or secondary path
 * through EventEvaluator, and pass matches to evaluateCampaign. The expiry status from
 * evaluateCampaign decides whether the path is reset, the campaign is marked failed or deleted, or
 * nothing changes. A campaign whose primary path matched but is not yet complete gets a delayed
 * worker from scheduleAlarm, and worker storage is updated after each change. Work that arrives
 * before the module is initialised is parked in the store and replayed by evaluateAll.
 */
package trigger.campaign

import app.util.SdkUtils
import android.content.Context
import app.config.model.Event
import app.config.model.SdkInstance
import com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker
import java.util.Stack
import java.util.concurrent.TimeUnit
import jk.Campaign
import jk.CampaignPathNode
import jk.ConditionType
import jk.EvaluationStatus
import evaluation.Event as EventData
import jk.FailureReason
import jk.NodeType
import jk.TriggerPoint
import app.device.ExpiryHandler
import lh.delete
import app.core.d0_2
import app.core.m0_2
import app.work.task.l0_2
import app.tasks.PayloadTask
import push.rich.EventEvaluator
import jobs.JobInfo2 as Job

/**
 * Every store lookup, failure mark and worker call made here is keyed by this handler's module, so
 * one handler serves exactly one module of one SDK instance.
 */
internal class CampaignHandler(
    internal val context: Context,
    @JvmField internal val sdkInstance: SdkInstance,
    internal val module: ModuleInfo
) {

    private val tag = "TriggerEvaluator_2.0.0_CampaignHandler"

    internal val lock = Any()

    /**
     * The store is obtained per SdkInstance and supplies campaigns, pending campaigns, events and
     * actions, and the module initialisation flag used by every evaluation method below.
     */
    internal val store = TimeTriggerStore.getInstance(sdkInstance)

    fun getTag(): String = tag

    fun getModule(): ModuleInfo = module

    /**
     * Evaluate campaign
     *
     * Checks the campaign's expiry and path state, resets the path when completed and removes
     * or marks the campaign when it has expired.
     *
     * @return true if the campaign path is completed else false
     */
    internal fun evaluateCampaign(campaign: Campaign, triggerPoint: TriggerPoint): Boolean {
        sdkInstance.logger.log { "$tag evaluateCampaign(): evaluating campaign, Trigger Point: $triggerPoint, campaign: $campaign" }

        // ExpiryHandler returns one of four statuses, and only SUCCESS makes this method return
        // true; every other branch falls through to return false.
        when (ExpiryHandler(sdkInstance).isCampaignExpired(campaign, triggerPoint)) {
            EvaluationStatus.SUCCESS -> {
                sdkInstance.logger.log { "$tag evaluateCampaign(): alarm going to be scheduled" }
                // The reset cancels the campaign's named work, sets primaryEventTime back to -1
                // and resets the path nodes, so the next primary event starts a fresh cycle.
                resetCampaignPath(campaign)
                return true
            }

            EvaluationStatus.SECONDARY_PATH_EXPIRED -> {
                sdkInstance.logger.log { "$tag evaluateCampaign(): secondary path expired" }
                // Unlike CAMPAIGN_EXPIRED, the campaign is reset and kept in storage, so it can
                // start again from its primary event after being marked failed.
                resetCampaignPath(campaign)
                // mark campaign's secondary path as expired
                store.markCampaignsFailed(module, FailureReason.SECONDARY_PATH_TIME_EXPIRED, listOf(campaign.campaignId))
            }

            EvaluationStatus.CAMPAIGN_EXPIRED -> {
                sdkInstance.logger.log { "$tag evaluateCampaign(): campaign expired" }
                // Deletion cancels the named work and removes the campaign from both the store and
                // worker storage before it is marked failed.
                deleteCampaign(campaign)
                // mark campaign as expired
                store.markCampaignsFailed(module, FailureReason.CAMPAIGN_EXPIRED, listOf(campaign.campaignId))
            }

            EvaluationStatus.PATH_NOT_COMPLETED -> {
                sdkInstance.logger.log { "$tag evaluateCampaign(): campaign not expired" }
            }
        }
        return false
    }

    /**
     * If the module is not initialised yet, the id and trigger point are parked in the store so
     * that evaluateAll can resubmit them later.
     */
    fun evaluateCampaignById(campaignId: String, triggerPoint: TriggerPoint) {
        try {
            sdkInstance.logger.log { "$tag evaluateCampaignById(): evaluating campaign: $campaignId " }
            if (store.isModuleInitialised(module)) {
                sdkInstance.logger.log { "$tag evaluateCampaignById(): eligible for evaluation" }
                val campaign = store.getCampaign(module, campaignId)
                // A missing campaign is ignored, and pending actions are added only when
                // evaluateCampaign reports a completed path.
                if (campaign != null && evaluateCampaign(campaign, triggerPoint)) {
                    sdkInstance.logger.log { "$tag evaluateCampaignById(): satisfied condition processing actions" }
                    // process if any pending actions of campaign
                    campaign.primaryEvent?.apply {
                        store.addPendingActions(module, mapOf(Pair(campaignId, this)))
                    }
                }
                sdkInstance.logger.log { "$tag evaluateCampaignById(): evaluation completed" }
            } else {
                sdkInstance.logger.log { "$tag evaluateCampaignById(): not eligible for evaluation" }
                store.addPendingCampaign(module, campaignId, triggerPoint)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag evaluateCampaignById(): failed to evaluate with exception" }
        }
    }

    /**
     * Replays work parked while the module was uninitialised: each pending campaign and each
     * pending event becomes its own background job, and then the pending data is cleared.
     */
    internal fun evaluateAll() {
        sdkInstance.logger.log { "$tag evaluateAll(): evaluating all campaigns and events" }
        try {
            // toMap and toList iterate over copies, so clearing the store at the end does not
            // disturb this loop.
            store.getPendingCampaigns(module).toMap().iterator().forEach {
                sdkInstance.logger.log {
                    "$tag evaluateAll(): submitting ${it.key} for campaign evaluation at ${it.value}"
                }
                // Each campaign job goes through evaluateCampaignById, which checks initialisation
                // again and parks the campaign a second time if the module is still not ready.
                sdkInstance.taskHandler.submit(
                    Job("TAG_TRG_EVL_CAMPAIGN_EVALUATION", false) { evaluateCampaignById(it.key, it.value) }
                )
            }
            store.getPendingEvents(module).toList().iterator().forEach {
                sdkInstance.logger.log { "$tag evaluateAll(): submitting $it for event evaluation" }
                // PayloadTask receives this handler and the pending event and is run synchronously
                // inside its job.
                sdkInstance.taskHandler.submit(
                    Job("TAG_TRG_EVL_EVENT_EVALUATION", false) { PayloadTask(16, this, it).run() }
                )
            }
            // Clearing happens once all jobs are submitted, not once they have finished.
            store.clearPendingData(module)
            sdkInstance.logger.log { "$tag evaluateAll(): evaluation completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag evaluateAll(): failed to evaluate event with exception" }
        }
    }

    /**
     * Returns two maps keyed by campaign id: the actions to execute now, each holding the incoming
     * event, and the campaigns for which the evaluator reported a second flag, each holding
     * eventData.
     */
    fun evaluatePrimaryEvent(event: Event, eventData: EventData): Pair<MutableMap<String, Event>, MutableMap<String, EventData>> {
        sdkInstance.logger.log {
            "$tag evaluatePrimaryEvent(): Evaluating primary path, path Type: ${NodeType.PRIMARY}"
        }
        val actionToExecuteMap = mutableMapOf<String, Event>()
        val dslEventUpdatesMap = mutableMapOf<String, EventData>()
        val eventEvaluator = EventEvaluator(sdkInstance)
        // Only campaigns registered for this event name are examined, and all other campaigns are
        // left untouched.
        val campaignsIds = store.getCampaignsInRegisteredEven(module, eventData.eventName)

        sdkInstance.logger.log { "$tag evaluatePrimaryEvent(): fetched event dependent campaigns" }

        for (campaignId in campaignsIds) {
            sdkInstance.logger.log { "$tag evaluatePrimaryEvent(): evaluating for dependent $campaignId" }
            // fetch campaign from campaignId
            val campaign = store.getCampaign(module, campaignId)

            if (campaign == null) {
                continue
            }
            // The first flag drives evaluation and the second flag adds the campaign to the update
            // map independently, so a campaign can appear in only one map. For example, a campaign
            // with (false, true) lands only in dslEventUpdatesMap.
            eventEvaluator.evaluatePrimaryPath(campaign.campaignPath, eventData).run {
                if (second) {
                    dslEventUpdatesMap[campaignId] = eventData
                }
                if (first) {
                    sdkInstance.logger.log { "$tag evaluatePrimaryEvent(): successful primary path" }
                    // A primary match that already completes the path is executed with the current
                    // event; otherwise the campaign has to wait for later events or time.
                    if (evaluateCampaign(campaign, TriggerPoint.EVENT_PERFORMED)) {
                        sdkInstance.logger.log {
                            "$tag evaluatePrimaryEvent(): action to processed event"
                        }
                        actionToExecuteMap[campaignId] = event
                    } else {
                        sdkInstance.logger.log {
                            "$tag evaluatePrimaryEvent(): condition failed going to schedule alarm"
                        }
                        // evaluateCampaign may have deleted an expired campaign, so the campaign
                        // is fetched again and scheduling is skipped when it is gone.
                        if (store.getCampaign(module, campaignId) != null) {
                            scheduleAlarm(campaign, event, eventData)
                        }
                    }
                }
            }
        }
        return Pair(actionToExecuteMap, dslEventUpdatesMap)
    }

    /**
     * Works like evaluatePrimaryEvent, but for campaigns listening to this event name on their
     * secondary path, and a completed path executes the campaign's stored primaryEvent rather than
     * eventData.
     */
    fun evaluateSecondaryEvent(eventData: EventData): Pair<MutableMap<String, Event>, MutableMap<String, EventData>> {
        sdkInstance.logger.log { "$tag evaluateSecondaryEvent(): Evaluating for event" }
        val actionToExecuteMap = mutableMapOf<String, Event>()
        val dslEventUpdatesMap = mutableMapOf<String, EventData>()
        val eventEvaluator = EventEvaluator(sdkInstance)
        val campaignIds = store.getCampaignsInSecondaryEvent(module, eventData.eventName)

        for (campaignId in campaignIds) {
            sdkInstance.logger.log { "$tag evaluateSecondaryEvent(): evaluating for dependent $campaignId" }
            // fetch campaign from campaignId
            val campaign = store.getCampaign(module, campaignId)
            if (campaign == null) {
                continue
            }
            eventEvaluator.evaluateSecondaryPath(campaign.campaignPath, eventData).run {
                if (second) {
                    dslEventUpdatesMap[campaignId] = eventData
                }
                if (first) {
                    sdkInstance.logger.log {
                        "$tag evaluateSecondaryEvent():  successful secondary path"
                    }
                    if (evaluateCampaign(
                            campaign,
                            TriggerPoint.EVENT_PERFORMED
                        )
                    ) {
                        sdkInstance.logger.log {
                            "$tag evaluateSecondaryEvent(): action to processed event"
                        }
                        // A completed campaign with no recorded primaryEvent produces no action.
                        campaign.primaryEvent?.let { event ->
                            actionToExecuteMap[campaignId] = event
                        }
                    } else {
                        sdkInstance.logger.log {
                            "$tag evaluateSecondaryEvent():condition not satisfied"
                        }
                        // Here nothing is scheduled; the campaign with its updated path is only
                        // saved to worker storage, unless evaluateCampaign has deleted it.
                        if (store.getCampaign(module, campaignId) != null) {
                            TimeTriggerStore.getWorkerStorage(context, sdkInstance).updateCampaign(campaign)
                        }
                    }
                }
            }
        }
        return Pair(actionToExecuteMap, dslEventUpdatesMap)
    }

    /**
     * Records the primary event on the campaign, resets the path after the first node and
     * schedules a worker for the first node whose condition has not executed yet
     */
    private fun scheduleAlarm(
        campaign: Campaign,
        event: Event,
        eventData: EventData
    ) {
        sdkInstance.logger.log { "$tag scheduleAlarm(): scheduling alarm" }
        val storage = TimeTriggerStore.getWorkerStorage(context, sdkInstance)
        val eventEvaluator = EventEvaluator(sdkInstance)
        campaign.apply {
            // The time and event recorded here are what evaluateCampaignById later queues as the
            // pending action.
            primaryEventTime = System.currentTimeMillis()
            primaryEvent = event
            // Primary nodes not matched by this event are reset, and then everything below the
            // first node is reset, so the following nodes are evaluated afresh from this primary
            // event.
            eventEvaluator.resetUnmatchedPrimaryNodes(campaignPath, eventData)
            if (campaignPath.isNotEmpty()) {
                eventEvaluator.resetPath(campaignPath.first().nextNodes)
            }
        }
        sdkInstance.logger.log { "$tag scheduleAlarm(): looking for node to schedule" }
        if (campaign.campaignPath.isNotEmpty()) {
            val nodes = mutableListOf<CampaignPathNode>().apply { addAll(campaign.campaignPath) }
            // Depth-first search: the Stack pops the last pushed node first. With roots [A, B], B
            // is popped first, its children are pushed, and the last of those children is checked
            // before A.
            val stack = Stack<CampaignPathNode>().apply { addAll(nodes) }
            while (true) {
                if (stack.isEmpty()) {
                    sdkInstance.logger.log { "$tag scheduleAlarm(): no node to schedule" }
                    break
                }
                val node = stack.pop()

                // Only the first HAS_NOT_EXECUTED node found leads to scheduling, and the loop
                // breaks after it whether or not scheduling succeeded.
                if (node.conditionType == ConditionType.HAS_NOT_EXECUTED) {
                    sdkInstance.logger.log { "$tag scheduleAlarm(): has not executed condition" }
                    sdkInstance.logger.log { "$tag scheduleAlarm(): scheduling campaign evaluation" }
                    // waitPeriod is passed below as the worker delay in milliseconds.
                    val inputDataObj = campaign.campaignId to campaign.waitPeriod
                    sdkInstance.logger.log { "$tag scheduleAlarm(): scheduling worker for $inputDataObj" }
                    inputDataObj.let {
                        try {
                            sdkInstance.logger.log { "$tag scheduleCampaignEvaluation(): scheduling alarm for ${it.first}" }
                            val data = mutableMapOf<String, Any>()
                            data.put("campaign_id", it.first)
                            data.put("campaign_module", module.toString())
                            data.put("moe_app_id", sdkInstance.instanceMeta.instanceId)
                            val workRequestBuilder: m0_2 = o2.c0_2(CampaignEvaluationWorker::class.java)
                                .b(it.second, TimeUnit.MILLISECONDS)
                            // The unique campaign key added here is the same key that
                            // resetCampaignPath and deleteCampaign pass to delete.
                            workRequestBuilder.c.add(SdkUtils.uniqueCampaignKey(sdkInstance, it.first))
                            val inputData = o2.j_2(data)
                            ta.b_2.L(inputData)
                            workRequestBuilder.b.e = inputData
                            val workRequest: d0_2 = workRequestBuilder.a()
                            l0_2.k(context).e(it.first, workRequest)
                        } catch (e: Throwable) {
                            // A scheduling failure is only logged, and the campaign is still saved
                            // below with its updated path.
                            sdkInstance.logger.log(
                                1,
                                e
                            ) { "$tag scheduleCampaignEvaluation(): failed to schedule alarm with exception" }
                        }
                    }
                    break
                }
                // A node that is not HAS_NOT_EXECUTED pushes its children so that the search
                // continues deeper.
                stack.addAll(node.nextNodes)
            }
        } else {
            sdkInstance.logger.log { "$tag scheduleAlarm(): Campaign Path Empty" }
        }
        // The campaign is saved in every case, even with an empty path or no schedulable node, so
        // the recorded primary event and time persist.
        storage.updateCampaign(campaign)
        sdkInstance.logger.log { "$tag scheduleAlarm(): updated campaign" }
    }

    /**
     * Cancels work named by the campaign key, resets primaryEventTime to -1 and every path node,
     * then saves the campaign; primaryEvent is left unchanged.
     */
    internal fun resetCampaignPath(campaign: Campaign) {
        sdkInstance.logger.log { "$tag resetCampaign(): reset campaign path" }
        val workName = SdkUtils.uniqueCampaignKey(sdkInstance, campaign.campaignId)
        delete(context, workName)
        campaign.apply {
            primaryEventTime = -1
            campaignPath.apply { EventEvaluator(sdkInstance).resetPath(this) }
        }.also {
            val storage = TimeTriggerStore.getWorkerStorage(context, sdkInstance)
            storage.updateCampaign(it)
        }
        sdkInstance.logger.log { "$tag resetCampaign(): campaign path reset success" }
    }

    /**
     * Unlike resetCampaignPath, which saves the campaign, this removes it from both the store and
     * worker storage after cancelling its named work.
     */
    private fun deleteCampaign(campaign: Campaign) {
        sdkInstance.logger.log { "$tag deleteCampaign(): deleting time trigger campaign $campaign" }
        val workName = SdkUtils.uniqueCampaignKey(sdkInstance, campaign.campaignId)
        delete(context, workName)
        // remove stored info from the cache and the storage
        store.removeCampaign(module, campaign.campaignId)
        TimeTriggerStore.getWorkerStorage(context, sdkInstance).deleteCampaign(campaign.campaignId)
    }
}
