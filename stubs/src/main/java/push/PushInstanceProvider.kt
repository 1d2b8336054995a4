// Stand-in for MoEngage push internal push.PushInstanceProvider (MoEngage SDK, not served): the push repository of an
// SDK instance, whose local store holds the payloads of the shown template notifications (app.core2.PushHandler's),
// as chat.utils.cancelStoredNotifications reads them.
package push

import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance
import app.core2.PushHandler

object PushInstanceProvider {
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): Repository = Repository()

    class Repository {
        @JvmField
        val localRepository = LocalRepository()
    }

    class LocalRepository {
        fun getStoredPayloads(): List<Bundle> = synchronized(PushHandler.storedPayloads) { PushHandler.storedPayloads.values.toList() }
    }
}
