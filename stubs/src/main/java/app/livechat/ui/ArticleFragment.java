// Stand-in for a Zoho SalesIQ chat internal (renamed here app.livechat.ui.ArticleFragment; Mobilisten,
// not served): the page showing one help article (the "article_id" argument), as the chat service serves
// it. The articles list opens it over itself (first-commit CallbackDispatcher kind 10); the article screen
// (ArticlesActivity) shows it too.
package app.livechat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.api.SalesIQService;

public class ArticleFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.siq_activity_article, container, false);
        JsonObject body = new JsonObject();
        body.addProperty("article_id", requireArguments().getString("article_id"));
        SalesIQService.call("salesiqArticle", body, data -> {
            if (data != null) {
                ((TextView) page.findViewById(R.id.siq_article_title)).setText(data.get("title").getAsString());
                ((TextView) page.findViewById(R.id.siq_article_content)).setText(data.get("content").getAsString());
            }
        });
        return page;
    }
}
