/*
 * Writes the current server time, taken from TimeUtil at the moment of the call, as the viewed
 * time of the given article in the repository's data source.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.CoroutineScope
import app.common.TimeUtil
import app.knowledge.ArticleRepositoryImpl

internal suspend fun CoroutineScope.syncServerTime(viewModel: ArticleViewModel, articleId: String) {
    val dataSource = (viewModel.updateViewTimeUseCase.value.repository as ArticleRepositoryImpl).getDataSource()
    val serverTime: Long = TimeUtil.getServerTime()
    dataSource.updateViewedTime(articleId, serverTime)
}
