/*
 * Fills one RecyclerView row from the adapter data it was built with, choosing the holder layout
 * by mode. Modes 0 and 1 fill a food order line with name, modifiers, loyalty discount, price and
 * quantity, and differ only in the holder type and in how the modifiers string is tested. The
 * other mode fills a booking card, loads its images with Glide using adapter.host as the Context,
 * and attaches a DispatchClickListener. As a (Context) -> Unit, the object can be built ahead and
 * run later by calling it.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.dialogs.MixedListAdapter
import app.greeting.DispatchClickListener
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BOOKINGLISTDATA
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.OrderFoodItem

/**
 * Binds one row. Mode 0 expects an FnbItemAdapter with an FnbConfirmationViewHolder, and mode 1 expects
 * an FnbItemAdapter with an FnbOrderViewHolder. Any other mode expects a MixedListAdapter with a
 * MovieCardViewHolder. A mismatched adapter or holder throws ClassCastException.
 */
class BindItemAction(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val holder: RecyclerView.ViewHolder, private val mode: Int) : (Context) -> Unit {


    /**
     * Each branch sets both the shown and the hidden state of every optional view, because holders
     * are recycled and a view left visible by an earlier row would otherwise stay visible.
     */
    fun bindItem(context: Context) {
        when(mode){
            0 -> {
                val item = (adapter as FnbItemAdapter).dataList[position] as OrderFoodItem
                val viewHolder = holder as FnbConfirmationViewHolder
                viewHolder.itemName.text = item.menuName

                // isNullOrEmpty treats a null modifiers string like an empty one, so either hides
                // the line instead of showing blank space.
                if (!item.modifiers.isNullOrEmpty()) {
                    viewHolder.modifiers.visibility = View.VISIBLE
                    viewHolder.modifiers.text = item.modifiers
                } else {
                    viewHolder.modifiers.visibility = View.GONE
                }

                // The whole discount layout is toggled, not just its text, so a row without
                // loyalty discounts loses the space the block would take.
                val hasDiscount = !item.loyaltyDiscounts.isNullOrEmpty()

                if (hasDiscount) {
                    viewHolder.discountLayout.visibility = View.VISIBLE
                    val discountText = item.loyaltyDiscounts.toString()
                    viewHolder.itemDiscount.text = discountText
                } else {
                    viewHolder.discountLayout.visibility = View.GONE
                }
                val priceOfItems = item.price
                viewHolder.price.text = priceOfItems
                // A quantity of "0" clears the count view's text.
                if (item.quantity != "0")
                    viewHolder.quantity.text = item.quantity.toString()
                else
                    viewHolder.quantity.text = ""

            }
            1->{
                val item = (adapter as FnbItemAdapter).dataList[position] as OrderFoodItem
                val viewHolder = holder as FnbOrderViewHolder
                viewHolder.nameView.text = item.menuName

                // Here isNotEmpty is used, so unlike mode 0 this test needs a non-null modifiers
                // string.
                if (item.modifiers.isNotEmpty()) {
                    viewHolder.itemsView.visibility = View.VISIBLE
                    viewHolder.itemsView.text = item.modifiers
                } else {
                    viewHolder.itemsView.visibility = View.GONE
                }

                val hasDiscount = !item.loyaltyDiscounts.isNullOrEmpty()

                if (hasDiscount) {
                    viewHolder.discountLayout.visibility = View.VISIBLE
                    val discountText = item.loyaltyDiscounts.toString()
                    viewHolder.discountView.text = discountText
                } else {
                    viewHolder.discountLayout.visibility = View.GONE
                }
                val priceOfItems = item.price
                viewHolder.priceView.text = priceOfItems

                if (item.quantity != "0")
                    viewHolder.quantityView.text = item.quantity.toString()
                else
                    viewHolder.quantityView.text = ""
            }
            else->{
                // position indexes the adapter's items directly, so it must lie within that list's
                // bounds; the cast on the list is unchecked, so a non-booking element fails only
                // when its fields are read.
                val item = ((adapter as MixedListAdapter).items as List<BOOKINGLISTDATA>)[position]
                val viewHolder = holder as MovieCardViewHolder
                viewHolder.nameText.text = item.moviename
                viewHolder.clockText.text = item.showtime
                viewHolder.locationText.text = item.cinemaname
                val showDate = item.showdate
                viewHolder.dateText.text = showDate
                val seatData = item.seatdata
                // A space is added after each comma, so "A1,A2,A3" is shown as "A1, A2, A3".
                val seatDataView = seatData.replace(",", ", ")
                viewHolder.seatsText.text = seatDataView

                val hasExperience = item.exprience_single_logo.isNotEmpty()
                // The image is widened to the imageview_width dimension only when the flag is
                // exactly "0"; otherwise it gets the layout's match_parent width back.
                if (hasExperience && item.exprience_single_logo == "0") {
                    val imageParams = viewHolder.expIcon.layoutParams
                    // getDimension returns pixels as a Float, and toInt truncates it, so 48.75
                    // becomes 48.
                    imageParams.width = (adapter.host as Context).resources.getDimension(R.dimen.imageview_width).toInt()
                    viewHolder.expIcon.requestLayout()
                } else {
                    // The width is reset on every other value so a recycled holder does not keep
                    // the fixed width from an earlier row.
                    viewHolder.expIcon.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    viewHolder.expIcon.requestLayout()
                }
                val experienceImage = item.experience_img
                // With no image URL, the image view is hidden and the experience name is shown
                // instead, but only if the name is non-blank; a blank name hides the label.
                if (!experienceImage.isBlank()) {
                    viewHolder.expIcon.visibility = View.VISIBLE
                    viewHolder.expText.visibility = View.GONE
                    Glide.with(adapter.host as Context).load(experienceImage).into(viewHolder.expIcon)
                }
                else {
                    viewHolder.expIcon.visibility = View.GONE
                    val experienceName = item.experience_name
                    if (!experienceName.isBlank()){
                        viewHolder.expText.visibility = View.VISIBLE
                        viewHolder.expText.text = experienceName
                    } else viewHolder.expText.visibility = View.GONE
                }

                val isImage = !item.movieimage.isBlank()
                if (isImage)
                    // Clearing the poster when there is no URL cancels any pending load and
                    // removes the picture a recycled holder still shows from its previous row.
                    Glide.with(adapter.host as Context).load(item.movieimage).into(viewHolder.poster)
                else
                    Glide.with(adapter.host as Context).clear(viewHolder.poster)

                // A new listener is built on each bind with this row's position and the action
                // code 5, replacing the one left from the holder's previous row.
                val cardClickListener = DispatchClickListener(adapter,position,5)
                viewHolder.itemLayout.setOnClickListener(cardClickListener)

                // Only the exact string "1" counts as reserved; any other value, including an
                // empty one, hides the separate layout.
                val is_reserved = item.is_reserved_type == "1"
                if (is_reserved) {
                    viewHolder.itemSeparateLayout.visibility = View.VISIBLE
                } else {
                    viewHolder.itemSeparateLayout.visibility = View.GONE
                }

            }
        }

    }

    /**
     * Running the object as a function just binds the row, so the same action can be passed
     * wherever a (Context) -> Unit is expected.
     */
    override fun invoke(context: Context) {
        bindItem(context)
    }

}
