/*
 * Feeds the view model's articlesState to ArticleListRefreshCoroutine through collectLatest, so a
 * new value cancels any unfinished handling of the previous one.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectArticlesStateFlow(private val host: ArticlesFragment) {

	suspend fun CoroutineScope.invoke() = host.viewModel.articlesState.collectLatest(ArticleListRefreshCoroutine(host))
}
