/*
 * When invoked, builds a MessageSender over viewModel.a's value for index 0, or returns
 * viewModel.c for any other index.
 */
package app.chat.ui

import app.chat3.MessageRepository
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel

class ImageViewerProvider(private val viewModel: ImageViewerViewModel, private val index: Int)
    : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> MessageSender(viewModel.a.value as MessageRepository)
        else -> viewModel.c
    }
}
