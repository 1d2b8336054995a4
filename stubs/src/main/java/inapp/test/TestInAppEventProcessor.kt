// Stand-in for MoEngage in-app internal inapp.test.TestInAppEventProcessor: the first-commit copy
// (src/main/java/inapp/test/TestInAppEventProcessor.java) needs a chain of library internals that
// exist nowhere; this carries the members the app calls. Delete it when the copy comes in.
// It keeps the test in-app events it is given, in order; nothing is sent.
package inapp.test

import app.config.model.SdkInstance
import tracking.TestInAppEventTrackingData

class TestInAppEventProcessor(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val tag = "InApp_9.1.0_TestInAppEventProcessor"

    @JvmField
    val processedEvents = ArrayList<TestInAppEventTrackingData>()

    @Synchronized
    fun processTestInAppEvent(event: TestInAppEventTrackingData) {
        sdkInstance.logger.log { "$tag processTestInAppEvent() : ${event.eventName}" }
        processedEvents.add(event)
    }
}
