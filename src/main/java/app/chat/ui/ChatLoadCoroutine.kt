/*
 * Passes the chat and first-launch flag to the chat service's updateConversation and suspends
 * until it returns.
 */
package app.chat.ui

import app.chat.model.Message2
import app.chat.ui.ChatActions

internal suspend fun chatLoadCoroutine(chat: Message2, isFirstLaunch: Boolean)
{ChatActions.chatServiceLazy.value.updateConversation(chat,isFirstLaunch)}
