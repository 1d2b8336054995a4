/*
 * Shows one tab's theatre locations in a RecyclerView, or a no-data text when no list was
 * received. newInstance puts the list into the fragment's arguments and also into companion fields
 * that all instances share. initViews reads the list back from the arguments once and builds
 * FnbLocationsAdapter with the companion's listener, so the listener from the most recent
 * newInstance call is the one used.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.Serializable

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbLocationsAdapter

class FnbLocationListFragment : Fragment() {

    private lateinit var rvCinemaLocs: RecyclerView
    var theatrelists: List<Theatre>? = null
    var locationsAdapter: FnbLocationsAdapter?= null
    var tvNoDataOutTheatre: TextView? = null

    /**
     * The tab name is kept only in this field, not in the arguments bundle, and tabname just reads
     * and writes it.
     */
    var mTabname = "" // Name of the tabs in OUR THEATRES section

    var tabname:String
         get() = mTabname
        set(value){
            mTabname = value
        }


    companion object {
        /**
         * Both are lateinit and shared. Reading fetchTheatresListener in initViews before any
         * newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var theatreLocations: List<Theatre>
        lateinit var fetchTheatresListener: FnbTheatres.fetchTheatreShowTime

        fun newInstance(tabname:String,theatresList: List<Theatre>,theatreReqListener: FnbTheatres.fetchTheatreShowTime): FnbLocationListFragment {
            theatreLocations = theatresList
            val fragment = FnbLocationListFragment()
            fragment.tabname = tabname
            // The as Serializable cast throws ClassCastException if the given list implementation
            // is not Serializable.
            fragment.arguments = Bundle().apply { putSerializable("theatrelist", theatresList as Serializable) }
            fetchTheatresListener = theatreReqListener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_location_list, container, false)
        initViews(view)
        return view
    }

    private fun initViews(rootView: View) {
        rvCinemaLocs = rootView.findViewById(R.id.rvCinemaLocations) as RecyclerView
        tvNoDataOutTheatre = rootView.findViewById(R.id.tvNoDataOutTheatre) as TextView
        // This manager stays only in the no-data branch, because the list branch replaces it.
        rvCinemaLocs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        rvCinemaLocs.isNestedScrollingEnabled = false
        try {
            if (requireArguments().getSerializable("theatrelist") != null) {
                // If the stored value is not a List, as? yields null and !! throws, which the
                // catch swallows. theatrelists then stays null and the no-data text shows.
                theatrelists = (requireArguments().getSerializable("theatrelist") as? List<Theatre>)!!
                // The key is removed after the first read, so a later initViews on this instance
                // keeps the value already held in theatrelists.
                requireArguments().remove("theatrelist")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only null leads to the no-data text. An empty list still takes this branch and shows an
        // empty RecyclerView.
        if (theatrelists != null) {
            rvCinemaLocs.visibility = View.VISIBLE
            tvNoDataOutTheatre!!.visibility = View.GONE
            locationsAdapter = FnbLocationsAdapter(requireContext(), theatrelists!!,fetchTheatresListener)
            val llm = LinearLayoutManager(requireContext().applicationContext)
            rvCinemaLocs.layoutManager = llm
            rvCinemaLocs.itemAnimator = DefaultItemAnimator()
            // The recycled view pool is cleared before the adapter is attached, so no holders
            // pooled from an earlier adapter are reused.
            rvCinemaLocs.recycledViewPool.clear()
            rvCinemaLocs.adapter = locationsAdapter
        } else {
            rvCinemaLocs.visibility = View.GONE
            tvNoDataOutTheatre!!.visibility = View.VISIBLE
        }
    }
}
