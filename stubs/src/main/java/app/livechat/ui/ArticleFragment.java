// Stand-in for a Zoho SalesIQ chat internal (renamed here app.livechat.ui.ArticleFragment; Mobilisten,
// not served): the page showing one help article.
package app.livechat.ui;

import androidx.fragment.app.Fragment;

public class ArticleFragment extends Fragment {
}
