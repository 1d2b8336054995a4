/*
 * Reads from the local DAO every article except exceptionalIds, using the repository's filters and
 * groupBy. A thrown exception is wrapped as a result. A successful lookup is mapped with
 * ArticleResponseMapper(flow, repo, 4), and a non-null outcome is collected by
 * DialogCallbacks2(model, 5).
 */
package app.knowledgebase.articles

import app.common.result.toSalesIQResult
import app.knowledge.ArticleRepositoryImpl
import app.knowledge.ArticleResponseMapper
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun removeArticlesExcept(
    model: ArticlesViewModel,
    exceptionalIds: List<String>,
    groupBy: String
) {
    // The cast throws ClassCastException unless model.g's repository is an ArticleRepositoryImpl.
    val repo = model.g.value.repository as ArticleRepositoryImpl
    val localDataSource = repo.getLocalDataSource()
    val filters = repo.getArticleFilters()
    var result = runCatching { localDataSource.getDao().getArticlesExcept(exceptionalIds, filters, groupBy) }
        .toSalesIQResult()
    // only a successful lookup is mapped further
    if (result.d()) {
        val flow = result.b()
        result = result.a(ArticleResponseMapper(flow, repo, 4))
    }
    // Nothing is collected when b() returns null.
    result.b()
        ?.collect(DialogCallbacks2(model, 5))
}
