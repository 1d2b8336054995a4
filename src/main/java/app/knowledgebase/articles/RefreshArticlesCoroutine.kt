/*
 * Re-runs model.d's value with model.e() and model.g(), and passes onSearchError through as
 * onSuccessResponse. Only when that flag is true does model.t receive a CheckModeCallback. After
 * that, model.G is cleared and some failures show a toast.
 */
package app.knowledgebase.articles

import app.chat.core.ChatToastHelper
import app.net.AppHelper
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun refreshArticles(
    model: ArticlesViewModel,
    onSearchError: Boolean
) {
    val result = model.d.value.invoke(
        model.e(),
        model.g(),
        onSuccessResponse = onSearchError
    )
    if (onSearchError) {
        // Code 600 gives a null feedback. Any other payload is cast with a plain as to Boolean?,
        // which throws if it is not a Boolean.
        model.t.value.value =
            CheckModeCallback(
                feedback = if (result.c()?.b == 600) null else result.b() as Boolean?,
                error = result.d() || result.c()?.b == 600
            )
    }
    // This is cleared on success and on failure alike.
    model.G = false
    if (!result.d()) {
        val error = result.c() as SalesIQResult.Error
        val numericValue = AppHelper.createModuleFor(error, 3).code
        // For example, code 404 shows a toast, while 600, 0 or a negative code does not.
        if (numericValue > 0 && numericValue != 600) {
            ChatToastHelper.showToast(
                AppHelper.createModuleFor(error, 3).message,
                1
            )
        }
    }
}
