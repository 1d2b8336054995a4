/*
 * Builds the options menu of SalesIQActivity and handles its item clicks. When building, it clears
 * the menu and then gives it, with the activity's expand and query listeners, to the activity's i
 * method only where searching makes sense. It skips this when the conversation tab is showing a
 * short list or no adapter, and for article screens that are not loading and have nothing to show.
 */
package ui.chat;

import app.ui.ChatListAdapter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.articles.ArticleBaseFragment;
import app.articles.ArticlesFragment;

import chatui.ChatTab;

import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.core.ChatToastHelper;

import gq.r0_2;

import hp.n_2;

import java.util.List;

import app.livechat.ui.BaseMenuFragment;
import app.livechat.ui.ConversationsFragment;

import m0.w_2;

import chat.utils.AttributeTypeResolver;

public final class ChatMenuProvider implements w_2 {
    public final SalesIQActivity activity;

    public ChatMenuProvider(SalesIQActivity salesIQActivity) {
        this.activity = salesIQActivity;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        // The Up/home item acts like the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            this.activity.onBackPressed();
            return true;
        }
        // Every other item is also reported as handled, even though nothing acts on it.
        menuItem.getItemId();
        return true;
    }

    @Override
    public final void b(Menu menu) {
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        // Clears the menu first, so every early return leaves the menu empty.
        menu.clear();
        SalesIQActivity salesIQActivity = this.activity;
        List<ChatTab> tabs = ChatToastHelper.getTabs();
        int i = -1;
        // Index stays -1 when conversations are disabled, the tab list is empty or it has no
        // Conversations tab.
        if (LiveChatUtil.isConversationEnabled() && !tabs.isEmpty()) {
            i = tabs.indexOf(ChatTab.Conversations);
        }
        if (i != -1) {
            ConversationsFragment conversationsFragment = (ConversationsFragment) salesIQActivity.D.getFragmentAt(i);
            // Only when the conversations tab is the current page can a short list suppress the
            // menu. For example, 7 conversations return here with no items, while 8 go on.
            if (salesIQActivity.y.getCurrentItem() == i) {
                // No search menu while the conversation list is short.
                ChatListAdapter chatListAdapter = conversationsFragment.adapter;
                if (chatListAdapter == null || chatListAdapter.getItemCount() < 8) {
                    return;
                }
            }
        }
        int i2 = SalesIQActivity.M;
        BaseMenuFragment currentFragment = salesIQActivity.j();
        boolean z = currentFragment instanceof ConversationsFragment;
        SearchQueryListener searchQueryListener = salesIQActivity.G;
        MenuExpandListener menuExpandListener = salesIQActivity.I;
        if (z) {
            salesIQActivity.i(menu, menuExpandListener, searchQueryListener);
        } else if (currentFragment != null && (currentFragment instanceof ArticleBaseFragment)) {
            ArticleBaseFragment articleBaseFragment = (ArticleBaseFragment) currentFragment;
            List fragments = articleBaseFragment.getChildFragmentManager().c.f();
            Fragment fragment = (Fragment) n_2.Q0(fragments);
            Boolean bool = null;
            if (fragment != null) {
                boolean showSearch;
                if (fragment instanceof ArticlesFragment) {
                    ArticlesFragment articlesFragment = (ArticlesFragment) fragment;
                    // While articles are loading, search is offered so that it does not vanish and
                    // reappear.
                    if (articlesFragment.isLoading) {
                        showSearch = true;
                    } else {
                        List list = (List) ((r0_2) articlesFragment.getViewModel().itemsState.getValue()).getValue();
                        // Offers search when either the view model's item list or the resources
                        // adapter holds at least one entry. A null list counts as 0 through
                        // orZero.
                        showSearch = AttributeTypeResolver.orZero(list != null ? Integer.valueOf(list.size()) : null) > 0 || AttributeTypeResolver.orZero(articlesFragment.resourcesAdapter.items.size()) > 0;
                    }
                } else {
                    showSearch = false;
                }
                bool = showSearch;
            }
            // Also false when there is no child fragment, since bool then stays null.
            if (Boolean.TRUE.equals(bool)) {
                salesIQActivity.i(menu, menuExpandListener, searchQueryListener);
            }
        }
    }

    @Override
    public final void d(Menu menu) {
    }
}
