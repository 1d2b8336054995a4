/*
 * Serves pages to a FragmentPagerAdapter from a fragment list supplied by the caller. Page i is
 * list element i, and the page count is the list size. The variant changes only how titles are
 * read: variant 0 uses FnbLocationListFragment tab names, and any other value uses the
 * LocationPage title field.
 */
package app.fnb;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zentenia.marcus.theatres.foodandbeverage.FnbLocationListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ui.clicks.LocationPage;

public final class LocationsPagerAdapter extends FragmentPagerAdapter {
    // 0 holds FnbLocationListFragment pages, any other value LocationPage pages
    public final int variant;
    /**
     * Held by reference from the constructor. Elements must be Fragments, and for titles they must
     * also be the type that matches variant, or a cast throws ClassCastException.
     */
    public final ArrayList fragments;

    /**
     * The fragment list is checked for null before being stored. The manager is null-checked only
     * after super has already received it.
     */
    public LocationsPagerAdapter(FragmentManager fragmentManager, ArrayList fragments, int variant) {
        super(fragmentManager);
        this.variant = variant;
        Intrinsics.checkNotNullParameter(fragments, "locslistFrags");
        Intrinsics.checkNotNull(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int i) {
        ArrayList arrayList = this.fragments;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNull(arrayList);
                // Both switch branches return the same element. FragmentPagerAdapter calls getItem
                // only when it has no fragment for that position yet.
                Object fragment = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
                return (Fragment) fragment;
            }
            default: {
                Intrinsics.checkNotNull(arrayList);
                Object fragment = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
                return (Fragment) fragment;
            }
        }
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.fragments;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(arrayList);
                // The count follows the list's current size, so the list and the pager must change
                // together.
                return arrayList.size();
            default:
                Intrinsics.checkNotNull(arrayList);
                return arrayList.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        ArrayList arrayList = this.fragments;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(arrayList);
                // A list mixed with LocationPage elements under variant 0 fails here with a
                // ClassCastException.
                return ((FnbLocationListFragment) arrayList.get(position)).getTabname();
            default:
                Intrinsics.checkNotNull(arrayList);
                // Under any nonzero variant, the element's title field is returned as the page
                // title.
                return ((LocationPage) arrayList.get(position)).title;
        }
    }
}
