/*
 * Group-header counterpart of ChildClickHandler: the listenerType chosen at construction selects a
 * branch that reads a static field of another fragment. Each branch returns false, so the
 * ExpandableListView still expands or collapses the group as usual.
 */
package app.locations;

import com.zentenia.marcus.theatres.preferences.PreferenceActivity;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickHandler implements ExpandableListView.OnGroupClickListener {
    public final int listenerType;

    public GroupClickHandler(int listenerType) {
        this.listenerType = listenerType;
    }

    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // Only 0 is special-cased; any other type takes the default branch.
        switch (this.listenerType) {
            case 0:
                PreferenceActivity uiHelper = CitySearchFragment.uiHelper;
                return false;
            default:
                boolean locationEnabled = LocationFragment.locationEnabled;
                return false;
        }
    }
}
