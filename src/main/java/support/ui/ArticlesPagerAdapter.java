/*
 * Supplies a view pager with at most two fragments: the conversations fragment, when the shared
 * tab list names that tab and live chat is on, and one other fragment for every other page.
 * Callers must set the four public fields before the pager asks for pages. The static helper scans
 * a fragment manager's fragments with a predicate built from a class.
 */
package support.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.articles.ArticleBaseFragment;
import app.authorization.ProxyLambda;
import app.chat.core.ChatToastHelper;
import app.livechat.ui.ConversationsFragment;

/**
 * Pager adapter that shows the conversations fragment and one other fragment.
 */
final public class ArticlesPagerAdapter extends FragmentPagerAdapter {
    public ConversationsFragment conversationsFragment;
    public ArticleBaseFragment otherFragment;
    public boolean conversationsEnabled;
    public boolean liveChatEnabled;

    // Returns the fragment shown on the given page.
    @Override
    public final Fragment getItem(int position) {
        // Stays empty when the shared tab list is empty, so every position then yields
        // otherFragment.
        String tabName = "";
        if (!ChatToastHelper.getTabs().isEmpty()) {
            // position indexes the shared tab list directly, so that list must hold at least
            // getCount() entries.
            tabName = ChatToastHelper.getTabs().get(position).name();
        }
        if (tabName.equals("Conversations") && liveChatEnabled)
            return conversationsFragment;
        else
            return otherFragment;
    }

    @Override
    public final int getCount() {
        // Two pages only when both flags are set; getItem itself checks only liveChatEnabled.
        return conversationsEnabled && liveChatEnabled ? 2 : 1;
    }

    // Returns the last added fragment that matches the given class, or null.
    public static Fragment findFragmentByClass(FragmentManager fm, Class clazz) {
        Iterable allFragments = fm.getFragments();
        ProxyLambda matchesClass = new ProxyLambda(clazz, 6);
        Object found = null;
        for (Object fragment : allFragments) {
            // Later matches overwrite earlier ones, and an empty fragment list leaves the result
            // null.
            if ((Boolean) matchesClass.invoke(fragment)) {
                found = fragment;
            }
        }
        return (Fragment) found;
    }

    public ArticlesPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
