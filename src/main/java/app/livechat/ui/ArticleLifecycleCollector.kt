/*
 * Runs the items collection inside ApiConfig.runOnLifecycle with the fragment's lifecycle, so the
 * collecting work is bound to that lifecycle.
 */
package app.livechat.ui

import androidx.lifecycle.Lifecycle
import app.work.task.ApiConfig

internal class ArticleLifecycleCollector(private val owner: ArticleFragment) {
    suspend fun collect() {
        val lifecycle = owner.lifecycle
        val state = Lifecycle.State.DESTROYED
        ApiConfig.runOnLifecycle(lifecycle) {
            ArticleItemsCollector(owner).collect()
        }
    }
}
