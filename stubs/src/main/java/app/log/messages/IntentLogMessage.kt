// Stand-in for a MoEngage log line (app.log.messages.IntentLogMessage, exists nowhere here) that
// app.util.SdkUtils.cancelScheduledNotification prints: the alarm's intent.
package app.log.messages

import android.content.Intent

class IntentLogMessage(@JvmField val intent: Intent, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "PushBase cancelScheduledNotification() : alarm intent: $intent"
}
