/*
 * Turns a parameter table into a message record and, only when its check against the stored
 * message passes, saves it through the holder's repository.
 */
package chat

import chat.utils.toMessageEntity
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope

class MessageSyncCoroutine(
    val params: Hashtable<String, Any?>,
    val instance: SingletonHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing chid entry ends the call with nothing saved.
        val chatId = params["chid"]?.toString() ?: return
        val record = params.toMessageEntity(null, chatId = chatId)
        val messageRepository = instance.messageRepository
        val currentMessage: MessageEntity? = messageRepository.getMessagesByChat(
            record.b,
            record.c,
            false,
        ).data
        // Saved when the record carries -1, otherwise only when the stored message points at the same value
        val insertRecord = (record.t.c == -1L) || (currentMessage?.t?.let { it.a == record.t.c } == true)
        // Example: record t.c of 5 with stored t.a of 5 saves; no stored message saves only at -1.
        if (insertRecord) {
            messageRepository.saveAndSync(inputRecord = record, isInternalRequest = true)
        }
    }
}
