/*
 * Routes an incoming message push while holding a lock. If isBotSender rejects the sender, a local
 * receivelivechat broadcast turns typing off and the push goes to processProactiveMessage. A bot
 * push that has a msglist becomes one copy of the push for each list entry, each carrying that
 * entry's message fields. These copies are either collected for refreshMessages or dispatched by
 * mtype. A bot push without a msglist starts ChatMessageHandler in a separate coroutine when chid
 * is present.
 */
package app.chat4

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.utils.LiveChatUtil
import debugger.coroutines.DebuggerDispatchers
import debugger.coroutines.DebuggerScopeHolder
import json.JsonUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import util.toIntOrZero
import java.util.ArrayList
import java.util.Hashtable

internal class MessagePushHandler(private val chatService: ApiHelper, private val input: Hashtable<String, Any>) {

    private val mutex = DebuggerDispatchers.primaryDispatcher

    suspend operator fun invoke() {
        mutex.withLock {
            val hashtable = input
            val sender = hashtable["sender"]?.toString()
            val chid = hashtable["chid"]?.toString()

            if (!LiveChatUtil.isBotSender(sender)) {
                // The typing indicator is cleared before the push is handled as a proactive
                // message.
                val liveChatTyping = Intent("receivelivechat")
                liveChatTyping.putExtra("message", "ontyping")
                liveChatTyping.putExtra("typing", false)
                chatService.getApplication()?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(liveChatTyping)
                }
                chatService.processProactiveMessage(hashtable)
            } else {
                if (hashtable.containsKey("msglist")) {
                    val msgid = hashtable["msgid"]?.toString()
                    // messages are added when no stored message can be looked up for this id
                    val messageNeedToBeAdded =
                        msgid.isNullOrEmpty() || chid == null ||
                                chatService.getMessagesRepository().getMessage(null, chid, msgid, null).data == null
                    // A msglist that is not an ArrayList ends invoke, and nothing is refreshed.
                    val array = hashtable["msglist"] as? ArrayList<*> ?: return@withLock

                    val messages = ArrayList<Any>()
                    for (i in array.indices) {
                        @Suppress("UNCHECKED_CAST")
                        val msginfo = array[i] as Hashtable<String, Any>

                        // every message works on its own deep copy of the push data
                        @Suppress("UNCHECKED_CAST")
                        val localHashtable = (try {
                            // The copy is made by converting the table to a JSON string and back,
                            // so the puts below leave hashtable and the copies already collected
                            // unchanged.
                            JsonUtils.fromJsonString(
                                JsonUtils.toJsonString(
                                    hashtable
                                )
                            ) as Hashtable<String, Any?>
                        } catch (e: Exception) {
                            null
                        }) as Hashtable<String, Any?>

                        // The entry's fields replace the top-level message fields in the copy, so
                        // each copy describes one list entry and keeps the push's other keys.
                        localHashtable.run {
                            put("meta", msginfo["meta"])
                            put("msg", msginfo["msg"])
                            put("mtype", msginfo["mtype"])
                            put("time", msginfo["time"])
                            put("msgid", msginfo["msgid"])
                            put("msguid", msginfo["msguid"])
                        }

                        // messageNeedToBeAdded is worked out once from the top-level msgid, so
                        // every entry in the list takes the same branch.
                        if (messageNeedToBeAdded) {
                            if (chid != null) {
                                messages.add(localHashtable)
                            }
                        } else {
                            // Only mtype 12 and 20 are acted on here; entries of any other type
                            // are dropped.
                            when (msginfo["mtype"].toIntOrZero()) {
                                12 -> chatService.processProactiveMessage(localHashtable)
                                // Because it is launched in DebuggerScopeHolder.scope,
                                // FoodItemListener runs outside this lock, and invoke does not
                                // wait for it to finish.
                                20 -> DebuggerScopeHolder.scope.launch { FoodItemListener(chatService, localHashtable)() }
                            }
                        }
                    }
                    // This runs for every push that has a list. When the message is already
                    // stored, messages is empty, and chid can be null here.
                    chatService.refreshMessages(messages, chid)
                } else {
                    if (chid != null) {
                        // ChatMessageHandler is launched without waiting, so it runs after this
                        // lock may already have been released.
                        DebuggerScopeHolder.scope.launch {
                            ChatMessageHandler(chatService, chid, hashtable)()
                        }
                    }
                }
            }
        }
    }
}
