/*
 * Shows a list of strings as RecyclerView rows with alternating grey and black backgrounds. Each
 * row is inflated from one layout, and its views are looked up once per holder, then filled by
 * position.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R

import java.util.ArrayList

class MovieFlexBenefitsAdapter(dataList: ArrayList<String>, context: Context?) : RecyclerView.Adapter<MovieFlexBenefitsAdapter.MyViewHolder>(){
    /**
     * Rows read this list at bind time, so changing it only shows up after the adapter is
     * notified.
     */
    var lastSeenData: ArrayList<String> = dataList
    var mcontext: Context? = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MovieFlexBenefitsAdapter.MyViewHolder {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_movieflex_benefits, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieFlexBenefitsAdapter.MyViewHolder, position: Int) {
        holder.tvBenefitsname.text = lastSeenData[position]

        // Alternate row backgrounds between grey and black
        if (position % 2 == 0) {
            // Both branches set a colour because recycled rows keep their last background. A null
            // context throws here; rows 0 and 2 get grey, row 1 black.
            holder.rlFullView.setBackgroundColor(mcontext!!.getResources().getColor(R.color.grey))
        } else {
            holder.rlFullView.setBackgroundColor(mcontext!!.getResources().getColor(R.color.black))
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return lastSeenData.size
    }

    /**
     * Finds the text and container views once so binding doesn't search the layout again.
     */
    inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var tvBenefitsname: TextView = view.findViewById(R.id.tvBenefitsname)
        var rlFullView: RelativeLayout = view.findViewById(R.id.rlFullView)
    }
}
