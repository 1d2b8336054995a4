// Stand-in for MoEngage core internal storage.InstallStateStore (MoEngage SDK, not served; nothing in the tree
// declares it): an instance's crash logs, kept in its preferences by stack-trace hash until synced; a sync puts
// each pending one in the data-sync batch. Also the device's authorization token (app.authorization.AuthorizationHandler):
// the authorization service can't be had, so the remote side issues a token itself, valid for an hour, and checks
// that a token is one it issued and not expired.
package storage

import android.content.Context
import app.config.model.SdkInstance
import app.theme.SdkUtils
import campaign.CampaignMapper
import com.moengage.core.internal.data.reports.ReportsManager

class InstallStateStore(context: Context, @JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val repository = Repository(context.getSharedPreferences("moengage_crashes_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))

    @JvmField
    val localRepository = LocalRepository(sdkInstance)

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

    class LocalRepository(private val sdkInstance: SdkInstance) {
        /** Whether the SDK may run for the instance (on until switched off in this process). */
        fun isSdkEnabled(): Boolean = mapping.CampaignMapper.isEnabled(sdkInstance)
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
