/*
 * Shows the chat conversation list, with an empty-state panel, a start-chat button and a
 * no-internet banner. onCreateView inflates and styles the views and starts a background load in
 * the shared view model; onActivityCreated then wires the adapter and click listeners, and
 * onViewCreated attaches an observer. onResume registers the local broadcast receiver, restarts
 * countdown timers for chats stored with a pending end time, refreshes the list and chooses
 * between list and empty state; onPause undoes the receiver and timer. Timer ticks, conversation
 * changes and resume or pause all end in refreshList, which fetches rows for the current query
 * synchronously into the adapter.
 */
package app.livechat.ui

import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.ChatListAdapter

import conversation.ConversationItemCallback

import listeners.ChatSendListener

import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.ui.activities.SalesIQActivity
import com.zoho.livechat.android.utils.LiveChatUtil

import database.ChatRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import locale.LocaleUtil

import app.fnb.MultiObserver

import app.broadcast.MultiActionReceiver

import app.chat5.ConversationFetchTask
import app.chat5.LoadConversationsJob

import app.theme.SdkUtils

import timers.ChatCountDownTimer

import app.chat.state.UiUtils

class ConversationsFragment : BaseMenuFragment(), ChatSendListener {

    /**
     * Views from here down are assigned in onCreateView, so they must not be touched before that
     * call.
     */
    lateinit var  emptyStateIcon: ImageView
    lateinit var  emptyStateText: TextView
    lateinit var  emptyStateLayout: LinearLayout
    lateinit var  startChatLayout: RelativeLayout
    lateinit var  startChatText: TextView
    lateinit var  conversationLayout: LinearLayout
    lateinit var  fabLayout: FrameLayout
    lateinit var viewModel: ConversationsViewModel
    /**
     * Created in onActivityCreated; updateEmptyState reads it without checking, so it depends on
     * that step having run first.
     */
    lateinit var adapter: ChatListAdapter
    lateinit var  conversationView: RecyclerView
    lateinit var noInternetLayout: LinearLayout
    /**
     * Holds only the most recently started timer from restoreTimers; onResume and onPause cancel
     * it through this field.
     */
    var chatTimer: ChatCountDownTimer? = null
    /**
     * Search text passed to the fetch task; when non-empty, an empty result shows the search empty
     * state instead of the general one.
     */
    var query = ""
    /**
     * Registered for the "receivelivechat" action in onResume and removed in onPause, so
     * broadcasts are handled only while the fragment is resumed.
     */
    val messageReceiver = MultiActionReceiver(this, 14)

    companion object {
        // JvmField exposes the constant as a plain static field to Java callers.
        @JvmField
        val DEFAULT_STATE = 0
    }

    override fun onConversationsChanged() {
        refreshList()
    }

    override fun hasMenuOptions(): Boolean {
        return false
    }

    /**
     * Runs after onCreateView, so the recycler view and buttons it configures already exist.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        adapter = ChatListAdapter(ConversationItemCallback(this, 16))
        conversationView.adapter = adapter
        // Fixed size lets the recycler view skip re-measuring itself when item contents change.
        conversationView.setHasFixedSize(true)
        conversationView.layoutManager = LinearLayoutManager(activity)
        fabLayout.setOnClickListener( StartChatClickListener(this, 0))
        startChatLayout.setOnClickListener( StartChatClickListener(this, 1))
        startChatText.setText(R.string.livechat_conversation_startchat)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.siq_fragment_conversation, viewGroup, false)
        // Mirror the layout for right-to-left locales
        if( LocaleUtil.isRtl()) {
            // Rotating the root 180 degrees around Y mirrors the whole layout horizontally.
            inflate.setRotationY(180.0f)
        } else {
            inflate.setRotationY(0.0f);
        }
        viewModel =  ViewModelProvider(requireActivity()).get( ConversationsViewModel::class.java)
        viewModel.e?.cancel(null)
        // The load runs on the IO dispatcher inside the view model's scope, so it is tied to the
        // activity-scoped view model rather than to this view.
        viewModel.e = viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadConversationsJob(viewModel, null))
        conversationView = inflate.findViewById(R.id.siq_conversation_view)
        fabLayout = inflate.findViewById(R.id.siq_fab_layout)
        val findViewById = inflate.findViewById<ImageView>(R.id.siq_fab_icon)
        // The launcher icon gets an oval background tinted with the theme's launcher background
        // colour.
        findViewById.background =  SdkUtils.createOvalDrawable(SdkUtils.getThemeColor(R.attr.siq_launcher_backgroundcolor, findViewById.context))
        emptyStateLayout = inflate.findViewById(R.id.siq_conversation_emptystate)
        conversationLayout = inflate.findViewById(R.id.layout_conversation)
        emptyStateIcon = inflate.findViewById(R.id.siq_empty_state_icon)
        emptyStateText = inflate.findViewById(R.id.siq_empty_state_text)
        emptyStateText.setTypeface( UiUtils.regularTypeface)
        startChatLayout=(inflate.findViewById(R.id.siq_empty_state_startchat_layout))
        // The start-chat button gets corners of 4 dp converted to pixels for the current screen.
        startChatLayout.background =  SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_emptyview_button_backgroundcolor, startChatLayout.context), UiUtils.dpToPx(4f), 0, 0)
        var img_empty_state_button = inflate.findViewById(R.id.siq_empty_state_button_icon) as ImageView
        img_empty_state_button.setColorFilter( SdkUtils.getThemeColor(R.attr.siq_emptyview_button_iconcolor, img_empty_state_button.context))
        startChatText=(inflate.findViewById(R.id.siq_empty_state_startchat))
        startChatText.setTypeface( UiUtils.mediumTypeface)
        noInternetLayout =(inflate.findViewById(R.id.siq_noInternet_layout))
        (inflate.findViewById(R.id.siq_noInternet_progressBar) as ProgressBar).indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        return inflate
    }

    override fun onPause() {
        super.onPause()
        // The activity check lets requireActivity run without throwing when the fragment is
        // detached.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageReceiver)
        }
        // Stopping the timer and redrawing once leaves the list showing its state at pause time.
        if (chatTimer != null) {
            chatTimer!!.cancel()
            if (::adapter.isInitialized) {
                refreshList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(messageReceiver,  IntentFilter("receivelivechat"))
        }
        // Cancelling first keeps the field from being overwritten while its earlier timer still
        // ticks this fragment.
        if (chatTimer != null) {
            chatTimer!!.cancel()
        }
        restoreTimers()
        if (::adapter.isInitialized) {
            refreshList()
        }
        updateEmptyState()
    }

    /**
     * Called by each ChatCountDownTimer this fragment registered with in restoreTimers.
     */
    override fun onTick(timerCount: Int) {
        refreshList()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // if the fragment survives.
        viewModel.d.observe(getViewLifecycleOwner(), MultiObserver(this, 2))
    }

    override fun onMenuItemSelected(menuItem: MenuItem) {}

    override fun onMenuItemUnselected(menuItem: MenuItem) {
        // Acts only when the host is of that particular activity type; otherwise nothing happens.
        if (getActivity() != null && getActivity() is SalesIQActivity) {
            (getActivity() as SalesIQActivity).n(8)
        }
    }

    /**
     * Both views start hidden and are re-shown only by matching branches. Example: with 3 items,
     * offline hiding off, chat enabled, offline chat allowed and no multiple-chat restriction, the
     * button and list become visible; with the restriction, the list shows but the button stays
     * hidden.
     */
    fun updateEmptyState() {
        fabLayout.setVisibility(View.GONE)
        conversationView.setVisibility(View.GONE)
        if (adapter.itemCount > 0) {
            if (!LiveChatUtil.isHideWhenOffline() && LiveChatUtil.isChatEnabled() && LiveChatUtil.enableChatInOfflineMode()) {
                if (LiveChatUtil.checkMultipleChatRestriction()) {
                    fabLayout.setVisibility(View.GONE)
                } else {
                    fabLayout.setVisibility(View.VISIBLE)
                }
            }
            conversationView.setVisibility(View.VISIBLE)
            emptyStateLayout.setVisibility(View.GONE)
            conversationLayout.setVisibility(View.VISIBLE)
        } else {
            emptyStateLayout.setVisibility(View.VISIBLE)
            conversationLayout.setVisibility(View.GONE)
            if (query.length > 0) {
                emptyStateText.setText(R.string.livechat_conversation_search_emptystate)
                emptyStateIcon.setImageResource(R.drawable.salesiq_search_empty)
            } else {
                emptyStateText.setText(getString(R.string.livechat_conversation_emptystate, *arrayOf(LiveChatUtil.getCompanyName())))
                emptyStateIcon.setImageResource(R.drawable.salesiq_conversation_empty)
            }
        }
        // The network banner is decided independently of whether the list is empty.
        if (UiUtils.isNetworkAvailable()) {
            noInternetLayout.setVisibility(View.GONE)
        } else {
            noInternetLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Collects chat ids for status 2 rows with a non-zero timer end time, then starts one
     * countdown per chat with time left. Example: 30 seconds remaining gives a 30000 ms timer.
     */
    fun restoreTimers() {
        val emptyList: MutableList<String> = ArrayList()
        var query: Cursor? = null
        try {
            query =  ChatRepository.rawQuery("SELECT * FROM SIQ_CONVERSATIONS WHERE TIMER_END_TIME != 0 AND STATUS = 2")
            while (query!!.moveToNext()) {
                emptyList.add(query.getString(query.getColumnIndex("CHATID")))
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        } finally {
            query?.close()
        }
        for (i in 0 until emptyList.size) {
            val remainingtime = LiveChatUtil.getremainingtime(emptyList[i])
            if (remainingtime > 0) {
                // Restart the countdown for a chat whose timer is still running
                chatTimer =  ChatCountDownTimer(1, (LiveChatUtil.getremainingtime(emptyList[i]) * 1000).toLong())
                chatTimer!!.listeners.add(this)
                chatTimer!!.start()
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the fetch returns, then the whole list is
     * redrawn; the empty-state views are not updated here.
     */
    fun refreshList() {
        adapter.items = runBlocking(block = ConversationFetchTask(viewModel, query, null))
        adapter.notifyDataSetChanged()
    }
}
