/*
 * Sends a message through MessageRepository.sendMessage3, filling omitted arguments with defaults
 * picked by a bit mask.
 */
package torratec;

import repository.MessageRepository;

import java.util.List;

import app.chat.model.Attachment;

import app.chat.model.AttachmentExtras;

import app.chat.model.MessageType;

public final class MessageSendHelper {
    public final contracts.MessageRepositoryContract repository;

    public MessageSendHelper(MessageRepository messagesRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.repository = messagesRepository;
    }

    /**
     * Bits 16, 32, 64, 128 and 512 replace meta, messageType, attachment, attachmentExtras and
     * values. With mask 48 (16+32), meta becomes null and messageType becomes Text, while the rest
     * pass through. Other bits change nothing here.
     */
    public static Object sendMessageWithDefaults$default(MessageSendHelper messageSendHelper, String chatId, String conversationId, String messageUid, String content, String meta, MessageType messageType, Attachment attachment, AttachmentExtras attachmentExtras, List values, kotlin.coroutines.Continuation continuation, int defaultsMask) {
        if ((defaultsMask & 16) != 0) {
            meta = null;
        }
        if ((defaultsMask & 32) != 0) {
            messageType = MessageType.Text;
        }
        if ((defaultsMask & 64) != 0) {
            attachment = null;
        }
        if ((defaultsMask & 128) != 0) {
            attachmentExtras = null;
        }
        if ((defaultsMask & 512) != 0) {
            values = null;
        }
        // The slot after attachmentExtras is always null and the flag before the continuation is
        // always false.
        return ((MessageRepository) messageSendHelper.repository).sendMessage3(chatId, conversationId, messageUid, content, meta, messageType, attachment, attachmentExtras, null, values, false, continuation);
    }
}
