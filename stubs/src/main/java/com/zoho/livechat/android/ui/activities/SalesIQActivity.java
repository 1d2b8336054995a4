// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.SalesIQActivity (Mobilisten,
// not served): the chat home screen with its tabs (x), pager (y) and the members the app's handlers
// read. Its pager (the first-commit ArticlesPagerAdapter) shows the visitor's conversations in the
// first-commit list (ConversationsFragment; a tap reopens one) and the help articles in the first-commit
// articles tab (ArticleBaseFragment); its button starts a new conversation.
package com.zoho.livechat.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import app.articles.ArticleBaseFragment;
import app.livechat.ui.BaseMenuFragment;
import app.chat.core.ChatToastHelper;
import app.chat.tabs.ChatTab;
import app.livechat.ui.ConversationsFragment;
import support.ui.ArticlesPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

public class SalesIQActivity extends AppCompatActivity {
    /** The tab shown when the screen opens. */
    public static int M;

    public TabLayout x;
    public CustomViewPager y;
    /** The view shown when conversations are turned off. */
    public View B;
    /** Whether the search (MenuExpandListener) is collapsed, so that the tabs page. */
    public boolean H = true;
    /** The article the screen was opened for, and whether it was opened from a push. */
    public Object K;
    public boolean L;
    public WindowInsetsCompat insets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_home);
        findViewById(R.id.siq_start_chat).setOnClickListener(v -> startActivity(new Intent(this, ChatActivity.class)));
        // the conversations and the help articles (a stack of article pages) as the pager's pages, under their tabs
        // (first-commit ArticlesPagerAdapter, in the order of the chat's tabs)
        x = findViewById(R.id.siq_tablayout);
        y = findViewById(R.id.siq_viewpager);
        if (ChatToastHelper.getTabs().isEmpty()) {
            ChatToastHelper.getTabs().add(ChatTab.Conversations);
            ChatToastHelper.getTabs().add(ChatTab.KnowledgeBase);
        }
        ArticlesPagerAdapter pages = new ArticlesPagerAdapter(getSupportFragmentManager());
        pages.conversationsFragment = new ConversationsFragment();
        pages.otherFragment = new ArticleBaseFragment();
        pages.conversationsEnabled = LiveChatUtil.isConversationEnabled();
        pages.liveChatEnabled = ZohoSalesIQ.isLiveChatAvailable();
        y.setAdapter(pages);
        x.setupWithViewPager(y);
        for (int i = 0; i < x.getTabCount(); i++) {
            x.getTabAt(i).setText(pages.getItem(i) == pages.conversationsFragment ? R.string.livechat_conversation_title : R.string.siq_articles_title);
        }
    }

    /** Back goes first to the page shown (the articles tab pops its open article); with nothing to pop, the screen closes. */
    @Override
    public void onBackPressed() {
        BaseMenuFragment page = j();
        if (page == null || !page.hasMenuOptions()) {
            super.onBackPressed();
        }
    }

    /** Keeps the window insets for the pages. */
    public static void h(SalesIQActivity activity, WindowInsetsCompat insets) {
        activity.insets = insets;
    }

    /** The page shown now (the pager's primary page, whose menu shows), when it has a menu. */
    public BaseMenuFragment j() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseMenuFragment && fragment.isVisible() && fragment.isMenuVisible()) {
                return (BaseMenuFragment) fragment;
            }
        }
        return null;
    }

    /** Shows (0) or hides (8, GONE) the tabs. */
    public void n(int visibility) {
        if (x != null) {
            x.setVisibility(visibility);
        }
    }

    /** Marks the selected tab: M follows the pager. */
    public void l() {
        if (y != null) {
            M = y.getCurrentItem();
        }
    }
}
