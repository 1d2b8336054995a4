package app.chat4

import app.chat3.MessageRepository
import app.context.ConversationRepository
import app.provider2.JsonConfig

class LazyInstanceFactory(val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> ConversationRepository.getInstance()
        1 -> JsonConfig.instance
        else -> MessageRepository.getInstance()
    }

    companion object {
        @JvmField
        val conversationRepositoryProvider = LazyInstanceFactory(0)

        @JvmField
        val jsonConfigProvider = LazyInstanceFactory(1)

        @JvmField
        val messageRepositoryProvider = LazyInstanceFactory(2)
    }
}
