/*
 * Submits the helpful flag with model.e() and model.g() through the repository's submitFeedback.
 * The outcome is published to model.x as a CheckModeCallback. Failures whose code is positive and
 * not 600 also show a toast.
 */
package app.knowledgebase.articles

import app.chat.core.ChatToastHelper
import app.knowledge.ArticleRepositoryImpl
import app.net.AppHelper
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun submitArticleFeedback(model: ArticlesViewModel, helpful: Boolean) {
    // This reads model.c's repository, and the cast throws unless that repository is an
    // ArticleRepositoryImpl.
    val result = (model.c.value.repository as ArticleRepositoryImpl).submitFeedback(
        model.e(),
        model.g(),
        helpful
    )
    // Code 600 leaves feedback null and sets error; otherwise the payload is cast to Boolean,
    // or left null if it isn't one.
    model.x.value.value =
        CheckModeCallback(
            feedback = if (result.c()?.b == 600) null else result.b() as? Boolean,
            error = result.d() || result.c()?.b == 600
        )
    if (!result.d()) {
        val error = result.c() as SalesIQResult.Error
        val errorInfo = AppHelper.createModuleFor(error, 3)
        val numericValue = errorInfo.code
        // Code 600 is recorded in model.x but never shows a toast. For example, code 500 shows a
        // toast, while 0 does not.
        if (numericValue > 0 && numericValue != 600) {
            ChatToastHelper.showToast(
                errorInfo.message,
                1
            )
        }
    }
}
