package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.theatres.TheatresVM

import app.clicks.ActionClickListener
import app.binding.DeliveryMoviesBinding
import app.adapter.MovieListAdapter
import app.fnb.DateNextClickListener
import app.fnb.DatePageChangeListener
import app.fnb.DatePrevClickListener
import app.fnb.ErrorObserver
import app.fnb.ShowtimeResponseObserver
import app.fnb.adapter.RefreshDispatcher
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

/**
 * Two-column grid of the theatre's movies for the selected date, with previous and next date
 * controls.
 */
class DeliveryMoviesActivity : BaseActivity() {
    lateinit var theatresVM: TheatresVM
    lateinit var currentShowTimeData: TheatreShowtimeResp
    lateinit var recyclerView_movies: RecyclerView
    lateinit var mAdapter: MovieListAdapter
    lateinit var dateInfo: List<String>
    @JvmField val activity = this
    @JvmField var selectedDate: String = ""

    val binding: DeliveryMoviesBinding by lazy { DeliveryMoviesBinding.inflate(layoutInflater) }
    val refreshTokenListener = RefreshDispatcher(this, 2)
    val showtimeObserver = ShowtimeResponseObserver(this)
    val viewModelResultObserver = ErrorObserver(this, 0)

    /**
     * currentShowTimeData is lateinit, so calling this before a response has been stored throws
     * UninitializedPropertyAccessException.
     */
    fun selectDate(date: String, selectedDate: String) {
        this.selectedDate = selectedDate
        showMovies(currentShowTimeData, date, selectedDate)
    }

    fun showMovies(showtimeResponse: TheatreShowtimeResp?, date: String, newDate: String) {

        val movies = ArrayList<TheatreShowtimeResp.DATa.MovieInfo>()
        showtimeResponse!!.DATA.movies.forEach {
            // Only the first entry of each movie group is compared, case-insensitively, with date:
            // groups [[A on X, A2], [B on Y]] with date X give [A]. An empty group throws
            // NoSuchElementException.
            if (it.first().show_date.equals(date, true)) movies.add(it.first())
        }
        recyclerView_movies.isNestedScrollingEnabled = false
        // A new adapter is built on every call; its label (the date) stays "" when nothing matched, and
        // newDate is used only when there are movies.
        mAdapter = MovieListAdapter().apply {
            this.movies = ArrayList<TheatreShowtimeResp.DATa.MovieInfo>()
            this.label = ""
            this@apply.context = this@DeliveryMoviesActivity
            if (movies.isNotEmpty()) {
                this.movies = movies
                this.label = newDate
            }
        }
        recyclerView_movies.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(activity, 2)
        recyclerView_movies.layoutManager = layoutManager
        recyclerView_movies.adapter = mAdapter
        // The empty view replaces the grid when no movie matches the date.
        if (movies.size > 0) {
            recyclerView_movies.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        } else {
            recyclerView_movies.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * When BACK_NAVIGATION is "back" in any case, back opens HomeActivity instead of the previous
     * screen; resetting the flag limits this to one press.
     */
    override fun onBackPressed() {
        if (AppConstants.BACK_NAVIGATION.equals("back", ignoreCase = true)) {
            val homeIntent = Intent(activity, HomeActivity::class.java)
            startActivity(homeIntent)
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            AppConstants.BACK_NAVIGATION = ""
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observers are attached before any load below is started.
        theatresVM = ViewModelProvider(this).get(TheatresVM::class.java)
        theatresVM.theatreShowtimeLiveData.observe(this, showtimeObserver)
        theatresVM.errorLiveData.observe(this, viewModelResultObserver)
        recyclerView_movies = findViewById<View>(R.id.movies_recyclerview) as RecyclerView
        val clvcode = PrefsHelper.getString(activity, AppConstants.FNB_THEATRE_CODE)
        // A stored user id with an empty GUEST_LOGIN counts as signed in; every other case loads
        // showtimes directly.
        if (!PrefsHelper.getString(activity, "userid").isBlank() && PrefsHelper.getString(activity,
                        "userid").length > 0 && PrefsHelper.getString(activity, AppConstants.GUEST_LOGIN).equals("")) {
            val request: ApiInterface = ApiHolder.apiClient
            // Load directly with the current token, refresh it with the refresh token, or sign out
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity, AppConstants.ACCESS_TOKEN))) {
                // Without a network nothing is requested and no progress dialog is shown.
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity)
                    val theatre_showtime = TheatreShowtimeRequest(clvcode, "5.29", "android", PrefsHelper.getString(this,
                            "userid"))
                    theatresVM.loadTheatreShowtimes(LoginNavigator.getAuthorizationHeader(this),
                            theatre_showtime)
                }
            } else {
                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity, AppConstants.REFRESH_TOKEN))) {
                    LoginNavigator.refreshToken(activity, RefreshTokenRequest(PrefsHelper.getString(activity, AppConstants.REFRESH_TOKEN)), refreshTokenListener)
                } else {
                    LoginNavigator.signOut(activity)
                }
            }
        } else {
            if (AppHelper.isNetworkAvailable(activity)) {
                AppHelper.showProgressDialog(activity)
                val theatre_showtime = TheatreShowtimeRequest(clvcode, "5.29", "android", PrefsHelper.getString(this,
                        "userid"))
                val apiInterface: ApiInterface = ApiHolder.apiClient
                theatresVM.loadTheatreShowtimes(LoginNavigator.getAuthorizationHeader(this), theatre_showtime)
            }
        }
        binding.actionButton.setOnClickListener(ActionClickListener(this, 6))

        binding.datePrevButton.setOnClickListener(DatePrevClickListener(this))

        binding.dateNextButton.setOnClickListener(DateNextClickListener(this))

        // viewPager is nullable in the binding; when the layout lacks it, no page listener is
        // attached.
        binding.viewPager?.addOnPageChangeListener(DatePageChangeListener(this))
    }
}
