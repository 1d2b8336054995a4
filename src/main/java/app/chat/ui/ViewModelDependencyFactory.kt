/*
 * Builds one of the chat view model's dependencies, chosen by an integer index, and
 * lazyChatDependency wraps that factory in a Lazy. Most indexes construct a repository or helper
 * around ChatViewModel.a(model), model.b.value or model.c.value. Indexes 10, 11, 12 and 19 instead
 * return read-only StateFlow views of model fields. Each invoke builds a new object, and the
 * result is typed Any?, so callers must cast it to the type their index produces.
 */
package app.chat.ui

import app.conversation.ConversationsNotifier
import app.conversation.ConversationsReader
import app.conversation.ConversationsSyncer
import app.conversation.ConversationsWriter
import app.conversation.ConversationDraftSaver
import app.prefs2.CommonRepositoryHolder
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import dialogs.DialogBuilder
import kotlinx.coroutines.flow.asStateFlow
import torratec.AttachmentRepository
import torratec.CacheRepository
import torratec.ConfigRepository
import torratec.ConversationUpdater
import torratec.FileRepository
import torratec.FormRepository
import torratec.MessageDeleter
import torratec.MessageReader
import torratec.MessageSendHelper
import torratec.MessageSender
import torratec.MessageStatusUpdater
import torratec.MessageWriter
import torratec.PollRepository
import torratec.ReadStateRepository

class ViewModelDependencyFactory(
    private val model: ChatViewModel,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0–5, 13–15, 17, 18, 21 and 22 and the else branch use ChatViewModel.a(model);
        // 6–8, 16 and 20 use model.b; 9 uses model.c. Index 23, and any unlisted value including a
        // negative one, falls through to ConfigRepository.
        return when (index) {
            0 -> MessageReader(ChatViewModel.a(model))
            1 -> MessageWriter(ChatViewModel.a(model))
            2 -> CacheRepository(ChatViewModel.a(model))
            3 -> AttachmentRepository(ChatViewModel.a(model))
            4 -> FileRepository(ChatViewModel.a(model))
            5 -> MessageSender(ChatViewModel.a(model))
            6 -> ConversationsReader(model.b.value)
            7 -> ConversationsWriter(model.b.value)
            8 -> ConversationDraftSaver(model.b.value)
            9 -> CommonRepositoryHolder(model.c.value)
            10 -> model.G.asStateFlow()
            11 -> model.z.asStateFlow()
            12 -> model.B.asStateFlow()
            13 -> ReadStateRepository(ChatViewModel.a(model))
            14 -> MessageDeleter(ChatViewModel.a(model))
            15 -> MessageSendHelper(ChatViewModel.a(model))
            16 -> ConversationsSyncer(model.b.value)
            17 -> ConversationUpdater(ChatViewModel.a(model))
            18 -> FormRepository(ChatViewModel.a(model))
            19 -> model.E.asStateFlow()
            20 -> ConversationsNotifier(model.b.value)
            21 -> MessageStatusUpdater(ChatViewModel.a(model))
            22 -> PollRepository(ChatViewModel.a(model))
            else -> ConfigRepository(ChatViewModel.a(model))
        }
    }

    companion object {
        // Moved here from app.clicks2.CommonUtils (nothing calls it): it is the chat library's, and
        // CommonUtils is shared by parts that have no chat code in the build.
        @JvmStatic
        fun lazyChatDependency(chatViewModel: ChatViewModel, i: Int): Lazy<Any?> {
            // The Lazy holds Any?, so a caller passing 0 must cast the value to MessageReader, and
            // passing 10 gets a StateFlow.
            return DialogBuilder.lazy(ViewModelDependencyFactory(chatViewModel, i))
        }
    }
}
