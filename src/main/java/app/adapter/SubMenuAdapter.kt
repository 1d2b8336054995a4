package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity

/**
 * The submenu list of the older food screen: one row per menu item with its name, description
 * and display price. MultiActionReceiver (9) builds it when a submenu arrives.
 */
class SubMenuAdapter(val items: List<MenuItem>, val activity: FoodActivity, val displayValue: String) :
    RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.cell_food_item_adapter, parent, false)
        val holder = ImageViewHolder(row)
        holder.titleView = row.findViewById(R.id.tvFoodName)
        holder.subtitleView = row.findViewById(R.id.tvDesc)
        holder.infoView = row.findViewById(R.id.tvFoodItemPrice)
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.name
        holder.subtitleView.text = item.description
        holder.infoView.text = item.displayPrice
    }
}
