// Stand-in for MoEngage push internal push.PushInstanceProvider (MoEngage SDK, not served): the push repository of an
// SDK instance under the name chat.utils.cancelStoredNotifications uses; it is app.push.RepositoryProvider's, whose
// local side is the push store (storage.PushDataStore) with the stored payloads.
package push

import android.content.Context
import app.config.model.SdkInstance
import app.push.RepositoryProvider

object PushInstanceProvider {
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): RepositoryProvider.Repository =
        RepositoryProvider.getRepository(context, sdkInstance)
}
