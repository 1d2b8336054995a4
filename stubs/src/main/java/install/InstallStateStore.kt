// Stand-in for MoEngage core internal install.InstallStateStore (MoEngage SDK, not served): an instance's
// stored report batches, by row id; saving a batch replaces the stored one; and its remote-logging window
// (syncStateManager, app.log.RemoteLogManager), off until one is stored; and the user's data-tracking opt-out.
package install

import storage.BatchData

class InstallStateStore {
    @JvmField
    val batches = LinkedHashMap<Long, BatchData>()

    fun markInstallTracked() {
        repository.isInstallTracked = true
    }

    fun saveBatch(batch: BatchData) {
        synchronized(batches) { batches[batch.batchId] = batch }
    }

    @JvmField
    val syncStateManager = SyncStateManager()

    class SyncStateManager {
        @Volatile
        private var syncState = ig.SyncState(3, 0L, false)

        fun getSyncState(): ig.SyncState = syncState

        fun setSyncState(state: ig.SyncState) {
            syncState = state
        }
    }

    /** The instance's stored state: whether the install was tracked and the app version last tracked
     * (app.transport.event.SdkHelper's trackInstall and trackUpdate), and the user settings (app.color.ValueHolder
     * reads the data-tracking opt-out). */
    @JvmField
    val repository = Repository()

    class Repository {
        @Volatile
        var isInstallTracked = false

        @Volatile
        var trackedAppVersion = 0

        private val dataStore = DataStore()

        fun getDataStore(): DataStore = dataStore
    }

    /** Whether the user opted out of data tracking (GDPR): then only the whitelisted events are tracked. */
    class DataStore {
        @Volatile
        @JvmField
        var gdprEnabled = false
    }
}
