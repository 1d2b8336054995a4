/*
 * Supplies one value for an ArticleViewModel, picked by the switch index given at construction: a
 * config flag, a new use case built on the view model's repository, or one of its existing flows.
 * Each invoke builds a fresh use case, so a caller that needs a single instance must keep the
 * result.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import app.json.toBooleanSafely
import app.knowledge.ArticleRepositoryImpl
import app.usecase.GetArticlesUseCase
import app.usecase.GetConfigUseCase
import app.usecase.RateArticleUseCase
import app.usecase.SyncArticleUseCase
import app.usecase.UpdateArticleViewTimeUseCase
import app.util.toSalesIQResult

internal class ArticleViewModelLambda(
    private val viewModel: ArticleViewModel,
    private val switchIndex: Int
) : Function0<Any?> {

    /**
     * Index 0 reads the allow_likes key and every other index reads show_creator_image; a null
     * config, key or converted value yields false. Example: invoke with index 4 reaches here and
     * reads show_creator_image.
     */
    private fun isFeatureEnabled(viewModel: ArticleViewModel): Boolean {
        val repository = viewModel.configUseCase.value.repository as ArticleRepositoryImpl
        return when (switchIndex) {
            0 -> runCatching {
                repository.getSettings().getConfigJson()?.u("allow_likes")?.toBooleanSafely() ?: false
            }.toSalesIQResult().getData() ?: false
            else -> runCatching {
                repository.getSettings().getConfigJson()?.u("show_creator_image")?.toBooleanSafely() ?: false
            }.toSalesIQResult().getData() ?: false
        }
    }

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> isFeatureEnabled(viewModel)
            1 -> RateArticleUseCase(viewModel.repository.value)
            2 -> viewModel.syncStatusFlow.value
            3 -> viewModel.eventFlow.value
            4 -> isFeatureEnabled(viewModel)
            5 -> GetArticlesUseCase(viewModel.repository.value)
            6 -> GetConfigUseCase(viewModel.repository.value)
            7 -> SyncArticleUseCase(viewModel.repository.value)
            else -> UpdateArticleViewTimeUseCase(viewModel.repository.value)
        }
    }
}
