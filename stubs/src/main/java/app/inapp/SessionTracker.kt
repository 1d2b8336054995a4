// Stand-in for MoEngage in-app internal app.inapp.SessionTracker (MoEngage SDK, not served; nothing in the tree declares it): the controller's record of when the app last went to the background.
package app.inapp

import app.config.model.SdkInstance

class SessionTracker {
    @JvmField
    @Volatile
    var lastBackgroundTime = 0L

    fun onAppBackground(sdkInstance: SdkInstance) {
        lastBackgroundTime = System.currentTimeMillis()
        sdkInstance.logger.log { "InApp_9.1.0_SessionTracker onAppBackground() : at $lastBackgroundTime" }
    }
}
