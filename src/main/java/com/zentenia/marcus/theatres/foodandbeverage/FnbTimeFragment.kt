/*
 * Shows selectable time slots as chips in a flow layout and keeps at most one selected. Data
 * arrives either from the fragment arguments in onCreateView or later through
 * readBundle/readBundleTwo, and each path feeds one of two populate methods, one for each item
 * type. Tapping an unselected chip clears the other flags, stores its PostTime under
 * KEY_FNBSHOWTIME, enables the host's proceed button and redraws. Tapping the selected chip
 * deselects it and hides the button. The host activity must implement fnbUihelper, and
 * onCreateView must run before any populate call.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.databinding.FnbtimefragmentBinding
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp.TIMESLOTDATA.Time.TimeX
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime.TimeX as TimeX2
import app.ui4.AppConstants

import org.apmem.tools.layouts.FlowLayout

class FnbTimeFragment : Fragment() {
    private  var rvMovies: RecyclerView? = null
    /**
     * Lateinit, so calling readBundle or readBundleTwo before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeParent:FlowLayout
    private lateinit var tvTimeSlot:TextView
    /**
     * Set by casting the host activity in onCreateView, which throws ClassCastException if the
     * activity does not implement fnbUihelper.
     */
    var uiHelper:fnbUihelper? = null
    var timeSlotStr:String =""
    var position:Int=0
    var isVisibleCheck :Boolean=false
    var mTabname:String =""
    /**
     * These lists start empty, so if reading the arguments fails, populating still runs and shows
     * the no-slots message.
     */
    var fnbtabsItems:ArrayList<TimeX>
    var fnbtabsItemsTwo:ArrayList<TimeX2>

    init {
        fnbtabsItemsTwo = ArrayList<TimeX2>()
        fnbtabsItems = ArrayList<TimeX>()
    }

    fun position(position:Int){
        this.position = position

    }
    fun getTabname():String {
        return mTabname
    }

    fun setTabname(mTabname:String){
        this.mTabname = mTabname

    }

    lateinit var mcontext:Context

    fun readBundle(bundle:ArrayList<TimeX>){
        populateNextTime(bundle)
    }
    fun readBundleTwo(bundle:ArrayList<TimeX2>){
        populateNextTimeTwo(bundle)
    }

    companion object {
        lateinit var timeData:ArrayList<TimeX>

        /**
         * onCreateView later reads "timeSlot" from this bundle, plus either "fnbdata" or
         * "fnbdatatwo" depending on that value.
         */
        fun newInstance(bundle: Bundle,tabname:String, timedata: ArrayList<TimeX>,position:Int): FnbTimeFragment {
            FnbTimeFragment()
            val fragmentFirst = FnbTimeFragment()
            fragmentFirst.arguments =bundle
            timeData =timedata
            fragmentFirst.setTabname(tabname)
            fragmentFirst.position = position
            return fragmentFirst
        }
        lateinit var timeDatatwo:ArrayList<TimeX2>
        fun newInstancetwo(tabname:String, timedata: ArrayList<TimeX2>,position: Int): FnbTimeFragment {
            FnbTimeFragment()
            timeDatatwo =timedata
            val fragmentFirst = FnbTimeFragment()
            fragmentFirst.setTabname(tabname)
            fragmentFirst.position = position
            return fragmentFirst
        }

    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = FnbtimefragmentBinding.inflate(inflater, container, false).root
        mcontext = activity as Context
        timeParent = view.findViewById(R.id.flTimee) as FlowLayout
        tvTimeSlot = view.findViewById(R.id.tvTimeSlot) as TextView
        uiHelper = mcontext as fnbUihelper
        // Both !! operators throw if the arguments or the "timeSlot" key are missing. An empty
        // value picks the TimeX list and any other value picks the TimeX2 list.
        timeSlotStr = arguments!!.getString("timeSlot")!!
        try {
            if (timeSlotStr.length==0) {
                try {
                    var abc = arguments!!.getSerializable("fnbdata")
                    // A missing key or a wrong type gives null, and !! then throws. The inner
                    // catch swallows it, so the field keeps its previous list.
                    fnbtabsItems = (abc as? ArrayList<TimeX>)!!
                    // Once the key is removed, a later onCreateView on this instance fails the
                    // cast above and redraws the list it read before.
                    arguments!!.remove("fnbdata")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                populateNextTime(fnbtabsItems)
            }
            else if (timeSlotStr.length!=0){
                try {
                    var abc = arguments!!.getSerializable("fnbdatatwo")
                    fnbtabsItemsTwo  = (abc as? ArrayList<TimeX2>)!!
                    arguments!!.remove("fnbdatatwo")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                populateNextTimeTwo(fnbtabsItemsTwo)
            }
          }
        catch (ex:Exception){
            ex.printStackTrace()
        }


        return view
    }
    internal fun populateNextTime(dataList: ArrayList<TimeX>) {
        // Each call rebuilds every chip from scratch, so no view from an earlier pass survives.
        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        // For an empty list the range 0..-1 is empty and no chip is added.
        for (i in 0..dataList.size-1) {
            val inflater = LayoutInflater.from(mcontext)
            val view = inflater.inflate(R.layout.timelayout, timeParent, false)
            var tvTime = view.findViewById<TextView>(R.id.tvTime) as TextView
            tvTime.setText(dataList.get(i).Time)
            timeParent.addView(view)

            // The selection lives in the data items, not the views, so a redraw restores the
            // highlight.
            if (dataList.get(i).isSelect){
                tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))
            }else{
                tvTime.setBackgroundResource(R.drawable.grey_border)
            }
            // The listener captures i and the same list the fragment holds, so the flag changes
            // below persist across redraws.
            tvTime!!.setOnClickListener {

                // Deselecting recolours only this chip and does not redraw. It also leaves the
                // stored KEY_FNBSHOWTIME value in place.
                if (dataList.get(i).isSelect) {
                    dataList.get(i).isSelect = false
                    uiHelper!!.hideProceedbutton()
                    tvTime.setBackgroundResource(R.drawable.grey_border)
                } else {
                    // Clearing every flag keeps at most one selected. For example, with A
                    // selected, tapping C clears A and sets C, and the redraw then shows only C
                    // highlighted.
                    for (x in dataList) {
                       x.isSelect = false
                    }
                    var time = dataList.get(i).PostTime
                    AppConstants.Values.putString(
                            AppConstants.Values.KEY_FNBSHOWTIME,
                            time,
                            mcontext
                    )
                    dataList.get(i).isSelect = true
                    tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))

                        uiHelper!!.enableProceedbutton()

                    // A redraw is needed because the chip views drawn earlier still show their old
                    // backgrounds. Rebuilding repaints them from the cleared flags.
                    populateNextTime(dataList)
                }
            }

        }
        // An empty list hides the flow layout and shows tvTimeSlot in its place.
        if (dataList.size == 0){
            tvTimeSlot.visibility = View.VISIBLE
            timeParent.visibility =View.GONE
        }else{
            tvTimeSlot.visibility = View.GONE
            timeParent.visibility =View.VISIBLE
        }
    }
    /**
     * Same flow as populateNextTime but for TimeX2 items, which also carry a Showtime flag that
     * controls an extra label on each chip.
     */
    internal fun populateNextTimeTwo(dataList: ArrayList<TimeX2>) {
        timeParent.removeAllViews()
        timeParent.removeAllViewsInLayout()
        for (i in 0..dataList.size-1) {
            val inflater = LayoutInflater.from(mcontext)
            val view = inflater.inflate(R.layout.timelayout, timeParent, false)
            var tvTime = view.findViewById<TextView>(R.id.tvTime) as TextView
            var tvShowtime = view.findViewById<TextView>(R.id.tvShowtime) as TextView
            tvTime.setText(dataList.get(i).Time)
            // Showtime true makes the tvShowtime label on this chip visible. Otherwise the label
            // takes no space.
            if (dataList.get(i).Showtime) tvShowtime.visibility = View.VISIBLE else tvShowtime.visibility = View.GONE
            timeParent.addView(view)

            if (dataList.get(i).isSelect){
                tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))
            }else{
                tvTime.setBackgroundResource(R.drawable.grey_border)
            }
            tvTime!!.setOnClickListener {

                if (dataList.get(i).isSelect) {
                    dataList.get(i).isSelect = false
                    uiHelper!!.hideProceedbutton()
                    tvTime.setBackgroundResource(R.drawable.grey_border)
                } else {
                    for (x in dataList) {
                        x.isSelect = false
                    }
                    var time = dataList.get(i).PostTime
                    AppConstants.Values.putString(
                            AppConstants.Values.KEY_FNBSHOWTIME,
                            time,
                            mcontext
                    )
                    dataList.get(i).isSelect = true
                    tvTime.setBackgroundColor(resources.getColor(R.color.marcus_red))

                    uiHelper!!.enableProceedbutton()

                    // This recursive call redraws the whole list so that the cleared chips lose
                    // their highlight.
                    populateNextTimeTwo(dataList)
                }
            }



        }
        // The visibility toggle matches populateNextTime, so an empty TimeX2 list also shows the
        // no-slots message.
        if (dataList.size == 0){
            tvTimeSlot.visibility = View.VISIBLE
            timeParent.visibility =View.GONE
        }else{
            tvTimeSlot.visibility = View.GONE
            timeParent.visibility =View.VISIBLE
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {

        super.onAttachFragment(childFragment)
    }
}
