/*
 * Sends a rating for an article and its source id through the repository and, on success, posts a
 * knowledge base event for the article when the rating type qualifies. A failed rating posts no
 * event and has no other effect here.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.CoroutineScope
import app.content.RatedType
import app.events.KnowledgeBaseEvents
import app.knowledge.ArticleRepositoryImpl

internal suspend fun CoroutineScope.updateArticleStatus(
    viewModel: ArticleViewModel, articleId: String, sourceId: String, status: RatedType
) {
    val result = (viewModel.rateArticleUseCase.value.repository as ArticleRepositoryImpl)
        .rateArticle(articleId, sourceId, status)
    if (result.isSuccess()) {
        // Only the rating types at ordinals 1 and 2 are reported as an event
        val ordinal = status.ordinal
        if (ordinal == 1 || ordinal == 2) {
            KnowledgeBaseEvents.post(3, articleId)
        }
    }
}
