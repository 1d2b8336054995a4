// Stand-in for MoEngage internal statelogs.StateUpdateLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package statelogs

class StateUpdateLogMessage(@JvmField val task: Any?, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_UpdateCampaignState update() : " + when (step) { 0 -> "updating"; 1 -> "not a self-handled campaign, not updating"; else -> "failed" }
}
