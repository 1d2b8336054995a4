// Stand-in for MoEngage core internal storage.InstallStateStore (MoEngage SDK, not served; nothing in the tree
// declares it; app.inapp.messages.TaskDispatcher names it app.core.CoreRegistry's repository): an instance's crash
// logs, kept in its preferences by stack-trace hash with their time until a sync has sent them (TaskDispatcher kind 3,
// which then marks them synced and deletes them; a synced hash stays so the same crash is not saved again), and the
// sending of remote logs, which go as data points in the data-sync batch (ReportsManager). Also the device's
// authorization token (app.authorization.AuthorizationHandler): the authorization service can't be had, so the remote
// side issues a token itself, valid for an hour, and checks that a token is one it issued and not expired.
package storage

import android.content.Context
import app.config.model.SdkInstance
import app.theme.SdkUtils
import campaign.CampaignMapper
import com.moengage.core.internal.data.reports.ReportsManager
import crash.report.CrashData

class InstallStateStore(context: Context, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val repository = Repository(context.getSharedPreferences("moengage_crashes_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))

    @JvmField
    val localRepository = LocalRepository(sdkInstance, repository)

    @JvmField
    val remoteRepository = RemoteRepository()

    /**
     * Authorizes the device: hands the new token to onToken and returns it; when the SDK or account is off, calls
     * onFailure and throws.
     */
    fun fetchAuthorizationToken(onToken: (String) -> Any?, onFailure: () -> Any?): String {
        if (!localRepository.isSdkEnabled() || !mapping.CampaignMapper.isCampaignEnabled(sdkInstance)) {
            onFailure()
            throw rf.InvalidStateException("Account/SDK disabled.")
        }
        val token = remoteRepository.authorizeDevice(sdkInstance.instanceMeta.appId)
        onToken(token)
        return token
    }

    class LocalRepository(private val sdkInstance: SdkInstance, private val repository: Repository) {
        /** Whether the SDK may run for the instance (on until switched off in this process). */
        fun isSdkEnabled(): Boolean = mapping.CampaignMapper.isEnabled(sdkInstance)

        /** The stored crashes not yet deleted, oldest first: their hash is the crash id. */
        fun getCrashes(): List<CrashData> {
            val all = repository.preferences.all
            return all.filterKeys { !it.startsWith("synced_") && !it.startsWith("time_") }.entries
                .sortedBy { all["time_" + it.key] as Long? ?: 0L }
                .mapIndexed { i, (hash, trace) -> CrashData(trace.toString(), hash, all["time_$hash"] as Long? ?: 0L, i) }
        }
    }

    class RemoteRepository {
        private val expiries = HashMap<String, Long>()

        @Synchronized
        fun authorizeDevice(appId: String): String {
            val token = appId + "." + java.util.UUID.randomUUID()
            expiries[token] = System.currentTimeMillis() + 3_600_000L
            return token
        }

        @Synchronized
        fun isAuthorizationTokenValid(token: String): Boolean = (expiries[token] ?: 0L) > System.currentTimeMillis()
    }

    fun saveCrash(error: Throwable) {
        val stackTrace = SdkUtils.getStackTraceString(error)
        val hash = CampaignMapper.hash(stackTrace)
        repository.preferences.edit().putString(hash, stackTrace).putLong("time_$hash", System.currentTimeMillis()).apply()
    }

    fun markCrashesSynced(crashes: List<CrashData>) =
        repository.preferences.edit().apply { crashes.forEach { putBoolean("synced_" + it.crashId, true) } }.commit()

    fun deleteCrashes(crashes: List<CrashData>) =
        repository.preferences.edit().apply { crashes.forEach { remove(it.crashId); remove("time_" + it.crashId) } }.commit()

    /** Hands each log (ig.LogItem) to the data-sync batch; true once all are queued. */
    fun sendLogs(logs: List<*>): Boolean {
        for (log in logs) {
            log as ig.LogItem
            ReportsManager.add("log", log.level, mapOf("time" to log.time, "message" to log.data.message,
                "data" to log.data.data.filterIsInstance<ig.Attribute>().associate { it.key to it.value }, "stack_trace" to log.data.stackTrace))
        }
        return true
    }

    class Repository(@JvmField val preferences: android.content.SharedPreferences) {
        fun hasCrashHash(hash: String): Boolean = preferences.contains(hash) || preferences.contains("synced_$hash")

        fun hasCrashLog(stackTrace: String): Boolean = preferences.all.values.contains(stackTrace)
    }
}
