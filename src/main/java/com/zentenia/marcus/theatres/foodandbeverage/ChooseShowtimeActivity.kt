/*
 * Builds a scrollable list of cinema rows, one for each movie entry, with a header and a
 * four-column grid of showtimes for each experience that has a reserved session. onCreate takes
 * its display text from intent extras. It then takes a copy of the shared
 * AppConstants.SHOWTIME_MOVIES list, or the list retained across a configuration change, draws it
 * through showCinemas and empties the shared list. Each showtime button is wired to
 * ClickDispatcher. fetchSlotsForShowtime sends the time-slot request for one session and passes
 * the display values on to ShowtimeResponseCallback.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp.DATa.MovieInfo
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData
import com.zoho.salesiqembed.ZohoSalesIQ

import app.binding.ProgressBinding
import app.fnb.ClickDispatcher
import app.fnb.IndexedCallbackHolder
import app.fnb.ShowtimeClickListener
import app.fnb.ShowtimeRefreshListener
import app.adapter.VisibilityRunnable
import app.showtime.MovieFlagAdapter
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.ShowtimeResponseCallback

class ChooseShowtimeActivity : BaseActivity() {
    /**
     * Rows drawn by showCinemas; onRetainCustomNonConfigurationInstance also returns this list, so
     * a recreated activity redraws the same data.
     */
    var movieList: ArrayList<TheatreShowtimeResp.DATa.MovieInfo>? = null
    /**
     * Scratch flag used by showCinemas: it is reset for each experience and afterwards holds the
     * result for the last experience processed.
     */
    var anyReserved = false
    var selectedExperience: ExpData? = null
    var selectedSession: SessionData? = null
    var cinemaName: String = ""
    var theatreImage: String = ""
    var movieName: String = ""
    var showDate: String = ""

    val activity = this
    /**
     * Inflated on first access, so onCreate's setContentView(binding.root) and the views that
     * showCinemas fills belong to the same tree.
     */
    val binding: ProgressBinding by lazy { ProgressBinding.inflate(layoutInflater) }
    val eventListener = ShowtimeRefreshListener(this)
    /**
     * Handed to every MovieFlagAdapter built in showCinemas.
     */
    val movieFlagListener = IndexedCallbackHolder(this, 0)

    /**
     * Clears contentLayout and adds one inflated row per movie entry. The whole build sits in one
     * try block, so an exception stops it, leaves the rows added so far in place and only prints a
     * stack trace.
     */
    fun showCinemas(movieInfo: ArrayList<MovieInfo>) {
        try {
            binding.contentLayout.removeAllViews()
            val movieInfo1 = ArrayList(movieInfo)
            movieInfo.clear()
            movieInfo.addAll(movieInfo1)
            var index = 0

            for (info in movieInfo) {
                // Inflated against the scroll view without attaching; the finished row is added to
                // contentLayout at the end of this loop pass.
                val view = LayoutInflater.from(activity).inflate(R.layout.row_cinemanongps, binding.scrollView, false)
                var cinemaNameText = view.findViewById<View>(R.id.tvCinemaName) as TextView
                var milesText = view.findViewById<View>(R.id.tvMiles) as TextView
                var nearbyText = view.findViewById<View>(R.id.tvNearby) as TextView
                var locationIcon = view.findViewById<View>(R.id.ivLocationMiles) as ImageView
                var locationMilesIcon = view.findViewById<View>(R.id.ivLocationMiles) as ImageView
                var preferredIcon = view.findViewById<View>(R.id.ivPreferred) as ImageView
                var showsTable = view.findViewById<View>(R.id.tblShows) as TableLayout
                var ratingText = view.findViewById<View>(R.id.tvRating) as TextView
                var lineView = view.findViewById<View>(R.id.viewLine) as View
                var cinemaLayout = view.findViewById<View>(R.id.cinemanongps_layout) as ConstraintLayout
                // The row's name, distance, rating, preferred marker and divider start hidden;
                // only the experience headers and grids are filled in.
                preferredIcon.visibility = View.GONE
                locationMilesIcon.visibility = View.GONE
                ratingText.visibility = View.GONE
                locationIcon.visibility = View.GONE
                cinemaNameText.visibility = View.GONE
                lineView.visibility = View.GONE
                // Emptied so that the table holds only the headers and grids added below.
                showsTable.removeAllViews()
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The cinema row is shown only when one of its experiences has sessions
                run {
                    var expPosition = 0
                    while (true) {
                        // A null cinemas object throws here, and the outer catch ends the whole
                        // build.
                        if (expPosition >= info.cinemas!!.exp_data.size) {
                            cinemaLayout.visibility = View.GONE
                            break
                        }
                        if (info.cinemas!!.exp_data[expPosition].session_data.size > 0) {
                            cinemaLayout.visibility = View.VISIBLE
                            break
                        }
                        expPosition++
                    }
                }
                // Marks an experience reserved when at least one of its sessions is_reserved. For
                // example, sessions [false, true, false] stop at the second and set true, while an
                // empty session list leaves it false.
                for (experience in info.cinemas!!.exp_data) {
                    anyReserved = false
                    for (session in experience.session_data) {
                        if (session.is_reserved) {
                            anyReserved = true
                            break
                        } else {
                            anyReserved = false
                        }
                    }
                    experience.reserved = anyReserved
                }
                // An experience under maintenance lists no showtimes; the flag is reset for each experience
                info.cinemas!!.exp_data.forEach { experience ->
                    var isMaintenance = false
                    val headerView = inflater.inflate(R.layout.row_experienceheader, null)
                    var experienceLogo = headerView.findViewById<View>(R.id.ivExperienceLogo) as ImageView
                    var experienceInfo = headerView.findViewById<View>(R.id.ivExperienceInfo) as ImageView
                    var moreDescText = headerView.findViewById<View>(R.id.tvMoreExpDesc) as TextView
                    var expNameText = headerView.findViewById<View>(R.id.tvExpName) as TextView
                    var dineInLogo = headerView.findViewById<View>(R.id.ivIndineLogo) as ImageView
                    var dineInLayout = headerView.findViewById<View>(R.id.clDineIn) as ConstraintLayout
                    var maintenanceLayout = headerView.findViewById<View>(R.id.clMaintanance) as RelativeLayout
                    var maintenanceDescText = headerView.findViewById<View>(R.id.tvMaintananceDesc) as TextView
                    var maintenanceLogo = headerView.findViewById<View>(R.id.ivMaintananceLogo) as ImageView
                    var movieFlagList = headerView.findViewById<View>(R.id.rvMovieFlag) as RecyclerView
                    // Only reserved experiences get a header and a grid; an experience with no
                    // reserved session adds nothing to the table.
                    if (experience.reserved) {
                        movieFlagList.setHasFixedSize(true)
                        movieFlagList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        // The flag strip is a horizontal list that is shown only when movie_flags
                        // is non-null and non-empty.
                        if (experience.movie_flags != null && experience.movie_flags.isNotEmpty()) {
                            movieFlagList.visibility = View.VISIBLE
                            movieFlagList.adapter = MovieFlagAdapter(experience.movie_flags, movieFlagListener)
                        } else {
                            movieFlagList.visibility = View.GONE
                        }

                        // When maintenance is null, the maintenance layout keeps whatever
                        // visibility the inflated header gives it.
                        if (experience.maintenance != null) {
                            val desc = experience.maintenance.desc
                            if (desc != null && !desc.isBlank()) {
                                maintenanceLayout.visibility = View.VISIBLE
                                maintenanceDescText.text = experience.maintenance.desc
                                // A description without an icon hides the maintenance logo.
                                if (!experience.maintenance.icon.isNullOrBlank()) {
                                    Glide.with(activity as Context).load(experience.maintenance.icon).into(maintenanceLogo)
                                } else {
                                    maintenanceLogo.visibility = View.GONE
                                }
                                // Suppresses the showtime grid below for this experience.
                                isMaintenance = true
                            } else {
                                maintenanceLayout.visibility = View.GONE
                            }
                        }

                        if (experience.more_desc != null) {
                            val desc = experience.more_desc.desc
                            if (desc != null && !desc.isBlank()) {
                                dineInLayout.visibility = View.VISIBLE
                                moreDescText.text = experience.more_desc.desc
                                if (!experience.more_desc.icon.isNullOrBlank()) {
                                    Glide.with(activity as Context).load(experience.more_desc.icon).into(dineInLogo)
                                } else {
                                    dineInLogo.visibility = View.GONE
                                }
                            } else {
                                dineInLayout.visibility = View.GONE
                            }
                        } else {
                            dineInLayout.visibility = View.GONE
                        }

                        // With an image, the logo carries ada_param as its content description and
                        // the name text is not set. Without one, the name is shown instead and
                        // shrunk to 10sp when it is longer than 30 characters: a 31-character name
                        // is shrunk, a 30-character one is not.
                        if (!experience.exp_image.isBlank()) {
                            Glide.with(activity as Context).load(experience.exp_image).into(experienceLogo)
                            experienceLogo.contentDescription = experience.ada_param
                        } else {
                            experienceLogo.visibility = View.GONE
                            if (experience.exp_name.length > 30) expNameText.textSize = 10f
                            expNameText.text = experience.exp_name
                        }

                        // Only the value "0" resizes the logo to the imageview_width_exp and
                        // imageview_height dimensions; requestLayout applies the new size.
                        if (!experience.exprience_single_logo.isBlank() && experience.exprience_single_logo.equals("0")) {
                            experienceLogo.layoutParams.width = resources.getDimension(R.dimen.imageview_width_exp).toInt()
                            experienceLogo.layoutParams.height = resources.getDimension(R.dimen.imageview_height).toInt()
                            experienceLogo.requestLayout()
                        }

                        // Every header in one cinema row gets that movie's position in movieInfo
                        // as its id, so ids repeat across the experiences of a row.
                        headerView.id = index
                        showsTable.addView(headerView)
                        // Four showtimes per line; the grid is added to the table even when it
                        // stays empty under maintenance.
                        val layout = GridLayout(activity)
                        layout.columnCount = 4
                        layout.layoutParams = GridLayout.LayoutParams(
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f))
                        if (!isMaintenance) {
                            val linearLayout = activity.findViewById<View>(R.id.llParentShowLayout) as LinearLayout
                            var nextIndex = 0
                            experience.session_data.forEach { session ->
                                val sessionIndex = nextIndex++
                                val showTimeView = inflater.inflate(R.layout.row_showtimeindividual, null)
                                val layoutParams = GridLayout.LayoutParams()
                                layoutParams.setMargins(8, 8, 8, 8)
                                // Margins are 8 all round except at the grid edges. A position
                                // divisible by 4 starts a line and gets no left margin; a position
                                // followed by one divisible by 4 ends a line and gets no right
                                // margin. For example, six sessions give positions 0 and 4 a left
                                // margin of 0 and position 3 a right margin of 0. Positions count
                                // every session, reserved or not.
                                if (sessionIndex == 0 || sessionIndex % 4 == 0) {
                                    layoutParams.setMargins(0, 8, 8, 8)
                                } else if (nextIndex % 4 == 0) {
                                    layoutParams.setMargins(8, 8, 0, 8)
                                } else {
                                    layoutParams.setMargins(8, 8, 8, 8)
                                }
                                showTimeView.layoutParams = layoutParams
                                var showTimeText = showTimeView.findViewById<View>(R.id.tvShowTime) as TextView
                                // Only reserved sessions become buttons; ClickDispatcher gets the
                                // session together with its movie entry and its experience.
                                if (session.is_reserved) {
                                    showTimeText.text = session.time
                                    showTimeText.setOnClickListener(ClickDispatcher(session, this, info, experience, 0))
                                    layout.addView(showTimeView)
                                }
                            }
                        }
                        showsTable.addView(layout)
                    }
                }

                binding.contentLayout.addView(view)
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the time-slot request from the theatre code and user id stored in preferences and the
     * session's postTime. The progress dialog is shown before the call is enqueued.
     * ShowtimeResponseCallback receives the theatre image, the movie and cinema names, the joined
     * date text, the session's time and screen, and the experience's image, name, single-logo
     * value and ada_param.
     */
    fun fetchSlotsForShowtime(exp: ExpData, selectedSession: SessionData) {
        val des: String = PrefsHelper.getString(activity, AppConstants.FNB_THEATRE_CODE)
        val userID = PrefsHelper.getString(activity, "userid")
        val timeslotsforshow_req = TimeSlotsforshowtimeReq("1", des, userID,
                selectedSession.postTime, "5.29", "android")
        val request: ApiInterface = ApiHolder.apiClient
        // Date label made of the session's text, number and year, joined by single spaces.
        var time: String = selectedSession.text + " " + selectedSession.number + " " + selectedSession.year
        val authorizationHeader = LoginNavigator.getAuthorizationHeader(activity)
        AppHelper.showProgressDialog(activity)
        request.getSlotsforshowtime(authorizationHeader, timeslotsforshow_req).enqueue(ShowtimeResponseCallback(activity,
                theatreImage, movieName, cinemaName, time, selectedSession.time, exp.exp_image, exp.exp_name,
                selectedSession.screen, exp.exprience_single_logo, exp.ada_param))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val showtimesHolder: LinearLayout = findViewById<View>(R.id.llShowtimesHolder) as LinearLayout
        try {
            // Each extra is read only when present; a missing one leaves its field at the initial
            // empty value.
            if (intent.hasExtra("image")) theatreImage = intent.getStringExtra("image").toString()
            if (intent.hasExtra("moviename")) movieName = intent.getStringExtra("moviename").toString()
            if (intent.hasExtra("cname")) cinemaName = intent.getStringExtra("cname").toString()
            if (intent.hasExtra("date")) showDate = intent.getStringExtra("date").toString()

            // A screen recreated after a configuration change keeps the rows it was first given.
            movieList = lastCustomNonConfigurationInstance as? ArrayList<TheatreShowtimeResp.DATa.MovieInfo> ?: ArrayList(AppConstants.SHOWTIME_MOVIES)
            // The theatre image and the delayed VisibilityRunnable are used only when an image
            // extra was given; the runnable runs on the main looper 700 ms later.
            if (theatreImage.length != 0) {
                Glide.with(activity as Context).load(theatreImage).into(binding.closeImage)
                Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 3), 700)
            }
            binding.footerText.text = movieName
            binding.messageText.text = cinemaName
            binding.titleText.text = showDate
            binding.actionText.contentDescription = movieName
            // Both clicks go to ShowtimeClickListener and are told apart by the second argument: 0
            // for the overlay, 1 for the icon.
            binding.overlayLayout.setOnClickListener(ShowtimeClickListener(this, 0))
            if (movieList != null) showCinemas(movieList!!)
            // movieList is a copy or a retained list, so emptying the shared list here leaves the
            // drawn rows and the retained data as they are.
            AppConstants.SHOWTIME_MOVIES.clear()
            binding.iconImage.setOnClickListener(ShowtimeClickListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // The chat launcher is hidden while this screen is resumed and shown again on pause only
        // when CHAT_ENABLED is "1".
        if (AppConstants.CHAT_ENABLED.equals("1")) {
            ZohoSalesIQ.showLauncher(true)
        }
    }

    override fun onResume() {
        super.onResume()
        ZohoSalesIQ.showLauncher(false)
    }

    /**
     * Passes movieList to the next instance after a configuration change, where onCreate reads it
     * back through lastCustomNonConfigurationInstance.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any? = movieList

    companion object {
        const val NONE = 0
    }
}
