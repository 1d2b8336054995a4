// Stand-in for a Zoho SalesIQ chat internal (renamed here app.articles.ArticlesFragment; Mobilisten,
// not served): a help-articles page, with its title, whether the pager may swipe, and whether its
// header is expanded. It lists the help articles the chat service serves (the first-commit Article, each in
// the first-commit row ChatCardViewHolder2); a tap opens one over the list (first-commit CallbackDispatcher
// kind 10, the article page ArticleFragment). Also named app.articles.b0_2 (CallbackDispatcher): S is whether it shows search
// results, V whether the article page was opened from them.
package app.articles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.api.SalesIQService;

import app.chat.cards.ChatCardViewHolder2;
import app.content.Article;
import app.provider2.JsonConfig;
import callbacks.CallbackDispatcher;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import ui.clicks.ClickDispatcher;

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

public class ArticlesFragment extends Fragment {
    public static int initFlag;

    public String title = "";
    public boolean pagingEnabled = true;
    public boolean expanded;
    public boolean S;
    public boolean V;
    public final ArticlesViewModel viewModel = new ArticlesViewModel();
    /** The category or department entry opened last. */
    public an.k_2 openedResource;

    /** Opens a category or department entry of the list. */
    public static void s(ArticlesFragment fragment, an.k_2 resource) {
        fragment.openedResource = resource;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.siq_fragment_articles, container, false);
        LinearLayout list = page.findViewById(R.id.siq_article_list);
        SalesIQService.call("salesiqArticles", new JsonObject(), data -> {
            if (data == null || getContext() == null) {
                return;
            }
            for (JsonElement element : data.getAsJsonArray("articles")) {
                // the first-commit article row: its title, and its tap (ClickDispatcher's article kind) handed to its
                // callback, which opens the article (CallbackDispatcher kind 10)
                Article article = JsonConfig.gson.fromJson(element, Article.class);
                ChatCardViewHolder2 row = new ChatCardViewHolder2(new MobilistenTextView(getContext()));
                row.text = (MobilistenTextView) row.itemView;
                row.text.setText(article.getTitle());
                row.text.setPadding(0, 16, 0, 16);
                row.callback = item -> new CallbackDispatcher(this, 10).invoke(new an.g_2(((Article) item).getId()));
                row.itemView.setOnClickListener(new ClickDispatcher(22, row, article));
                list.addView(row.itemView);
            }
        });
        return page;
    }

    /** The search of the articles closed: the pager may swipe again. */
    public void onMenuItemSelected(MenuItem item) {
        pagingEnabled = true;
    }

    /** The search of the articles opened: the pager holds still. */
    public void onMenuItemUnselected(MenuItem item) {
        pagingEnabled = false;
    }

    public ArticlesViewModel w() {
        return viewModel;
    }

    /** The chat home screen this page is on, or null. */
    public SalesIQActivity D() {
        return getActivity() instanceof SalesIQActivity ? (SalesIQActivity) getActivity() : null;
    }

    public String getTitle() {
        return title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
