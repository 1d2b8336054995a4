/*
 * Reacts to one chat broadcast by reading its "message" extra and updating a ChatFragment: its
 * cached chat, timers, banners, toolbar subtitle, adapter and dialogs. A "refreshchat" message
 * runs the longest path. It first decides whether the broadcast concerns the fragment's chat, by
 * chat id or by conversation id, then reloads that chat from LiveChatUtil on Dispatchers.IO and
 * syncs the view model and adapter. After that it applies the action named by the intent's extras.
 * Most other messages map straight to one fragment method. A chat status of 4 stops any message
 * that is checked after the triggered-chat branch.
 */
package app.chat.ui

import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import chat.utils.AttributeTypeResolver
import app.chat5.ChatRefreshNotifier
import app.context.AnalyticsTracker
import app.chat.state.UiUtils
import app.chat2.ChatRepository
import app.sdk.core.DepartmentRepository
import app.dialog.AlertDialogFactory
import app.theme.ThemeUtils

/**
 * Pairs one received intent with the ChatFragment whose fields it reads and overwrites; the intent
 * is only read, and any new broadcast is sent with a fresh Intent.
 */
class ChatBroadcastHandler(
    private val intent: Intent,
    private val fragment: ChatFragment
) {
    /**
     * Views are touched after each withContext returns to the caller's dispatcher, so this must
     * run in a coroutine on the main thread. Every branch returns, so at most one message kind is
     * handled per call.
     */
    suspend fun handle() {
        val message = this.intent.getStringExtra("message")
        if (message != null && message.equals("refreshchat", ignoreCase = true)) {
            val chatId = this.intent.getStringExtra("chid")
            val conversationId = this.intent.getStringExtra("conversation_id")
            // The status is captured before any reload so that the later comparison can detect a
            // status change caused by this refresh.
            val liveChatStatus = this.fragment.salesIQChat?.status

            // With neither a chat id nor a conversation id, the refresh is dropped.
            if (chatId != null || conversationId != null) {
                var mustRefreshChat = false
                val lastHandledChatId = this.fragment.handledChatId

                // If the fragment already handled a chat id and the broadcast names a different
                // one, mustRefreshChat stays false.
                if (lastHandledChatId != null && lastHandledChatId == chatId) {
                    mustRefreshChat = true
                } else if (this.fragment.handledChatId == null) {
                    val currentChatId = this.fragment.salesIQChat?.chid

                    // The condition is false only when the current chid equals "temp_chid" or
                    // "trigger_temp_chid" ignoring case. For example, chid "TEMP_CHID" leads to
                    // the else branch, while "abc" keeps mustRefreshChat false.
                    if ((currentChatId == null || !currentChatId.equals("temp_chid", ignoreCase = true)) &&
                        !(this.fragment.salesIQChat?.let {
                            currentChatId != null && currentChatId.equals("trigger_temp_chid", ignoreCase = true)
                        } == true)
                    ) {
                        mustRefreshChat = false
                    } else {
                        mustRefreshChat = !LiveChatUtil.isFormContextStarted()
                    }
                }

                // A broadcast carrying "sentmail" never reloads by chat id, even when the ids
                // match.
                if (mustRefreshChat && !this.intent.hasExtra("sentmail")) {
                    // The loaded chat replaces the fragment's chat only when it is non-null. The
                    // current chat id is still set to chatId either way.
                    val chat = withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(chatId)
                    }
                    if (chat != null) {
                        this.fragment.salesIQChat = chat
                    }

                    LiveChatUtil.setCurrentChatID(chatId)
                    val currentChat = this.fragment.salesIQChat
                    if (currentChat != null && currentChat.chid != null) {
                        this.fragment.handledChatId = this.fragment.salesIQChat?.chid
                    }
                }

                // The conversation-id path runs independently of the chat-id result and can
                // replace the chat a second time.
                if (conversationId != null && conversationId.isNotEmpty()) {
                    var mustRefreshByConversationId = false
                    val lastHandledConversationId = this.fragment.handledConversationId
                    if (lastHandledConversationId != null && lastHandledConversationId == conversationId) {
                        mustRefreshByConversationId = true
                    } else {
                        val currentConversationId = this.fragment.salesIQChat?.convID
                        // A null convID on the current chat counts as no match.
                        mustRefreshByConversationId = currentConversationId?.let { value ->
                            value.equals(conversationId, ignoreCase = true)
                        } ?: false
                    }

                    if (mustRefreshByConversationId) {
                        val chatByConversationId = withContext(Dispatchers.IO) {
                            LiveChatUtil.getChatFromConvID(conversationId)
                        }
                        if (chatByConversationId != null) {
                            this.fragment.salesIQChat = chatByConversationId
                        }

                        val updatedChat = this.fragment.salesIQChat
                        if (updatedChat != null && updatedChat.chid != null) {
                            this.fragment.handledChatId = this.fragment.salesIQChat?.chid
                        }
                    }
                }

                val updatedChat = this.fragment.salesIQChat
                // This uses Kotlin's nullable equals, so a null chatId matches only a null chid.
                // Example: chatId "A1" and chid "a1" match and trigger another reload plus a title
                // update.
                val shouldSyncChat = updatedChat?.let { chat ->
                    chatId.equals(chat.chid, ignoreCase = true)
                } ?: false

                if (shouldSyncChat) {
                    val latestChat = withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(chatId)
                    }
                    if (latestChat != null) {
                        this.fragment.salesIQChat = latestChat
                    }
                    this.fragment.updateTitle()
                }

                if (this.fragment.salesIQChat != null) {
                    // The view model and adapter are handed the possibly replaced chat before any
                    // extra-specific action runs.
                    this.fragment.chatViewModel.o(
                        this.fragment.salesIQChat!!.convID,
                        this.fragment.salesIQChat!!.chid
                    )
                    this.fragment.messagesAdapter?.chat = this.fragment.salesIQChat
                    // A status change alters how the messages are rendered.
                    if (liveChatStatus != this.fragment.salesIQChat?.status) {
                        this.fragment.messagesAdapter?.notifyDataSetChanged()
                    }
                }

                val currentChat = this.fragment.salesIQChat
                // The extras below are applied only when the broadcast names the fragment's
                // current chat. Otherwise control falls through to the "offlinecase" check.
                if (currentChat != null && chatId.equals(this.fragment.salesIQChat?.chid, ignoreCase = true)) {
                    // Ending the chat hides the timer, cancels all three timers and the keyboard,
                    // then redraws. The layout manager call runs only when an adapter exists.
                    if (this.intent.hasExtra("endchat")) {
                        this.fragment.chatViewHolder.chatTimerView.visibility = View.GONE
                        this.fragment.waitingTimer?.cancel()
                        this.fragment.chatEndTimer?.cancel()
                        this.fragment.queueTimer?.cancel()
                        LiveChatUtil.hideKeyboard(this.fragment.chatViewHolder.messageInput)
                        this.fragment.updateChatStatusViews()
                        this.fragment.messagesAdapter?.notifyDataSetChanged()
                        if (this.fragment.messagesAdapter != null) {
                            this.fragment.layoutManager?.v0(0)
                        }
                    } else if (this.intent.hasExtra("sentmail")) {
                        if (this.intent.getBooleanExtra("sentmail", false)) {
                            Toast.makeText(this.fragment.context, R.string.livechat_messages_email_success, 0).show()
                        } else {
                            Toast.makeText(this.fragment.context, R.string.livechat_messages_email_failure, 0).show()
                        }
                        this.fragment.refreshChatView()
                    } else if (this.intent.hasExtra("StartWaitingTimer")) {
                        val waitingChat = this.fragment.salesIQChat
                        if (waitingChat != null) {
                            // The waiting timer starts only when both the chat's start time and
                            // the embed waiting time are above zero. For example, start 1000 with
                            // waiting time 0 falls to the queue check instead.
                            if (waitingChat.waitingTimerStartTime > 0L && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                                this.fragment.startWaitingTimer(
                                    waitingChat.waitingTimerStartTime,
                                    LiveChatUtil.getEmbedWaitingTime()
                                )
                            } else if (!waitingChat.canShowQueue()) {
                                this.fragment.chatViewHolder.queueView.visibility = View.GONE
                                this.fragment.queueTimer?.cancel()
                            }
                        }
                        this.fragment.updateChatStatusViews()
                    } else if (!this.intent.hasExtra("EndWaitingTimer") &&
                        !this.intent.hasExtra("show_connected_to_banner")
                    ) {
                        this.fragment.updateChatStatusViews()
                    } else {
                        if (this.intent.hasExtra("EndWaitingTimer")) {
                            this.fragment.waitingTimer?.cancel()
                        }
                        this.fragment.updateChatStatusViews()
                        // The banner needs both the flag and a non-null attender name.
                        if (this.intent.hasExtra("show_connected_to_banner") &&
                            this.intent.getStringExtra("attender_name") != null
                        ) {
                            this.fragment.showConnectedToBanner(this.intent.getStringExtra("attender_name"), true)
                        }
                    }

                    // The translation consent dialog is shown in addition to whichever extra
                    // branch ran above, not instead of it.
                    if (this.intent.getBooleanExtra("istranslated", false)) {
                        val language = this.intent.getStringExtra("lang")
                        val builder = this.fragment.activity?.let { activity ->
                            AlertDialogFactory.newBuilder(activity)
                        }
                        val layoutInflater = this.fragment.activity?.layoutInflater
                        // Nothing is shown if the fragment has no activity, since the builder
                        // stays null.
                        val view = layoutInflater?.inflate(R.layout.siq_dialog_textview, null)
                        builder?.setView(view)
                        builder?.setTitle(this.fragment.getString(R.string.livechat_gdpr_googletranslate_concent_title))

                        val textView = view?.findViewById<TextView>(R.id.siq_dialog_textview)
                        textView?.typeface = UiUtils.regularTypeface
                        textView?.movementMethod = LinkMovementMethod.getInstance()

                        val consentText = this.fragment.getString(R.string.livechat_gdpr_googletranslate_concent)
                        val learnMoreText = this.fragment.getString(R.string.livechat_gdpr_learnmore)
                        val policyUrl: String = LiveChatUtil.getGoogleTranslateConsentPolicyUrl()
                        // Without a policy URL the dialog shows the consent text alone, with no
                        // link.
                        if (TextUtils.isEmpty(policyUrl)) {
                            textView?.text = consentText
                        } else {
                            // The link covers only the appended part. For a 20-character consent
                            // text, both spans start at index 21, after the joining space, and run
                            // to the end.
                            val spannable = SpannableString("$consentText $learnMoreText")
                            spannable.setSpan(
                                ChatClickableSpan(2, this.fragment, policyUrl),
                                consentText.length + 1,
                                spannable.length,
                                33
                            )
                            spannable.setSpan(
                                ForegroundColorSpan(ThemeUtils.getAccentColor(this.fragment.activity)),
                                consentText.length + 1,
                                spannable.length,
                                18
                            )
                            textView?.text = spannable
                        }

                        builder?.setPositiveButton(
                            R.string.livechat_gdpr_chatconsent_accept,
                            ChatDialogClickListener(9, this.fragment, language)
                        )
                        // Consent is mandatory in this mode, so the dialog cannot be dismissed without a choice.
                        if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                            builder?.setCancelable(false)
                            builder?.setNegativeButton(
                                R.string.livechat_gdpr_chatconsent_decline,
                                ChatDialogClickListener(10, this.fragment, language)
                            )
                        }

                        val dialog = builder?.create()
                        if (dialog != null) {
                            // The dialog cannot be dismissed by touching outside it, whichever
                            // consent mode applies.
                            dialog.setOnShowListener(ChatDialogShowListener(dialog, this.fragment, 11))
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        }
                    }
                    return
                }

                // For a chat other than the current one, an "offlinecase" broadcast reloads by
                // chatId. Unlike the branches above, the result is assigned even when it is null.
                if (this.intent.hasExtra("offlinecase")) {
                    this.fragment.salesIQChat = withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(chatId)
                    }
                    this.fragment.updateChatStatusViews()
                }
                return
            } else {
                return
            }
        }

        // Messages from here on are compared without requiring a chat id.
        if (message != null && message.equals("refreshchatlist", ignoreCase = true)) {
            this.fragment.refreshChatView()
            this.fragment.updateConnectionStatus()
            return
        }

        // Kotlin's nullable equals returns false for a null message, so a null message simply
        // matches no branch.
        if (message.equals("appstatus", ignoreCase = true)) {
            this.fragment.onAppStatusChanged()
            return
        }

        if (message != null && message == "triggered_chat") {
            val bot = this.intent.getStringExtra("bot_id")
            val botName = this.intent.getStringExtra("bot_name")
            val hasBeenIntelligent = this.intent.getBooleanExtra("is_intelligent_trigger", false)
            LiveChatUtil.log("AnnonId 1 ChatFragment received $bot ${ChatRefreshNotifier.pendingTrigger} ${this.intent.getBooleanExtra("has_to_wait", false)}")

            // A waiting trigger is stored globally in ChatRefreshNotifier so that a later
            // "triggered_chat" broadcast can be matched against it.
            if (this.intent.getBooleanExtra("has_to_wait", false)) {
                ChatRefreshNotifier.pendingTrigger = AnalyticsTracker(bot, botName, hasBeenIntelligent)
                this.fragment.awaitTrigger()
                return
            }

            if (this.intent.getBooleanExtra("must_force_load_triggered_chat", false)) {
                this.fragment.loadTriggeredChat()
                return
            }

            val trackedTrigger = ChatRefreshNotifier.pendingTrigger
            // The chat loads when the pending trigger's bot id equals bot_id, or when the trigger
            // is intelligent. With no pending trigger and no bot_id, null equals null, so it also
            // loads.
            if (trackedTrigger?.botId == bot || hasBeenIntelligent) {
                // The pending trigger is cleared before loading so that it cannot match a second
                // broadcast.
                ChatRefreshNotifier.pendingTrigger = null
                this.fragment.loadTriggeredChat()
                // Release the message input once the triggered chat is loaded.
                this.fragment.triggerJob?.cancel(null)
                this.fragment.chatViewHolder.messageInput?.isEnabled = true
                this.fragment.chatViewHolder.sendButton.alpha = 1.0f
                return
            }
            // A broadcast that matches no pending trigger is dropped without changing the UI.
            return
        }

        val chatStatusForClosedState = this.fragment.salesIQChat?.status
        // Every message checked below this point is ignored while the chat's status is 4. The
        // refresh, chat-list, app-status and trigger messages above are handled regardless.
        if (chatStatusForClosedState != null && chatStatusForClosedState == 4) {
            return
        }

        if (message.equals("closeui", ignoreCase = true)) {
            // Any exception from finishing the activity is logged rather than thrown.
            runCatching {
                this.fragment.activity?.finish()
            }.exceptionOrNull()?.let { throwable ->
                LiveChatUtil.log(throwable)
            }
            return
        }

        if (message.equals("checkandshareScreenshot", ignoreCase = true)) {
            this.fragment.checkAndShareScreenshot()
            return
        }

        if (message.equals("setTitle", ignoreCase = true)) {
            this.fragment.updateTitle()
            return
        }

        if (message.equals("chattimerstart", ignoreCase = true)) {
            // Both values arrive as strings and are parsed by AttributeTypeResolver before the end
            // timer starts.
            val startTime = AttributeTypeResolver.parseLong(this.intent.getStringExtra("endtimerstart"))
            val endTime = AttributeTypeResolver.parseInt(this.intent.getStringExtra("endtimertime"))
            val chatId = this.intent.getStringExtra("chid")
            this.fragment.startChatEndTimer(startTime, endTime)
            // A "refreshchat" broadcast is re-sent with the same chid, so this handler runs again
            // on the refresh path. It is sent only when the application-manager chain yields a
            // non-null value.
            Intent("receivelivechat").apply {
                putExtra("message", "refreshchat")
                putExtra("chid", chatId)
                ZohoLiveChat.getApplicationManager()?.c()?.let { application ->
                    LocalBroadcastManager.getInstance(application).sendBroadcast(this)
                }
            }
            return
        }

        if (message.equals("endchattimer", ignoreCase = true)) {
            this.fragment.chatViewHolder.chatTimerView.visibility = View.GONE

            this.fragment.chatEndTimer?.cancel()

            // The stored timer is cleared by chid before the chat is reloaded, so the reload
            // reflects the cleared timer.
            this.fragment.salesIQChat?.let { chat ->
                ChatRepository.clearChatTimer(chat.chid)
            }

            // The reload uses the fragment's own chid, not a chid from the intent. A null result
            // is assigned as well.
            this.fragment.salesIQChat = withContext(Dispatchers.IO) {
                LiveChatUtil.getChat(fragment.salesIQChat?.chid)
            }

            this.fragment.refreshChatView()
            return
        }

        if (message.equals("ontyping", ignoreCase = true)) {
            val chatId = this.intent.getStringExtra("chid")
            val isVisitorTyping = this.intent.getBooleanExtra("typing", false)

            if (this.fragment.salesIQChat != null) {
                val currentChat = this.fragment.salesIQChat!!

                // Typing is matched against rchatid, not chid, and needs the "typing" flag set to
                // true.
                val isTypingForCurrentChat = chatId != null &&
                    chatId.equals(currentChat.rchatid, ignoreCase = true) &&
                    isVisitorTyping

                // The typing subtitle is shown only when the status is neither 4 nor 3.
                val isWritableDorveNoOrFormState = currentChat.status != 4 && currentChat.status != 3

                if (isTypingForCurrentChat && isWritableDorveNoOrFormState) {
                    val toolbar = this.fragment.toolbar
                    if (toolbar != null) {
                        toolbar.setSubtitle(R.string.livechat_messages_operator_typing)
                        DepartmentRepository.applySubtitleStyle(toolbar)
                    }
                    return
                }
            }

            // Every case that does not return above clears the subtitle, including a null chat.
            this.fragment.toolbar?.setSubtitle(null)
            return
        }

        if (message.equals("onInvalidOperation", ignoreCase = true)) {
            // The toast uses the context from the application-manager chain, not the fragment's
            // context.
            Toast.makeText(
                ZohoLiveChat.getApplicationManager()?.c(),
                R.string.livechat_messages_alert_chatreqfailure,
                0
            ).show()
            this.fragment.refreshChatView()
            return
        }

        // "wmsconnect" does everything "networkstatus" does except the connection-status update.
        // It also resets reconnecting, the chat input and the chat view.
        if (message.equals("wmsconnect", ignoreCase = true)) {
            this.fragment.setReconnecting(false)
            this.fragment.updateChatInput()
            this.fragment.actionBar?.u(null)
            this.fragment.refreshChatView()

            if (UiUtils.isConnected()) {
                this.fragment.chatViewHolder.offlineBanner.visibility = View.GONE

                // Either condition implies salesIQChat is non-null, which the non-null assertions
                // below rely on.
                if (this.fragment.salesIQChat?.visitorid != null || this.fragment.salesIQChat?.status == 7) {
                    ChatViewModel.p(
                        this.fragment.chatViewModel,
                        this.fragment.salesIQChat!!.convID,
                        this.fragment.salesIQChat!!.visitorid,
                        this.fragment.salesIQChat!!.chid,
                        this.fragment.salesIQChat!!.rchatid,
                        null,
                        this.fragment.salesIQChat?.status == 7,
                        true,
                        3,
                        48
                    )
                }

                // The view model's current value from h(), when non-null, is passed to
                // submitMessages so that the list redraws after reconnecting.
                this.fragment.chatViewModel.h().value?.let { messages ->
                    this.fragment.submitMessages(messages)
                }
            } else {
                // When offline, only the banner changes; no messages are fetched or resubmitted.
                this.fragment.chatViewHolder.offlineBanner.visibility = View.VISIBLE
            }
            return
        }

        if (message.equals("networkstatus", ignoreCase = true)) {
            this.fragment.updateConnectionStatus()

            if (UiUtils.isConnected()) {
                this.fragment.chatViewHolder.offlineBanner.visibility = View.GONE

                // This is the same fetch as in "wmsconnect". Only chid is asserted non-null here,
                // and the guard already ensures the chat exists.
                if (this.fragment.salesIQChat?.visitorid != null || this.fragment.salesIQChat?.status == 7) {
                    ChatViewModel.p(
                        this.fragment.chatViewModel,
                        this.fragment.salesIQChat?.convID,
                        this.fragment.salesIQChat?.visitorid,
                        this.fragment.salesIQChat!!.chid,
                        this.fragment.salesIQChat?.rchatid,
                        null,
                        this.fragment.salesIQChat?.status == 7,
                        true,
                        3,
                        48
                    )
                }

                // The current value from h(), when non-null, is resubmitted to the fragment, as in
                // "wmsconnect".
                this.fragment.chatViewModel.h().value?.let { messages ->
                    this.fragment.submitMessages(messages)
                }
            } else {
                // When offline, only the offline banner is shown.
                this.fragment.chatViewHolder.offlineBanner.visibility = View.VISIBLE
            }
            return
        }
    }
}
