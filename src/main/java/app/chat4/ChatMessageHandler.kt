package app.chat4

import app.chat.model.FormMessage
import app.form.FormMessageHandler
import app.json.parseJson
import app.util.buildMessageEntity
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatMessageHandler(
    val context: ChatNotificationManager,
    val chatId: String?,
    val params: Hashtable<Any?, Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        val currentId = chatId ?: return
        val message = buildMessageEntity(params, currentId)
        val messageWithFileState = message.copy(isTextMessage = true)

        context.getMessageHandler().saveMessage(messageWithFileState, false)

        FormMessageHandler.handle(
            parseJson(
                context.getGson(),
                messageWithFileState.n,
                FormMessage::class.java
            )
        )

        // the saved message is updated again after three seconds
        val timeMillis = 3L * 1000
        context.sessionHandler?.cancel(null)
        val job = scope.launch {
            DelayedMessageUpdate(timeMillis, context, messageWithFileState).run()
        }

        context.sessionHandler = job
        job.invokeOnCompletion {
            scope.launch { MessageSyncHandler(context, messageWithFileState).run() }
        }
    }
}
