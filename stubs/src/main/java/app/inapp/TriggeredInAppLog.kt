// Stand-in for a MoEngage in-app internal (app.inapp.TriggeredInAppLog; MoEngage SDK, not served; nothing in the tree
// declares it): the log text of the triggered in-app handler's steps, by kind, built when it is logged; kinds 4 and 5
// are a campaign's failed evaluation (app.inapp.MultiTaskRunnable kind 4, which names it TriggeredLogTask).
package app.inapp

class TriggeredInAppLog(@JvmField val handler: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_TriggeredInAppHandler " + when (kind) {
        4 -> "onCampaignEvaluationFailed() : not a reason to record"
        5 -> "onCampaignEvaluationFailed() : "
        else -> ""
    }
}
