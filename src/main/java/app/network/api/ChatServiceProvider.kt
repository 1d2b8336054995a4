package app.network.api

import app.provider2.JsonConfig

/**
 * Creates the LogDebugInfoApi service from the shared client.
 */
internal object ChatServiceProvider : Function0<LogDebugInfoApi> {
    /**
     * Nothing is cached here; each invoke asks the shared client again.
     */
    override fun invoke(): LogDebugInfoApi =
        JsonConfig.apiClient.create(LogDebugInfoApi::class.java)
}
