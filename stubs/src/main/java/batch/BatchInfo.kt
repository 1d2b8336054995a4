// Stand-in for MoEngage core internal batch.BatchInfo (MoEngage SDK, not served): a report batch's meta,
// its developer preference, id, request time, the instance's integrations and the batch number.
package batch

import preference.DevPreference

class BatchInfo(
    @JvmField val devPreference: DevPreference?,
    @JvmField var batchId: String?,
    @JvmField var requestTime: String?,
    @JvmField val integrations: List<*>,
    @JvmField val batchNumber: Long
)
