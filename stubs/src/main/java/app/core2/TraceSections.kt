// Stand-in for an R8-merged MoEngage core helper app.core2.TraceSections (MoEngage SDK, not served; nothing in
// the tree declares it): the preference file names of an SDK instance, plain and encrypted, and opening them,
// as sdk.storage.KeyValueStoreProvider calls them.
package app.core2

import android.content.Context
import android.content.SharedPreferences
import app.config.model.SdkInstance

object TraceSections {
    @JvmStatic
    fun getPrefFileName(meta: SdkInstance.InstanceMeta): String =
        if (meta.isDefaultInstance) "pref_moe" else "pref_moe_" + meta.instanceId

    @JvmStatic
    fun getEncryptedPrefFileName(meta: SdkInstance.InstanceMeta): String =
        if (meta.isDefaultInstance) "pref_moe_encrypted" else "pref_moe_encrypted_" + meta.instanceId

    @JvmStatic
    fun getSharedPreferences(context: Context, fileName: String): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
