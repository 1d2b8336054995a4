/*
 * Hosts one page of the menu pager: a vertical RecyclerView backed by a BeverageAdapter over the
 * list the pager puts into items. The pager must set items before the view is created, because
 * onCreateView hands that same list reference to the adapter.
 */
package app.foodmenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.databinding.FragmentRecyclerBinding;

import java.util.ArrayList;

public final class BeverageTabFragment extends Fragment
{
    /**
     * FoodPagerAdapter.getItem sets this right after construction. If it is null, the adapter's
     * getItemCount throws NullPointerException.
     */
    public ArrayList     items;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = FragmentRecyclerBinding.inflate(inflater, container, false).getRoot();
        // All three tabs inflate one recycler layout, so all of them use this id.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.beverage_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The hosting activity, not the fragment, becomes the adapter's context. anyPicked later
        // casts it to FoodFeverage.
        Context context = getActivity();
        BeverageAdapter adapter = new BeverageAdapter();
        adapter.items = items;
        adapter.context = context;
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
