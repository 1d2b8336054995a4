// Stand-in for MoEngage core internal storage.InstallStateStore (MoEngage SDK, not served; nothing in the tree
// declares it): an instance's crash logs, kept in its preferences by stack-trace hash until synced; a sync puts
// each pending one in the data-sync batch.
package storage

import android.content.Context
import app.config.model.SdkInstance
import app.theme.SdkUtils
import campaign.CampaignMapper
import com.moengage.core.internal.data.reports.ReportsManager

class InstallStateStore(context: Context, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val repository = Repository(context.getSharedPreferences("moengage_crashes_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))

    fun saveCrash(error: Throwable) {
        val stackTrace = SdkUtils.getStackTraceString(error)
        repository.preferences.edit().putString(CampaignMapper.hash(stackTrace), stackTrace).apply()
    }

    fun syncPendingCrashLogs() {
        val pending = repository.preferences.all
        for ((hash, stackTrace) in pending) {
            ReportsManager.add("event", "MOE_APP_CRASH", mapOf<String, Any?>("hash" to hash, "stack_trace" to stackTrace))
        }
        repository.preferences.edit().apply { pending.keys.forEach { remove(it); putBoolean("synced_$it", true) } }.apply()
    }

    class Repository(@JvmField val preferences: android.content.SharedPreferences) {
        fun hasCrashHash(hash: String): Boolean = preferences.contains(hash) || preferences.contains("synced_$hash")

        fun hasCrashLog(stackTrace: String): Boolean = preferences.all.values.contains(stackTrace)
    }
}
