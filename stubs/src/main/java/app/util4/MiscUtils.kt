// Stand-in for MoEngage in-app internal app.util4.MiscUtils (MoEngage SDK, not served; nothing in the tree declares it): tracking of a test in-app session's events, and of a nudge request as one.
package app.util4

import app.config.model.SdkInstance
import app.inapp.InAppInstanceRegistry
import inapp.InAppUtils
import position.NudgePosition
import ui.Event

object MiscUtils {
    /** Tracks the event in the running test session; without one it is dropped. */
    @JvmStatic
    fun trackTestEvent(sdkInstance: SdkInstance, event: Event) {
        if (InAppInstanceRegistry.get(sdkInstance).currentTestCampaign == null) return
        sdkInstance.logger.log { "InApp_9.1.0_TestInAppEventHelper trackTestInAppEvent(): $event" }
        InAppInstanceRegistry.getTestEventTracker(sdkInstance).track(event)
    }

    @JvmStatic
    fun trackNudgeRequest(sdkInstance: SdkInstance, position: NudgePosition) {
        trackTestEvent(sdkInstance, Event("SHOW_NUDGE_TRIGGERED", InAppUtils.getTestInAppMeta(sdkInstance).put("position", position.toString())))
    }
}
