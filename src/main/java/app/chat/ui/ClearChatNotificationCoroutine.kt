/*
 * Needs a ChatFragment with both context and salesIQChat set, since both are force-unwrapped; the
 * badge is then recomputed from the total unread count.
 */
package app.chat.ui

import androidx.core.app.NotificationManagerCompat
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil

/** Clears the stored rows, cancels the open chat's notification and resets its unread count. */
internal suspend fun ChatFragment.clearChatNotification() {
    // Skipped when no application context exists; the deleted row count goes unused.
    ZohoLiveChat.getApplicationManager()?.context?.contentResolver?.let { resolver ->
        val deletedRows = resolver.delete(AttachmentUris.contentUri, null, null)
        resolver.notifyChange(AttachmentUris.contentUri, null)
        deletedRows
    }
    NotificationManagerCompat.from(context!!).cancel(salesIQChat!!.chid, 1477)
    salesIQChat?.setUnreadCount(0)
    chatViewModel.r(salesIQChat!!.chid, 0)
    LiveChatUtil.updateBadgeListener(ChatPushUtils.getTotalUnreadCount())
}
