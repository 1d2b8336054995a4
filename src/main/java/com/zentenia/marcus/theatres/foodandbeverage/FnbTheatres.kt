/*
 * Shows the theatres a user can order food and drinks from, choosing between a nearby-theatres
 * list and state tabs depending on whether a latitude and longitude are stored in preferences.
 * onCreate binds the views and registers TheatreResponseObserver instances on the LiveData of
 * TheatresVM and FoodVM. It then either passes a cached response straight to an observer or, when
 * the network is up, shows a progress dialog and asks TheatresVM to load. setupNearbyTheatres,
 * setupStateTabs, setupSearch and trackState are public and take the data they show. They use
 * lateinit view fields assigned in onCreate, so they must run after it.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import app.adapter.BookingListAdapter
import adapter.SearchTextWatcher
import app.adapter.TheatreSearchAdapter
import app.adapter.TheatreSearchAdapter2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.moengage.core.Properties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding
import app.binding2.ViewBindingFactory
import app.callbacks2.DispatchingCallback
import app.clicks.ActionClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.l_2
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.theatres.CustomAutoCompleteView
import com.zentenia.marcus.theatres.theatres.TheatresVM
import app.fnb.FnbTheatresHolder
import app.fnb.LocationsPagerAdapter
import com.zentenia.marcus.theatres.foodandbeverage.FnbLocationListFragment
import app.fnb.TheatreResponseObserver
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import touch.ViewTouchListener
import app.ui.GestureTouchListener
import java.io.Serializable

/**
 * An activity whose view fields and backing lists are public so that the helpers built with this
 * instance can reach them.
 */
class FnbTheatres : BaseActivity() {

    val context: FnbTheatres = this
    private var otherlist = ArrayList<Theatre>()

    /**
     * Passed to TheatreSearchAdapter by setupSearch when no location is stored.
     */
    var searchList = ArrayList<Theatre>()

    /**
     * Passed to TheatreSearchAdapter2 by setupSearch when a location is stored.
     */
    var searchTheatres = ArrayList<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre>()

    var nearTheatres = ArrayList<AllTheatre>()

    @JvmField val fragmentslist = ArrayList<Fragment>()
    private val apiClient = RestClient.apiClient

    private lateinit var adapterNearyou: BookingListAdapter
    private lateinit var searchAdapter: TheatreSearchAdapter
    private lateinit var withsearchAdapter: TheatreSearchAdapter2

    lateinit var rvSearch: RecyclerView
    lateinit var rvNearLocationsGPS: RecyclerView
    lateinit var tabsStateVP: TabLayout
    lateinit var clGPSLayout: ConstraintLayout
    lateinit var vpStateLocations: WrapContentHeightViewPager
    lateinit var nestedScrollOurTheatre: NestedScrollView
    lateinit var etSearchTheatre: CustomAutoCompleteView
    private lateinit var clOurTheatres: ConstraintLayout
    /**
     * Created on first access, which is setContentView in onCreate. The factory result is cast to
     * ItemHeaderBinding, so a factory returning another type fails there with a
     * ClassCastException.
     */
    private val binding by lazy { ViewBindingFactory(this, ViewBindingFactory.BINDING_FNB_THEATRES).invoke() as ItemHeaderBinding }
    lateinit var theatresVM: TheatresVM
    lateinit var foodVM: FoodVM
    private val theatreReqListener = FnbTheatresHolder(this)
    /**
     * Each observer gets this activity and an int selecting its behaviour. sharedObserver is
     * registered on both errorLiveData and pizzaLiveData.
     */
    private val foodObserver = TheatreResponseObserver(this, 0)
    private val sharedObserver = TheatreResponseObserver(this, 1)
    private val stateTheatresObserver = TheatreResponseObserver(this, 2)
    private val errorObserver = TheatreResponseObserver(this, 3)

    /**
     * Each call builds a fresh adapter and clears the recycled view pool so views made for an
     * earlier adapter are not reused. The touch callback gets the same list as the adapter, so a
     * tapped position maps to the theatre shown there.
     */
    fun setupNearbyTheatres(theaters: List<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre>) {
        this.adapterNearyou = BookingListAdapter(this.context, theaters, 0)
        val mLayoutManager = LinearLayoutManager(this.applicationContext)
        this.rvNearLocationsGPS.layoutManager = mLayoutManager
        this.rvNearLocationsGPS.itemAnimator = DefaultItemAnimator()
        this.rvNearLocationsGPS.recycledViewPool.clear()
        this.rvNearLocationsGPS.adapter = this.adapterNearyou
        rvNearLocationsGPS.addOnItemTouchListener(
            GestureTouchListener(
                context,
                DispatchingCallback(11, theaters, this)
            )
        )
    }

    /**
     * Rebuilds the state pager from groups of theatres. With three groups, three fragments are
     * made and offscreenPageLimit is 3, so every page stays loaded. An empty list skips the clear,
     * and the pager is rebuilt from the fragments already held.
     */
    fun setupStateTabs(groupByState: List<AllTheatre>) {
        if (groupByState.size > 0) {
            fragmentslist.clear()
        }
        groupByState.forEach { theatre ->
            val fragment = FnbLocationListFragment.newInstance(
                theatre.state,
                theatre.theatres,
                theatreReqListener
            )
            // Replaces whatever arguments newInstance set with a bundle holding only the theatre
            // list under "theatrelist". The cast fails if that list is not Serializable.
            val bundle = Bundle()
            bundle.putSerializable("theatrelist", theatre.theatres as Serializable)
            fragment.arguments = bundle
            fragmentslist.add(fragment)
        }

        vpStateLocations.adapter =
            LocationsPagerAdapter(supportFragmentManager, fragmentslist, 0)
        vpStateLocations.offscreenPageLimit = fragmentslist.size
        tabsStateVP.setupWithViewPager(vpStateLocations)
        tabsStateVP.tabGravity = TabLayout.GRAVITY_FILL
        // Keeps the tab strip in step when pages are swiped, while the l_2 listener handles tab
        // selections.
        vpStateLocations.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabsStateVP))
        tabsStateVP.addOnTabSelectedListener(l_2(this, 1))
        // The first tab shows without being picked, so its state is tracked here. Nothing is
        // tracked if the list is empty or its first state is null.
        groupByState.firstOrNull()?.state?.run(::trackState)

    }

    /**
     * A member extension, so it can only be called inside this class. Flag 0 hides the keyboard
     * regardless of how it was shown.
     */
    fun View.hideKeyboard() {
        val input: InputMethodManager =
            this.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Uses the same blank-location test as onCreate, so the search list matches the layout shown.
     * The watcher mode is 1 without a location and 0 with one.
     */
    fun setupSearch() {
        val longitude = PrefsHelper.getString(context, "longitude")
        val latitude = PrefsHelper.getString(context, "latitude")
        // Without a stored location the plain search list is used
        if (longitude.isBlank() ||
            latitude.isBlank()
        ) {
            etSearchTheatre.addTextChangedListener(SearchTextWatcher(this, 1))
            this.searchAdapter = TheatreSearchAdapter(this.searchList, this.context)
            val mLayoutManager = LinearLayoutManager(this.applicationContext)
            this.rvSearch.layoutManager = mLayoutManager
            this.rvSearch.itemAnimator = DefaultItemAnimator()
            this.rvSearch.recycledViewPool.clear()
            this.rvSearch.adapter = this.searchAdapter

        } else {
            etSearchTheatre.addTextChangedListener(SearchTextWatcher(this, 0))
            this.withsearchAdapter = TheatreSearchAdapter2(this.searchTheatres, this.context)
            val mLayoutManager = LinearLayoutManager(this.applicationContext)
            this.rvSearch.layoutManager = mLayoutManager
            this.rvSearch.itemAnimator = DefaultItemAnimator()
            this.rvSearch.recycledViewPool.clear()
            this.rvSearch.adapter = this.withsearchAdapter
        }
    }

    /**
     * Sends the state name as the "State" property and stores it under "FNBState". If the
     * Properties call throws, the preference write is skipped and the error is only logged.
     */
    fun trackState(tabname: String) {
        try {
            Properties().a(tabname, "State")
            PrefsHelper.putString(context, "FNBState", tabname.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("moEngage", "moEngageCustomAttrib() called with: tabname = $tabname  $e")
        }
    }

    /**
     * When the shared flag equals "back" in any letter case, going back opens HomeActivity and
     * finishes this screen. The flag is then reset so the next back press takes the default path.
     */
    override fun onBackPressed() {
        if (AppConstants.backNavFlag.equals("back", true)) {
            val intent = Intent(context, HomeActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            AppConstants.backNavFlag = ""
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        if (intent.hasExtra("back")) {
            val s = intent.getStringExtra("back")

        }
        binding.header.text.setText(getString(R.string.bites_online))
        // Both view models are scoped to this activity and keep their data across configuration
        // changes. Observers are bound to the activity lifecycle and only receive values while it
        // is active.
        theatresVM = ViewModelProvider(this).get(TheatresVM::class.java)
        theatresVM.errorLiveData.observe(this, sharedObserver)
        theatresVM.ourTheatresGpsLiveData.observe(this, stateTheatresObserver)
        theatresVM.ourTheatresNonGpsLiveData.observe(this, errorObserver)

        foodVM = ViewModelProvider(this).get(FoodVM::class.java)
        foodVM.checkModeLiveData.observe(this, foodObserver)
        foodVM.pizzaLiveData.observe(this, sharedObserver)

        binding.header.icon.setOnClickListener(ActionClickListener(this, 8))
        rvSearch = this.findViewById(R.id.rvSearch)
        rvNearLocationsGPS = this.findViewById(R.id.rvTheatresListGPS)

        tabsStateVP = this.findViewById(R.id.tabStateLocs)
        clGPSLayout = this.findViewById(R.id.clTheatresNearYouGPS)
        val clNonGPSLayout = this.findViewById<ConstraintLayout>(R.id.clTheatresLocationNonGps)
        vpStateLocations = this.findViewById(R.id.vpTheatreLocationNonGPS)
        nestedScrollOurTheatre = this.findViewById(R.id.nestedscrollview_ourtheatre)
        etSearchTheatre = this.findViewById(R.id.etSearchLocations)
        clOurTheatres = this.findViewById(R.id.clOurTheatres)
        val tvNoData = this.findViewById<TextView>(R.id.tvNoDataOutTheatre)
        // Nested scrolling is turned off so the lists and the pager move with the outer
        // NestedScrollView instead of scrolling on their own.
        rvSearch.isNestedScrollingEnabled = false
        rvNearLocationsGPS.isNestedScrollingEnabled = false
        vpStateLocations.isNestedScrollingEnabled = false
        // Clears any search text left in the shared constant from an earlier visit.
        AppConstants.searchQuery = ""
        etSearchTheatre.isCursorVisible = false
        etSearchTheatre.setOnTouchListener(
            ViewTouchListener(
                this,
                1
            )
        )
        // These preferred cinema ids are sent with both requests.
        val cinemaIds = PrefsHelper.getArrayList(context, "preferedcinema")
        val longitude = PrefsHelper.getString(context, "longitude")
        val latitude = PrefsHelper.getString(context, "latitude")

        // A location counts as missing if either coordinate is blank. In that case the state tabs
        // replace the nearby section.
        if (longitude.isBlank() ||
            latitude.isBlank()
        ) {
            clGPSLayout.visibility = View.GONE
            tabsStateVP.visibility = View.VISIBLE
            val request = OTNonGPSReq("android", "5.29", cinemaIds, "1")
            // A cached response is shown directly, otherwise the list is requested
            val cached = PrefsHelper.getObject(
                applicationContext,
                OTNonGPSResp::class.java,
                AppConstants.nonGpsCacheKey
            ) as? OTNonGPSResp
            // A cached response is given to the observer directly, without a progress dialog or a
            // network call. With no cache and no network, nothing is loaded.
            if (cached != null) {
                errorObserver.onChanged(cached)
            } else if (AppHelper.isNetworkAvailable(context)) {
                AppHelper.showProgressDialog(context)
                theatresVM.loadOurTheatresNonGps(request)
            }
        } else {
            clGPSLayout.visibility = View.VISIBLE
            tabsStateVP.visibility = View.GONE
            val request = OTGPSReq(
                "android",
                "5.29",
                latitude,
                longitude,
                cinemaIds,
                "1"
            )

            // Only the location branch is wrapped. An exception while reading the cache or
            // starting the load is printed, and the screen is left without data.
            try {
                val cached = PrefsHelper.getObject(
                    applicationContext,
                    OTGPSResp::class.java,
                    AppConstants.gpsCacheKey
                ) as? OTGPSResp
                if (cached != null) {
                    stateTheatresObserver.onChanged(cached)
                } else if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)
                    theatresVM.loadOurTheatresGps(request)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * A theatre picked from a state page: its code and name go to the check-mode request.
     */
    interface fetchTheatreShowTime {
        fun fetchThearetimeByCode(code: String, name: String)
    }

    /**
     * DEFAULT_INDEX is a compile-time constant equal to 0.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
