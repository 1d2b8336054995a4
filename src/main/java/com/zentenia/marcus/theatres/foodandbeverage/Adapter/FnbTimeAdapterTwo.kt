/*
 * Shows the time entries from a time-slot response as session labels and highlights one chosen
 * row. The highlight uses red text and a visible indicator, while the rest are grey with the
 * indicator hidden. selecetdIndex stores the chosen position and redraws the whole list, so the
 * old highlight is cleared. The list and context are lateinit and are set only by the secondary
 * constructor, which therefore has to be used. The context is also cast to fnbUihelper each time a
 * holder is created.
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp
import com.zentenia.marcus.theatres.foodandbeverage.fnbUihelper

class FnbTimeAdapterTwo() : RecyclerView.Adapter<FnbTimeAdapterTwo.ViewHolder>() {
    lateinit var dataList:ArrayList<TimeSlotResp.TIMESLOTDATA.Time>
    lateinit var mcontext:Context
    lateinit var inflater: LayoutInflater
    /**
     * -1 stands for no selection; otherwise this is an index into dataList.
     */
    var selecteditem = -1
    var uiHelper: fnbUihelper? =null
  constructor(mcontext: Context,list:ArrayList<TimeSlotResp.TIMESLOTDATA.Time>) : this() {
      this.mcontext=mcontext
      this.dataList=list

  }

    /**
     * Nothing here checks the range: a position past the end simply leaves every row unhighlighted
     * after the redraw.
     */
    fun selecetdIndex(position :Int){
        selecteditem=position
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.sessionlayout, parent, false)
        // The cast fails with ClassCastException unless the context implements fnbUihelper, and
        // this method has no catch.
        uiHelper =mcontext as fnbUihelper
        return ViewHolder(viewHolder)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.tvSession!!.setText(dataList[position].session_for)

            holder.viewsession.visibility=View.VISIBLE

            // The -1 check keeps the no-selection state apart from real rows. With selecteditem =
            // 0, only the first row turns red and shows its indicator.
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
