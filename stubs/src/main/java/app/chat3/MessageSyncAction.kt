// Stand-in for a Zoho SalesIQ internal (app.chat3.MessageSyncAction; Mobilisten, not served): the mapping that
// torratec.MessageSender applies to the stored messages its DAO answers with: each emitted list of rows becomes the
// list of messages the chat shows (ChatPushUtils.toChatMessages) in the repository's application (mode 2).
package app.chat3

import app.chat.model.Message2
import app.provider2.JsonConfig
import app.serial.ChatPushUtils
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.MessageRepository

internal class MessageSyncAction(
    private val rows: Flow<List<MessageEntity>>,
    private val repository: MessageRepository,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : (Any?) -> Flow<List<Message2>> {
    override fun invoke(data: Any?): Flow<List<Message2>> =
        rows.map { ChatPushUtils.toChatMessages(it, repository.getSessionStore().application, JsonConfig.gson) }
}
