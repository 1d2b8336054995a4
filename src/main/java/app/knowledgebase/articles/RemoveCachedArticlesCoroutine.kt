/*
 * Reads the filtered articles from the local DAO and wraps any exception as a result. A success is
 * mapped through ArticleResponseMapper(flow, repo, 3), and a non-null b() is collected by
 * DialogCallbacks2(model, 4).
 */
package app.knowledgebase.articles

import app.common.result.toSalesIQResult
import app.knowledge.ArticleRepositoryImpl
import app.knowledge.ArticleResponseMapper
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun removeCachedArticles(model: ArticlesViewModel) {
    // This requires model.g's repository to be an ArticleRepositoryImpl, or the cast throws.
    val repo = model.g.value.repository as ArticleRepositoryImpl
    val localDataSource = repo.getLocalDataSource()
    val filters = repo.getArticleFilters()
    var result = runCatching { localDataSource.getDao().getArticles(filters) }
        .toSalesIQResult()
    // only a successful lookup is mapped further
    if (result.d()) {
        val flow = result.b()
        result = result.a(ArticleResponseMapper(flow, repo, 3))
    }
    result.b()
        ?.collect(DialogCallbacks2(model, 4))
}
