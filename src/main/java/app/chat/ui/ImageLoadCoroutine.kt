/*
 * Sends an image message and, on success, passes each delivery result to ImageListUpdater.
 */
package app.chat.ui

import app.chat.model.MessageType
import app.flow.TransformedFlow
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal suspend fun ImageViewerViewModel.loadImageMessage(
    visitorMessage: String,
) {
    // The argument goes in as the offline id, with null message text.
    val apiResponse = b.value.sendMessage(
        visitorMessage = null,
        offlineId = visitorMessage,
        type = MessageType.Image,
    )
    if (apiResponse.isSuccessful) {
        val flow = apiResponse.data as Flow<MessageDeliverResult>
        // collectLatest cancels an older result's handler when a newer one arrives; upstream runs
        // on IO.
        TransformedFlow(flow, 3).flowOn(Dispatchers.IO).collectLatest {
            ImageListUpdater(this, null).invoke(it, null)
        }
    }
}
