// Stand-in for MoEngage core internal install.InstallStateStore (MoEngage SDK, not served): an instance's
// stored report batches, by row id; saving a batch replaces the stored one.
package install

import storage.BatchData

class InstallStateStore {
    @JvmField
    val batches = LinkedHashMap<Long, BatchData>()

    /** Whether the install was tracked, and the app version last tracked (app.transport.event.SdkHelper's trackInstall and trackUpdate). */
    class InstallState {
        @Volatile
        var isInstallTracked = false

        @Volatile
        var trackedAppVersion = 0
    }

    @JvmField
    val repository = InstallState()

    fun markInstallTracked() {
        repository.isInstallTracked = true
    }

    fun saveBatch(batch: BatchData) {
        synchronized(batches) { batches[batch.batchId] = batch }
    }
}
