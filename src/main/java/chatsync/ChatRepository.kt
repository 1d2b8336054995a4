/*
 * Wraps each chat call on a lazily created ChatDao in runCatching and passes the Result to
 * toSalesIQResult, so callers get an ApiResponse rather than a thrown exception. The DAO comes
 * from LocalDatabaseGetter on the first read of service and is reused after that.
 */
package chatsync

import app.content.RatedType
import chat.utils.toSalesIQResult
import yl.ApiResponse

class ChatRepository {

    companion object {
        @JvmField
        var instance: ChatRepository? = null

        @JvmField
        val lock = Object()
    }

    @JvmField
    val serviceLazy = lazy(LocalDatabaseGetter)
    val service get() = serviceLazy.value

    suspend fun syncData(): ApiResponse {
        // Delivered ids sync before read ids. If syncDeliveredIds throws, syncReadIds is skipped
        // and the exception goes into the Result; otherwise the Result holds the value returned by
        // syncReadIds.
        return runCatching {
            service.syncDeliveredIds()
            service.syncReadIds()
        }.toSalesIQResult()
    }

    suspend fun sendTranscript(sessionId: String, emailId: String, syncedMessages: ArrayList<Message>, checksumRequired: Boolean): ApiResponse {
        return runCatching {
            // The service takes checksumRequired before the message list, which is the reverse of
            // this method's parameter order.
            service.sendTranscript(sessionId, emailId, checksumRequired, syncedMessages)
        }.toSalesIQResult()
    }

    suspend fun sendChatHistory(sessionId: String, emailId: String, offlineMessages: List<Message>, checksumRequired: Boolean): ApiResponse {
        return runCatching {
            service.sendChatHistory(sessionId, emailId, checksumRequired, offlineMessages)
        }.toSalesIQResult()
    }

    suspend fun fetchSessionInfo(sessionId: String): ApiResponse {
        return runCatching {
            service.fetchSessionInfo(sessionId)
        }.toSalesIQResult()
    }

    /**
     * Unlike the others, this method is not suspend, so service.getArticle is called directly on
     * the caller's thread.
     */
    fun getArticle(articleId: String): ApiResponse {
        return runCatching {
            service.getArticle(articleId)
        }.toSalesIQResult()
    }

    suspend fun uploadAttachment(chatId: String, attachment: RatedType): ApiResponse {
        return runCatching {
            service.uploadAttachment(chatId, attachment)
        }.toSalesIQResult()
    }

    suspend fun updateStatuses(updateMessage: MutableList<Message>, emailChanged: Boolean): ApiResponse {
        return runCatching {
            service.updateStatuses(updateMessage, emailChanged)
        }.toSalesIQResult()
    }

    suspend fun fetchMessagesSince(sessionId: String, nextMessageFetchTime: Long): ApiResponse {
        return runCatching {
            service.fetchMessagesSince(nextMessageFetchTime, sessionId)
        }.toSalesIQResult()
    }

    suspend fun updateContact(identifier: String, visitedUrl: String): ApiResponse {
        return runCatching {
            // The service receives visitedUrl first and identifier second.
            service.updateContact(visitedUrl, identifier)
        }.toSalesIQResult()
    }

    suspend fun fetchMessagesUntil(sessionId: String, previousMessageFetchTime: Long): ApiResponse {
        return runCatching {
            service.fetchMessagesUntil(previousMessageFetchTime, sessionId)
        }.toSalesIQResult()
    }
}
