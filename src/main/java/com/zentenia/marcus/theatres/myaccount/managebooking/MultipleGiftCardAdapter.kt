/*
 * Shows a list of gift card payments in a RecyclerView, with one row per PaymentDetails.Gift
 * displaying its card number and the amount paid. Rows are inflated from adapter_giftcard, and
 * each holder looks up its two TextViews once. Binding then only copies the two string fields for
 * that position. The row count is read from Item on every call, so it always matches whichever
 * list Item currently references.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.PaymentDetails

class MultipleGiftCardAdapter(dataList: List<PaymentDetails.Gift>, context: Context?) : RecyclerView.Adapter<MultipleGiftCardAdapter.MyViewHolder>() {

    var size: Int = 0
    var Item: List<PaymentDetails.Gift>
    var moviedata: String = ""
    var mcontext: Context? = null

    init {
        this.Item = dataList
        this.mcontext = context
    }


    /**
     * Looking the views up once per inflated row keeps findViewById out of onBindViewHolder, which
     * runs on every scroll.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvGiftCardNo: TextView = view.findViewById(R.id.tvGiftCardNo)
        var tvGiftCardNoAmt: TextView = view.findViewById(R.id.tvGiftCardNoAmt)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_giftcard, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            // If anything here throws, the stack trace is printed and the row keeps the text from
            // its previous binding.
            val dataListBean = Item[position]
            holder.tvGiftCardNo.text = dataListBean.card_number
            holder.tvGiftCardNoAmt.text = dataListBean.amount_paid

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun getItemCount(): Int {
        return Item.size
    }

}
