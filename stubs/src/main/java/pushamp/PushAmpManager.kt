// Stand-in for MoEngage internal pushamp.PushAmpManager (MoEngage SDK, not served; nothing in the tree declares it): the push-amp module's handler, when the module is there.

package pushamp

import com.moengage.core.internal.push.pushamp.PushAmpHandler

object PushAmpManager {
    @JvmField
    var handler: PushAmpHandler? = null
}
