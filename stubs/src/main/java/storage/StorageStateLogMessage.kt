// Stand-in for MoEngage internal storage.StorageStateLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package storage

class StorageStateLogMessage(@JvmField val handler: StorageEncryptionHandler, @JvmField val state: security.EncryptionState, @JvmField val type: security.EncryptionType, @JvmField val isEnabled: Boolean) : () -> Any? {
    override fun invoke(): Any? = "Core_StorageEncryption checkEncryption() : state $state, type $type, encryption enabled $isEnabled"
}
