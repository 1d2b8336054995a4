// Stand-in for MoEngage push internal app.core2.PushHandler: the first-commit copy
// (src/main/java/app/core2/PushHandler.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
// One push action to handle (HandlePushActionState); the payloads of shown template notifications
// are kept by campaign id.
package app.core2

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance
import app.util.SdkUtils

class PushHandler : HandlePushActionState() {
    @JvmField
    val tag = deviceAttachedPayload

    /** Dismisses the notification of the payload's campaign when its timer runs out. */
    fun onTimerExpiry(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        val campaignId = SdkUtils.getCampaignId(payload)
        sdkInstance.logger.log { "$tag handleTimerExpiryAction() : $campaignId" }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (notification in notificationManager.activeNotifications) {
            if (notification.tag == campaignId) notificationManager.cancel(notification.tag, notification.id)
        }
    }

    companion object {
        @JvmField
        val storedPayloads = LinkedHashMap<String, Bundle>()

        /** A copy of the payload stored for the campaign, or null when none is stored. */
        @JvmStatic
        fun loadBundle(context: Context, sdkInstance: SdkInstance, campaignId: String?): Bundle? {
            if (campaignId == null) return null
            val stored = synchronized(storedPayloads) { storedPayloads[campaignId] } ?: return null
            return Bundle(stored)
        }
    }
}
