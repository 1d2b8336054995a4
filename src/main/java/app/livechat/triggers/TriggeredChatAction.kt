/*
 * Runs the follow-up work when a bot trigger fires: it records the bot's custom actions as
 * triggered, acknowledges the trigger, then sends local broadcasts on the receivelivechat action
 * so a listening chat screen can load the triggered chat. Two shared fields on
 * ChatRefreshNotifier, the active and pending chat trackers, are cleared when their botId matches
 * this one, the pending one only while no chat screen is open. The bot trigger event goes to the
 * library listener last, on every path. A companion helper posts a high-importance chat
 * notification that opens the chat screen when tapped.
 */
package app.livechat.triggers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zoho.livechat.android.ui.activities.ChatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.RetryDialogListener
import app.chat.state.UiUtils
import app.chat.ui.AppContextProvider
import app.chat5.ChatRefreshNotifier
import app.context.AnalyticsTracker
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil

class TriggeredChatAction(
    private val botId: String?,
    private val triggerId: String?,
    private val listener: RetryDialogListener,
    private val forceLoad: Boolean
) : Function0<Unit> {
    override fun invoke(){
        // The actions are recorded before the trigger is acknowledged.
        UTSUtil.updateBotTriggeredActionsList(botId, UTSUtil.ActionState.Triggered, UTSUtil.getCustomActions(botId))
        UTSUtil.sendTriggerAcknowledgement(triggerId)
        val intent = Intent("receivelivechat")
        // The forced reload is sent only while a chat screen is open and the app runs a single
        // conversation, meaning multiple chats or conversations are disabled.
        if (forceLoad && UiUtils.isChatOpen && (LiveChatUtil.isMultipleChatsDisabled() || !LiveChatUtil.isConversationEnabled())) {
            intent.putExtra("message", "triggered_chat")
            intent.putExtra("must_force_load_triggered_chat", true)
            val initApplication = MobilistenInitProvider.p
            val application = AppContextProvider.getApplication()
            // With no Application available, this broadcast is skipped.
            if (application != null) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
            }
        }
        val activeChat: AnalyticsTracker? = ChatRefreshNotifier.activeChats
        // A missing tracker reads as null here, so with a null botId this check passes as well.
        if (activeChat?.botId == botId) {
            ChatRefreshNotifier.activeChats = null
        }
        val pendingChat: AnalyticsTracker? = ChatRefreshNotifier.pendingChats
        if (pendingChat?.botId == botId) {
            val intent2 = Intent("receivelivechat")
            intent2.putExtra("message", "triggered_chat")
            // The bot_id extra is added only for a non-null id, so receivers must handle its
            // absence.
            if (botId != null) {
                intent2.putExtra("bot_id", botId)
            }
            val initApplication = MobilistenInitProvider.p
            // This path requires getApplication() to return non-null, or the !! throws a
            // NullPointerException.
            val application2: Application = AppContextProvider.getApplication()!!
            LocalBroadcastManager.getInstance(application2).sendBroadcast(intent2)
            // While a chat screen is open, the pending tracker stays set after the broadcast.
            if (!UiUtils.isChatOpen) {
                ChatRefreshNotifier.pendingChats = null
            }
        }
        LiveChatUtil.triggerSalesIQListener("BOT_TRIGGER", null, null)
    }

    companion object {
        /**
         * The channel id is shared by channel creation and the builder; creating a channel again
         * with an existing id leaves its importance unchanged.
         */
        private const val CHANNEL = "siq_chat_messages"

        /**
         * Notifies a chat message: the sender as title, the message as text, under the chat's id as tag
         * and 1477 as id (as the chat clears it); a tap opens the chat.
         */
        @JvmStatic
        fun show(application: Application?, chatId: String?, acknowledgementKey: String?, title: String, message: String) {
            // A null application posts nothing.
            application ?: return
            val manager = application.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_HIGH))
            val open = Intent(application, ChatActivity::class.java).putExtra("chid", chatId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The chat id is both the tag and the request code's source, so a new message for the
            // same chat replaces its notification and refreshes its intent. A null chatId hashes
            // to 0, so all such chats share that slot.
            manager.notify(chatId, 1477, NotificationCompat.Builder(application, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(application, chatId.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .build())
        }
    }
}
