// Stand-in for MoEngage's push render job (if_.NotificationRenderTask, exists nowhere here) that
// app.util.SdkUtils.renderNotification hands to the instance's task handler: a push payload that
// is not only to be scheduled becomes a notification through the push entry stand-in.
package if_

import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance
import com.moengage.firebase.MoEFireBaseHelper

class NotificationRenderTask(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: Bundle,
    private val shouldScheduleOnly: Boolean
) : Runnable {
    override fun run() {
        if (shouldScheduleOnly) return
        MoEFireBaseHelper.getInstance().passPushPayload(context, payload.keySet().associateWith { payload.get(it)?.toString() })
    }
}
