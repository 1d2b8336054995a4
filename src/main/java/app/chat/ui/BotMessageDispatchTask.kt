package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.delay
import model.Message

/**
 * With a delay in seconds, stores the messages locally and shows each one's typing state
 * for that long; without one, updates each message's conversation directly.
 */
internal suspend fun dispatchBotMessages(
    isBot: Long?,
    vm: ChatViewModel,
    messages: List<Message>
) {
    // isBot is a delay in seconds, applied to each message in turn: 3 messages with isBot = 2 take
    // about 6 seconds.
    if (isBot != null) {
        vm.updateMessagesLocallyUseCase.value.repository.updateMessagesLocally(messages, true)
        for (msg in messages) {
            vm.updateTypingStatusUseCase.value.repository.getMessageDao().updateTypingStatus(
                msg.getChatId(), msg.getMessageId(), true
            )
            delay(isBot * 1000)
            // Typing status is cleared with null rather than false.
            vm.updateTypingStatusUseCase.value.repository.getMessageDao().updateTypingStatus(
                msg.getChatId(), msg.getMessageId(), null
            )
        }
    } else {
        for (msg in messages) {
            vm.updateConversationUseCase.value.updateConversation(msg, false)
        }
    }
}
