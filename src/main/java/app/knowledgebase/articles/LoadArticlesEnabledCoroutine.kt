/*
 * Calls model.g's value with the flag true and collects a non-null b() through
 * DialogCallbacks2(model, 2).
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel

internal suspend fun loadArticlesEnabled(model: ArticlesViewModel) {
    model.g.value.invoke(model.e(), model.g(), true).b()
        ?.collect(DialogCallbacks2(model, 2))
}
