/*
 * Applies a chat push payload to the stored chat state while holding a lock. The invoke method
 * reads the ids, time, question and status from the payload, then looks up a stored chat by the
 * ack_key value. If that chat exists and chid is present, it writes ContentValues to the content
 * provider row with that CONVID, may switch the chat and broadcasts a refresh. Otherwise it builds
 * a new SalesIQChat, saves it through ChatRepository and broadcasts it as a refresh. Both paths
 * delete the trigger chat when multiple chats are disabled and a trigger chat is available.
 */
package app.chat4

import app.chat.ui.ChatActions
import android.content.ContentValues
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import debugger.coroutines.DebuggerDispatchers
import database.ChatContentProvider
import database.ChatRepository
import app.chat.core.ChatToastHelper
import kotlinx.coroutines.sync.withLock
import app.chat.state.ChatSessionManager
import util.toIntOrZero
import util.toLongOrDefault
import java.util.Hashtable

internal class ChatPushHandler(private val chatService: ChatNotificationManager, private val input: Hashtable<String, Any>?) {

    /**
     * withLock on this lock makes the whole body of invoke run apart from any other code holding
     * the same lock.
     */
    private val mutex = DebuggerDispatchers.primaryDispatcher

    suspend operator fun invoke() {
        // A null input makes invoke do nothing, though the lock is still taken and released.
        mutex.withLock {
            input?.let { data ->
                val chid = data["chid"]?.toString()
                val time = data["intime"].toLongOrDefault(0L)
                val question = data["question"]?.toString()
                // When chat_status is absent or is not a Hashtable, toIntOrZero is applied to
                // null.
                val status = (data["chat_status"] as? Hashtable<*, *>)?.get("state").toIntOrZero()
                val departmentid = data["department_id"]?.toString()
                val visitid = data["visit_id"]?.toString()
                val rchatid = data["wms_chat_id"]?.toString()
                val visitorid = data["conversation_id"]?.toString()
                val conversationid = data["ack_key"]?.toString()
                val updateValues = ContentValues()

                val chat = LiveChatUtil.getChatFromConvID(conversationid)
                // A stored chat with a null chid still goes to the else branch, so a new
                // SalesIQChat is built and saved.
                if (chat != null && chid != null) {
                    updateValues.run {
                        put("DEPTID", departmentid)
                        put("VISITID", visitid)
                        // When the stored chat's status is 2, only DEPTID, VISITID and possibly
                        // the waiting timer are written; its chat ids and status stay as stored.
                        if (chat.status != 2) {
                            put("CHATID", chid)
                            put("RCHATID", rchatid)
                            put("VISITORID", visitorid)
                            put("STATUS", status)
                        }

                        // && binds tighter than ||, so this reads as module equal to chat_queue,
                        // or a queue_type key whose value is chat. A missing module gives the
                        // string null, which matches neither branch.
                        if (data["module"].toString().equals("chat_queue", ignoreCase = true) || data.containsKey("queue_type") &&
                            data["queue_type"].toString().equals("chat", ignoreCase = true)
                        ) {
                            ChatToastHelper.handleQueueUpdate(data, chid)
                        } else if (data["module"].toString().equals("addvisitor", ignoreCase = true)) {
                            // A waiting timer start is recorded only when the embed waiting time
                            // is above zero.
                            if (LiveChatUtil.getEmbedWaitingTime() > 0L) {
                                put(
                                    "WAITING_TIMER_START_TIME",
                                    ChatSessionManager.getElapsedTime()
                                )
                            }
                        }
                    }

                    // If the application is null, no row is written, yet the chat switch, trigger
                    // cleanup and refresh broadcast below still run.
                    chatService.getApplication()?.contentResolver?.let {
                        it.update(
                            ChatContentProvider.CONTENT_URI,
                            updateValues,
                            "CONVID=?",
                            arrayOf(conversationid)
                        )
                    }

                    // The switch from temp_chid to the real chid needs a wms_chat_id in the push,
                    // and it is skipped for a chat with status 2, matching the skipped id update
                    // above.
                    if (chat.status != 2 && rchatid != null) {
                        ChatActions.switchChat("temp_chid", chid)
                    }

                    if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                        LiveChatUtil.deleteTriggerChat()
                    }
                    chatService.broadcastChatRefresh(chid, rchid = rchatid)
                } else {
                    // For example, an ack_key that is null or empty selects the four-argument
                    // constructor, which takes no conversation id.
                    val newChat = if (conversationid?.isNotEmpty() == true) {
                        SalesIQChat(conversationid, chid, visitorid, time, status)
                    } else {
                        SalesIQChat(chid, visitorid, time, status)
                    }
                    newChat.run {
                        this.rchatid = rchatid
                        this.visitid = visitid
                        this.question = question
                        this.lastmsgtime = ChatSessionManager.getElapsedTime()
                        when {
                            data["module"].toString().equals("chat_queue", ignoreCase = true) ||
                                    data.containsKey("queue_type") && data["queue_type"].toString().equals("chat", ignoreCase = true) ->
                                if (data["current_position"].toIntOrZero() > 0) {
                                    this.queueData = data
                                    ChatRepository.saveChat(this, false)
                                }

                            data["module"].toString().equals("addvisitor", ignoreCase = true) && LiveChatUtil.getEmbedWaitingTime() > 0L ->
                                this.waitingTimerStartTime = ChatSessionManager.getElapsedTime()
                        }
                        ChatRepository.saveChat(this, false)
                    }

                    if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                        LiveChatUtil.deleteTriggerChat()
                    }
                    // The refresh is marked as new only when the new chat cannot show a queue.
                    chatService.broadcastChatRefresh(
                        chid,
                        isNew = !newChat.canShowQueue()
                    )
                    // Trigger departments are cleared only when a new chat is created, never on an
                    // update.
                    LiveChatUtil.clearTriggerDepartments()
                }
            }
        }
    }
}
