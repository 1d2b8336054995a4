/*
 * Supplies the menu's tab pages. Each position maps to a new tab fragment that is given one list
 * from the tabLists triple, and titles supply the page count and labels. Both tabLists and titles
 * must be set before the pager asks for pages.
 */
package app.foodmenu;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.Triple;

import java.util.ArrayList;

public final class FoodPagerAdapter extends FragmentPagerAdapter
{
    /**
     * Elements are cast to ArrayList in getItem, and each list is handed to a fragment by
     * reference.
     */
    public        Triple tabLists;
    public        ArrayList     titles;
    public        TextView      titleView;

    public FoodPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    // Returns the tab fragment for the given page index
    @Override
    public final Fragment getItem(int position)
    {
        final Fragment fragment;

        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position,
        // so each call builds a fresh one.
        switch (position)
        {
            case 0:
                // Page 0 takes the third list, page 1 the first list and page 2 the second
                // list.
                ArrayList tertiary = (ArrayList) tabLists.getThird();
                FoodTabFragment tab1 = new FoodTabFragment();
                tab1.items = tertiary;
                fragment = tab1;
            break;
            case 1:
                ArrayList primary = (ArrayList) tabLists.getFirst();
                BeverageTabFragment tabOne = new BeverageTabFragment();
                tabOne.items = primary;
                fragment = tabOne;

                break;
            case 2:
                ArrayList secondary = (ArrayList) tabLists.getSecond();
                SnackTabFragment tab2 = new SnackTabFragment();
                tab2.items = secondary;
                fragment = tab2;
            break;
            default:
                // Positions past 2 get no fragment. getCount follows titles, so titles should hold
                // no more than three entries.
                fragment = null;
                return fragment;
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        // Each element of titles must be a CharSequence, such as a String, or this cast throws.
        return (CharSequence) titles.get(position);
    }

    @Override
    public final int getCount()
    {
        return this.titles.size();
    }

}
