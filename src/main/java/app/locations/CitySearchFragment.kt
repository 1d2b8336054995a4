/*
 * Shows cinemas near a location and filters them as the user types. onCreateView wires the list
 * clicks, the text watcher and two observers on the activity-scoped PreferenceVM, then takes
 * coordinates from the activity's intent or from Locus, and fetchNearby sends them. When a reply
 * comes, showLocations stores it in prefData and reruns search, which narrows it with
 * LocationFragment's matchers and lets show rebuild the adapter. The companion's uiHelper must be
 * assigned before the view is created, because the clicks, the Locus callback and each adapter
 * read it, and reading it unset throws.
 */
package app.locations

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.calrira.locus.Locus
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsReq
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp
import com.zentenia.marcus.theatres.databinding.FragmentLocationGBinding
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import com.zentenia.marcus.theatres.preferences.PreferenceVM
import progress.ProgressDialogHolder

/**
 * Cinemas near the device location, grouped by state, searchable by name (etCityname); up to
 * three are marked as preferred. llChooseLocManually goes over to choosing by state.
 */
class CitySearchFragment : Fragment(), LocationListener2 {
    lateinit var binding: FragmentLocationGBinding
    lateinit var prefVM: PreferenceVM
    lateinit var etCityname: EditText
    /**
     * Null until the first reply, so search returns early and the list stays empty while loading.
     */
    private var prefData: PreferedLocsResp? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationGBinding.inflate(inflater, container, false)
        etCityname = binding.etCityname
        // Kind 0 here; LocationFragment wires the same handlers with kind 1.
        binding.lvExp.setOnGroupClickListener(GroupClickHandler(0))
        binding.lvExp.setOnChildClickListener(ChildClickHandler(0))
        // As app.clicks.ActionClickListener kind 24 (out of the build with the other screens it serves)
        binding.llChooseLocManually.setOnClickListener { uiHelper.onHelperClick() }
        // As app.fnb.SwitchTextWatcher kind 4 (out of the build with the other screens it serves)
        etCityname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Empty text is drawn at 11sp and any typed text at 16sp.
                etCityname.textSize = if (s.isEmpty()) 11f else 16f
                search(s.toString())
            }
        })
        prefVM = ViewModelProvider(requireActivity())[PreferenceVM::class.java]
        // Mode 0 is given the error LiveData and mode 1 the cinema reply; both stop with the view.
        prefVM.errorData.observe(viewLifecycleOwner, FragmentResultObserver(this, 0))
        prefVM.preferedLocationsData.observe(viewLifecycleOwner, FragmentResultObserver(this, 1))
        // The location screen passes the fix it got; otherwise it is asked for here
        val lat = requireActivity().intent.getStringExtra("lat")
        val long = requireActivity().intent.getStringExtra("long")
        // Both extras are needed; one alone falls through to a fresh Locus request.
        if (lat != null && long != null) {
            fetchNearby(lat, long)
        } else {
            Locus.getCurrentLocation(requireActivity()) {
                val location = it.location
                if (location != null) handleLocation(this, location) else uiHelper.onLocationUnavailable()
            }
        }
        return binding.root
    }

    private fun fetchNearby(lat: String, long: String) {
        AppHelper.showProgressDialog(requireActivity())
        // Coordinates with an empty state code ask for nearby cinemas; LocationFragment sends a
        // state code with empty coordinates instead.
        prefVM.fetchPreferenceData(PreferedLocsReq(LoginNavigator.getAuthorizationHeader(requireActivity()), "", lat, long))
    }

    fun search(query: String) {
        val data = prefData ?: return
        // An empty query matches every group, since any string contains the empty string.
        show(LocationFragment.matchingGroupKeys(data.DATA.theatres, query), LocationFragment.matchingGroups(data.DATA.theatres, query))
    }

    private fun show(groups: List<String>, children: HashMap<String, List<com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data>>) {
        // Indices of groups holding a preferred cinema, each stored once, expanded after the
        // adapter is set.
        val open = ArrayList<Int>()
        groups.forEachIndexed { i, group ->
            for (cinema in children[group]!!) {
                cinema.isPrefered = AppConstants.preferredLocationCodes.contains(cinema.code)
                if (cinema.isPrefered && !open.contains(i)) open.add(i)
            }
        }
        // A fresh adapter on each search resets expansion, so only the groups in open end up
        // expanded.
        binding.lvExp.setAdapter(LocationListAdapter(requireActivity(), groups, HashMap<Any?, Any?>(children), uiHelper, this))
        binding.tvNoLocationFound.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        for (i in open) binding.lvExp.expandGroup(i)
    }

    override fun onItemClick(view: View, item: String) {
    }

    // The chosen cinemas' state: the state whose name heads the cinema's group
    override fun onPreferenceChanged(name: String, isPrefered: Boolean, code: String) {
        // Takes the first group holding the cinema code, then the saved state whose name or code
        // equals that key; a miss at any step leaves selectedState unchanged.
        val theatres = prefData?.DATA?.theatres ?: return
        val group = theatres.keys.firstOrNull { key -> theatres[key]!!.any { it.code == code } } ?: return
        val states = PrefsHelper.getObject(requireActivity(), StateListResp::class.java, AppConstants.STATE_LIST_KEY)
        val state = states?.DATA?.firstOrNull { it.state == group || it.scode == group } ?: return
        (requireActivity() as PreferenceActivity).selectedState = state.scode
    }

    companion object {
        lateinit var uiHelper: PreferenceActivity

        @JvmStatic
        fun handleLocation(fragment: CitySearchFragment, location: Location) {
            // The doubles become strings, e.g. 43.07 and -89.4 become "43.07" and "-89.4".
            fragment.fetchNearby(location.latitude.toString(), location.longitude.toString())
        }

        @JvmStatic
        fun onLocationReceived(fragment: CitySearchFragment, location: Location) {
            handleLocation(fragment, location)
        }

        @JvmStatic
        fun showLocations(fragment: CitySearchFragment, response: PreferedLocsResp) {
            // Dismisses the holder's dialog if one is set; a null holder skips it.
            ProgressDialogHolder.dialog?.dismiss()
            fragment.prefData = response
            // Reapplies the current text, so a query typed while loading filters the new data at
            // once.
            fragment.search(fragment.etCityname.text.toString())
        }
    }
}
