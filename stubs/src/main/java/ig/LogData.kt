// Stand-in for MoEngage's remote log data ig.LogData (not served): a log line's message, its data
// items and its stack trace ("" when none), as app.log.LogEntryTask records it.
package ig

class LogData(@JvmField val message: String, @JvmField val data: List<*>, @JvmField val stackTrace: String)
