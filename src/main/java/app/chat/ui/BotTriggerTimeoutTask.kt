/*
 * After a five-second wait for a bot trigger, reports the timeout with the pending bot's id and
 * name, records that bot's custom actions as delayed and turns the chat input back on; the pending
 * bot is read only after the wait.
 */
package app.chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import debugger.coroutines.DebuggerScopeHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat5.ChatRefreshNotifier

/**
 * Waits five seconds for a bot trigger, then reports the timeout, marks the bot's
 * triggered actions as delayed and re-enables the input.
 */
internal suspend fun ChatFragment.runBotTriggerTimeout() {
    LiveChatUtil.log("Waiting for trigger with delay")
    delay(5000L)
    LiveChatUtil.log("Waiting for trigger - delayed")

    val vm = chatViewModel
    val bot = ChatRefreshNotifier.pendingChats
    val pairs = arrayOf(
        Pair("type", "bot_trigger_waiting_timed_out"),
        Pair("bot_id", bot?.id),
        Pair("bot_name", bot?.name),
    )
    // Launched in its own coroutine, so sending the report does not hold up re-enabling the input
    // below.
    DebuggerScopeHolder.scope.launch {
        PendingMessagesSender(vm, pairs)
    }

    // Skipped when no bot is pending; the input is re-enabled either way.
    ChatRefreshNotifier.pendingChats?.id?.let { botId ->
        val customActions = UTSUtil.getCustomActions(botId)
        UTSUtil.updateBotTriggeredActionsList(botId, UTSUtil.ActionState.Delayed, customActions)
    }

    LiveChatUtil.log("Waiting for trigger in ChatFragment currentBot Nullified 2")
    chatViewHolder.inputView?.isEnabled = true
    chatViewHolder.loadingView.alpha = 1.0f
}
