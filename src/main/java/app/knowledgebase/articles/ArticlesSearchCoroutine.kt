/*
 * Searches articles for a query: reads the language, department and the repository's filter ids,
 * then calls the search API with the include flags inside runCatching. On success the returned
 * flow is mapped with the repository and then collected into the view model's search collector.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.knowledge.ArticleRepositoryImpl
import app.repository.ArticlesMappedFlow
import app.result.SalesIQResult
import app.util.toSalesIQResult

internal suspend fun CoroutineScope.searchArticles(
    viewModel: ArticlesViewModel,
    query: String,
    includeDrafts: Boolean,
    includeSubcategories: Boolean
) {
    val useCase = viewModel.articlesUseCase.value
    val language = viewModel.getLanguage()
    val departmentId = viewModel.getDepartmentId()
    val repository = useCase.repository as ArticleRepositoryImpl
    val dataSource = repository.getDataSource()
    val filterIds = repository.getFilterIds()
    var result: SalesIQResult<*> = runCatching {
        dataSource.getApi().searchArticles(
            departmentId,
            language,
            query,
            includeDrafts,
            includeSubcategories,
            filterIds
        )
    }.toSalesIQResult()
    if (result.isSuccess()) {
        val flow = result.getData() as Flow<Any?>?
        result = result.withData(ArticlesMappedFlow(flow, repository, 1))
    }
    // A null flow skips collection and leaves the view model unchanged.
    val toUpdate = result.getData() as Flow<Any?>?
    toUpdate?.collect(ArticlesFlowCollector(viewModel, 1))
}
