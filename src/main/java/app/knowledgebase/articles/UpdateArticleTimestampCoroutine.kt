/*
 * Passes timeElapsed and the server time, converted with toLong(), to updateArticleTimestamp on
 * the local data source. The local data source comes from model.f's repository, which must be an
 * ArticleRepositoryImpl.
 */
package app.knowledgebase.articles

import app.knowledge.ArticleRepositoryImpl
import app.chat.state.ChatSessionManager
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun updateArticleTimestamp(model: ArticlesViewModel, timeElapsed: String) {
    val repo = model.f.value.repository as ArticleRepositoryImpl
    repo.getLocalDataSource().updateArticleTimestamp(timeElapsed, ChatSessionManager.getServerTime().toLong())
}
