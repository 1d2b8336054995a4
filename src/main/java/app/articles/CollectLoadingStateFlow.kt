/*
 * Collects the view model's loadingState into an ArticleStateCollector built for the host with the
 * argument 4.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope

class CollectLoadingStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() = host.viewModel.loadingState.collect(ArticleStateCollector(host, 4))
}
