// Stand-in for a MoEngage in-app internal (app.inapp.TriggeredInAppLog; MoEngage SDK, not served; nothing in the tree
// declares it): the log text of the triggered in-app handler's steps, by kind, built when it is logged; kinds 4 and 5
// are a campaign's failed evaluation (app.inapp.MultiTaskRunnable kind 4, which names it TriggeredLogTask), the
// others app.inapp.TriggeredInAppHandler's own steps.
package app.inapp

class TriggeredInAppLog(@JvmField val handler: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "InApp_9.1.0_TriggeredInAppHandler " + when (kind) {
        0 -> "initialize() : setting up the in-app trigger evaluation"
        1 -> "initialize() : "
        4 -> "onCampaignEvaluationFailed() : not a reason to record"
        5 -> "onCampaignEvaluationFailed() : "
        6 -> "onCampaignEvaluationSuccess() : in-app module disabled, campaigns not shown"
        7 -> "onCampaignEvaluationSuccess() : app in the background, campaigns not shown"
        8 -> "onCampaignEvaluationSuccess() : an in-app cannot show now, campaigns kept pending"
        9 -> "onCampaignEvaluationSuccess() : "
        10 -> "scheduleCampaignPathCreation() : building the trigger campaigns' paths"
        11 -> "scheduleCampaignPathCreation() : "
        12 -> "register() : "
        13 -> "register() : already registered"
        14 -> "register() : in-app module disabled, not registered"
        15 -> "register() : registering for trigger evaluation"
        16 -> "register() : "
        else -> ""
    }
}
