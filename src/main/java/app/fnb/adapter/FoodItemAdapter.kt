/*
 * Shows a list of food and drink items, one row each, and opens the age-check and upsize dialogs
 * that a row's buttons can trigger. onCreateViewHolder looks up every row view once and keeps it
 * on a FoodItemViewHolder. onBindViewHolder fills those views from subMenuItem and gives the plus,
 * minus and add controls FoodItemClickListener objects, which call back into listener and into the
 * two popup methods here. context, items, subMenuItem and listener are set from outside and must
 * be in place before the list is bound or clicked.
 */
package app.fnb.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import kotlin.jvm.internal.Ref
import utils.setTitleWithPrice

class FoodItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be non-null before a row with an image URL is bound, because the Glide call in
     * onBindViewHolder uses context!!.
     */
    var context: Context? = null
    /**
     * Sets the row count and decides which row hides its mask view. Reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<Item>
    var listener: CartUpdater? = null
    /**
     * The rows' data source: onBindViewHolder reads it by adapter position.
     */
    lateinit var subMenuItem: List<Item>

    /**
     * Looks up each view only once per inflated row, so rebinding a recycled row costs no
     * findViewById calls. The holder fields thumbnail and badge hold the minus (ivMinus) and plus
     * (ivPlus) icons.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(R.layout.cell_food_item_adapter, parent, false)
        val viewHolder = FoodItemViewHolder(rowView)
        viewHolder.title = rowView.findViewById<TextView>(R.id.tvFoodName)
        viewHolder.subtitle = rowView.findViewById<TextView>(R.id.tvDesc)
        viewHolder.priceText = rowView.findViewById<TextView>(R.id.tvFoodItemPrice)
        viewHolder.container = rowView.findViewById<View>(R.id.mask)
        viewHolder.icon = rowView.findViewById<ImageView>(R.id.ivFoodImg)
        viewHolder.actionButton = rowView.findViewById<Button>(R.id.btAdd)
        viewHolder.detailText = rowView.findViewById<TextView>(R.id.btViewText)
        viewHolder.thumbnail = rowView.findViewById<ImageView>(R.id.ivMinus)
        viewHolder.statusText = rowView.findViewById<TextView>(R.id.tvItemCount)
        viewHolder.badge = rowView.findViewById<ImageView>(R.id.ivPlus)
        viewHolder.contentLayout = rowView.findViewById<ConstraintLayout>(R.id.clCalculation)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val foodViewHolder = holder as FoodItemViewHolder
        try {
            // An index past the end of subMenuItem throws IndexOutOfBoundsException. The catch
            // below logs it and leaves that row showing whatever it was last bound to.
            val singleItem = subMenuItem[position]
            foodViewHolder.title.text = singleItem.name
            
            // INVISIBLE rather than GONE keeps the description's space, so rows without one keep
            // the same layout.
            if(singleItem.description.isNotEmpty()){
                foodViewHolder.subtitle.text = singleItem.description
                foodViewHolder.subtitle.visibility = View.VISIBLE
            }else{
                foodViewHolder.subtitle.visibility = View.INVISIBLE
            }
            foodViewHolder.priceText.text = singleItem.displayPrice

            if (singleItem.image_url.isNotBlank()) {
                Glide.with(context!!)
                    .load(singleItem.image_url)
                    .transform(CenterInside(), RoundedCorners(38))
                    .into(foodViewHolder.icon)
            } else {
                // Clearing the ImageView stops a recycled row from still showing the previous
                // item's picture.
                Glide.with(foodViewHolder.icon).clear(foodViewHolder.icon)
            }

            // Reset first, because a recycled row may still show the alcohol text from an earlier
            // bind.
            foodViewHolder.detailText.visibility = View.INVISIBLE
            // With a quantity above zero, the plus/minus counter replaces the add button. For
            // example, quantity 3 shows "3".
            if (singleItem.quantity > 0) {
                foodViewHolder.actionButton.visibility = View.INVISIBLE
                foodViewHolder.contentLayout.visibility = View.VISIBLE
                foodViewHolder.statusText.text = singleItem.quantity.toString()
            } else {
                foodViewHolder.actionButton.visibility = View.VISIBLE
                foodViewHolder.contentLayout.visibility = View.INVISIBLE

                if (singleItem.alcoholdetails.isNotEmpty()) {
                    // Only the first alcohol detail counts, and only the exact string "1" swaps
                    // the add button for the view-button text.
                    val isAlcohol = singleItem.alcoholdetails[0].alcohol_view == "1"

                    if (isAlcohol) {
                        foodViewHolder.detailText.text = singleItem.alcoholdetails[0].view_button_text
                        foodViewHolder.detailText.visibility = View.VISIBLE
                        foodViewHolder.actionButton.visibility = View.INVISIBLE
                    } else {
                        foodViewHolder.detailText.visibility = View.INVISIBLE
                        foodViewHolder.actionButton.visibility = View.VISIBLE
                    }
                }
            }

            // The action codes tie each control to FoodItemClickListener's branches: 0 is plus, 1
            // is minus, 2 is add. Listeners are rebuilt on every bind, so each one captures the
            // current item and position.
            foodViewHolder.badge.setOnClickListener(FoodItemClickListener(singleItem, this,position,0))
            foodViewHolder.thumbnail.setOnClickListener(FoodItemClickListener(singleItem, this,position, 1))
            foodViewHolder.actionButton.setOnClickListener(FoodItemClickListener(singleItem, this, position,2))

            // The mask view is hidden only on the last row. With 5 items, position 4 gets GONE.
            if(position == items.size-1){
                foodViewHolder.container.visibility = View.GONE
            } else {
                foodViewHolder.container.visibility = View.VISIBLE
            }
        } catch (error: Exception) {
            // Any failure while binding is logged here and not rethrown, so one bad row does not
            // stop the rest of the list from binding.
            error.printStackTrace()
            Log.d("FoodItemAdapterNew", "onBindViewHolder: " + error.message)
        }
    }

    /**
     * Does nothing when listener is null. Otherwise it builds the age-confirmation dialog on the
     * listener's activity.
     */
    fun alcoholPopUp(listener: CartUpdater?, item: Item, position: Int) {
        if (listener != null) {
            val _this = listener.activity
            val mDialog: Dialog = Dialog(_this)
            Log.d(_this.logTag, "alcoholPopUp() called with: position = $position, item = $item")

            // The title feature has to be requested before setContentView, or the framework
            // throws.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = mDialog.window
            mDialog.setContentView(R.layout.alcohol_popup_layout)
            window!!.setGravity(Gravity.CENTER_VERTICAL)
            
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background leaves only the layout's own shape visible.
            mDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            
            // The dialog cannot be cancelled by the back key or an outside tap, so it closes
            // through the close icon or the OK handler.
            mDialog.setCancelable(false)

            val cross = mDialog.findViewById<ImageView>(R.id.close_button)!!
            val ok_button = mDialog.findViewById<Button>(R.id.ok_button)!!
           val alcoholText = mDialog.findViewById<TextView>(R.id.alcohol_message1)!!
            val alcoholText2 = mDialog.findViewById<TextView>(R.id.checkbox_text)!!
            val checkBox = mDialog.findViewById<CheckBox>(R.id.alcoholCheckbox)!!

            cross.setOnClickListener { mDialog.dismiss() }
            // The listener is attached before the reset, so setting isChecked to false calls it
            // only if the box was checked.
            checkBox.setOnCheckedChangeListener(ButtonEnableListener(ok_button,_this,checkBox))
            checkBox.isChecked = false

            ok_button.setOnClickListener(ItemClickListener(_this, mDialog, item, position))

            // firstOrNull means an item with no alcohol details gets null text instead of an
            // exception.
            alcoholText.text =
                item.alcoholdetails.firstOrNull()?.popup_message1
            alcoholText2.text =
                item.alcoholdetails.firstOrNull()?.popup_message2
            mDialog.show()
        }
    }

    /**
     * Any exception, including from an item with no upsize entries, is logged under the activity's
     * log tag and no dialog is shown.
     */
    fun upSizePopUp(listener: CartUpdater, item: Item, position: Int) {
        val _this = listener.activity
        val tag = _this.logTag
        try {
            val mDialog: Dialog = Dialog(_this)
            // first() throws NoSuchElementException when upsizeMenuItems is empty. The catch below
            // handles it.
            val upSizeItem = item.upsizeMenuItems.first()
            val upSizeSalesItem = upSizeItem.salesItemId.firstOrNull()
            Log.d(tag, "upSizePopUp() called with: position = $position, item = $item")
            Log.d(tag, "upSizePopUp() called with: position = $upSizeSalesItem")
            // A mutable holder around the list, so UpSizeClickListener and this method share one
            // list object.
            val selectedItems = Ref.ObjectRef<ArrayList<Any>>()
            selectedItems.element = ArrayList()

            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = mDialog.window
            mDialog.setContentView(R.layout.up_size_popup_layout_new)
            window!!.setGravity(Gravity.CENTER)

            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            mDialog.setCancelable(false)

            val close = mDialog.findViewById<ImageView>(R.id.icClose)!!
            val productImage = mDialog.findViewById<ImageView>(R.id.ivProduct)!!
            val titleText = mDialog.findViewById<TextView>(R.id.tvTitle)!!
            val descText = mDialog.findViewById<TextView>(R.id.tvDesc)!!
            val questionText = mDialog.findViewById<TextView>(R.id.tvDesc1)!!
            val addText = mDialog.findViewById<TextView>(R.id.tvAdd)!!
            val noText = mDialog.findViewById<TextView>(R.id.tvNo)!!

            close.setOnClickListener { mDialog.dismiss() }
            Glide.with(_this)
                .load(upSizeItem.image_url)
                .placeholder(R.drawable.no_image)
                .transform(CenterInside(), RoundedCorners(38))
                .into(productImage)

            val foundMenu = _this.foodMenuResp.DATA.menus.find { menu ->
                menu.items.any { menuItem ->
                    menuItem.menuItemId == item.menuItemId
                }
            }

            // "Add" goes through the upsize path with the upsize item and its first sales item id.
            // "No" passes the original item instead.
            addText.setOnClickListener(UpSizeClickListener(mDialog, upSizeItem, selectedItems, upSizeSalesItem, _this, position, item))
            noText.setOnClickListener(ItemClickListener(mDialog, item, _this, position))

            titleText.text = upSizeItem.upSizeTitle
            // Called right after the plain title assignment, with the upsize item's price
            // difference.
            setTitleWithPrice(titleText, upSizeItem.upSizeTitle, upSizeItem.priceDifferent)
            descText.text = "You choose " + item.name
            questionText.text = "Would you like to add a\n" + upSizeItem.name + " instead?"
            mDialog.show()
        } catch (e: Exception) {
            Log.e(tag, "upSizePopUp: Exception $e")
        }
    }
}
