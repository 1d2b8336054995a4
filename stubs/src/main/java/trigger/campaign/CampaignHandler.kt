// Stand-in for MoEngage trigger internal trigger.campaign.CampaignHandler: the first-commit copy
// (src/main/java/trigger/campaign/CampaignHandler.kt) needs a chain of library internals that exist
// nowhere; this carries the members the app calls. Delete it when the copy comes in.
// Evaluates one module's triggered campaigns: each campaign waits for a primary event and may be
// closed by a secondary one; what an event completes is stored by the store.
package trigger.campaign

import android.content.Context
import app.campaign.CampaignIdentity
import app.config.model.SdkInstance
import evaluation.Event

class CampaignHandler(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val module: String,
    @JvmField val store: CampaignStore
) {
    fun getTag(): String = "TriggerEvaluator_1.2.0_CampaignHandler"

    fun getModule(): String = module

    @JvmField
    val lock = Any()

    /** Campaign -> the event that shows it. */
    @JvmField
    val primaryEvents = LinkedHashMap<CampaignIdentity, String>()

    /** Campaign -> the event after which it may be dropped. */
    @JvmField
    val secondaryEvents = LinkedHashMap<CampaignIdentity, String>()

    /** The campaigns this event shows (first), and those it cancels (second), with the event time. */
    fun evaluatePrimaryEvent(eventConfig: model.Event, eventInstance: Event): Pair<Map<CampaignIdentity, Long>, Map<CampaignIdentity, Long>> {
        val now = System.currentTimeMillis()
        val shown = primaryEvents.filterValues { it == eventInstance.eventName }.mapValues { now }
        val canceled = secondaryEvents.filter { it.value == eventInstance.eventName && it.key !in shown }.mapValues { now }
        return Pair(shown, canceled)
    }

    /** The campaigns whose secondary event this is: completed (first) and to be dropped (second). */
    fun evaluateSecondaryEvent(eventInstance: Event): Pair<Map<CampaignIdentity, Long>, Map<CampaignIdentity, Long>> {
        val now = System.currentTimeMillis()
        val matched = secondaryEvents.filterValues { it == eventInstance.eventName }.keys
        return Pair(matched.filter { it in primaryEvents }.associateWith { now }, matched.filter { it !in primaryEvents }.associateWith { now })
    }

    /** The evaluated and pending state of each module, kept in memory. */
    class CampaignStore {
        @JvmField
        val readyModules = HashSet<String>()
        @JvmField
        val completedCampaigns = LinkedHashMap<String, MutableMap<CampaignIdentity, Long>>()
        @JvmField
        val pendingDeletions = LinkedHashMap<String, MutableMap<CampaignIdentity, Long>>()
        @JvmField
        val pendingEvents = LinkedHashMap<String, MutableList<model.Event>>()

        /** True once the module's campaign paths are built, so events can be evaluated at once. */
        fun isFetchRequired(module: String): Boolean = module in readyModules

        fun saveCompletedCampaigns(module: String, campaigns: Map<CampaignIdentity, Long>) {
            completedCampaigns.getOrPut(module) { LinkedHashMap() }.putAll(campaigns)
        }

        fun savePendingDeletions(module: String, campaigns: Map<CampaignIdentity, Long>) {
            pendingDeletions.getOrPut(module) { LinkedHashMap() }.putAll(campaigns)
        }

        fun addPendingEvent(module: String, event: model.Event) {
            pendingEvents.getOrPut(module) { ArrayList() }.add(event)
        }
    }
}
