// Stand-in for MoEngage's push alarm receiver (com.moengage.pushbase.internal.MoEPushReceiver, not
// served): a scheduled push (action MOE_ACTION_SHOW_NOTIFICATION, cancelled by
// app.util.SdkUtils.cancelScheduledNotification) is shown when its alarm fires.
package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.moengage.firebase.MoEFireBaseHelper

class MoEPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "MOE_ACTION_SHOW_NOTIFICATION") return
        val extras = intent.extras ?: return
        MoEFireBaseHelper.getInstance().passPushPayload(context, extras.keySet().associateWith { extras.get(it)?.toString() })
    }
}
