// Stand-in for a MoEngage log line (cards.ui3.DateFormatLogMessage, exists nowhere here) that
// app.util.SdkUtils.formatTime prints when the configured date pattern is rejected.
package cards.ui3

object DateFormatLogMessage : () -> Any? {
    override fun invoke(): Any? = "Core_CoreUtils formatTime() : invalid date format, using MMM dd, hh:mm a"
}
