/*
 * Shows the menu categories as an accordion, where each row has a header that toggles it and an
 * inner list of that category's items. A header click goes to FnbActionClickListener action 1,
 * which sets isExpand on the hosting activity's menus and rebinds this list. onBindViewHolder then
 * turns isExpand into banner visibility and the header icon.
 */
package app.fnb.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu
import kotlin.jvm.internal.Ref
import app.ui4.AppUtils

/**
 * All four lateinit fields must be set before the RecyclerView asks for the item count or binds a
 * row, and the no-argument constructor leaves them unset.
 */
class FoodMenuVerticalAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var menus: List<Menu>;
    lateinit var listener: CartUpdater
    lateinit var innerListener: CartUpdater
    lateinit var context: Context

    constructor(menus: List<Menu>, context: Context, listener: CartUpdater, innerListener: CartUpdater) : this() {
        this.menus = menus
        this.context = context
        this.listener = listener
        this.innerListener = innerListener
    }

    override fun getItemCount(): Int = menus.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ShowtimeViewHolder // cast to the actual ViewHolder
        val menus = menus
        val context = context


        try {
            val currentPosition = position
            // Wrapped in a Ref so that the click listener holds the Menu bound to this row.
            val menu = Ref.ObjectRef<Menu>().apply {
                element = menus[currentPosition]
            }

            holder.title.text = menu.element.name

            // Set click listener
            holder.contentLayout.setOnClickListener(
                FnbActionClickListener(
                    this,
                    position,
                    holder,
                    menu)
            )
            // Each bind creates a new layout manager and a new FoodItemAdapter for the nested
            // list. The adapter is fed this category's items and the inner listener.
            holder.timesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val list1 = menu.element.items
            val mAdapter = FoodItemAdapter()
            mAdapter.items = list1
            mAdapter.context = context
            mAdapter.listener = innerListener
            mAdapter.subMenuItem = list1
            holder.timesList.adapter = mAdapter
            mAdapter.notifyDataSetChanged()

            holder.bannerLayout.visibility = if (menu.element.isExpand) View.VISIBLE else View.GONE

            // The last card gets a larger bottom margin
            if (position == menus.size - 1) {
                AppUtils.setMargins(
                    holder.card, left = null, right = null, bottom = 62F)
            } else {
                AppUtils.setMargins(
                    holder.card, left = null, right = null, bottom = 10F)
            }

            val expand = menu.element.isExpand
            val poster= holder.poster
            try {
                // An expanded row shows the close icon and a collapsed row shows the drop-down
                // icon. A failed image load is printed, and the row keeps its other bindings.
                if (expand) {
                    Glide.with(context)
                        .load(R.drawable.closeround)
                        .into(poster)
                } else {
                    Glide.with(context)
                        .load(R.drawable.ic_fnb_menu_drop_down)
                        .into(poster)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_foodmenu_vertical_adapter, parent, false)
        // Views are looked up once here and kept on the holder, so binding does not search the
        // layout again.
        val holder = ShowtimeViewHolder(v)
        holder.title = v.findViewById(R.id.tvMenu)
        val lineView: View = v.findViewById(R.id.viewLine)
        val menuIcon: ImageView = v.findViewById(R.id.iv_vertical_menu)
        holder.poster = v.findViewById(R.id.imageView7)
        holder.contentLayout = v.findViewById(R.id.clmenu)
        holder.bannerLayout = v.findViewById(R.id.expanded_view)
        holder.timesList = v.findViewById(R.id.rv_food_item)
        holder.card = v.findViewById(R.id.root_view)
        return holder
    }
}
