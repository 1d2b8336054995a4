/*
 * Renders cancelled bookings as expandable cards, reusing the layout adapter_cominguplayout and
 * hiding every control that does not apply to a cancelled booking. Each bind fills the cinema and
 * screen, movie, date and time, experience logo or name, poster, discount note, seats and total
 * from one Booking. It then sorts that booking's ticket description items into ticket, voucher and
 * service lists, each shown by its own nested adapter. Whether a card is expanded lives only in
 * the visibility of rrTicketDetailsLayout, which taps on the card, the bottom notch and the up
 * arrow change. mcontext must be non-null by the time rows are bound, since binding dereferences
 * it with !!.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item
import com.zentenia.marcus.theatres.myaccount.ServiceTypeAdapterCancel
import com.zentenia.marcus.theatres.myaccount.TicketTypeAdapterCancel
import com.zentenia.marcus.theatres.myaccount.VoucherTypeAdapterCancel
import com.wang.avi.AVLoadingIndicatorView

/**
 * Rows are read from cancelledData by adapter position, so the list should not change without the
 * adapter being notified.
 */
class CancelledAdapter(var cancelledData:List<Booking>, var mcontext: Context?) :
    RecyclerView.Adapter<CancelledAdapter.MyViewHolder>() {
    var size = 0
    /**
     * Looks up every child view once, when the holder is created, so binds only set content. Some
     * fields use differently named ids: ivCinema is R.id.ivExp, ivQr is R.id.ivDelete and tvExpand
     * is R.id.tvScan. tvMoviename and tvMovieName both resolve to R.id.tvMovieName, so they refer
     * to the same TextView.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvCinemaName: TextView
        lateinit var tvMoviename: TextView
        lateinit var tvConfirmationNo: TextView
        lateinit var tvDate: TextView
        lateinit var tvTime: TextView
        lateinit var ivCinema: ImageView
         lateinit var ivExpand: ImageView
        lateinit var rlv_qr: RelativeLayout
        lateinit var tvMovieName: TextView
        lateinit var tvDaystogo: TextView
        lateinit var ivImg: ImageView
        lateinit var genre: TextView
        lateinit var llCancel: LinearLayout
        lateinit var ivUpArrow: ImageView
        lateinit var tvSelectedSeats: TextView
        lateinit var ivQr: ImageView
        lateinit var rlv_loading: RelativeLayout
        lateinit var loader: AVLoadingIndicatorView
        lateinit var rrTicketDetailsLayout: RelativeLayout
        lateinit var constraintLayout:ConstraintLayout
        lateinit var ivBottomNotch: ImageView
        lateinit var tvAmount: TextView
        lateinit var tvExpand: TextView
        lateinit var tvExperience: TextView
        lateinit var viewSeat: View
        lateinit var rvTicketType: RecyclerView
        lateinit var rvVoucherType: RecyclerView
        lateinit var rvServices: RecyclerView
        lateinit var tvVoucherType: TextView
        lateinit var tvTotalAmount: TextView
        lateinit var rrApplePay: RelativeLayout
        lateinit var rrGift: RelativeLayout
        lateinit var rrCredit: RelativeLayout
        lateinit var rrReward: RelativeLayout
        lateinit var llPaid: LinearLayout
        lateinit var rrGooglePay: RelativeLayout
        lateinit var llAddtoCalendar: LinearLayout
        lateinit var tvItemName: TextView
        /**
         * These three are plain vals rather than lateinit, so Kotlin requires the init block to
         * assign them.
         */
        var rlDiscount: RelativeLayout
        var  viewDiscount: RelativeLayout
        var tvDiscountPriceApplied: TextView


        init {
            ivUpArrow=view.findViewById(R.id.ivUpArrow)
            tvCinemaName = view.findViewById(R.id.tvCinemaName)
            tvMoviename = view.findViewById(R.id.tvMovieName)
            tvConfirmationNo = view.findViewById(R.id.tvConfirmationNo)
            ivCinema = view.findViewById(R.id.ivExp)
            tvDate = view.findViewById(R.id.tvDate)
            tvTime = view.findViewById(R.id.tvTime)
            tvDaystogo = view.findViewById(R.id.tvDaystogo)
            ivImg = view.findViewById(R.id.ivImg)
            llCancel=view.findViewById(R.id.llCancel)
            tvSelectedSeats=view.findViewById(R.id.tvSelectedSeats)
            ivQr=view.findViewById(R.id.ivDelete)
            rrTicketDetailsLayout=view.findViewById(R.id.rrTicketDetailsLayout)
            rlv_loading=view.findViewById(R.id.rlv_loading)
            constraintLayout=view.findViewById(R.id.constraintLayout)
            ivBottomNotch=view.findViewById(R.id.ivBottomNotch)
            ivExpand = view.findViewById(R.id.ivExpand)
            tvExpand=view.findViewById(R.id.tvScan)
            tvExperience=view.findViewById(R.id.tvExperienceName)
            viewSeat=view.findViewById(R.id.viewSeat)
            tvMovieName=view.findViewById(R.id.tvMovieName)
            rvTicketType=view.findViewById(R.id.rvTicketTypes)
            rvVoucherType=view.findViewById(R.id.rvVoucherConf)
            rvServices=view.findViewById(R.id.rvServices)
            tvVoucherType=view.findViewById(R.id.tvVoucherConf)
            tvTotalAmount =view.findViewById(R.id.tvTotalAmount)
            rrApplePay=view.findViewById(R.id.rrApplePay)
            rrGift=view.findViewById(R.id.rrGift)
            rrCredit=view.findViewById(R.id.rrCredit)
            rrReward=view.findViewById(R.id.rrReward)
            llPaid=view.findViewById(R.id.llPaid)
            rrGooglePay=view.findViewById(R.id.rrGooglePay)
            llAddtoCalendar=view.findViewById(R.id.llAddtoCalendar)
            rlv_qr=view.findViewById(R.id.rlv_qr)
            tvItemName=view.findViewById(R.id.tvItemName)
            rlDiscount = view.findViewById(R.id.rlDiscount)
            viewDiscount = view.findViewById(R.id.viewDiscount)
            tvDiscountPriceApplied = view.findViewById(R.id.tvDiscountPriceApplied)
        }
    }
    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is passed
     * only so the root's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_cominguplayout, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val objDatumD=cancelledData.get(position)
        // Holders are recycled, so every bind hides these coming-up controls (QR, cancel, payment
        // methods, add to calendar and so on) again before showing any content.
        holder.rrTicketDetailsLayout.setVisibility(View.GONE)
        holder.tvConfirmationNo.setVisibility(View.GONE)
        holder.viewSeat.setVisibility(View.GONE)
        holder.ivQr.setVisibility(View.GONE)
        holder.rlv_loading.setVisibility(View.GONE)
        holder.tvExpand.setVisibility(View.GONE)
        holder.ivExpand.setVisibility(View.GONE)
        holder.tvDaystogo.setVisibility(View.GONE)
        holder.llCancel.setVisibility(View.GONE)

        holder.rrApplePay.setVisibility(View.GONE)
        holder.rrGooglePay.setVisibility(View.GONE)
        holder.rrGift.setVisibility(View.GONE)
        holder.rrCredit.setVisibility(View.GONE)
        holder.rrReward.setVisibility(View.GONE)
        holder.llPaid.setVisibility(View.GONE)
        holder.llAddtoCalendar.setVisibility(View.GONE)
        holder.rlv_qr.setVisibility(View.GONE)



        // Tapping the card only expands it; collapsing goes through the notch or the up arrow.
        holder.constraintLayout.setOnClickListener(View.OnClickListener {
            holder.rrTicketDetailsLayout.setVisibility(View.VISIBLE)
            Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)

        })
        // The notch toggles the details panel and swaps its icon to match, up when open and down
        // when closed.
        holder.ivBottomNotch.setOnClickListener(View.OnClickListener {
            if(holder.rrTicketDetailsLayout.getVisibility() == View.VISIBLE){
                holder.rrTicketDetailsLayout.setVisibility(View.GONE)
                Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
            }else{
                holder.rrTicketDetailsLayout.setVisibility(View.VISIBLE)
                Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
            }
        })
        // The first row starts expanded and all others start collapsed. Because expansion is kept
        // only in the views, a row the user opened returns to this default when its holder is
        // rebound after scrolling.
        if(position==0){
            holder.rrTicketDetailsLayout.setVisibility(View.VISIBLE)
            Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
        }else{
            holder.rrTicketDetailsLayout.setVisibility(View.GONE)
            Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
        }

        // The up arrow always collapses, hiding llCancel as well and resetting the notch to the
        // down icon.
        holder.ivUpArrow.setOnClickListener(View.OnClickListener {
            holder.llCancel.setVisibility(View.GONE)
            holder.rrTicketDetailsLayout.setVisibility(View.GONE)
            Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
        })

        // Cinema and screen share one line, for example "Downtown - Screen 4".
        holder.tvCinemaName.setText(objDatumD.cinemaname + " - " +objDatumD.screenname)
        // tvMovieName is the same view as tvMoviename, which receives the movie name on the next
        // line.
        holder.tvMovieName.setTextColor(mcontext!!.getResources().getColor(R.color.black))
        holder.tvMoviename.setText(cancelledData.get(position).moviename)
        holder.tvDate.setText(objDatumD.showdate)
        holder.tvTime.setText(objDatumD.showtime)

        // An empty experience_img switches to showing experience_name as text instead of a logo.
        if (objDatumD.experience_img.length > 0) {
            // Integer.valueOf throws NumberFormatException when exprience_single_logo is not a
            // number. When the value is 0, the logo is given the fixed imageview_width, otherwise
            // the layout's wrap_content width.
            if (Integer.valueOf(objDatumD.exprience_single_logo).equals(0)) {
                // getDimension returns pixels as a float; toInt truncates it before it is used as
                // the width.
                val params = holder.ivCinema.getLayoutParams()
                params.width = mcontext!!.getResources().getDimension(R.dimen.imageview_width)
                    .toInt()
                holder.ivCinema.requestLayout()
                holder.ivCinema!!.visibility = View.VISIBLE
                holder.tvExperience.visibility = View.GONE
                Glide.with(mcontext!!).load(objDatumD.experience_img).into(holder.ivCinema!!)
                holder.ivCinema.contentDescription = objDatumD.ada_param
            } else {
                // The width is set explicitly in this branch too, because a recycled holder may
                // still carry the fixed width from the other branch.
                holder.ivCinema.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.ivCinema.requestLayout()
                Glide.with(mcontext!!).load(objDatumD.experience_img).into(holder.ivCinema!!)
                holder.ivCinema.contentDescription = objDatumD.ada_param
                holder.ivCinema!!.visibility = View.VISIBLE
                holder.tvExperience.visibility = View.GONE
            }
        }else{
            holder.ivCinema!!.visibility = View.GONE
            holder.tvExperience.visibility = View.VISIBLE
            holder.tvExperience.setText(objDatumD.experience_name)
        }

        // With no poster URL the poster view is removed from the layout with GONE rather than kept
        // blank.
        if (cancelledData.get(position).movieimage.length > 0) {
            Glide.with(mcontext!!).load(cancelledData.get(position).movieimage).into(holder.ivImg)
            holder.ivImg!!.visibility = View.VISIBLE
        }else{
            holder.ivImg!!.visibility = View.GONE
        }

        // The discount row and its separator appear only when plf_discount_msg is neither null nor
        // empty; otherwise both are hidden so a recycled row shows no stale message.
        if (!cancelledData.get(position).ticketdescription.plf_discount_msg.isNullOrEmpty()){
            holder.viewDiscount.visibility = View.VISIBLE
            holder.rlDiscount.visibility = View.VISIBLE
            holder.tvDiscountPriceApplied.text =  cancelledData.get(position).ticketdescription.plf_discount_msg
        }else{
            holder.viewDiscount.visibility = View.GONE
            holder.rlDiscount.visibility = View.GONE
        }
        val mysc = cancelledData.get(position).seatinfo
        // Adds a space after each comma for display, so "A1,A2,A3" becomes "A1, A2, A3".
        val seatlist = mysc.replace(",", ", ")
        holder.tvSelectedSeats.setText(seatlist)

        // The amount is shown exactly as supplied after a dollar sign, so "12.5" displays as
        // "$12.5" with no number formatting.
        holder.tvTotalAmount.setText("$" +objDatumD.ticket_total_amount)
        // Nested scrolling is turned off so that scrolling passes to the outer list. A new layout
        // manager is set on each of the three lists on every bind.
        holder.rvTicketType.setHasFixedSize(true)
        holder.rvTicketType.setNestedScrollingEnabled(false)
        holder.rvTicketType.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        holder.rvVoucherType.setHasFixedSize(true)
        holder.rvVoucherType.setNestedScrollingEnabled(false)
        holder.rvVoucherType.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        holder.rvServices.setHasFixedSize(true)
        holder.rvServices.setNestedScrollingEnabled(false)
        holder.rvServices.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)

        val mTickets: ArrayList<Item> = ArrayList()
        val mVouchers: ArrayList<Item> = ArrayList()
        val mServices: ArrayList<Item> = ArrayList()

        // Items are sorted by an exact, case-sensitive match on type. Every item whose type is
        // neither "ticket" nor "voucher" counts as a service, so the types ticket, voucher and
        // food give one item in each list.
        for (item in cancelledData.get(position).ticketdescription.items){
            if (item.type == "ticket"){
                mTickets.add(item)
            }else if (item.type == "voucher"){
                mVouchers.add(item)
            }else{
                mServices.add(item)
            }
        }

        // An empty ticket or voucher list hides both the list and its heading. The services list
        // has no heading that is toggled here.
        if (mTickets.isNotEmpty()){
            holder.rvTicketType.visibility = View.VISIBLE
            holder.tvItemName.visibility = View.VISIBLE
        }else{
            holder.rvTicketType.visibility = View.GONE
            holder.tvItemName.visibility = View.GONE
        }
        if (mVouchers.isNotEmpty()){
            holder.rvVoucherType.visibility = View.VISIBLE
            holder.tvVoucherType.visibility = View.VISIBLE
        }else{
            holder.rvVoucherType.visibility = View.GONE
            holder.tvVoucherType.visibility = View.GONE
        }
        if (mServices.isNotEmpty()){
            holder.rvServices.visibility = View.VISIBLE
        }else{
            holder.rvServices.visibility = View.GONE
        }

        // Fresh nested adapters are built on every bind, so each recycled row shows only the
        // current booking's items.
        val mTicketTypes = TicketTypeAdapterCancel(mTickets, mcontext)
        holder.rvTicketType.adapter = mTicketTypes
        val mVoucherType = VoucherTypeAdapterCancel(mVouchers, mcontext)
        holder.rvVoucherType.adapter = mVoucherType
        val mServicesType = ServiceTypeAdapterCancel(mServices, mcontext)
        holder.rvServices.adapter = mServicesType

        // Giving these views listeners makes them clickable, so a tap on one of them is handled
        // there with no action and goes no further.
        holder.tvMovieName.setOnClickListener { }
        holder.tvCinemaName.setOnClickListener { }
        holder.ivCinema.setOnClickListener { }
        holder.tvDate.setOnClickListener { }
        holder.tvTime.setOnClickListener { }
        holder.tvSelectedSeats.setOnClickListener { }
    }

    /**
     * The row count is read from cancelledData each time it is called, so it tracks the current
     * list.
     */
    override fun getItemCount(): Int {
        return cancelledData.size
    }


}
