/*
 * Builds chat services and repositories on demand. Each instance keeps one index, and each call
 * maps that index to an object. Indices 0 to 2 give gson, the push helper and a messaging
 * instance. Indices 3, 4 and 12 give MessageRepository.getInstance for the application. Indices 5
 * to 23 wrap the chat service in a repository or helper. The companion exposes one named instance
 * for each index from 0 to 24. Callers receive Any? and must cast the result to the type their
 * index yields.
 */
package app.chat.ui

import app.net.AppHelper
import app.provider2.JsonConfig
import app.push.PushHelper
import torratec.MessageSendHelper
import torratec.FileRepository
import torratec.MessageStatusUpdater
import torratec.ErrorRepository
import torratec.InlineFormRepository
import torratec.CacheRepository
import torratec.JoinRepository
import torratec.AttachmentRepository
import torratec.MessageSender
import torratec.LocalRepository
import torratec.PendingRepository
import torratec.KeyRepository
import torratec.QueueRepository
import torratec.ConversationUpdater
import torratec.ConversationRepository
import torratec.HistoryRepository
import torratec.SyncRepository
import torratec.TypingRepository
import torratec.BotMessageRepository
import repository.MessageRepository

/**
 * Implementing () -> Any? lets an instance be passed wherever a no-argument provider is expected;
 * the index is fixed at construction and chooses the branch on every call.
 */
class ServiceFactory(private val index: Int) : () -> Any? {

    /**
     * Most branches call ChatActions.getChatService() on every invoke, and nothing is cached here.
     */
    override fun invoke(): Any? = when (index) {
        0 -> JsonConfig.gson
        1 -> PushHelper.getInstance()
        // The !! throws a NullPointerException if AppContextProvider has no application yet;
        // createSessionStore depends on it the same way.
        2 -> AppHelper.getMessagingInstance(AppContextProvider.getApplication()!!)
        // Indices 3, 4 and 12 share this branch, so settingsProvider, cacheProvider and
        // draftProvider all return what MessageRepository.getInstance gives for the application.
        3 -> createSessionStore()
        4 -> createSessionStore()
        5 -> FileRepository(ChatActions.getChatService())
        6 -> PendingRepository(ChatActions.getChatService())
        7 -> QueueRepository(ChatActions.getChatService())
        8 -> CacheRepository(ChatActions.getChatService())
        9 -> LocalRepository(ChatActions.getChatService())
        10 -> MessageSender(ChatActions.getChatService())
        11 -> KeyRepository(ChatActions.getChatService())
        12 -> createSessionStore()
        13 -> TypingRepository(ChatActions.getChatService())
        14 -> InlineFormRepository(ChatActions.getChatService())
        15 -> BotMessageRepository(ChatActions.getChatService())
        16 -> MessageSendHelper(ChatActions.getChatService())
        17 -> ConversationUpdater(ChatActions.getChatService())
        18 -> HistoryRepository(ChatActions.getChatService())
        19 -> ConversationRepository(ChatActions.getChatService())
        20 -> SyncRepository(ChatActions.getChatService())
        21 -> MessageStatusUpdater(ChatActions.getChatService())
        22 -> AttachmentRepository(ChatActions.getChatService())
        // Any index not listed, such as fallbackProvider's 24 or a negative one, gets
        // ErrorRepository (the fallback) from the else branch.
        23 -> JoinRepository(ChatActions.getChatService())
        else -> ErrorRepository(ChatActions.getChatService())
    }

    private fun createSessionStore(): MessageRepository {
        return MessageRepository.getInstance(
            AppContextProvider.getApplication()!!
        )
    }

    /**
     * A field's name does not decide what it yields; only its index in invoke does. For example,
     * emptyProvider (0) returns gson, and attachmentProvider (10) returns a new MessageSender.
     * Each field is created once with the companion, but its invoke still runs the branch anew.
     */
    companion object {
        @JvmField
        val emptyProvider = ServiceFactory(0)
        @JvmField
        val bootstrapProvider = ServiceFactory(1)
        @JvmField
        val sessionProvider = ServiceFactory(2)
        @JvmField
        val settingsProvider = ServiceFactory(3)
        @JvmField
        val cacheProvider = ServiceFactory(4)
        @JvmField
        val authProvider = ServiceFactory(5)
        @JvmField
        val pollProvider = ServiceFactory(6)
        @JvmField
        val queueProvider = ServiceFactory(7)
        @JvmField
        val historyProvider = ServiceFactory(8)
        @JvmField
        val notificationProvider = ServiceFactory(9)
        @JvmField
        val attachmentProvider = ServiceFactory(10)
        @JvmField
        val presenceProvider = ServiceFactory(11)
        @JvmField
        val draftProvider = ServiceFactory(12)
        @JvmField
        val typingProvider = ServiceFactory(13)
        @JvmField
        val feedbackProvider = ServiceFactory(14)
        @JvmField
        val visitorProvider = ServiceFactory(15)
        @JvmField
        val agentProvider = ServiceFactory(16)
        @JvmField
        val ratingProvider = ServiceFactory(17)
        @JvmField
        val surveyProvider = ServiceFactory(18)
        @JvmField
        val routingProvider = ServiceFactory(19)
        @JvmField
        val teamProvider = ServiceFactory(20)
        @JvmField
        val configProvider = ServiceFactory(21)
        @JvmField
        val mediaProvider = ServiceFactory(22)
        @JvmField
        val languageProvider = ServiceFactory(23)
        @JvmField
        val fallbackProvider = ServiceFactory(24)
    }
}
