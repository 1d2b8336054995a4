// Stand-in for a Zoho SalesIQ internal (instrument.AnrLogType; Mobilisten, not served): the kinds of stored report,
// in the order whose ordinal chat.utils.createThrowableLogInfo names the report file by.
package instrument

enum class AnrLogType { Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck }
