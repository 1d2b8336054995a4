/*
 * Loads the articles of a category: calls the API with the view model's department and language
 * inside runCatching, maps the returned flow on success, and collects it into the view model's
 * load collector.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.flow.MappedFlow
import app.knowledge.ArticleRepositoryImpl
import app.result.SalesIQResult
import app.util.toSalesIQResult

internal suspend fun CoroutineScope.loadArticles(viewModel: ArticlesViewModel, categoryId: String) {
    val useCase = viewModel.loadArticlesUseCase.value
    val departmentId = viewModel.getDepartmentId()
    val language = viewModel.getLanguage()
    val dataSource = (useCase.repository as ArticleRepositoryImpl).getDataSource()
    var result: SalesIQResult<*> = runCatching {
        dataSource.getApi().getArticles(departmentId, false, language, categoryId)
    }.toSalesIQResult()
    if (result.isSuccess()) {
        val flow = result.getData() as Flow<Any?>?
        result = result.withData(MappedFlow(flow, 2))
    }
    // Whatever flow the result holds is collected; when the data is null nothing is collected and
    // the view model is not updated.
    val toUpdate = result.getData() as Flow<Any?>?
    toUpdate?.collect(ArticlesFlowCollector(viewModel, 0))
}
