/*
 * Collects the view model's titleState into an ArticleStateCollector built for the host with the
 * argument 3.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope

class CollectTitleStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() = host.viewModel.titleState.collect(ArticleStateCollector(host, 3))
}
