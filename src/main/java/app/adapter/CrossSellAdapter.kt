/*
 * Shows cross-sell menu items in a RecyclerView, each row with name, description, prices, optional
 * discount, image and either an add button or a plus and minus counter. The data list is inspected
 * once at construction: only when its first element is a CrossSellMenuItem is it taken as the row
 * source and its size recorded, otherwise the adapter reports zero rows. Taps go to
 * CrossSellClickListener, which changes the shared item objects and calls foodItemAdapterListener,
 * and on some paths asks this adapter to rebind, so rows are redrawn from those same objects.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.color.FontUtils
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem

/**
 * context may be null, but binding a row with an image URL or a discount unwraps it with !!, which
 * throws and is then caught in onBindViewHolder.
 */
class CrossSellAdapter(private val dataList: List<Any>, private val context: Context?, val foodItemAdapterListener: SeatSelectionListener) : RecyclerView.Adapter<MovieDetailViewHolder>() {

    /**
     * Assigned only in init, and only when the first element is a CrossSellMenuItem; it is read
     * only in "SubItem" mode, which init sets at the same time.
     */
    lateinit var subMenuItem: List<CrossSellMenuItem>
    private var typeMode: String = ""
    /**
     * getItemCount returns this value, so it stays 0 for an empty list or any other element type.
     */
    var listSize: Int = 0


    init {
        if (dataList.isNotEmpty()) {
            when (dataList[0]) {
                is CrossSellMenuItem -> {
                    typeMode = "SubItem"
                    // Only the first element is type-checked; the cast of the rest of the list is
                    // unchecked.
                    subMenuItem = dataList as List<CrossSellMenuItem>
                    listSize = subMenuItem.size
                }
                else -> {

                }
            }
        }
    }


    /**
     * The second argument is RecyclerView's view type, not a position; this adapter inflates the
     * same row layout for every type and caches its views in the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MovieDetailViewHolder {
        return MovieDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_food_item_cross_selling_adapter, parent, false)).apply {
            nameView = itemView.findViewById(R.id.tvFoodName)
            descriptionView = itemView.findViewById(R.id.tvFoodItem)
            displayPriceView = itemView.findViewById(R.id.tvFoodItemPrice)
            // The starting typeface is kept as a tag under the view's own id, so a row without
            // discount can restore it after an earlier bind set the light font.
            displayPriceView.setTag(R.id.tvFoodItemPrice, displayPriceView.typeface)
            offerPriceView = itemView.findViewById(R.id.tvFoodItemPrice2)
            discountView = itemView.findViewById(R.id.tvOff)
            // the divider is not kept, it only has to exist in the layout
            val viewLine: View = itemView.findViewById(R.id.viewLine)
            imageView = itemView.findViewById(R.id.ivFoodImg)
            addButton = itemView.findViewById(R.id.btAdd)
            minusButton = itemView.findViewById(R.id.ivMinus)
            countView = itemView.findViewById(R.id.tvItemCount)
            plusButton = itemView.findViewById(R.id.ivPlus)
            calculationLayout = itemView.findViewById(R.id.clCalculation)
            loader = itemView.findViewById(R.id.loader)
        }
    }

    override fun getItemCount(): Int {
        return listSize
    }

    /**
     * Any exception while binding is printed and swallowed, leaving the row with whatever was set
     * before it.
     */
    override fun onBindViewHolder(holder: MovieDetailViewHolder, position: Int) {
        try {
            when (typeMode) {
                "SubItem" -> {

                    val item = subMenuItem[position]
                    holder.nameView.text = item.name
                    if (item.description.isNotEmpty()) {
                        holder.descriptionView.text = item.description
                        holder.descriptionView.visibility = View.VISIBLE
                    } else
                        holder.descriptionView.visibility = View.GONE

                    holder.displayPriceView.text = item.displayPrice

                    // isImageEmpty is true when there is a URL: the image loads with no_image as
                    // the error fallback, and VisibilityRunnable with mode 1 is posted on the main
                    // thread after 700 ms; with no URL the old image is cleared and the loader
                    // hidden at once.
                    val isImageEmpty = item.image_url.isNotBlank()
                    if (isImageEmpty) {
                        Glide.with(context!!).load(item.image_url).error(R.drawable.no_image).into(holder.imageView)

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(VisibilityRunnable(holder, 1), 700)
                    } else {
                        Glide.with(holder.imageView).clear(holder.imageView)
                        holder.loader.visibility = View.GONE
                    }

                    // A positive quantity replaces the add button with the counter, so quantity 2
                    // shows "2", while quantity 0 shows only the add button.
                    val showCalculation = item.quantity > 0
                    val plusMinusDetails = holder.calculationLayout
                    val addButton = holder.addButton
                    if (showCalculation) {
                        addButton.visibility = View.GONE
                        plusMinusDetails.visibility = View.VISIBLE
                        holder.countView.text = item.quantity.toString()
                    } else {
                        addButton.visibility = View.VISIBLE
                        plusMinusDetails.visibility = View.GONE
                    }

                    // The action codes 0, 1 and 2 select the plus, minus and add branches of
                    // CrossSellClickListener; each bind replaces the listeners with ones holding
                    // this row's item and position.
                    holder.plusButton.setOnClickListener(CrossSellClickListener(item,this, position, 0))
                    holder.minusButton.setOnClickListener(CrossSellClickListener(item,this, position, 1))
                    addButton.setOnClickListener(CrossSellClickListener(item,this, position, 2))

                    // "0% OFF" and "0$ OFF" count as no discount, so "10% OFF" shows the offer
                    // price and strikes through the display price, while "0% OFF" shows the
                    // display price alone.
                    val isDiscount = !item.discount.isNullOrEmpty() && (item.discount != "0% OFF" && item.discount != "0$ OFF")
                    val discountView = holder.discountView
                    val offerPrice = holder.offerPriceView
                    if (isDiscount) {
                        offerPrice.text = item.offerPrice
                        holder.displayPriceView.text = item.displayPrice
                        // OR adds the strike-through flag and the AND with its inverse below
                        // removes it, leaving the view's other paint flags untouched.
                        holder.displayPriceView.paintFlags = holder.displayPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        discountView.text = item.discount.toString()
                        discountView.visibility = View.VISIBLE
                        offerPrice.visibility = View.VISIBLE
                        holder.displayPriceView.typeface = FontUtils.getFont(R.font.montserrat_light, context!!)
                    } else {
                        discountView.visibility = View.GONE
                        offerPrice.visibility = View.GONE
                        holder.displayPriceView.paintFlags = holder.displayPriceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        holder.displayPriceView.typeface = holder.displayPriceView.getTag(R.id.tvFoodItemPrice) as Typeface?
                    }

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
