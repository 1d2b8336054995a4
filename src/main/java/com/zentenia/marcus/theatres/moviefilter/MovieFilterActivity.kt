/*
 * Shows a four-tab screen (date, location, genre and language) for filtering movies. onCreate
 * obtains FilterVM, subscribes two observers, and requests the filter options using the preferred
 * cinemas and the stored coordinates. setupPages takes a DATA result, writes its values into
 * static fields of each page class, and fills the ViewPager. The pages receive the activity as
 * FilterUi. Selection state lives in the AppConstants lists and the stored filter date, which
 * updateFilterViews and updateButtonVisibility read to show or hide the apply and reset controls.
 */
package com.zentenia.marcus.theatres.moviefilter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewpager.widget.ViewPager
import app.binding.MovieFilterBinding
import app.net.AppHelper
import app.ui.FragmentTabAdapter
import com.zentenia.marcus.theatres.api.ApiModels.filter.Cinema
import com.zentenia.marcus.theatres.api.ApiModels.filter.DATA
import com.zentenia.marcus.theatres.api.ApiModels.filter.FilterReq
import filter.AppGlobals
import filter.CinemaListFragment
import filter.DateFilterFragment
import filter.FilterClickListener
import filter.FilterObserver
import filter.FilterUi
import filter.LanguageAdapter
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import dialogs.DialogBuilder

class MovieFilterActivity : BaseActivity(), FilterUi {

    private lateinit var filterVM: FilterVM
    /**
     * Set in onCreate; the update methods read preferences through it, so they must not run before
     * that.
     */
    lateinit var mcontext: Context
    /**
     * Stays null until setupPages runs, hence the safe calls there.
     */
    private var pagerAdapter: FragmentTabAdapter? = null
    private val dateItems: ArrayList<String> = ArrayList()
    private val locationItems: ArrayList<String> = ArrayList()
    private val genreItems: ArrayList<String> = ArrayList()
    private lateinit var filterDateFragment: DateFilterFragment
    private lateinit var filterLocationFragment: CinemaListFragment
    private lateinit var filterLanguageFragment: LanguageAdapter
    private lateinit var filterGenreFragment: AppGlobals
    val binding by DialogBuilder.lazyValue { MovieFilterBinding.inflate(layoutInflater) }

    /**
     * Any non-empty genre, language or cinema selection, or a non-empty stored filter date, shows
     * the apply bar. With none of them, both views become INVISIBLE and still keep their space in
     * the layout.
     */
    fun updateFilterViews() {
        if (AppConstants.selectedGenres.size > 0 || AppConstants.selectedLanguages.size > 0 || AppConstants.selectedCinemas.size > 0 || PrefsHelper.getString(
                mcontext,
                AppConstants.filterDateKey
            ).length > 0
        ) {
            binding.layoutApply.visibility = View.VISIBLE
            binding.btnApply.visibility = View.VISIBLE
            return
        }
        binding.layoutApply.visibility = View.INVISIBLE
        binding.btnApply.visibility = View.INVISIBLE
    }

    /**
     * Uses the same test as updateFilterViews but applies it only to the reset button.
     */
    fun updateButtonVisibility() {
        if (AppConstants.selectedGenres.size > 0 || AppConstants.selectedLanguages.size > 0 || AppConstants.selectedCinemas.size > 0 || PrefsHelper.getString(
                mcontext,
                AppConstants.filterDateKey
            ).length > 0
        ) {
            binding.btnReset.visibility = View.VISIBLE
        } else {
            binding.btnReset.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the apply controls unconditionally, without checking the selections.
     */
    fun showFilterViews() {
        binding.layoutApply.visibility = View.VISIBLE
        binding.btnApply.visibility = View.VISIBLE
    }

    fun showButton() {
        binding.btnReset.visibility = View.VISIBLE
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        mcontext = this
        val viewModelStore: ViewModelStore = viewModelStore
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        val viewModelBuilder = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )
        val qualifiedName: String? = FilterVM::class.qualifiedName
        if (qualifiedName != null) {
            // This key matches the one ViewModelProvider.get(Class) uses, so the same FilterVM
            // comes back while the activity's store lives.
            filterVM = viewModelBuilder.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                FilterVM::class.java
            )
            // Both observers are property initialisers, so they already exist here even though
            // they are declared further down.
            filterVM.errorMessage.observe(this, cinemaObserver)
            filterVM.filterResult.observe(this, filterObserver)
            // The tabs are linked before any adapter exists; TabLayout builds its tabs once
            // setupPages sets the adapter.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // With four pages, a limit of 4 keeps every page's fragment alive while the user
            // switches tabs.
            binding.viewPager.offscreenPageLimit = 4
            val assignment = AppConstants.appTag
            val list =
                PrefsHelper.getStringList(mcontext, "preferedcinema")
            // The request carries the preferred cinema list, the stored latitude and longitude,
            // the platform name and a fixed version string.
            val filterReq = FilterReq(
                list,
                PrefsHelper.getString(mcontext, "latitude"),
                PrefsHelper.getString(mcontext, "longitude"),
                "android",
                "5.29"
            )
            // Without network no request or progress dialog is made, but the buttons below are
            // still wired.
            if (AppHelper.isNetworkAvailable(mcontext)) {
                AppHelper.showProgressDialog(mcontext)
                val filterRepository = filterVM.filterRepository
                filterRepository.apiInterface.getMovieFilters("Basic YWRtaW46bWFyMjI=", filterReq)
                    .enqueue(com.google.android.gms.internal.cast.b_2(filterRepository, 7))
            }
            binding.btnReset.setOnClickListener(FilterClickListener(this, 1))
            binding.btnApply.setOnClickListener(FilterClickListener(this, 0))
            binding.ivClose.setOnClickListener(FilterClickListener(this, 2))
            return
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
    }

    /**
     * Property initialisers run during construction in declaration order, so both observers exist
     * before onCreate uses them.
     */
    private val filterObserver: FilterObserver = FilterObserver(this, 0)
    private val cinemaObserver: FilterObserver = FilterObserver(this, 1)

    companion object {
        const val DEFAULT_INT: Int = 0

        // Builds a new adapter and four new page fragments each time it is called, then replaces
        // whatever the ViewPager showed before.
        fun setupPages(
            movieFilterActivity: MovieFilterActivity,
            viewPager: ViewPager,
            data: DATA
        ) {
            val supportFragmentManager = movieFilterActivity.supportFragmentManager
            movieFilterActivity.pagerAdapter = FragmentTabAdapter(supportFragmentManager)
            val dateFilterFragment = DateFilterFragment()
            val showDates: Int = data.show_dates
            val previousMaxDaysAhead = DateFilterFragment.maxDaysAhead
            // Each of these companion fields is shared by every instance of its page class, and
            // each call overwrites it with the newest DATA.
            DateFilterFragment.maxDaysAhead = showDates
            dateFilterFragment.uiHelper = movieFilterActivity
            val cinemaListFragment = CinemaListFragment()
            val cinemas: List<Cinema> = data.cinemas
            val previousCinemas = CinemaListFragment.cinemas
            CinemaListFragment.cinemas = cinemas
            cinemaListFragment.uiHelper = movieFilterActivity
            val genreFragment = AppGlobals()
            val genres: ArrayList<String> = data.genres
            val previousGenres = AppGlobals.genres
            AppGlobals.genres = genres
            genreFragment.uiHelper = movieFilterActivity
            val languageFragment = LanguageAdapter()
            val languages: ArrayList<String> = data.languages
            val previousLanguages = LanguageAdapter.languages
            LanguageAdapter.languages = languages
            languageFragment.uiHelper = movieFilterActivity
            movieFilterActivity.filterDateFragment = dateFilterFragment
            movieFilterActivity.filterLocationFragment = cinemaListFragment
            movieFilterActivity.filterGenreFragment = genreFragment
            movieFilterActivity.filterLanguageFragment = languageFragment
            // The order of the addFragment calls sets the tab order: Date, Location, Genre,
            // Language.
            movieFilterActivity.pagerAdapter?.addFragment(dateFilterFragment, "Date")
            movieFilterActivity.pagerAdapter?.addFragment(cinemaListFragment, "Location")
            movieFilterActivity.pagerAdapter?.addFragment(genreFragment, "Genre")
            movieFilterActivity.pagerAdapter?.addFragment(languageFragment, "Language")
            // Setting the adapter lets the already-linked TabLayout create one tab per added page.
            viewPager.adapter = movieFilterActivity.pagerAdapter
        }
    }
}
