// Stand-in for MoEngage in-app internal inapp.test.TestInAppEventProcessorLog (MoEngage SDK, not served;
// nothing in the tree declares it): the other log lines of inapp.test.TestInAppEventProcessor, by kind.
package inapp.test

class TestInAppEventProcessorLog(private val processor: TestInAppEventProcessor, private val kind: Int) : () -> String {
    override fun invoke(): String = processor.tag + when (kind) {
        0 -> " processCachedEvents() : "
        1 -> " processTestInAppEvent() : no test campaign, event dropped"
        2 -> " processTestInAppEvent() : sync pending, event cached"
        3 -> " processTestInAppEvent() : no campaign yet, trigger event cached"
        4 -> " processTestInAppEvent() : event not for this campaign"
        5 -> " processTestInAppEvent() : test session expired"
        6 -> " processTestInAppEvent() : "
        else -> " enqueueEvent() : "
    }
}
