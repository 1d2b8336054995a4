/*
 * Turns typed search text into a filtered result for the current tab. On the conversations tab, it
 * reloads the adapter's items with a fetch for the new query, unless the trimmed text matches the
 * last one stored in E. On an article screen, it hands the text to a new ArticleSearchCoroutine
 * started on the top articles fragment. Submitting does nothing extra.
 */
package ui.chat;

import app.ui.ChatListAdapter;

import androidx.appcompat.widget.SearchView;

import app.articles.ArticleBaseFragment;
import app.articles.ArticleSearchCoroutine;
import app.articles.ArticlesFragment;

import chatui.ChatTab;

import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.core.ChatToastHelper;

import coroutines.a0_2;
import coroutines.g1_2;

import java.util.List;

import app.livechat.ui.BaseMenuFragment;
import app.livechat.ui.ConversationsFragment;

import lp.l_2;

import app.chat5.ConversationFetchTask;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SalesIQActivity activity;

    public SearchQueryListener(SalesIQActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        SalesIQActivity activity = this.activity;
        List<ChatTab> tabs = ChatToastHelper.getTabs();
        // indexOf gives -1 when Conversations is missing from the tabs, so the current item cannot
        // match it.
        if (LiveChatUtil.isConversationEnabled() && !tabs.isEmpty() && activity.y.getCurrentItem() == tabs.indexOf(ChatTab.Conversations)) {
            int i = SalesIQActivity.M;
            ConversationsFragment conversationsFragment = (ConversationsFragment) activity.j();
            // Skips the reload when only surrounding spaces changed. For example, "abc " after
            // "abc" trims to the stored "abc".
            if (!activity.E.equals(str.trim())) {
                String query = LiveChatUtil.getString(str);
                conversationsFragment.searchQuery = query;
                ChatListAdapter adapter = conversationsFragment.adapter;
                ConversationsViewModel viewModel = conversationsFragment.viewModel;
                ConversationFetchTask fetchTask = new ConversationFetchTask(viewModel, query, null);
                // Loads the filtered conversations synchronously.
                adapter.items = (List) sp.a_2.X(l_2.p, fetchTask);
                adapter.notifyDataSetChanged();
                conversationsFragment.updateEmptyState();
                // 8 is View.GONE, which hides the start-chat layout while results are shown.
                conversationsFragment.startChatLayout.setVisibility(8);
            }
        } else {
            int i = SalesIQActivity.M;
            BaseMenuFragment currentFragment = activity.j();
            if (currentFragment instanceof ArticleBaseFragment) {
                ArticlesFragment findTopFragment = ((ArticleBaseFragment) currentFragment).findTopFragment();
                if (findTopFragment != null) {
                    g1_2 searchJob = findTopFragment.searchJob;
                    // The previous search job, if any, receives b(null) before the new one is
                    // stored, so searchJob always holds the latest launch.
                    if (searchJob != null) {
                        searchJob.b(null);
                    }
                    findTopFragment.searchJob = sp.a_2.O(a0_2.l(findTopFragment), null, null, new ArticleSearchCoroutine(str, findTopFragment, null), 3);
                }
            }
        }
        // Stored in both branches, so the next call compares against the latest trimmed text on
        // either tab.
        activity.E = str.trim();
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning true marks the submit as handled, so SearchView runs no default action of its
        // own.
        return true;
    }
}
