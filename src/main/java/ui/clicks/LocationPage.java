package ui.clicks;

import androidx.fragment.app.Fragment;

/**
 * A location page of a pager whose tab shows the page's title.
 */
public class LocationPage extends Fragment {
    public String title;
}
