/*
 * Lists showtime sessions by their session_for label, with at most one row marked as selected. The
 * selected row has red text and a visible indicator, and every other row is grey with its
 * indicator hidden. The selection is held as an index and set through selecetdIndexTwo, which
 * rebinds every row. Callers must use the two-argument constructor, because the lateinit list and
 * context are assigned only there. The context must also implement fnbUihelper, since it is cast
 * to that type whenever a row view is created.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes
import com.zentenia.marcus.theatres.foodandbeverage.fnbUihelper

class FnbTimeAdapter() : RecyclerView.Adapter<FnbTimeAdapter.ViewHolder>() {
    lateinit var dataList: java.util.ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime>
    lateinit var mcontext:Context
    lateinit var inflater: LayoutInflater
    /**
     * A value of -1 means no session is selected; any other value is a position in dataList.
     */
    var selecteditem = -1
    var uiHelper: fnbUihelper? =null
    constructor(mcontext: Context,list: java.util.ArrayList<TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime>) : this() {
        this.mcontext=mcontext
        this.dataList=list
    }

    /**
     * Rebinding all rows clears the highlight from the previously selected row. An index outside
     * the list matches no row, so nothing is highlighted.
     */
    fun selecetdIndexTwo(position :Int){
        selecteditem=position
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.sessionlayout, parent, false)
        // This cast sits outside any try, so a context that doesn't implement fnbUihelper throws
        // ClassCastException here.
        uiHelper =mcontext as fnbUihelper
        return ViewHolder(viewHolder)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.tvSession!!.setText(dataList[position].session_for)

            holder.viewsession.visibility=View.VISIBLE

            // For example, with selecteditem = 2 only position 2 is drawn red with its indicator,
            // and positions 0, 1 and 3 are drawn grey.
            if (selecteditem != -1 && selecteditem == position) {
                holder.tvSession.setTextColor(ContextCompat.getColor(mcontext, R.color.marcus_red))
                holder.viewsession.visibility=View.VISIBLE
            } else {
                holder.tvSession.setTextColor(ContextCompat.getColor(mcontext, R.color.grey_xlight))
                holder.viewsession.visibility=View.INVISIBLE
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSession : TextView =itemView.findViewById(R.id.tvSession) as TextView
        val viewsession =itemView.findViewById(R.id.viewSession) as TextView

    }

}
