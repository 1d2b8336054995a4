/*
 * This RecyclerView adapter shows food items and their quantity controls for one submenu. At
 * construction it checks the first element of the given list. Only a non-empty list that starts
 * with an Item switches it to "SubItem" mode, which stores the list as subMenuItem and fixes the
 * row count. onCreateViewHolder inflates one layout and fills the ImageViewHolder fields.
 * onBindViewHolder then fills the text, image and quantity controls, and attaches three
 * FoodItemClickListener instances that share a reference to the bound item and call back through
 * listener.
 */
package app.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fnb.SubmenuItemListener
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import kotlin.jvm.internal.Ref

public class FoodItemAdapter : RecyclerView.Adapter<ImageViewHolder> {
    /**
     * This may be null, but binding an image dereferences it with !!. A null context therefore
     * throws inside the bind's try block, and that row is left partly bound.
     */
    private val context: Context?
    public val listener: FoodItemListener
    /**
     * This is initialised only when the constructor sees an Item first, so the "SubItem" check in
     * onBindViewHolder guards every read. The cast does not copy, so this is the same list object
     * the caller passed.
     */
    public lateinit var subMenuItem: MutableList<Item>
    /**
     * This stays 0 unless the constructor sets it, so a list that is empty, or starts with a
     * non-Item, shows no rows. It is captured once, and later changes to the list's size do not
     * change it.
     */
    private var itemCount: Int = 0
    public var viewType: String = ""
    private val items: MutableList<Any?>

    constructor(dataList: MutableList<Any?>, context: Context?, foodItemAdapterListener: SubmenuItemListener) : super() {
        this.items = dataList
        this.context = context
        this.listener = foodItemAdapterListener
        if (this.items.size > 0 && this.items.get(0) is Item) {
            this.subMenuItem = this.items as MutableList<Item>
            this.viewType = "SubItem"
            this.itemCount = this.items.size
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The ref wraps the bound item so that the three click listeners created below share one
        // holder for it.
        val passengerType = Ref.ObjectRef<Item>()
        try {
            // In any other mode nothing is bound, and the row keeps the views as inflated.
            if (this.viewType == "SubItem") {
                passengerType.element = this.subMenuItem.get(position)
                try {
                    holder.titleView.setText(passengerType.element.getName())
                    // An empty description hides the subtitle with GONE, so it takes no space.
                    if (passengerType.element.getDescription().length > 0) {
                        holder.subtitleView.setText(passengerType.element.getDescription())
                        holder.subtitleView.setVisibility(View.VISIBLE)
                    } else {
                        holder.subtitleView.setVisibility(View.GONE)
                    }
                    holder.infoView.setText(passengerType.element.getDisplayPrice())
                    // An image is loaded only when isImage is "1" and the URL is not blank. Glide
                    // loads into iconView, and VisibilityRunnable(holder, 0) is posted to the main
                    // thread 700 ms later. When isImage is "1" but the URL is blank, the icon and
                    // loader visibility are not set, so a recycled holder keeps its previous
                    // state.
                    if (passengerType.element.getIsImage() == "1") {
                        if (!passengerType.element.getImage_url().isBlank()) {
                            Glide.with(this.context!!).load(passengerType.element.getImage_url()).into(holder.iconView)
                            Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(holder, 0), 700L)
                        }
                    } else {
                        holder.iconView.setVisibility(View.GONE)
                        holder.loader.setVisibility(View.GONE)
                    }
                    // A positive quantity swaps the add button for the counter. For example, a
                    // quantity of 2 shows "2" in durationView.
                    if (passengerType.element.getQuantity() > 0) {
                        holder.btAdd.setVisibility(View.GONE)
                        holder.clCalculation.setVisibility(View.VISIBLE)
                        holder.durationView.setText("" + passengerType.element.getQuantity())
                    } else {
                        holder.btAdd.setVisibility(View.VISIBLE)
                        holder.clCalculation.setVisibility(View.GONE)
                    }
                    // overlayImage holds ivPlus and gets mode 0. posterImage holds ivMinus and
                    // gets mode 1. btAdd gets mode 2.
                    holder.overlayImage.setOnClickListener(FoodItemClickListener(passengerType, this, position, 0))
                    holder.posterImage.setOnClickListener(FoodItemClickListener(passengerType, this, position, 1))
                    holder.btAdd.setOnClickListener(FoodItemClickListener(passengerType, this, position, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * The viewType argument is unused, and every row inflates the same layout. Several holder
     * fields are reused for other views: posterImage is the minus image, overlayImage the plus
     * image, durationView the item count, and lineView the divider.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.activity_food_item_adapter, parent, false)
        val imageViewHolder = ImageViewHolder(inflate)
        imageViewHolder.titleView = inflate.findViewById(R.id.tvFoodName)
        imageViewHolder.subtitleView = inflate.findViewById(R.id.tvFoodItem)
        imageViewHolder.infoView = inflate.findViewById(R.id.tvFoodItemPrice)
        imageViewHolder.lineView = inflate.findViewById(R.id.viewLine)
        imageViewHolder.iconView = inflate.findViewById(R.id.ivFoodImg)
        imageViewHolder.btAdd = inflate.findViewById(R.id.btAdd)
        imageViewHolder.posterImage = inflate.findViewById(R.id.ivMinus)
        imageViewHolder.durationView = inflate.findViewById(R.id.tvItemCount)
        imageViewHolder.overlayImage = inflate.findViewById(R.id.ivPlus)
        imageViewHolder.clCalculation = inflate.findViewById(R.id.clCalculation)
        imageViewHolder.loader = inflate.findViewById(R.id.loader)
        return imageViewHolder
    }

    /**
     * This returns the count fixed in the constructor, not the current list size.
     */
    override fun getItemCount(): Int {
        return this.itemCount
    }
}
