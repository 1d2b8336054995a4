/*
 * Turns a list of past bookings into rows that show the movie, show time, cinema, date, seats, an
 * experience logo or experience name, a poster and a reserved-seat section. The adapter keeps the
 * list, context and listener it is given when it is built. onCreateViewHolder inflates each row,
 * and MyViewHolder looks up that row's views once. onBindViewHolder then fills those views from
 * the booking at the given position. Tapping a row passes its position to
 * PreviousBookingAdapterListener.getDetails, and exceptions caught during binding are printed
 * rather than rethrown.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.BOOKINGLISTDATA
import org.jetbrains.anko.runOnUiThread

class PreviousBookingAdapter(dataList: List<BOOKINGLISTDATA>, context: Context?, previousBookingAdapterListener: PreviousBookingAdapterListener) : RecyclerView.Adapter<PreviousBookingAdapter.MyViewHolder>() {
    /**
     * Item is read on every bind and by getItemCount, and the reference is kept as passed in, so
     * later edits to that list appear only after the caller notifies the adapter.
     */
    var Item = dataList
    /**
     * mcontext must be non-null whenever rows bind, because binding, Glide and the dimension
     * lookup all force it with !!.
     */
    var mcontext = context
    var previousBookingAdapterListener = previousBookingAdapterListener



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
    {
        // attachToRoot is false so that RecyclerView, not the parent, adds the row to the layout.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_previousbookings, parent, false)
        return MyViewHolder(itemView!!)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


try {
    mcontext!!.runOnUiThread {


            val fnbBookingdata:BOOKINGLISTDATA= Item.get(position)
            holder.tvName.setText(fnbBookingdata.moviename)
            holder.tvClock.setText(fnbBookingdata.showtime)
            holder.tvLocation.setText(fnbBookingdata.cinemaname)
            holder.tvDate.setText(fnbBookingdata.showdate)
            var text:String=fnbBookingdata.seatdata
            // Seat data arrives comma-separated, and a space is added after each comma, so "A1,A2"
            // shows as "A1, A2".
            holder.tvSeats.setText(text.replace(",",", "))

        if(fnbBookingdata.exprience_single_logo.length>0)
        {
            // Only the exact string "0" triggers this branch, which sets the logo's width from
            // R.dimen.imageview_width and requests a new layout so the width takes effect.
            if(fnbBookingdata.exprience_single_logo=="0")
            {
                var params = holder.ivCinema.getLayoutParams()
                params.width=mcontext!!.getResources().getDimension(R.dimen.imageview_width).toInt()
                holder.ivCinema.requestLayout()
            }
        }

            // The experience image takes priority: a non-blank URL shows the image and hides the
            // text. Otherwise the image is hidden and the experience name appears only if it is
            // non-blank.
            if(!fnbBookingdata.experience_img.isBlank())
{
                holder.ivCinema.visibility=View.VISIBLE
                holder.tvExp.visibility=View.GONE
                Glide.with(mcontext!!).load(fnbBookingdata.experience_img).into(holder.ivCinema)
            }
            else
            {
                holder.ivCinema.visibility=View.GONE

                val exp=fnbBookingdata.experience_name

                if(!exp.isBlank())
                {
                    holder.tvExp.visibility=View.VISIBLE
                    holder.tvExp.text=exp
                }
                else
                {
                    holder.tvExp.visibility=View.GONE
                }
            }

            if(!fnbBookingdata.movieimage.isBlank())
{
                Glide.with(mcontext!!).load(fnbBookingdata.movieimage).into(holder.ivPoster)
            }
            else
            {
                // Clearing the poster when there is no URL keeps a recycled row from showing the
                // previous booking's image.
                Glide.with(mcontext!!).clear(holder.ivPoster)
            }
        // The listener receives only the position captured at bind time, so the host must map that
        // position to its own list.
        holder.clItem.setOnClickListener{
            previousBookingAdapterListener.getDetails(position)
        }

        // Only the value "1" shows the reserved section; any other value, including an empty one,
        // hides it.
        if(fnbBookingdata.is_reserved_type=="1")
        {
            holder.clItemSeperate.visibility=View.VISIBLE
        }
        else
        {
            holder.clItemSeperate.visibility=View.GONE
        }

        }
}



catch(ex:Exception)
{
    ex.printStackTrace()
}
    }

    override fun getItemCount(): Int {
        return Item.size
    }

    /**
     * Views are found once per holder so that each bind only sets values; note that ivCinema is
     * bound to R.id.ivExp.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        var ivPoster: ImageView = view.findViewById(R.id.ivPoster)
        var ivCinema: ImageView = view.findViewById(R.id.ivExp)
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvLocation: TextView = view.findViewById(R.id.tvLocation)
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var tvClock: TextView = view.findViewById(R.id.tvClock)
        var tvSeats: TextView = view.findViewById(R.id.tvSeats)
        var tvExp: TextView = view.findViewById(R.id.tvExp)
        var clItem: ConstraintLayout = view.findViewById(R.id.clItem)
        var clItemSeperate: ConstraintLayout = view.findViewById(R.id.clItemSeperate)


    }

    interface  PreviousBookingAdapterListener
    {
        fun getDetails(position:Int)
    }





}
