// Stand-in for MoEngage internal com.moengage.core.internal.push.pushamp.PushAmpHandler (MoEngage SDK, not served; nothing in the tree declares it): the push-amp module, which clears its data for an instance and sets itself up when the app comes to the foreground.

package com.moengage.core.internal.push.pushamp

import android.content.Context
import app.config.model.SdkInstance

interface PushAmpHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun setupOnAppForeground(context: Context)
}
