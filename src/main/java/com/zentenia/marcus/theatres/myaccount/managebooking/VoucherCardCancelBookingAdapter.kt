/*
 * Shows a list of plain strings in a RecyclerView, one per row, each in a single TextView inflated
 * from adapter_voucher_booking_cancel. The row count follows the current size of Item, and binding
 * sets the row's text to the string exactly as given.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R

class VoucherCardCancelBookingAdapter(dataList: List<String>, context: Context?) : RecyclerView.Adapter<VoucherCardCancelBookingAdapter.MyViewHolder>() {

    var size: Int = 0
    var Item: List<String>
    var moviedata: String = ""
    var mcontext: Context? = null

    init {
        this.Item = dataList
        this.mcontext = context
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is assigned in the holder's init block, so it is set before any bind reads it.
         */
        lateinit var tvGiftCardNo: TextView

        init {
            tvGiftCardNo = view.findViewById(R.id.tvGiftCardNo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_voucher_booking_cancel, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {

            // A failing lookup, such as a position past the end, is caught below, and the row
            // keeps its earlier text.
            val dataListBean = Item[position]
            holder.tvGiftCardNo.text = dataListBean

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }
}
