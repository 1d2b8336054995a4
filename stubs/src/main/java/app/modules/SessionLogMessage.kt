// Stand-in for MoEngage session log lines (app.modules.SessionLogMessage, exist nowhere here) that
// app.util.SdkUtils' session helpers print when a session or its source can't be read or written.
package app.modules

class SessionLogMessage(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> "Core_CoreUtils parseSessionSource() : could not read the source"
        15 -> "Core_CoreUtils sessionToJson() : could not write the session"
        else -> "Core_CoreUtils sessionSourceToJson() : could not write the source"
    }
}
