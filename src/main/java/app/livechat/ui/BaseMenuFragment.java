/*
 * Fragment base whose subclasses must report hasMenuOptions; the two menu-item callbacks do
 * nothing unless overridden.
 */
package app.livechat.ui;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

public abstract class BaseMenuFragment extends Fragment {
    public abstract boolean hasMenuOptions();

    public void onMenuItemSelected(MenuItem item) {
    }

    public void onMenuItemUnselected(MenuItem item) {
    }
}
