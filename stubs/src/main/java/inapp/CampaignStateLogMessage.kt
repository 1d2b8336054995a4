// Stand-in for MoEngage internal inapp.CampaignStateLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package inapp

class CampaignStateLogMessage(@JvmField val updatedCount: Int, @JvmField val step: Int, @JvmField val task: Any?) : () -> Any? {
    override fun invoke(): Any? = "InApp_UpdateCampaignState update() : updated rows $updatedCount (step $step)"
}
