// Stand-in for a Zoho SalesIQ chat internal (notification.ChatNotificationConfig; Mobilisten, not served; nothing in the
// tree declares it): the chat notifications' channel (the one app.livechat.triggers.TriggeredChatAction creates) and the
// random source of their pending intents' request codes.
package notification

import java.util.Random

object ChatNotificationConfig {
    @JvmField
    val random = Random()

    @JvmField
    val channelId = "siq_chat_messages"
}
