// Stand-in for MoEngage internal com.moengage.core.internal.push.PushManager (MoEngage SDK, not served; nothing in the tree declares it): the push module's base handler (obfuscated field b), its FCM handler (c) and its Push Kit handler (d), each set when its module is there.

package com.moengage.core.internal.push

import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.fcm.FcmHandler
import com.moengage.core.internal.push.pushkit.PushKitHandler

object PushManager {
    @JvmField
    var b: PushBaseHandler? = null

    @JvmField
    var c: FcmHandler? = null

    @JvmField
    var d: PushKitHandler? = null
}
