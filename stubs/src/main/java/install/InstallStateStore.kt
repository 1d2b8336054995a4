// Stand-in for MoEngage core internal install.InstallStateStore (MoEngage SDK, not served): an instance's
// stored report batches, by row id; saving a batch replaces the stored one.
package install

import storage.BatchData

class InstallStateStore {
    @JvmField
    val batches = LinkedHashMap<Long, BatchData>()

    fun saveBatch(batch: BatchData) {
        synchronized(batches) { batches[batch.batchId] = batch }
    }
}
