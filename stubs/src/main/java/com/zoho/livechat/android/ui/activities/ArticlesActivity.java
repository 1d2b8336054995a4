// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.ArticlesActivity (Mobilisten,
// not served): the screen of one help article, opened with the "article_id" extra.
package com.zoho.livechat.android.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ArticlesActivity extends AppCompatActivity {
}
