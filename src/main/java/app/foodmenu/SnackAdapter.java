/*
 * Fills the snack tab's RecyclerView. onCreateViewHolder inflates the shared row layout into a
 * SnackViewHolder, and onBindViewHolder copies the FoodItem2 at the position into it and attaches
 * a plus and a minus SnackCountListener. Those listeners change the count and call
 * notifyDataSetChanged, which reruns the bind for each visible row. items and context must be set
 * before the first layout pass. context is used by Glide and cast to the hosting screen by the
 * minus listener.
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

public final  class SnackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the same list object the snack fragment holds, so counts edited here stay in that
     * list.
     */
    public ArrayList<FoodItem2> items;
    public Context       context;

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        FoodItem2 item;
        // onCreateViewHolder only creates SnackViewHolder instances, so the cast holds for holders
        // this adapter made.
        SnackViewHolder holder = (SnackViewHolder) viewHolder;
        try
        {
            // Any failure in this block is logged. The row then keeps its
            // earlier listeners.
            item = items.get(i);
            holder.cardNoText.setText(item.name);
            holder.countText.setText(item.count);
            // The stored price text is shown after a "$" prefix, so "2" shows as "$2".
            holder.costText.setText("$" + item.price);
            holder.cardNoText.setText(item.name);
            Glide.with(context).load(item.imageUrl).into(holder.foodImage);

            // A substring test on the tags text. Null tags select the non-veg icon.
            if (item.tags != null && item.tags.contains("Veg"))
                holder.ratingIcon.setImageResource(R.mipmap.ic_veg);
            else
                holder.ratingIcon.setImageResource(R.mipmap.ic_nveg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }


        try
        {
            // Argument order sets the mode: holder before item for plus, item before holder for
            // minus. Each bind replaces the listeners left from the row's earlier item.
            holder.plusButton.setOnClickListener(new SnackCountListener(this, holder, item));
            holder.minusButton.setOnClickListener(new SnackCountListener(this, item, holder));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Passing false leaves attaching to the RecyclerView. The views are then looked up by id.
        View itemView = AdapterFoodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot();
        SnackViewHolder holder = new SnackViewHolder(itemView);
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
