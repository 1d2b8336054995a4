package app.foodmenu;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.v0_2;

import app.ui4.AppConstants;
import push.rich.RichPushBuilder;

import java.util.ArrayList;

/**
 * Pages are food, beverages and snacks, in that order. tabLists must be set before any page is
 * requested.
 */
public final class FoodPagerAdapter extends b1_2 implements AppConstants
{
    public        RichPushBuilder tabLists;
    public        ArrayList     titles;
    public        TextView      titleView;

    public FoodPagerAdapter(v0_2 fm)
    {
        super(fm);
    }

    // Returns the tab fragment for the given page index
    @Override
    public final Fragment a(int position)
    {
        final Fragment fragment;

        switch (position)
        {
            case 0:
                // Page 0 takes the tertiary list, page 1 the primary list and page 2 the secondary
                // list.
                ArrayList tertiary = (ArrayList) tabLists.tertiary;
                FoodTabFragment tab1 = new FoodTabFragment();
                tab1.items = tertiary;
                fragment = tab1;
            break;
            case 1:
                ArrayList primary = (ArrayList) tabLists.primary;
                BeverageTabFragment tabOne = new BeverageTabFragment();
                tabOne.items = primary;
                fragment = tabOne;

                break;
            case 2:
                ArrayList secondary = (ArrayList) tabLists.secondary;
                SnackTabFragment tab2 = new SnackTabFragment();
                tab2.items = secondary;
                fragment = tab2;
            break;
            default:
                // Any index above 2 gets no fragment, so titles must hold at most three entries.
                fragment = null;
                return fragment;
        }
        return fragment;
    }

    @Override
    public final int getCount()
    {
        // The page count follows titles, not tabLists.
        return this.titles.size();
    }

}
