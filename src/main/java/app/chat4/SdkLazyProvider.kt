package app.chat4

import app.push.PushHelper
import app.chat.model.LiveChatSession

class SdkLazyProvider(
    val context: ChatNotificationManager,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> LiveChatSession.getInstance(context.application!!)
        else -> PushHelper.getInstance(context.application!!)
    }
}
