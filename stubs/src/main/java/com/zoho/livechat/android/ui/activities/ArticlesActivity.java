// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ArticlesActivity (Mobilisten,
// not served): the screen of one help article, opened with the "article_id" extra; it shows the
// article's page (app.livechat.ui.ArticleFragment).
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.livechat.ui.ArticleFragment;

public class ArticlesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ArticleFragment article = new ArticleFragment();
            article.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, article).commit();
        }
    }
}
