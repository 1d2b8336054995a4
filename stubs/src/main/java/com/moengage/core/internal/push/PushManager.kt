// Stand-in for MoEngage internal com.moengage.core.internal.push.PushManager (MoEngage SDK, not served; nothing in the tree declares it): the push module's base handler (obfuscated field b), when the module is there.

package com.moengage.core.internal.push

import com.moengage.core.internal.push.base.PushBaseHandler

object PushManager {
    @JvmField
    var b: PushBaseHandler? = null
}
