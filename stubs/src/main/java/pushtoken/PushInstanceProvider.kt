// Stand-in for MoEngage core internal pushtoken.PushInstanceProvider (MoEngage SDK, not served; nothing in the tree declares it): the core repository the push token registration reads.
package pushtoken

import android.content.Context
import app.config.model.SdkInstance
import instances.CoreInstanceProvider

object PushInstanceProvider {
    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreInstanceProvider.CoreRepository =
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
}
