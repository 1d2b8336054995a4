/*
 * Collects the view model's refreshingState into an ArticleStateCollector built for the host with
 * the argument 7.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope

class CollectRefreshingStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() = host.viewModel.refreshingState.collect(ArticleStateCollector(host, 7))
}
