// Stand-in for MoEngage internal app.push.RepositoryProvider (exists nowhere here): the push
// repository of an SDK instance, whose local side is the push store.
package app.push

import android.content.Context
import app.config.model.SdkInstance
import storage.PushDataStore

object RepositoryProvider {
    class Repository(@JvmField val localRepository: PushDataStore)

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): Repository = Repository(PushDataStore(context, sdkInstance))
}
