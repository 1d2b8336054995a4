// Stand-in for MoEngage internal core.CoreInstance (MoEngage SDK, not served; nothing in the tree
// declares it): the core of one SDK instance, with its activity lifecycle callbacks once registered.
package core

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.model.SdkInstance
import com.moengage.core.analytics.MoEAnalyticsHelper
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

    /** The user-identity side of the core (the left-out app.transport.event.SdkHelper's updateAttributes, which CampaignTriggerTask kind 0 calls): this core itself. */
    @JvmField
    val sdkHelper: CoreInstance = this

    /** Sets the user's identifiers: "uid" is the unique id (CoreRegistry.Repository.identities reads it back), others are user attributes. */
    fun updateAttributes(context: Context, identifiers: Map<*, *>) {
        for ((name, value) in identifiers) {
            if (name == "uid") MoEAnalyticsHelper.setUniqueId(context, value?.toString())
            else MoEAnalyticsHelper.setUserAttribute(context, name.toString(), value)
        }
    }

    fun start(context: Context) {
        this.context = context
        sdkInstance.logger.log { "Core_CoreInstance start() : started" }
    }
}
