// Stand-in for a MoEngage log line (sh.TagLogMessage, exists nowhere here) that
// app.util.SdkUtils.showNotification prints: the tag the notification is shown under.
package sh

class TagLogMessage(@JvmField val tag: String, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "PushBase showNotification() : notification tag: $tag"
}
