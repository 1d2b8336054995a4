// Stand-in for a Zoho SalesIQ chat internal (renamed here app.articles.ArticlesFragment; Mobilisten,
// not served): a help-articles page, with its title, whether the pager may swipe, and whether its
// header is expanded.
package app.articles;

import androidx.fragment.app.Fragment;

public class ArticlesFragment extends Fragment {
    public static int initFlag;

    public String title = "";
    public boolean pagingEnabled = true;
    public boolean expanded;

    public String getTitle() {
        return title;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
