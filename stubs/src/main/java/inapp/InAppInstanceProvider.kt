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
}
