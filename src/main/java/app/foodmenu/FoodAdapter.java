/*
 * Fills the food tab's RecyclerView. onCreateViewHolder inflates the shared row layout into a
 * FoodViewHolder, and onBindViewHolder copies the FoodItem2 at the position into it and attaches a
 * plus and a minus FoodCountListener. Those listeners edit the item's count and call
 * notifyDataSetChanged, which runs the bind again for each visible row. Both fields have to be set
 * before the first layout pass. context is used by Glide and, through the listeners, cast to the
 * hosting screen.
 */
package app.foodmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.databinding.AdapterFoodBinding;

import java.util.ArrayList;

public final class FoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the same list object as the tab fragment's, so counts edited through the listeners
     * land in that list.
     */
    public ArrayList<FoodItem2> items;
    public Context context;

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder  holder, int i)
    {
        FoodItem2 item;
        // Only FoodViewHolder instances come from onCreateViewHolder, so the cast holds for
        // holders this adapter made.
        FoodViewHolder holders = (FoodViewHolder) holder;
        try
        {
            // Any failure in this block is logged. The row then keeps its
            // earlier listeners.
            item = items.get(i);
            holders.cardNoText.setText(item.name);
            holders.countText.setText(item.count);
            // The stored price text is shown after a "$" prefix, so "4.50" shows as "$4.50".
            holders.costText.setText("$" + item.price);
            holders.cardNoText.setText(item.name);
            Glide.with(context).load(item.imageUrl).into(holders.foodImage);

            // Tags are one string tested by substring. With null tags the non-veg icon is shown.
            if (item.tags != null && item.tags.contains("Veg"))
                holders.ratingIcon.setImageResource(R.mipmap.ic_veg);
            else
                holders.ratingIcon.setImageResource(R.mipmap.ic_nveg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }


        try
        {
            // The two constructors differ only in argument order, which sets the mode: (adapter,
            // holder, item) for plus, (adapter, item, holder) for minus.
            holders.plusButton.setOnClickListener(new FoodCountListener(this, holders, item));
            holders.minusButton.setOnClickListener(new FoodCountListener(this, item, holders));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Passing false lets the RecyclerView attach the row. The views are then found by id
        // rather than through the binding.
        View itemView = AdapterFoodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot();
        FoodViewHolder holder = new FoodViewHolder(itemView);
        holder.cardNoText = (TextView) itemView.findViewById(R.id.tvCardNo);
        holder.costText = (TextView) itemView.findViewById(R.id.tvCost);
        holder.countText = (TextView) itemView.findViewById(R.id.tvCount);
        holder.plusButton = (TextView) itemView.findViewById(R.id.tvPlus);
        holder.minusButton = (TextView) itemView.findViewById(R.id.tvMinus);
        holder.foodImage = (ImageView) itemView.findViewById(R.id.ivFood);
        holder.ratingIcon = (ImageView) itemView.findViewById(R.id.tvRating);

        return holder;
    }
}
