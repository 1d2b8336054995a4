// Stand-in for MoEngage internal storage.StorageLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.work.task.SdkTaskRunner, built when logged.
package storage

class StorageLogMessage(@JvmField val handler: StorageEncryptionHandler, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "Core_StorageEncryption checkEncryption() : " + when (step) { 0 -> "checking"; 1 -> "decrypting"; 2 -> "encrypting"; 3 -> "upgrading"; 4 -> "done"; else -> "failed" }
}
