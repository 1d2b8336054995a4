// Stand-in for MoEngage's remote log item ig.LogItem (not served): a log line's level name, its time
// and its data, one entry of the batch that app.log.RemoteLogBatcher queues.
package ig

class LogItem(@JvmField val level: String, @JvmField val time: String, @JvmField val data: LogData)
