/*
 * Supplies one value for an ArticlesViewModel, chosen by the switch index fixed at construction:
 * an existing state flow, the event flow, a config flag, or a new use case built on the view
 * model's repository. Indices that map to state flows go through getArticleFlow, flag indices
 * through isEnabledValue, and the rest are built directly in invoke.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import app.knowledge.ArticleRepositoryImpl
import app.usecase.GetArticlesUseCase
import app.usecase.GetConfigUseCase
import app.usecase.KnowledgeBaseUseCase
import app.usecase.LoadArticlesUseCase
import app.usecase.SyncArticleUseCase
import app.usecase.UpdateArticleViewTimeUseCase
import app.util.toSalesIQResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class ArticlesStateLambda(
    private val viewModel: ArticlesViewModel,
    private val switchIndex: Int
) : Function0<Any?> {

    /**
     * Indices 3, 7 to 11 and 16 upward never reach here; 15 and any other unlisted index fall to
     * the error state. Index 5 is the one case that builds a new flow instead of returning one
     * held by the view model.
     */
    private fun getArticleFlow(): MutableStateFlow<*> {
        return when (switchIndex) {
            0 -> viewModel.articlesState.value
            1 -> viewModel.categoriesState.value
            2 -> viewModel.searchResultsState.value
            4 -> viewModel.recentSearchesState.value
            5 -> {
                val repository = viewModel.configUseCase.value.repository as ArticleRepositoryImpl
                // The stored state is read once, when this flow is built, and runCatching keeps an
                // exception from reading it from escaping invoke.
                MutableStateFlow(runCatching { repository.getSettings().getStoredState() }.toSalesIQResult().getData())
            }
            6 -> viewModel.loadingState.value
            12 -> viewModel.selectedCategoryState.value
            13 -> viewModel.searchQueryState.value
            14 -> viewModel.departmentsState.value
            else -> viewModel.errorState.value
        }
    }

    /**
     * Index 9 reads the likes flag and any other index, in practice 10, reads the creator image
     * flag; null data gives false.
     */
    private fun isEnabledValue(): Boolean {
        return when (switchIndex) {
            9 -> (viewModel.configUseCase.value.isLikesAllowed().getData() as Boolean?) ?: false
            else -> (viewModel.configUseCase.value.isCreatorImageShown().getData() as Boolean?) ?: false
        }
    }

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> getArticleFlow()
            1 -> getArticleFlow()
            2 -> getArticleFlow()
            3 -> viewModel.eventFlow.value
            4 -> getArticleFlow()
            5 -> getArticleFlow()
            6 -> getArticleFlow()
            7 -> LoadArticlesUseCase(ArticlesViewModel.getRepository(viewModel))
            8 -> GetArticlesUseCase(ArticlesViewModel.getRepository(viewModel))
            9 -> isEnabledValue()
            10 -> isEnabledValue()
            11 -> GetConfigUseCase(ArticlesViewModel.getRepository(viewModel))
            12 -> getArticleFlow()
            13 -> getArticleFlow()
            14 -> getArticleFlow()
            15 -> getArticleFlow()
            16 -> KnowledgeBaseUseCase(ArticlesViewModel.getRepository(viewModel))
            17 -> SyncArticleUseCase(ArticlesViewModel.getRepository(viewModel))
            else -> UpdateArticleViewTimeUseCase(ArticlesViewModel.getRepository(viewModel))
        }
    }
}
