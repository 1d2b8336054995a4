// Stand-in for Zoho SalesIQ internal app.chat4.ChatNotificationManager: the first-commit copy
// (src/main/java/app/chat4/ChatNotificationManager.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat4

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity

/** Chat notifications; a message whose screen was closed is kept as finished. */
class ChatNotificationManager {
    val finishedEntities = ArrayList<MessageEntity>()

    fun finishActivity(entity: MessageEntity) {
        finishedEntities.add(entity)
    }

    companion object {
        private var instance: ChatNotificationManager? = null

        /** The one shared manager, made on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(): ChatNotificationManager = instance ?: ChatNotificationManager().also { instance = it }
    }
}
