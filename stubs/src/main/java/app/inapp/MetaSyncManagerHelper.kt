// Stand-in for MoEngage in-app internal app.inapp.MetaSyncManagerHelper (MoEngage SDK, not served; nothing in the tree declares it): the in-app module's shared scheduler, on which delayed campaigns wait (InAppController.scheduleCampaign).
package app.inapp

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object MetaSyncManagerHelper {
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1) { task ->
        Thread(task, "InApp-Delayed").apply { isDaemon = true }
    }
}
