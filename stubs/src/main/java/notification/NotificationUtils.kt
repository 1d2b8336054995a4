// Stand-in for MoEngage push internal notification.NotificationUtils (MoEngage SDK, not served): a push's
// notification is tagged with its campaign id (chat.utils.cancelStoredNotifications).
package notification

import android.os.Bundle
import app.util.SdkUtils

object NotificationUtils {
    @JvmStatic
    fun getNotificationTag(payload: Bundle): String = SdkUtils.getCampaignId(payload)
}
