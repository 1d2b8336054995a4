// Stand-in for Zoho SalesIQ internal app.articles.ArticleBaseFragment: the first-commit copy
// (src/main/java/app/articles/ArticleBaseFragment.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.articles;

import androidx.fragment.app.Fragment;

import app.livechat.ui.BaseMenuFragment;

import java.util.List;
import java.util.ListIterator;

/** The help-articles tab: a stack of article pages. */
public final class ArticleBaseFragment extends BaseMenuFragment {
    @Override
    public final boolean hasMenuOptions() {
        return findTopFragment() != null;
    }

    /** The most recently added article page, or null with none. */
    public final ArticlesFragment findTopFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        ListIterator<Fragment> listIterator = fragments.listIterator(fragments.size());
        while (listIterator.hasPrevious()) {
            Fragment previous = listIterator.previous();
            if (previous instanceof ArticlesFragment) {
                return (ArticlesFragment) previous;
            }
        }
        return null;
    }
}
