/*
 * Fills four tabs from one Movies value. loadMovies picks the source: a filtered getSchedules
 * request when AppConstants.filterApplied is set, else a HomeResponse cached under GET_FULL_MOVIES
 * handed straight to MovieListingObserver, else RefreshDispatcher kind 7. Network answers reach
 * the same observer through homeLiveData. setupViewPager gives three lists to their fragments
 * through static movieList fields and the spotlight list through newInstance, rebuilding adapter
 * and tabs on each call. filterMovies narrows the movies field by name and runs the result through
 * setupViewPager.
 */
package com.zentenia.marcus.theatres.movielisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.moengage.core.Properties
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding.MovieListingBinding
import app.broadcast.ClickHandler
import app.fnb.SwitchTextWatcher
import app.fnb.adapter.RefreshDispatcher
import app.movies.ui.MovieListingObserver
import app.net.AppHelper
import app.ui.ComingSoonFragment
import app.ui.EventCinemaFragment
import app.ui.FragmentTabAdapter
import app.ui.NowShowingFragment
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper
import com.google.android.material.tabs.TabLayout
import com.zentenia.marcus.theatres.api.ApiModels.home.ComingSoon
import com.zentenia.marcus.theatres.api.ApiModels.home.EventCinema
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse
import com.zentenia.marcus.theatres.api.ApiModels.home.Movies
import com.zentenia.marcus.theatres.api.ApiModels.home.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference
import com.zentenia.marcus.theatres.api.ApiModels.home.SpotlightMovy
import com.zentenia.marcus.theatres.homepage.HomeVm
import com.zentenia.marcus.theatres.homepage.SpotLightFragmentML
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity

/**
 * All movies: Now Showing / Coming Soon / Event Cinema / Spotlight tabs, a search over the names
 * and the filter (MovieFilterActivity). The list comes from the copy HomeObserver cached, or from
 * getSchedulesByPreferences (filtered when a filter was applied); MovieListingObserver fills it.
 */
class MovieListingActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * First read by setContentView(binding.root) in onCreate; later reads return the same
     * instance.
     */
    val binding: MovieListingBinding by lazy { MovieListingBinding.inflate(layoutInflater) }
    lateinit var homeVM: HomeVm
    lateinit var llSpotlight: View
    @JvmField var tabAdapter: FragmentTabAdapter? = null
    var nowShowing: ArrayList<NowShowing> = ArrayList()
    var comingSoon: ArrayList<ComingSoon> = ArrayList()
    var eventCinema: ArrayList<EventCinema> = ArrayList()
    var spotlightMovies: ArrayList<SpotlightMovy> = ArrayList()
    // The last full list, shown again when the search is cleared
    var movies: Movies? = null

    fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        homeVM = ViewModelProvider(this).get(HomeVm::class.java)
        llSpotlight = binding.llSpotlight
        // Kind 1 handles the movie response and kind 0 errors; loadMovies also calls kind 1
        // directly for the cached copy.
        homeVM.homeLiveData.observe(this, MovieListingObserver(this, 1))
        homeVM.errorLiveData.observe(this, MovieListingObserver(this, 0))
        binding.backButton.setOnClickListener(ClickHandler(this, 10))
        binding.filterButton.setOnClickListener { startActivity(Intent(this, MovieFilterActivity::class.java)) }
        binding.searchText.addTextChangedListener(SwitchTextWatcher(this, 2))
        binding.movieTabs.addOnTabSelectedListener(this)
        // Called only from onCreate in this class, so filter choices take effect when this
        // activity is created again.
        loadMovies()
    }

    fun loadMovies() {
        val cached = PrefsHelper.getObject(this, HomeResponse::class.java, AppConstants.GET_FULL_MOVIES)
        // The filter wins over the cache: with filterApplied set, a cached response is read but
        // not used.
        if (AppConstants.filterApplied) {
            loadFilteredMovies()
        } else if (cached is HomeResponse) {
            // Synchronous: the cached response reaches the observer with no network check and no
            // progress dialog.
            MovieListingObserver(this, 1).onChanged(cached)
        } else {
            RefreshDispatcher(this, 7).successRefresh()
        }
    }

    // The filter's selections replace the stored preferences that are set.
    fun loadFilteredMovies() {
        // Each list falls back on its own: with no selected cinemas, selectedLanguages ["English"]
        // and no genres, the request carries the stored cinemas, English only and the stored
        // genres. The selections are copied, so later edits to the AppConstants lists do not alter
        // this request.
        val cinemas = if (AppConstants.selectedCinemas.size > 0) ArrayList(AppConstants.selectedCinemas) else PrefsHelper.getList(this, "preferedcinema")
        val languages = if (AppConstants.selectedLanguages.size > 0) ArrayList(AppConstants.selectedLanguages) else PrefsHelper.getList(this, "preferedlanguages")
        val genres = if (AppConstants.selectedGenres.size > 0) ArrayList(AppConstants.selectedGenres) else PrefsHelper.getList(this, "preferedgenre")
        // Preference takes cinemas, languages, genres in that order.
        val request = HomeRequest("android", "5.29", Preference(cinemas, languages, genres), PrefsHelper.getString(this, "state"), PrefsHelper.getString(this, "userid"))
        // Offline, nothing is requested and nothing is shown.
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this)
            homeVM.getSchedules(LoginNavigator.getAuthorizationHeader(this), request)
        }
    }

    fun setupViewPager(viewPager: ViewPager, movies: Movies) {
        val adapter = FragmentTabAdapter(supportFragmentManager)
        // One static list per fragment class: each call overwrites the list the previous call
        // gave, and it is set before the fragment is added.
        NowShowingFragment.movieList = movies.now_showing
        adapter.addFragment(NowShowingFragment(), "Now Showing")
        ComingSoonFragment.movieList = movies.coming_soon
        adapter.addFragment(ComingSoonFragment(), "Coming Soon")
        EventCinemaFragment.movieList = movies.event_cinema
        adapter.addFragment(EventCinemaFragment(), "Event Cinema")
        adapter.addFragment(SpotLightFragmentML.newInstance(movies.spotlight_movies), "Spotlight")
        tabAdapter = adapter
        viewPager.adapter = adapter
        // The tabs are rebuilt from the adapter's page titles, so positions follow the addFragment
        // order: 0 Now Showing, 1 Coming Soon, 2 Event Cinema, 3 Spotlight.
        binding.movieTabs.setupWithViewPager(viewPager)
        // Opens on index 1, Coming Soon; HomeActivity sets upcomingSelected when Coming Soon is
        // picked and clears it for Movies.
        if (AppConstants.upcomingSelected) {
            viewPager.currentItem = 1
        }
    }

    fun showAllMovies(viewPager: ViewPager, movies: Movies?) {
        if (movies != null) {
            setupViewPager(viewPager, movies)
        }
    }

    /** The movies whose name contains [text], in every tab. */
    fun filterMovies(text: String) {
        // With no full list yet, the search does nothing.
        val all = movies ?: return
        // Case-insensitive substring test: "ave" matches "Avengers", an empty text matches every
        // non-null name, and a null name never matches.
        val matches = { name: String? -> name?.contains(text, ignoreCase = true) == true }
        val filtered = Movies(
            all.now_showing.filter { matches(it.name) }.toMutableList(),
            all.coming_soon.filter { matches(it.name) }.toMutableList(),
            all.event_cinema.filter { matches(it.name) }.toMutableList(),
            all.spotlight_movies.filter { matches(it.name) }.toMutableList()
        )
        // The movies field is left whole, so each later search starts again from the full list.
        setupViewPager(binding.movieabViewpager, filtered)
    }

    // Only the spotlight tab (index 3) shows the spotlight header; the choice is tracked.
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // Index 3 is the Spotlight tab, added last in setupViewPager.
        llSpotlight.visibility = if (position == 3) View.VISIBLE else View.GONE
        val properties = Properties()
        // The tab's title is the attribute name and the fixed phrase its value; with no tabAdapter
        // yet, toString() of null gives "null".
        properties.addAttribute(tabAdapter?.getPageTitle(position).toString(), "Type of movie clicked")
        MoEngageTracker.trackEvent(properties, "Movie Type Click")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
