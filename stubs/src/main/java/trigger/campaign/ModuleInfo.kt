// Stand-in for MoEngage trigger internal trigger.campaign.ModuleInfo (MoEngage SDK, not served; nothing
// in the tree declares it): the module (push, in-app ...) whose time-triggered campaigns a CampaignHandler
// evaluates; its name keys the store and the scheduled job.
package trigger.campaign

class ModuleInfo(@JvmField val name: String) {
    /** The log tag of the module's trigger evaluation. */
    @JvmField
    val tag = "TriggerEvaluator_1.2.0_$name"

    override fun toString(): String = name

    companion object {
        /** The in-app module (app.inapp.TriggeredInAppHandler's trigger campaigns). */
        @JvmField
        val IN_APP = ModuleInfo("IN_APP")
    }
}
