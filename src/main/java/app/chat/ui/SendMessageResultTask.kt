/*
 * Fetches a page of chat messages and folds the result into the view model's flows. A successful
 * fetch updates the synced-message state depending on fetchStatus, and a failure is shown as a
 * toast. The fetching flag is cleared at the end in both cases.
 */
package app.chat.ui

import app.net.AppHelper
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import model.FetchedMessages
import result.SalesIQError
import app.chat.core.ChatToastHelper

/**
 * Fetches chat messages and updates the synced-message state, or shows the error as a toast.
 */
internal suspend fun ChatViewModel.sendMessageResult(
    chatId: String,
    convId: String,
    displayName: String,
    sentTime: String,
    sortByTime: Long?,
    position: Long?,
    isSilent: Boolean,
    isStartListing: Boolean,
    fetchStatus: Int
) {
    val response = fetchChatMessagesUseCase.value.repository.fetchChatMessages(
        chatId, convId, displayName, sentTime, sortByTime, position, isSilent, isStartListing, false
    )
    if (response.isSuccess()) {
        val fetched = response.getData() as FetchedMessages
        // Other combinations, such as fetchStatus 0, leave both flows untouched.
        when {
            // With a position and fetchStatus 1, the fetched page is published. The top flag
            // becomes true once no more data is available, and the second flag is copied from the
            // current isSynced.
            position != null && fetchStatus == 1 -> {
                fetchedMessagesFlow.value = fetched
                val msgDao = getSyncedMessageDataFlow().value
                syncedMessageDataFlow.value =
                    SyncedMessageData(
                        !fetched.moreDataAvailable,
                        msgDao.isSynced
                    )
            }
            isStartListing && fetchStatus == 2 -> {
                // The bottom flag takes whether all messages came from the bottom; the top flag
                // keeps its previous value.
                syncedMessageDataFlow.value =
                    SyncedMessageData(
                        getSyncedMessageDataFlow().value.isTopSyncCompleted,
                        fetched.isAllMessagesReceivedFromBottom
                    )
            }
        }
    }
    if (!response.isSuccess()) {
        val error = response.getError() as SalesIQError
        ChatToastHelper.showToast(AppHelper.createModuleFor(error, 2).message, 1)
    }
    isFetchingMessages = false
}
