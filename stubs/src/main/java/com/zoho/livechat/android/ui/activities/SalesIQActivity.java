// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.SalesIQActivity (Mobilisten,
// not served): the chat home screen with its tabs (x), pager (y) and the members the app's handlers
// read. It shows the visitor's conversations in the first-commit list (ConversationsFragment; a tap
// reopens one), starts a new one, and shows the help articles in the first-commit articles tab
// (ArticleBaseFragment).
package com.zoho.livechat.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import app.articles.ArticleBaseFragment;
import app.livechat.ui.BaseMenuFragment;
import app.livechat.ui.ConversationsFragment;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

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
        if (savedInstanceState == null) {
            // the conversations, and the help articles (the chat's articles tab, a stack of article pages)
            getSupportFragmentManager().beginTransaction().add(R.id.siq_conversations_container, new ConversationsFragment())
                    .add(R.id.siq_articles_container, new ArticleBaseFragment()).commit();
        }
    }

    /** Keeps the window insets for the pages. */
    public static void h(SalesIQActivity activity, WindowInsetsCompat insets) {
        activity.insets = insets;
    }

    /** The page shown now, when it has a menu. */
    public BaseMenuFragment j() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseMenuFragment && fragment.isVisible()) {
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
