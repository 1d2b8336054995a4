// Stand-in for Zoho SalesIQ internal app.livechat.ui.ConversationsFragment: the first-commit copy
// (src/main/java/app/livechat/ui/ConversationsFragment.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.livechat.ui

import android.os.CountDownTimer
import app.ui.ChatListAdapter
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.utils.LiveChatUtil

/** The list of the visitor's chats, newest last, filtered by the search query. */
class ConversationsFragment : BaseMenuFragment() {
    @JvmField
    var viewModel = ConversationsViewModel()
    @JvmField
    var adapter = ChatListAdapter(this)
    var chatTimer: CountDownTimer? = null
    @JvmField
    var searchQuery = ""
    var connected = false

    override fun hasMenuOptions(): Boolean = true

    fun refreshList() {
        adapter.items = LiveChatUtil.chats.values.filter { searchQuery.isEmpty() || it.question?.contains(searchQuery, true) == true }
        adapter.notifyDataSetChanged()
    }

    fun updateConnectionStatus() {
        connected = app.chat.state.UiUtils.isConnected()
    }

    /** Counts down the waiting time of a chat in the queue, then shows the list again. */
    fun startChatTimer() {
        chatTimer?.cancel()
        chatTimer = object : CountDownTimer(LiveChatUtil.getEmbedWaitingTime() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                refreshList()
            }
        }.start()
    }
}
