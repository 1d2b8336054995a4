// Stand-in for a Zoho SalesIQ internal under its obfuscated name app.knowledgebase.articles.t_2 (Mobilisten, not served): the coroutine body that marks an article opened in the articles view model.
package app.knowledgebase.articles;

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class t_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArticlesViewModel viewModel;
    public final String articleId;

    public t_2(ArticlesViewModel viewModel, String articleId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.articleId = articleId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.openedArticleIds.add(articleId);
        return Unit.INSTANCE;
    }
}
