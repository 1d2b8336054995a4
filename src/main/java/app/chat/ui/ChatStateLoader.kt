/*
 * Restores a chat screen's state once its chat is ready. It refreshes the queue and input layout
 * and publishes the loaded flag and chat id through UiUtils. When the fragment has a chat, it also
 * starts message loading, clears the chat's notification, starts the timer that fits the chat's
 * status and puts any saved draft back into the input box.
 */
package app.chat.ui

import app.chat.state.UiUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatStateLoader(private val owner: app.chat.ui.ChatFragment) {

    /**
     * Steps before the null check run even without a chat, so the finished listener fires before
     * any messages load.
     */
    suspend fun load() {
        val fragment = owner

        fragment.updateQueueLayout()
        fragment.updateInputState()
        UiUtils.chatLoaded = true
        UiUtils.onFinishedListener?.onFinished()

        // With no chat, status is null, which is not 4, so this branch still runs and the id falls
        // back to "temp_chid".
        if ((fragment.chat?.status != 4)) {
            UiUtils.chatLoaded = true
            UiUtils.chatId = fragment.chat.let { if (it != null) it.chid else "temp_chid" }
        }

        if (fragment.chat == null) {
            return
        }

        fragment.launchLoadMessages()

        if ((fragment.chat?.status != 4)) {
            // load suspends until the IO work returns, so the timers below start only after the
            // notification is cleared.
            withContext(Dispatchers.IO) {
                ClearChatNotificationCoroutine(fragment).invoke()
            }
        }

        if (fragment.chat?.status == 2) {
            fragment.startTimer(
                fragment.chat!!.timerStartTime,
                fragment.chat!!.timerEndTime
            )
        }

        if (fragment.chat != null && (
                fragment.chat!!.status == 1
                        || fragment.chat!!.status == 5
                        || fragment.chat!!.status == 2
                )) {
            if (fragment.chat!!.canShowQueue()) {
                // The first argument is queueEndTime times queuePosition, e.g. 30 × 3 = 90, passed
                // through LiveChatUtil.getInteger and narrowed to Int.
                fragment.startQueueTimer(
                    LiveChatUtil.getInteger(fragment.chat!!.queueEndTime * fragment.chat!!.queuePosition.toLong()).toInt(),
                    fragment.chat!!.queueStartTime
                )
            } else if (fragment.chat!!.status != 2) {
                // The end timer starts only when both values are positive; zero in either one
                // skips it.
                if (fragment.chat!!.waitingTimerStartTime > 0 && LiveChatUtil.getEmbedWaitingTime() > 0) {
                    fragment.startEndTimer(
                        fragment.chat!!.waitingTimerStartTime,
                        LiveChatUtil.getEmbedWaitingTime()
                    )
                }
            }
        }

        val draft = fragment.chat?.draft
        // A null or empty draft leaves the input text as it is.
        if (draft != null && draft.isNotEmpty()) {
            fragment.setInputText(fragment.chatViewHolder.msgEditText, fragment.chat?.draft)
        }

        fragment.updateComposerVisibility()
    }
}
