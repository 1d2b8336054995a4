// Stand-in for MoEngage in-app internal inapp.test.TestInAppEventLog (MoEngage SDK, not served; nothing in
// the tree declares it): the log lines of inapp.test.TestInAppEventProcessor that name the event, by kind.
package inapp.test

class TestInAppEventLog(private val processor: TestInAppEventProcessor, private val event: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "${processor.tag} processTestInAppEvent() : $event"
        1 -> "${processor.tag} processTestInAppEvent() : event added: $event"
        2 -> "${processor.tag} shouldProcess() : $event"
        else -> "${processor.tag} addTestInAppEvent() : $event"
    }
}
