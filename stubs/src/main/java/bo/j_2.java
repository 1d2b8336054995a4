// Stand-in for a Zoho SalesIQ internal under its obfuscated name bo.j_2 (Mobilisten, not served): the page of one help article, opened with the "article_id" argument.
package bo;

import androidx.fragment.app.Fragment;

public class j_2 extends Fragment {
}
