/*
 * Supplies shared objects through one no-argument callback whose kind picks what to return: lazily
 * created singletons, managers and repositories from other holders, or a new state flow wrapping
 * an empty hash map. The five companion instances fix kinds 0 to 4.
 */
package app.chat3

import app.context.ConversationRepository
import app.net.AppHelper
import app.network.api.ChatInstance
import app.ui.ChatSessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.HashMap

class SingletonProvider(private val kind: Int) : () -> Any? {
    private fun getInstance(): ChatInstance {
        // Double-checked creation reads the instance without locking and then checks again inside
        // the lock, so only one thread constructs it.
        return ChatInstance.instance ?: synchronized(ChatInstance.lock) {
            ChatInstance.instance ?: ChatInstance().also { ChatInstance.instance = it }
        }
    }
    override fun invoke(): Any? {
        when (kind) {
            0 -> return getInstance()
            1 -> {
                ChatSessionManager.instance
                return AppHelper.getSessionManager()
            }
            2 -> {
                chat.message.store.MessageRepository.instance
                return chat.message.store.MessageRepositoryProvider.provide()
            }
            // This uses the same double-checked pattern, guarded by the conversation repository's
            // own lock.
            3 -> return ConversationRepository.instance ?: synchronized(ConversationRepository.lock) {
                ConversationRepository.instance ?: ConversationRepository().also { ConversationRepository.instance = it }
            }
            else -> return MutableStateFlow(HashMap<Any, Any>())
        }
    }

    companion object {
        val FIRST = SingletonProvider(0)
        val SECOND = SingletonProvider(1)
        val THIRD = SingletonProvider(2)
        val FOURTH = SingletonProvider(3)
        val FIFTH = SingletonProvider(4)
    }
}
