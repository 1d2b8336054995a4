package core.authority

import android.content.Context
import app.config.model.SdkInstance
import app.sdk.core.CoreRegistry
import core.network.Authority

/**
 * Keeps the list of authorities and picks an enabled one from it.
 *
 *
 */
internal class AuthorityHandler internal constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val tag: String = "Core_AuthorityHandler"

    /**
     * Filled once from storage by loadAuthorities. After that the list only grows, through appends
     * in updateAuthoritiesIfStale.
     */
    private lateinit var authorities: MutableList<Authority>

    private val lock: Any = Any()

    /**
     * Load authorities
     *
     */
    internal fun loadAuthorities() {
        sdkInstance.logger.log { "$tag loadAuthorities: Loading authorities" }

        // The check and the load run together under the lock, so concurrent first callers read
        // storage only once.
        synchronized(lock) {
            if (!::authorities.isInitialized) {
                authorities = CoreRegistry.getInstallStateStore(
                    context,
                    sdkInstance
                ).storage.getAuthorityList().toMutableList()

                sdkInstance.logger.log { "$tag loadAuthorities: Loaded authorities" }
            } else {
                sdkInstance.logger.log { "$tag loadAuthorities: Authorities already loaded" }
            }
        }
    }

    /**
     * Fetch the first enabled authority
     *
     */
    fun getFirstEnabledAuthority(): String? {
        try {
            sdkInstance.logger.log { "$tag getFirstEnabledAuthority: " }

            // This check outside the lock only skips the call; loadAuthorities repeats it under
            // the lock.
            if (!::authorities.isInitialized) {
                loadAuthorities()
            }

            // filter non blocked authorities
            var localEnabledAuthorities = synchronized(lock) { authorities.filter { !it.isBlocked } }

            // if localEnabledAuthorities is empty and authorities is not updated in last 1 hour, update authorities
            if (localEnabledAuthorities.isEmpty() && updateAuthoritiesIfStale()) {
                // filter non blocked authorities again
                localEnabledAuthorities = synchronized(lock) { authorities.filter { !it.isBlocked } }
            }

            // if no authorities found, return null else return first authority url
            return when (localEnabledAuthorities.isNotEmpty()) {
                // The first enabled entry in list order wins, so stored authorities take
                // precedence over ones appended later.
                true -> localEnabledAuthorities.also {
                    sdkInstance.logger.log {
                        "$tag getFirstEnabledAuthority: selected authorities $localEnabledAuthorities"
                    }
                }[0].url
                else -> {
                    sdkInstance.logger.log {
                        "$tag getFirstEnabledAuthority: Authorities is blocked, sending data to default !!"
                    }

                    // Null means no usable authority; callers are expected to fall back to the
                    // default destination.
                    null
                }
            }
        } catch (t: Throwable) {
            // Any failure, including one from loading or fetching, is logged and reported as null,
            // so this method never throws.
            sdkInstance.logger.log(1, t) { "$tag getFirstEnabledAuthority: " }
            return null
        }
    }

    /**
     * Update authorities if stale beyond threshold time (1 hour)
     *
     */
    private fun updateAuthoritiesIfStale(): Boolean {
        sdkInstance.logger.log { "$tag updateAuthoritiesIfStale: " }

        synchronized(lock) {
            var isListUpdated = false
            val installStateStore =
                CoreRegistry.getInstallStateStore(context, sdkInstance)
            val lastUpdatedTimeInMs = System.currentTimeMillis()
            val lastAuthorityUpdateTimeInMs = installStateStore.storage.getLastUpdateTime()

            // if not updated till now or not updated within the last hour
            if (lastAuthorityUpdateTimeInMs == -1L || lastAuthorityUpdateTimeInMs + 3600000 <= lastUpdatedTimeInMs) {
                val startTime = System.currentTimeMillis()

                // urls of the blocked authorities
                val blockedAuthorities = ArrayList(authorities.filter { it.isBlocked }.map { it.url })

                // Fetch updated authorities
                val updatedAuthorities = installStateStore.fetchUpdatedAuthorities(
                    startTime, blockedAuthorities
                ).toMutableList()

                sdkInstance.logger.log {
                    "$tag updateAuthoritiesIfStale: Fetched updated authorities $updatedAuthorities"
                }

                // Only fetched urls not already present are appended. Existing entries keep their
                // current state, so a blocked url that is fetched again stays blocked.
                val filteredAuthorities = ArrayList(authorities.map { it.url })

                // update authority list
                updatedAuthorities.forEach {
                    // check if authority exists in [filteredAuthorities]
                    if (!filteredAuthorities.contains(it.url)) {
                        authorities.add(it)
                        isListUpdated = true
                    }
                }

                sdkInstance.logger.log { "$tag updateAuthoritiesIfStale: authorities $authorities" }

                // Storage is rewritten only when something was appended. The true result tells the
                // caller to filter the list again.
                if (isListUpdated) {
                    // update stored authorities
                    sdkInstance.logger.log { "$tag updateAuthoritiesIfStale: Storing updated authorities $authorities" }

                    installStateStore.saveAuthorities(authorities)
                }
            }
            return isListUpdated
        }
    }
}
