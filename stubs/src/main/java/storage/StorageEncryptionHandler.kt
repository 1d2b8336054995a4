// Stand-in for MoEngage core internal storage.StorageEncryptionHandler (MoEngage SDK, not served; nothing in the tree declares it): keeps whether and how an instance's stored data is encrypted. No security module is here, so data stays plain: the init checks stop an instance that asks for encryption before a migration.
package storage

import android.content.Context
import app.config.model.SdkInstance
import security.EncryptionState
import security.EncryptionType

class StorageEncryptionHandler(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int = 0) {
    private val preferences get() = context.getSharedPreferences("moengage_core", Context.MODE_PRIVATE)

    fun migrateToNonEncrypted(context: Context, sdkInstance: SdkInstance, from: EncryptionType) {
        sdkInstance.logger.log(3) { "Core_StorageEncryption migrateToNonEncrypted() : from $from" }
    }

    fun migrateToEncrypted(context: Context, sdkInstance: SdkInstance) {
        throw IllegalStateException("Storage Encryption enabled but Security Module Missing")
    }

    fun upgradeEncryption(from: EncryptionType) {
        throw IllegalStateException("Storage Encryption enabled but Security Module Missing")
    }

    fun storeEncryptionState(state: EncryptionState, type: EncryptionType) {
        val appId = sdkInstance.appMeta.appId
        preferences.edit().putInt("is_storage_encryption_enabled$appId", state.ordinal)
            .putString("core_moengage_pref_state$appId", type.name).apply()
    }
}
