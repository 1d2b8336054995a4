// Stand-in for MoEngage internal util.JobFactory (MoEngage SDK, not served; nothing in the tree declares it): the job app.userstate.UserStateObserver queues when the session changes in the background: it marks the in-app controller's session-change show pending, which the controller replays (InAppController.isPendingSessionChangeShow).
package util

import android.content.Context
import app.config.model.SdkInstance
import app.inapp.InAppInstanceRegistry
import jobs.JobInfo2

object JobFactory {
    @JvmStatic
    fun createSessionJob(context: Context, sdkInstance: SdkInstance): JobInfo2 =
        JobInfo2("INAPP_SESSION_CHANGE_BACKGROUND_TASK", true) {
            InAppInstanceRegistry.getController(sdkInstance).isPendingSessionChangeShow = true
        }
}
