// Stand-in for MoEngage internal inapp.StatsLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.userstate.UserStateObserver when stats are recorded for a list of campaigns, built when logged.
package inapp

import app.inapp.InAppLogContext

class StatsLogMessage(@JvmField val logger: InAppLogContext, @JvmField val campaigns: List<*>, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "${logger.tag} updateStatForCampaigns() : campaigns: ${campaigns.size}"
}
