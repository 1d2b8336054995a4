// Stand-in for MoEngage internal inapp.TestInAppLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package inapp

class TestInAppLogMessage(@JvmField val controller: Any?, @JvmField val campaign: ui.TestCampaign, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_InAppController showTestInApp() : ${campaign.campaignId} (step $step)"
}
