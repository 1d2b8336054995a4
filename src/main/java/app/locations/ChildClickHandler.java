/*
 * Listens for child taps in an ExpandableListView and branches on the listenerType given at
 * construction. Every branch only reads a static field of another fragment and returns false, so
 * the list's own default child-click handling still runs.
 */
package app.locations;

import com.zentenia.marcus.theatres.preferences.PreferenceActivity;

import android.view.View;
import android.widget.ExpandableListView;

public final class ChildClickHandler implements ExpandableListView.OnChildClickListener {
    public final int listenerType;

    public ChildClickHandler(int listenerType) {
        this.listenerType = listenerType;
    }

    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Only type 0 reads CitySearchFragment; any other value takes the default branch.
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
