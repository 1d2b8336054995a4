// Stand-in for MoEngage internal com.moengage.core.internal.push.pushamp.PushAmpHandler (MoEngage SDK, not served; nothing in the tree declares it): the push-amp module, which clears its data for an instance.

package com.moengage.core.internal.push.pushamp

import android.content.Context
import app.config.model.SdkInstance

interface PushAmpHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}
