// Stand-in for MoEngage core internal storage.BatchData (MoEngage SDK, not served): a stored report
// batch, its row id (-1 for one not stored) and its JSON.
package storage

import org.json.JSONObject

class BatchData(@JvmField val batchId: Long, @JvmField var json: JSONObject)
