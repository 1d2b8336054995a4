/*
 * Opens an article: syncs it through the repository, then publishes Synced, Deleted or Failed on
 * the view model's sync status flow, and may show a toast for the error. When asked to mark it
 * viewed, it then waits for the article's first stored value before rating it Viewed, so the
 * rating always follows the sync attempt.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.content.Article
import app.content.RatedType
import app.errors.ArticleDeletedError
import app.chat.core.ChatToastHelper
import app.mapping.ErrorMapper
import app.knowledge.ArticleRepositoryImpl
import app.result.SalesIQResult
import app.util.orZero

internal suspend fun CoroutineScope.openArticle(
    viewModel: ArticleViewModel, articleId: String, markViewed: Boolean
) {
    val result = (viewModel.syncArticleUseCase.value.repository as ArticleRepositoryImpl).syncArticle(articleId)
    if (result.isSuccess()) {
        viewModel.syncStatusFlow.value.emit(ArticleSyncStatus.Synced)
    }
    if (!result.isSuccess()) {
        val error = ErrorMapper.toApiError(result.errorOrNull() as SalesIQResult.Error, 3)
        if (error is ArticleDeletedError) {
            viewModel.syncStatusFlow.value.emit(ArticleSyncStatus.Deleted)
        } else {
            viewModel.syncStatusFlow.value.emit(ArticleSyncStatus.Failed)
        }
        // A null code counts as zero, so an error without a positive code still changes the status
        // but shows no toast.
        if (error.code.orZero() > 0) {
            ChatToastHelper.showToast(error.message, 1)
        }
    }
    if (markViewed) {
        val flow = viewModel.articlesUseCase.value.getArticle(articleId).getData() as Flow<Article>?
        flow?.first()
        viewModel.rateArticle(articleId, RatedType.Viewed)
    }
}
