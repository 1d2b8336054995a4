/*
 * Shows one menu list in a RecyclerView and wires each row's plus and minus buttons to count
 * listeners. onCreateViewHolder inflates the shared row layout and keeps its views in a
 * BeverageViewHolder. onBindViewHolder fills them from the FoodItem2 at the position and attaches
 * a fresh pair of BeverageCountListener objects. Those listeners change the item's count and call
 * notifyDataSetChanged, which brings control back here to rebind every visible row. Both fields
 * must be set before the RecyclerView asks for rows: items is read on every count and bind, and
 * context serves Glide and the listeners.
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

public final class BeverageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Elements are cast to FoodItem2 on bind. This is the same list object the fragment assigned,
     * so counts changed by the listeners stay in that list.
     */
    public ArrayList items;
    public Context   context;

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder  holder, int position)
    {
        FoodItem2 food;
        // onCreateViewHolder only creates BeverageViewHolder instances, so the cast holds for
        // every holder this adapter made.
        BeverageViewHolder holderTemp = (BeverageViewHolder) holder;
        try
        {
            // Any failure in this block, such as a wrong element type, is logged. The row's count
            // listeners are then cleared.
            food = (FoodItem2) items.get(position);
            holderTemp.cardNoText.setText(food.name);
            // count is already a String, so the text overload is used rather than a resource id.
            holderTemp.countText.setText(food.count);
            holderTemp.costText.setText("$" + food.price);
            holderTemp.cardNoText.setText(food.name);
            Glide.with(context).load(food.imageUrl).into(holderTemp.foodImage);

            // A substring test on the tags text; when tags is null the non-veg icon is shown.
            if (food.tags != null && food.tags.contains("Veg"))
                holderTemp.ratingIcon.setImageResource(R.mipmap.ic_veg);
            else
                holderTemp.ratingIcon.setImageResource(R.mipmap.ic_nveg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            holderTemp.plusButton.setOnClickListener(null);
            holderTemp.minusButton.setOnClickListener(null);
            return;
        }


        try
        {
            // Argument order picks the mode: holder before item makes a plus listener, item before
            // holder a minus listener. New listeners on each bind replace those left from the
            // row's earlier item.
            holderTemp.plusButton.setOnClickListener(new BeverageCountListener(this, holderTemp, food));
            holderTemp.minusButton.setOnClickListener(new BeverageCountListener(this, food, holderTemp));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Passing false lets the RecyclerView attach the row itself. Only the binding's root is
        // kept, and the views are found by id below.
        View itemView = AdapterFoodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot();
        BeverageViewHolder holder = new BeverageViewHolder(itemView);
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
