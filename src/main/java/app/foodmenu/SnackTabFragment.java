/*
 * Snack tab page: a vertical RecyclerView whose SnackAdapter shows the list the pager stored in
 * items. items must be set before onCreateView runs, because the adapter keeps that reference.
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

public final  class SnackTabFragment extends Fragment
{
    /**
     * FoodPagerAdapter.getItem sets this. A null list makes the adapter's getItemCount throw.
     */
    public ArrayList<FoodItem2> items;
    public RecyclerView  recyclerView;

    @Override
    public final void onCreate(Bundle savedIns)
    {
        super.onCreate(savedIns);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedIns)
    {
        View v = FragmentRecyclerBinding.inflate(inflater, container, false).getRoot();
        // All three tabs inflate one layout and share this id.
        recyclerView =  v.findViewById(R.id.beverage_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity becomes the adapter's context, which anyPicked casts to FoodFeverage.
        Context context = getActivity();
        SnackAdapter adapter = new SnackAdapter();
        adapter.items = items;
        adapter.context = context;
        recyclerView.setAdapter(adapter);


        return v;
    }
}
