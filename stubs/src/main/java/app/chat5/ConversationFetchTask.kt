// Stand-in for a Zoho SalesIQ chat internal (app.chat5.ConversationFetchTask; Mobilisten, not served): the
// conversation list's fetch: the stored chats, oldest first, whose question holds the search query (all for an
// empty query).
package app.chat5

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConversationFetchTask(
    val viewModel: ConversationsViewModel,
    val query: String?,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<SalesIQChat> {
    override suspend fun invoke(scope: CoroutineScope): List<SalesIQChat> = viewModel.chats(query)
}
