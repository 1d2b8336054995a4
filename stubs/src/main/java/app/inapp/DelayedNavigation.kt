// Stand-in for MoEngage in-app internal app.inapp.DelayedNavigation (MoEngage SDK, not served; nothing in the tree declares it): a campaign scheduled to show after its delay: its payload and the future that shows it (app.inapp.InAppController cancels it).
package app.inapp

import app.payload.CampaignData
import java.util.concurrent.ScheduledFuture

class DelayedNavigation(@JvmField val payload: CampaignData, @JvmField val future: ScheduledFuture<*>)
