// Stand-in for Zoho SalesIQ internals (chat.utils.createMessageEntity, stripMarkdown; Mobilisten, not
// served): a chat push's message as a stored message entity, and a message's text without its markdown marks.
package chat.utils

import com.google.gson.JsonObject
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import timing.MessageTime
import util.toLongOrDefault
import java.util.Hashtable

/** The push's msg (text), sender, dname and msgid (else its time) in the given chat (else the chat of chatId). */
fun createMessageEntity(data: Hashtable<*, *>, chatId: String?, chat: SalesIQChat? = null): MessageEntity {
    val time = (data["time"] ?: data["lmsgtime"]).toLongOrDefault(System.currentTimeMillis())
    val content = data["msg"]?.let { JsonObject().apply { addProperty("text", it.toString()) }.toString() }
    val sender = data["sender"]?.toString()
    return MessageEntity(
        chat?.convID, chat?.visitorid, chat?.chid ?: chatId, chat?.rchatid, (data["mtype"] ?: "text").toString(), 2,
        (data["msgid"] ?: time).toString(), (data["msguid"] ?: data["msgid"] ?: time).toString(), content, sender,
        (data["dname"] ?: sender)?.toString(), null, null, null, false, null, MessageTime(time)
    )
}

/** The text without markdown's bold, italic, strike and code marks; null reads as empty. */
fun String?.stripMarkdown(): String = this?.replace(Regex("[*_~`]"), "") ?: ""
