// Stand-in for MoEngage internal core.CoreInstance (MoEngage SDK, not served; nothing in the tree
// declares it): the core of one SDK instance, with its activity lifecycle callbacks once registered.
package core

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.model.SdkInstance
import lifecycle.ActivityLifecycleTracker

class CoreInstance(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    var lifecycleCallbacks: ActivityLifecycleTracker? = null

    @JvmField
    val callbackHandler = Handler(Looper.getMainLooper())

    @JvmField
    var context: Context? = null

    /** The instance's core repository (core.CoreRegistry.getInstance sets it). */
    @JvmField
    var core: CoreRegistry.Repository? = null

    /** The instance's integration partners, sent in each report batch's meta. */
    @JvmField
    val list = ArrayList<String>()

    /** The core's data tracking handler (the first-commit app.transport.event.SdkHelper, kind 5), whose updateAttributes CampaignTriggerTask kind 0 calls. */
    @JvmField
    val sdkHelper = app.transport.event.SdkHelper(sdkInstance)

    fun start(context: Context) {
        this.context = context
        sdkInstance.logger.log { "Core_CoreInstance start() : started" }
    }
}
