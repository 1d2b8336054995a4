// Stand-in for MoEngage in-app's per-instance registry (MoEngage SDK, not served): one in-app context per SDK instance,
// which ViewBinderFactory logs (its context is the instance's app context).
package app.inapp

import android.content.Context
import cg.e0_2

object InAppInstanceRegistry {
    class InAppContext(val context: Context?) {
        override fun toString(): String = "InAppContext(context=$context)"
    }

    private val contexts = LinkedHashMap<e0_2, InAppContext>()

    @JvmStatic
    fun forInstance(sdkInstance: e0_2): InAppContext =
        synchronized(contexts) { contexts.getOrPut(sdkInstance) { InAppContext(sdkInstance.context) } }

    /** Drops the cached in-app contexts, so each is made again from its SDK instance. */
    @JvmStatic
    fun refresh() {
        synchronized(contexts) { contexts.clear() }
    }
}
