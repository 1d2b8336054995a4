/*
 * Lets the user pick a state and then shows that state's cinemas in an expandable list.
 * onCreateView fills names from the saved state list, or, with none saved, observes stateListData
 * and asks the API for all locations; names is the same list LocationAdapter holds, so it is
 * refilled in place. tvChooseLoc flips expanded to switch between the state list and the search
 * box. A picked state reaches onItemClick, which requests its cinemas; handleResponse then builds
 * the groups with the shared matchers on an empty query and expands those holding a preferred
 * cinema.
 */
package app.locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LocationAdapter
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsReq
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp
import com.zentenia.marcus.theatres.databinding.FragmentLocationNongBinding
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import com.zentenia.marcus.theatres.preferences.PreferenceVM
import progress.ProgressDialogHolder
import retrofit2.Callback

/**
 * Cinemas by state: the saved state list, else the server's (tvChooseLoc opens and closes it); a
 * picked state loads its cinemas, grouped, into the expandable list, where up to three are marked
 * as preferred.
 */
class LocationFragment : Fragment(), LocationListener2 {
    lateinit var mcontext: Context
    lateinit var binding: FragmentLocationNongBinding
    lateinit var prefVM: PreferenceVM
    lateinit var etCityname: EditText
    lateinit var tvChooseLoc: TextView
    lateinit var rvStatelist: RecyclerView
    lateinit var lvExp: ExpandableListView
    lateinit var tvNoLocationFound: TextView
    lateinit var prefData: PreferedLocsResp
    lateinit var expandableListDataAdapter: LocationListAdapter
    /**
     * Defaults to this fragment, whose onPreferenceChanged does nothing; each adapter built in
     * handleResponse gets whatever listener holds at that moment.
     */
    @JvmField var listener: LocationListener2 = this
    /**
     * Starts true, so the first toggleStates call hides the state list and shows the search box.
     */
    @JvmField var expanded = true
    /**
     * Null while no list is saved and none has arrived; onItemClick ignores taps until then.
     */
    private var states: StateListResp? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationNongBinding.inflate(inflater, container, false)
        mcontext = requireActivity()
        etCityname = binding.etCityname
        tvChooseLoc = binding.etSearchLocations
        rvStatelist = binding.rvStatelist
        lvExp = binding.lvExp
        tvNoLocationFound = binding.tvNoLocationFound
        lvExp.setOnGroupClickListener(GroupClickHandler(1))
        lvExp.setOnChildClickListener(ChildClickHandler(1))
        states = PrefsHelper.getObject(mcontext, StateListResp::class.java, AppConstants.STATE_LIST_KEY)
        val names = ArrayList<String>()
        states?.DATA?.forEach { names.add(it.state) }
        rvStatelist.layoutManager = LinearLayoutManager(mcontext)
        rvStatelist.adapter = LocationAdapter(names, this)
        tvChooseLoc.setOnClickListener { toggleStates() }
        prefVM = ViewModelProvider(requireActivity())[PreferenceVM::class.java]
        prefVM.errorData.observe(viewLifecycleOwner, PreferenceResponseObserver(this, 0))
        prefVM.preferedLocationsData.observe(viewLifecycleOwner, PreferenceResponseObserver(this, 1))
        // None saved (only the location screen saves them): the states come as that screen asks for them
        if (states == null) {
            prefVM.stateListData.observe(viewLifecycleOwner, Observer<Any> { reply ->
                states = reply as StateListResp
                names.clear()
                reply.DATA.forEach { names.add(it.state) }
                // The adapter was set above, before this observer can fire, so the !! holds.
                rvStatelist.adapter!!.notifyDataSetChanged()
            })
            // The reply goes through PreferenceCallback mode 0 to the repository's result
            // callback; the observer above is what refreshes the rows.
            @Suppress("UNCHECKED_CAST")
            prefVM.repository.api.getAllLocations("Basic API_CREDENTIALS_PLACEHOLDER").enqueue(PreferenceCallback(prefVM.repository, 0) as Callback<StateListResp>)
        }
        return binding.root
    }

    // As app.clicks.ActionClickListener kind 25 (out of the build with the other screens it serves)
    private fun toggleStates() {
        // Exactly one of the state list and the search box is visible after each flip; opening the
        // list also hides the no-result note, while closing it leaves the note as it was.
        expanded = !expanded
        // The left pin stays; the right arrow points up while the list is open and down while it
        // is closed.
        tvChooseLoc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_loc_nongps, 0,
            if (expanded) R.drawable.drawable_up_nongps else R.drawable.drawable_down_nongps, 0)
        rvStatelist.visibility = if (expanded) View.VISIBLE else View.GONE
        etCityname.visibility = if (expanded) View.GONE else View.VISIBLE
        if (expanded) tvNoLocationFound.visibility = View.GONE
    }

    // A state row: its cinemas are asked for by its code
    override fun onItemClick(view: View, item: String) {
        // Matched by exact name; an unknown name is ignored, and among equal names the first wins.
        val state = states?.DATA?.firstOrNull { it.state == item } ?: return
        tvChooseLoc.text = item
        // Closes the list only if it is open, so every pick leaves the search box showing.
        if (expanded) toggleStates()
        (requireActivity() as PreferenceActivity).selectedState = state.scode
        AppHelper.showProgressDialog(mcontext)
        // A state code with empty coordinates, the reverse of CitySearchFragment's nearby request.
        prefVM.fetchPreferenceData(PreferedLocsReq(LoginNavigator.getAuthorizationHeader(mcontext), state.scode, "", ""))
    }

    override fun onPreferenceChanged(name: String, isPrefered: Boolean, code: String) {
    }

    companion object {
        lateinit var uiHelper: PreferenceActivity
        @JvmField var locationEnabled = false

        @JvmStatic
        fun handleResponse(fragment: LocationFragment, response: PreferedLocsResp) {
            ProgressDialogHolder.dialog?.dismiss()
            fragment.prefData = response
            val theatres = response.DATA.theatres
            // The empty query matches every key, and matchingGroups keeps each full cinema list,
            // so all groups show.
            val groups = matchingGroupKeys(theatres, "")
            val children = matchingGroups(theatres, "")
            val open = ArrayList<Int>()
            groups.forEachIndexed { i, group ->
                for (cinema in children[group]!!) {
                    cinema.isPrefered = AppConstants.preferredLocationCodes.contains(cinema.code)
                    if (cinema.isPrefered && !open.contains(i)) open.add(i)
                }
            }
            // Also kept in expandableListDataAdapter; each reply replaces it.
            fragment.expandableListDataAdapter = LocationListAdapter(fragment.requireActivity(), groups,
                HashMap<Any?, Any?>(children), uiHelper, fragment.listener)
            fragment.lvExp.setAdapter(fragment.expandableListDataAdapter)
            fragment.tvNoLocationFound.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
            // For example, one preferred cinema in group 2 opens only group 2, and the rest stay
            // collapsed.
            for (i in open) fragment.lvExp.expandGroup(i)
        }

        // Groups whose name, or one of whose cinemas' names, contains the query (any case)
        @JvmStatic
        fun matchingGroupKeys(theatres: Map<String, List<Data>>, query: String): List<String> =
            theatres.keys.filter { key -> key.contains(query, true) || theatres[key]!!.any { it.name.contains(query, true) } }

        /**
         * A matching key keeps all its cinemas; otherwise only the cinemas whose names match are
         * kept. For example, query "mall" on key "Ohio" with "Mall 10" and "Palace" keeps only
         * "Mall 10". The HashMap keeps no order, so the order shown comes from matchingGroupKeys.
         */
        @JvmStatic
        fun matchingGroups(theatres: Map<String, List<Data>>, query: String): HashMap<String, List<Data>> {
            val found = HashMap<String, List<Data>>()
            for (key in matchingGroupKeys(theatres, query)) {
                found[key] = if (key.contains(query, true)) theatres[key]!! else theatres[key]!!.filter { it.name.contains(query, true) }
            }
            return found
        }
    }
}
