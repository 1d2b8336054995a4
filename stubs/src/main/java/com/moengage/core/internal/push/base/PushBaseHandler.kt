// Stand-in for MoEngage internal com.moengage.core.internal.push.base.PushBaseHandler (MoEngage SDK, not served; nothing in the tree declares it): the push module, which clears its data for an instance and is told when the app opens.

package com.moengage.core.internal.push.base

import android.content.Context
import app.config.model.SdkInstance

interface PushBaseHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onAppOpen(context: Context)
}
