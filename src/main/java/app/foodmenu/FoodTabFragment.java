/*
 * Food tab page: builds a vertical RecyclerView whose FoodAdapter shows the list the pager put
 * into items. items must be set before onCreateView runs, because the adapter takes that reference
 * as it is.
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

public final  class FoodTabFragment extends Fragment
{

    public RecyclerView recyclerView;
    /**
     * FoodPagerAdapter.getItem sets this. Its elements must be FoodItem2 rows, because FoodAdapter
     * reads them as that type.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedIns)
    {
        super.onCreate(savedIns);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedIns)
    {
        View v = FragmentRecyclerBinding.inflate(inflater, container, false).getRoot();
        // Uses the same id as the other tabs' recycler, because all three inflate one layout.
        recyclerView =  v.findViewById(R.id.beverage_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is the adapter's context, which anyPicked casts to FoodFeverage.
        Context context = getActivity();
        FoodAdapter adapter = new FoodAdapter();
        adapter.items = items;
        adapter.context = context;
        recyclerView.setAdapter(adapter);


        return v;
    }
}
