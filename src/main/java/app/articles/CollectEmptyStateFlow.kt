/*
 * Collects the view model's emptyState into an ArticleStateCollector built for the host with the
 * argument 6.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope

class CollectEmptyStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() {
		host.viewModel.emptyState.collect(ArticleStateCollector(host, 6))
	}
}
