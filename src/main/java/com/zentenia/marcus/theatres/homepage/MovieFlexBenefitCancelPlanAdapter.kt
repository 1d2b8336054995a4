/*
 * Lists benefit names in a RecyclerView, with one text row for each string. Rows are inflated into
 * holders and then filled with the string at their position, and the row count always follows the
 * current size of the list.
 */
package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R

class MovieFlexBenefitCancelPlanAdapter(var lastSeenData: ArrayList<String>, var mcontext: Context?) : RecyclerView.Adapter<MovieFlexBenefitCancelPlanAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_benefits_cancelplan, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val benefitName: String = lastSeenData[position]
        holder.tvBenefitsname.text = benefitName
    }

    override fun getItemCount(): Int {
        return lastSeenData.size
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once for each inflated row, so binding a recycled row only changes its text.
         */
        var tvBenefitsname: TextView = view.findViewById(R.id.tvBenefitsname)

    }
}
