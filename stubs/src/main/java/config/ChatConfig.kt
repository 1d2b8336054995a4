// Stand-in for a Zoho SalesIQ internal (config.ChatConfig; Mobilisten, not served): the chat service's clock, here
// the device's, that a message sent with no time of its own is stamped with.
package config

object ChatConfig {
    @JvmStatic
    fun getServerTime(): Long = System.currentTimeMillis()
}
