// Stand-in for Zoho SalesIQ's entity mapper (Mobilisten, not served; renamed here mappers.toMessage): a stored
// message entity becomes a message, its text read from the chat store.
package mappers

import android.content.Context
import com.google.gson.Gson
import com.zoho.livechat.android.modules.messages.data.local.ChatStore
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import model.Message

fun MessageEntity.toMessage(context: Context, gson: Gson, withAttachment: Boolean, withMeta: Boolean): Message =
    Message(messageId, ChatStore.messages(chatId).firstOrNull { it.id == messageId }?.text ?: "")
