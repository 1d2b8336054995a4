// Stand-in for MoEngage push internal push.PushInstanceProvider (MoEngage SDK, not served): the push repository of an
// SDK instance, whose local store (storage.PushDataStore) holds the stored campaign payloads, as
// chat.utils.cancelStoredNotifications reads them.
package push

import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance
import storage.PushDataStore

object PushInstanceProvider {
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): Repository = Repository(PushDataStore(context, sdkInstance))

    class Repository(store: PushDataStore) {
        @JvmField
        val localRepository = LocalRepository(store)
    }

    class LocalRepository(private val store: PushDataStore) {
        fun getStoredPayloads(): List<Bundle> = store.d().mapNotNull { store.g(it as String) }
    }
}
