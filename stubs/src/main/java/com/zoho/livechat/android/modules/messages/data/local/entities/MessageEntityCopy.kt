// Stand-in for the Kotlin copy of Zoho SalesIQ's MessageEntity (Mobilisten, not served): the same row with another
// time (t) or unread flag (r), as the messages repository writes it back.
package com.zoho.livechat.android.modules.messages.data.local.entities

import timing.MessageTime

fun MessageEntity.copy(t: MessageTime = this.t, r: Boolean = this.r): MessageEntity =
    MessageEntity(a, b, c, rChatId, type, status, messageId, messageId, content, k, l, s, meta, respondedMessage, p, extras, t, r)
