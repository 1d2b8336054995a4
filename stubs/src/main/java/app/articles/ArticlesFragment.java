// Stand-in for a Zoho SalesIQ chat internal (renamed here app.articles.ArticlesFragment; Mobilisten,
// not served): a help-articles page, with its title, whether the pager may swipe, and whether its
// header is expanded. Also named app.articles.b0_2 (CallbackDispatcher): S is whether it shows search
// results, V whether the article page was opened from them.
package app.articles;

import androidx.fragment.app.Fragment;

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

public class ArticlesFragment extends Fragment {
    public static int initFlag;

    public String title = "";
    public boolean pagingEnabled = true;
    public boolean expanded;
    public boolean S;
    public boolean V;
    public final ArticlesViewModel viewModel = new ArticlesViewModel();
    /** The category or department entry opened last. */
    public an.k_2 openedResource;

    /** Opens a category or department entry of the list. */
    public static void s(ArticlesFragment fragment, an.k_2 resource) {
        fragment.openedResource = resource;
    }

    public ArticlesViewModel w() {
        return viewModel;
    }

    /** The chat home screen this page is on, or null. */
    public SalesIQActivity D() {
        return getActivity() instanceof SalesIQActivity ? (SalesIQActivity) getActivity() : null;
    }

    public String getTitle() {
        return title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
