// Stand-in for MoEngage in-app jobs under the R8 name sync.batch.BatchTask (MoEngage SDK, not served; nothing in the tree declares it): kind 4 shows an in-app for the screen in front (INAPP_SHOW_TASK), kind 5 does so on a session change, through the in-app module (app.inapp.InAppManager); kind 7 hands the delivery logger's stats to the data sync (INAPP_UPLOAD_STATS_TASK).
package sync.batch

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.model.SdkInstance
import app.inapp.InAppInstanceRegistry
import app.inapp.InAppManager

class BatchTask(val context: Context, val sdkInstance: SdkInstance, val taskId: Int) : Runnable {
    /** The same job with the instance first, as app.inapp.ActivityTracker makes the stats upload (kind 7). */
    constructor(instance: SdkInstance, appContext: Context, kind: Int) : this(appContext, instance, kind)

    override fun run() {
        when (taskId) {
            4, 5 -> {
                sdkInstance.logger.log { "InApp_9.1.0_ShowInAppJob show() : kind $taskId" }
                val activity = InAppManager.getCurrentActivity() ?: return
                Handler(Looper.getMainLooper()).post { InAppManager.onScreenResumed(activity) }
            }
            7 -> InAppInstanceRegistry.getDeliveryLogger(sdkInstance).writeStatsToStorage(context)
        }
    }
}
