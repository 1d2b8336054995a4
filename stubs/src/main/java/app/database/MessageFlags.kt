// Stand-in for a Zoho SalesIQ internal (app.database.updateMessageFlag; Mobilisten, not served): marks a
// chat message (chat id and time) with a flag, 1 once it was notified; LiveChatUtil.isNotificationShown
// reads it.
package app.database

import android.content.ContentResolver

/** Flags by "chatId:time". */
val messageFlags = HashMap<String, Int>()

fun updateMessageFlag(
    resolver: ContentResolver, chatId: String?, sender: String?, senderName: String?, flag: Int,
    attachment: String?, meta: String?, message: String?, extras: String?, status: Int?, time: Long
) {
    synchronized(messageFlags) { messageFlags["$chatId:$time"] = flag }
}
