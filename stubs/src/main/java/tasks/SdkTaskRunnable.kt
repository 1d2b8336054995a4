// Stand-in for MoEngage in-app jobs (tasks.SdkTaskRunnable; MoEngage SDK, not served): kind 3 syncs the events of a
// test in-app session (chat.utils.createTestInAppEventSyncJob); the stand-in server runs no test sessions, so
// there is nothing to send.
package tasks

import android.content.Context
import app.config.model.SdkInstance

class SdkTaskRunnable(val sdkInstance: SdkInstance, val context: Context, val kind: Int) : Runnable {
    override fun run() {
        sdkInstance.logger.log { "InApp_TestInApp SdkTaskRunnable kind $kind: no test in-app session" }
    }
}
