package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item

import java.util.Locale

class ServiceTypeAdapterCancel(dataList: ArrayList<Item>, context: Context?) : RecyclerView.Adapter<ServiceTypeAdapterCancel.MyViewHolder>() {

    var TicketItem = dataList
    var mcontext: Context?=null
    /**
     * The count is taken once here, so changes to TicketItem after construction do not change how
     * many rows are shown.
     */
    var size = 0

    init {
        size = dataList.size
        mcontext = context
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        // Your holder should contain and initialize a member variable
        // for any view that will be set as you render a row
        var tvAgeGroup: TextView
        lateinit var tvTicketCount: TextView
        lateinit var tvAmount: TextView
        lateinit var genre: TextView
        lateinit var tvTotal : TextView
        var vvLastrow : View


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        init {
            tvAgeGroup = view.findViewById<TextView>(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById<TextView>(R.id.ticketCount)
            tvAmount = view.findViewById<TextView>(R.id.txtAmount)
            tvTotal = view.findViewById<TextView>(R.id.tvTotal)
            vvLastrow = view.findViewById<View>(R.id.vvLastrow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflate the custom layout
        val contactView = inflater.inflate(R.layout.adapter_review_ticket, parent, false)
        // Return a new holder instance
        return MyViewHolder(contactView)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try
        {
            // A row with a non-empty quantity shows a breakdown, e.g. single_price "10.00" and
            // quantity "2" give "10.00 X 2". A row with an empty quantity is treated as a total
            // and puts its price in tvTotal.
            if(TicketItem[position].quantity.length > 0) {
                holder.tvTicketCount.setText(TicketItem[position].single_price + " X " + TicketItem[position].quantity)
                holder.tvAmount.setText(TicketItem[position].price)
                holder.tvTotal?.text = ""
            }
            else {
                holder.tvTotal?.text = TicketItem[position].price
                holder.tvTicketCount.setText("")
                holder.tvAmount.setText("")
            }
            holder.tvAgeGroup.setText("" + TicketItem[position].name.uppercase(Locale.getDefault()))

            // Both branches set the divider because holders are recycled; only the final row hides
            // it.
            if (position == itemCount-1)
            {
                holder.vvLastrow.visibility = View.GONE
            }
            else
            {
                holder.vvLastrow.visibility = View.VISIBLE
            }
        }
        catch(e:Exception)
        {
            // A bind failure is only logged, so the row may keep partial or recycled text.
            e.printStackTrace()
        }





    }

    override fun getItemCount(): Int {
        return size

    }


}
