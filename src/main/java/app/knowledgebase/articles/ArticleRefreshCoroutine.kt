/*
 * Collects the stored article for an id and hands each change to the view model's collector, using
 * ArticleItemComparator so that consecutive emissions with the same id and content are dropped.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.content.Article
import app.flow.ArticleFlowCollector

internal suspend fun CoroutineScope.refreshArticle(viewModel: ArticleViewModel, articleId: String) {
    val flow = viewModel.articlesUseCase.value.getArticle(articleId).getData() as Flow<Article>?
    flow?.distinctUntilChanged(ArticleItemComparator)?.collect(ArticleFlowCollector(viewModel, 1))
}
