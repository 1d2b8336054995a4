// Stand-in for MoEngage internal com.moengage.core.internal.push.pushkit.PushKitHandler (MoEngage SDK, not served; nothing in the tree declares it): the Huawei Push Kit module, told when the app opens.

package com.moengage.core.internal.push.pushkit

import android.content.Context

interface PushKitHandler {
    fun onAppOpen(context: Context)
}
