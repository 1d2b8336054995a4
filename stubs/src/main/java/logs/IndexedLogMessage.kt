// Stand-in for MoEngage push log lines (logs.IndexedLogMessage; MoEngage SDK, not served): the text by index
// (4: chat.utils.jsonArrayToSet's failure).
package logs

class IndexedLogMessage(val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        4 -> "PushBase_Utils jsonArrayToStringSet() : "
        else -> "PushBase_Utils "
    }
}
