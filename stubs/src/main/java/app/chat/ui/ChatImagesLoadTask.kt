// Stand-in for a Zoho SalesIQ chat internal (app.chat.ui.ChatImagesLoadTask; Mobilisten, not served; nothing in the
// tree declares it): the image viewer's load of a chat's images (TaskDispatcher kind 13), run in the view model's
// scope: the chat's image messages from the chat store, as ViewBotCardImageActivity lists them, become the view
// model's images.
package app.chat.ui

import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatImagesLoadTask(
    private val viewModel: ImageViewerViewModel,
    private val chatId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setImages(ViewBotCardImageActivity.images(chatId))
    }
}
