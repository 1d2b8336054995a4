/*
 * Calls model.g's value with the flag false and, if its b() is non-null, collects it through
 * DialogCallbacks2(model, 3).
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun loadArticlesDisabled(model: ArticlesViewModel) {
    model.g.value.invoke(model.e(), model.g(), false).b()
        ?.collect(DialogCallbacks2(model, 3))
}
