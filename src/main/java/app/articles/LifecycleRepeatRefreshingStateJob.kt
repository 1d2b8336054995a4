/*
 * Passes the host's lifecycle to ApiConfig.repeatOnLifecycle and runs CollectRefreshingStateFlow
 * in its block, which must supply the CoroutineScope receiver that its invoke needs.
 */
package app.articles

import app.work.task.ApiConfig
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatRefreshingStateJob(
    private val host: ArticlesFragment
) {

    suspend fun CoroutineScope.invoke() {
        val lifecycle = host.lifecycle
        ApiConfig.repeatOnLifecycle(
            lifecycle
        ) {
            with(CollectRefreshingStateFlow(host)) { invoke() }
        }
    }
}
