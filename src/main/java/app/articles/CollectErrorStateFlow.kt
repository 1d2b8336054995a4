/*
 * Collects the view model's errorState into an ArticleStateCollector built for the host with the
 * argument 5.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope

class CollectErrorStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() {
		host.viewModel.errorState.collect(ArticleStateCollector(host, 5))
	}
}
