// Stand-in for MoEngage core internal listeners.ListenerRegistry (MoEngage SDK, not served): the listeners the app
// registered per app id, which chat.utils.processPushPayload looks up for a push of a disabled SDK.
package listeners

object ListenerRegistry {
    @JvmField
    val listenersByAppId = LinkedHashMap<String, Any?>()
}
