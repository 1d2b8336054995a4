// Stand-in for a Zoho SalesIQ chat internal (app.chat5.LoadConversationsJob; Mobilisten, not served): loads the
// stored chats into the conversation list's view model (d), whose observer shows them.
package app.chat5

import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadConversationsJob(
    val viewModel: ConversationsViewModel,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.d.postValue(viewModel.chats(null))
    }
}
