/*
 * Passes the host's lifecycle to ApiConfig.repeatOnLifecycle and runs ObserveUiStateCoroutine in
 * its block, which must supply the CoroutineScope receiver that invoke needs.
 */
package app.articles

import app.work.task.ApiConfig
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatUiStateJob(
    private val host: ArticlesFragment
) {

    suspend fun CoroutineScope.invoke() {
        val lifecycle = host.lifecycle
        ApiConfig.repeatOnLifecycle(
            lifecycle
        ) {
            with(ObserveUiStateCoroutine(host)) { invoke() }
        }
    }
}
