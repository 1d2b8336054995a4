// Stand-in for MoEngage internal com.moengage.core.internal.push.fcm.FcmHandler (MoEngage SDK, not served; nothing in the tree declares it): the FCM push module, which registers for a push token and sets itself up when the app comes to the foreground.

package com.moengage.core.internal.push.fcm

import android.content.Context

interface FcmHandler {
    fun registerForPushToken(context: Context)

    fun setupOnAppForeground(context: Context)
}
