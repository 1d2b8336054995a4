/*
 * Marks an article as read through model.d's value. A success adds the id to model.F, and a
 * failure may show a toast. Both paths end by setting model.v's state to LoadingState.Completed.
 */
package app.knowledgebase.articles

import app.chat.core.ChatToastHelper
import app.net.AppHelper
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun markArticleRead(model: ArticlesViewModel, articleId: String) {
    val result = model.d.value.invoke(articleId = articleId)
    if (result.d()) {
        result.b() as Boolean
        val list = model.F
        list.add(articleId)
    } else {
        val moduleConfig = result.c() as SalesIQResult.Error
        // A toast is shown only for a positive code, so an error with code zero or below fails
        // silently.
        if (AppHelper.createModuleFor(moduleConfig, 3).code > 0) {
            ChatToastHelper.showToast(
                AppHelper.createModuleFor(moduleConfig, 3).message,
                1
            )
        }
    }
    model.v.value.value = LoadingState.Completed
}
