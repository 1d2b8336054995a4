// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ArticlesActivity (Mobilisten,
// not served): the screen of one help article, opened with the "article_id" extra; the article comes
// from the chat service.
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.api.SalesIQService;

public class ArticlesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_article);
        JsonObject body = new JsonObject();
        body.addProperty("article_id", getIntent().getStringExtra("article_id"));
        SalesIQService.call("salesiqArticle", body, data -> {
            if (data != null) {
                ((TextView) findViewById(R.id.siq_article_title)).setText(data.get("title").getAsString());
                ((TextView) findViewById(R.id.siq_article_content)).setText(data.get("content").getAsString());
            }
        });
    }
}
