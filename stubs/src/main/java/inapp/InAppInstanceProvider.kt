// Stand-in for MoEngage in-app internal inapp.InAppInstanceProvider (MoEngage SDK, not served; nothing in the tree declares it): the in-app repository of each SDK instance.
package inapp

import android.content.Context
import app.config.model.SdkInstance
import inappstore.InAppRepository

object InAppInstanceProvider {
    private val repositories = HashMap<String, InAppRepository>()

    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InAppRepository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppRepository(sdkInstance) }
    }

    /** The instance's in-app cache (app.inapp.InAppInstanceRegistry.get). */
    @JvmStatic
    fun getCacheManager(sdkInstance: SdkInstance) = app.inapp.InAppInstanceRegistry.get(sdkInstance)

    /** The instance's test in-app event tracker. */
    @JvmStatic
    fun getTestInAppHelper(context: Context, sdkInstance: SdkInstance) = app.inapp.InAppInstanceRegistry.getTestEventTracker(sdkInstance)

    /** Where the instance's in-app events go (the test event tracker, InAppInstanceRegistry.getEventRegistry). */
    @JvmStatic
    fun getEventEmitter(sdkInstance: SdkInstance) = app.inapp.InAppInstanceRegistry.getEventRegistry(sdkInstance)
}
