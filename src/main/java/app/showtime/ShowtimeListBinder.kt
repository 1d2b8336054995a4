/*
 * Builds the showtime rows for one movie result inside a holder layout, replacing whatever the
 * holder held before. For the movie's cinema it inflates a row. Then, for each experience, it adds
 * a header (logo, flags, session icons, maintenance and extra-description banners), a four-column
 * grid of session-time buttons, and a spacer. Each session button gets a SessionClickListener
 * carrying the cinema, experience and display values gathered while its header was built. Binding
 * also writes cinema names and the selected name onto the activity and saves session icon names to
 * preferences, so those values reflect the last cinema bound.
 */
package app.showtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.PrefsHelper
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp.DATa.MovieInfo
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import kotlin.jvm.internal.Ref

/**
 * Holds the activity for its context, binding, callbacks and shared fields. The method uses
 * activity.binding.listContainer only as the inflation parent, while the rows are attached to the
 * holder passed in.
 */
class ShowtimeListBinder(@JvmField val activity: TheatreShowTimeNewActivity) : MovieListBinder {
    /**
     * Clears llShowHolder first, so calling this again replaces the holder's rows rather than
     * appending to them.
     */
    override fun bindShowtimes(llShowHolder: LinearLayout, movieInfo: MovieInfo) {
        val movieResponseList = ArrayList<MovieInfo>()
        movieResponseList.add(movieInfo)
        llShowHolder.removeAllViews()

        val uniqueList = ArrayList(movieResponseList)
        movieResponseList.clear()
        movieResponseList.addAll(uniqueList)

        // The list holds exactly the one movieInfo, so this loop runs once with j = 0 and produces
        // a single row.
        movieResponseList.forEachIndexed { j, sr ->
            val convertView: View = LayoutInflater.from(activity.context).inflate(R.layout.row_movies_search, activity.binding.listContainer, false)

            val tvCinemaName: TextView = convertView.findViewById<TextView>(R.id.tvCinemaName)
            val tvMiles: TextView = convertView.findViewById<TextView>(R.id.tvMiles)
            val tvNearby: TextView = convertView.findViewById<TextView>(R.id.tvNearby)
            val ivLocationMiles: ImageView = convertView.findViewById<ImageView>(R.id.ivLocationMiles)
            val ivLocationMiles2: ImageView = convertView.findViewById<ImageView>(R.id.ivLocationMiles)
            val ivPreferred: ImageView = convertView.findViewById<ImageView>(R.id.ivPreferred)
            val tblShows: TableLayout = convertView.findViewById<TableLayout>(R.id.tblShows)

            val tvRating = convertView.findViewById<TextView>(R.id.tvRating)
            val cinemanongpsLayout = convertView.findViewById<ConstraintLayout>(R.id.cinemanongps_layout)

            // Hides the cinema name, distance, preferred and rating views of the inflated row, and
            // empties tblShows so it is rebuilt only from the experiences below.
            ivPreferred.visibility = View.GONE
            ivLocationMiles2.visibility = View.GONE
            tvRating.visibility = View.GONE
            ivLocationMiles.visibility = View.GONE
            tvCinemaName.visibility = View.GONE
            tblShows.removeAllViews()

            val viewLine = convertView.findViewById<View>(R.id.viewLine)
            // With j always 0 here, the top divider line is hidden for the single row.
            if (j == 0) {
                viewLine.visibility = View.GONE
            }

            // Header, session and spacer views are inflated with a null parent. They therefore get
            // the layout params set in this method or by the table, not their XML root params.
            val infalInflater =
                (activity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            // sr.cinemas must be non-null. The !! throws NullPointerException otherwise, after
            // llShowHolder has already been cleared.
            val cinemaShowData = sr.cinemas!!
            val reversedExpList = cinemaShowData.exp_data

            reversedExpList.size
            // These activity fields are overwritten on each bind, so the activity sees the values
            // of the last cinema bound.
            activity.cinemaName = sr.cinemas.cname
            activity.cinemaMName = sr.cinemas.mname

            // The cinema layout is shown only when at least one experience has sessions
            var isShowtimeAvailable = false
            val expCount = sr.cinemas.exp_data.size
            // Stops at the first experience with at least one session. With zero experiences the
            // flag stays false and the cinema layout is hidden.
            for (index in 0 until expCount) {
                if (sr.cinemas.exp_data[index].session_data.size > 0) {
                    isShowtimeAvailable = true
                    break
                }
            }
            cinemanongpsLayout.visibility = if (isShowtimeAvailable) View.VISIBLE else View.GONE

            // Declared outside the experience loop and reset for each experience. When an
            // experience has a maintenance description, its grid stays empty.
            var ishavingMovieMaintanance = 0

            // Each experience appends three children to tblShows in order: its header, its grid
            // and its spacer.
            reversedExpList.forEachIndexed { i, experienceData ->
                ishavingMovieMaintanance = 0
                var ivExperience: ImageView
                val ivInfo: ImageView
                val tvMoreExp: TextView
                val tvExpName: TextView
                val ivMore: ImageView
                val clDineIn: ConstraintLayout
                val clMaintanance: RelativeLayout
                val tvMaintananceDesc: TextView
                val ivMaintanance: ImageView
                val rvMovieFlag: RecyclerView
                val experience_layout: LinearLayout
                val exp_header_view: View = infalInflater.inflate(R.layout.row_experienceheader, null)
                ivExperience = exp_header_view.findViewById<ImageView>(R.id.ivExperienceLogo)
                ivInfo = exp_header_view.findViewById<ImageView>(R.id.ivExperienceInfo)
                tvMoreExp = exp_header_view.findViewById<TextView>(R.id.tvMoreExpDesc)
                tvExpName = exp_header_view.findViewById<TextView>(R.id.tvExpName)
                ivMore = exp_header_view.findViewById<ImageView>(R.id.ivIndineLogo)
                clDineIn = exp_header_view.findViewById<ConstraintLayout>(R.id.clDineIn)
                clMaintanance =
                    exp_header_view.findViewById<RelativeLayout>(R.id.clMaintanance)
                tvMaintananceDesc =
                    exp_header_view.findViewById<TextView>(R.id.tvMaintananceDesc)
                ivMaintanance =
                    exp_header_view.findViewById<ImageView>(R.id.ivMaintananceLogo)
                rvMovieFlag = exp_header_view.findViewById<RecyclerView>(R.id.rvMovieFlag)
                experience_layout =
                    exp_header_view.findViewById<LinearLayout>(R.id.experienceLayout)
                val rv_sessionicons =
                    exp_header_view.findViewById<RecyclerView>(R.id.rvSessionicons)

                // Both strips scroll horizontally, and the literal 0 passed for rvMovieFlag is
                // LinearLayoutManager.HORIZONTAL. Fixed size tells RecyclerView that their size
                // does not depend on adapter content.
                rv_sessionicons.setHasFixedSize(true)
                rv_sessionicons.setLayoutManager(LinearLayoutManager(activity.context, LinearLayoutManager.HORIZONTAL, false)) // LinearLayout to display icons horizontally.
                rvMovieFlag.setHasFixedSize(true)
                rvMovieFlag.setLayoutManager(
                    LinearLayoutManager(
                        activity.context,
                        0,
                        false
                    )
                ) // LinearLayout to display icons horizontally.
                // Null or empty flags hide the strip instead of setting an empty adapter.
                if (experienceData.movie_flags != null && !experienceData.movie_flags
                        .isEmpty()
                ) {
                    rvMovieFlag.visibility = View.VISIBLE
                    val movieflagAdapter =
                        MovieFlagAdapter(experienceData.movie_flags, activity.movieFlagCallback)
                    rvMovieFlag.setAdapter(movieflagAdapter) // Set adapter
                } else {
                    rvMovieFlag.visibility = View.GONE
                }


                // These values are captured per experience for the session listeners below.
                // activity.selectedName is also overwritten on every iteration.
                val cinemaId = sr.cinemas.cid
                val cinemaCode = sr.cinemas.ccode
                val experienceImage = experienceData.exp_image
                activity.selectedName = sr.cinemas.mname
                val movieId = sr.cinemas.tmdb_id
                run {
                    // A non-blank description shows the banner and blocks this experience's session
                    // times. If the description is set but the icon is null, the !! below throws; a
                    // blank icon hides the image. When maintenance is null, the banner keeps its
                    // layout visibility.
                    if (experienceData.maintenance != null) {
                        if (experienceData.maintenance.desc != null && !experienceData.maintenance.desc.isBlank()) {
                            clMaintanance.visibility = View.VISIBLE
                            tvMaintananceDesc.text = experienceData.maintenance.desc
                            if (!experienceData.maintenance.icon!!.isBlank()) {
                                Glide.with(activity.context as Context).load(experienceData.maintenance.icon)
                                    .into(ivMaintanance)
                            } else {
                                ivMaintanance.visibility = View.GONE
                            }
                            ishavingMovieMaintanance = 1
                        } else {
                            clMaintanance.visibility = View.GONE
                        }
                    }
                    // Follows the same rule as maintenance, except that a null more_desc also
                    // hides the dine-in banner and a description here never blocks session times.
                    if (experienceData.more_desc != null) {
                        if (experienceData.more_desc.desc != null && !experienceData.more_desc.desc.isBlank()) {
                            clDineIn.visibility = View.VISIBLE
                            tvMoreExp.text = experienceData.more_desc.desc
                            if (!experienceData.more_desc.icon!!.isBlank()) {
                                Glide.with(activity.context as Context).load(experienceData.more_desc.icon)
                                    .into(
                                        ivMore
                                    )
                            } else {
                                ivMore.visibility = View.GONE
                            }
                        } else {
                            clDineIn.visibility = View.GONE
                        }
                    } else {
                        clDineIn.visibility = View.GONE
                    }
                }


                // These three values go to every session listener of this experience. With a logo,
                // image and experiencCode come from exp_image and ada_param, and cardText is
                // empty. Without a logo, only cardText is set, to the experience name.
                var image = ""
                var cardText = ""
                var experiencCode = ""
                if (!experienceData.exp_image.isBlank()) {
                    Glide.with(activity.context as Context).load(experienceData.exp_image)
                        .into(ivExperience)
                    image = experienceData.exp_image
                    experiencCode = experienceData.ada_param
                    cardText = ""
                    ivExperience.contentDescription = experienceData.ada_param
                } else {
                    ivExperience.visibility = View.GONE
                    // Names over 30 characters are shrunk to 10sp. For example, a 31-character
                    // name gets the smaller text, while a 30-character name keeps the layout's
                    // size.
                    if (experienceData.exp_name.length > 30) {
                        tvExpName.textSize = 10f
                        tvExpName.text = experienceData.exp_name
                    } else {
                        tvExpName.text = experienceData.exp_name
                    }
                    image = ""
                    cardText = experienceData.exp_name
                    experiencCode = ""
                }

                // The adapter receives the activity's listener, so taps on session icons are
                // handled by the activity.
                if (experienceData.session_icons != null && !experienceData.session_icons
                        .isEmpty()
                ) {
                    rv_sessionicons.visibility = View.VISIBLE
                    val sessionIconsAdapter = SessionIconsAdapter()
                    sessionIconsAdapter.sessionIcons = experienceData.session_icons
                    sessionIconsAdapter.context = activity.context
                    sessionIconsAdapter.iconClickCallback = activity.sessionIconsListener
                    rv_sessionicons.setAdapter(sessionIconsAdapter) // Set adapter
                } else {
                    rv_sessionicons.visibility = View.GONE
                }


                // Only the value "0" resizes the logo to the experience width and height
                // dimensions; any other non-blank value keeps the layout's size. requestLayout
                // applies the changed params.
                if (!experienceData.exprience_single_logo.isBlank()) {
                    if (experienceData.exprience_single_logo == "0") {
                        ivExperience.layoutParams.width =
                            activity.resources
                                .getDimension(R.dimen.imageview_width_exp).toInt()
                        ivExperience.layoutParams.height =
                            activity.resources
                                .getDimension(R.dimen.imageview_height).toInt()
                        ivExperience.requestLayout()
                    }
                }

                // The logo uses mode 0 and the info icon uses mode 1. The info icon gets a
                // listener only when exp_desc is non-blank; otherwise it is hidden.
                ivExperience.setOnClickListener(
                    CinemaClickListener(
                        activity,
                        experienceData, 0
                    )
                )
                if (!experienceData.exp_desc.isBlank()) {
                    ivInfo.setOnClickListener(
                        CinemaClickListener(
                            activity,
                            experienceData, 1
                        )
                    )
                } else {
                    ivInfo.visibility = View.GONE
                }

                // Every header in this row gets the id j, which is the row index.
                exp_header_view.setId(j)
                tblShows.addView(exp_header_view)
                val tableWidth = tblShows.getWidth()

                // Add gridlayout dynamically
                val gridLayout = GridLayout(activity.context)
                gridLayout.setColumnCount(4)
                gridLayout.setLayoutParams(
                    GridLayout.LayoutParams(
                        GridLayout.spec(
                            GridLayout.UNDEFINED,
                            GridLayout.FILL, 1f
                        ), GridLayout.spec(
                            GridLayout.UNDEFINED,
                            GridLayout.FILL, 1f
                        )
                    )
                )
                experienceData.session_data.size

                // Skipped when this experience is under maintenance. The grid is
                // still added to tblShows below, empty, and experience_layout keeps its layout
                // visibility.
                if (ishavingMovieMaintanance == 0) {
                    val llShowLayout: LinearLayout =
                        activity.context.findViewById(R.id.llParentShowLayout)
                    val sessionList = experienceData.session_icons
                    val listArrayList = sessionList.map { it.name }
                    // Stores the session icon names, joined with ", ", under a fixed key. Each
                    // experience not under maintenance overwrites it, so the last one bound wins.
                    PrefsHelper.putString(
                        activity.context, "MOEScreen features",
                        (listArrayList.joinToString())
                    )

                    experienceData.session_data.forEachIndexed { k2, showTime ->
                        val view = infalInflater.inflate(R.layout.row_showtimeindividual, null)
                        val lp: ViewGroup.MarginLayoutParams = GridLayout.LayoutParams()
                        // Set the margins
                        lp.setMargins(8, 8, 8, 8)
                        // The column comes from k2 % 4: the first column drops its left margin and
                        // the fourth drops its right margin (values in pixels). For example, k2 =
                        // 4 gives (0, 8, 8, 8), k2 = 7 gives (8, 8, 0, 8), and k2 = 5 keeps 8 on
                        // all sides.
                        if (!(k2 == 0 || k2 % 4 == 0)) {
                            if ((k2 + 1) % 4 == 0) {
                                // When k2 + 1 is divisible by 4
                                // Set margins
                                lp.setMargins(8, 8, 0, 8)
                            } else {
                                // When neither condition holds
                                // Set margins
                                lp.setMargins(8, 8, 8, 8)
                            }
                        } else {
                            // Set margins
                            lp.setMargins(0, 8, 8, 8)
                        }
                        // Set the layout parameters
                        view.setLayoutParams(lp)


                        val txtShowTime = view.findViewById<TextView>(R.id.tvShowTime)
                        txtShowTime.text = showTime.time

                        // Each button gets fresh Ref.ObjectRef holders, set to this experience's
                        // values when the listener is created.
                        txtShowTime.setOnClickListener(
                            SessionClickListener(
                                j,
                                showTime,
                                experienceData,
                                sr,
                                activity,
                                cinemaId,
                                cinemaCode,
                                experienceImage,
                                movieId,
                                movieResponseList,
                                Ref.ObjectRef<String>().apply { element = image },
                                Ref.ObjectRef<String>().apply { element = cardText },
                                Ref.ObjectRef<String>().apply { element = experiencCode }
                            )
                        )
                        gridLayout.addView(view)
                    }
                    // An experience with no sessions hides its session area, while its header
                    // still shows.
                    if (experienceData.session_data.size > 0) {
                        experience_layout.visibility = View.VISIBLE
                    } else {
                        experience_layout.visibility = View.GONE
                    }
                }

                // A fresh spacer is inflated for each experience; it carries the height view and
                // the separator.
                val emptyView =
                    (activity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.empty_layout,
                        null
                    )
                val tvEmptyheightView = emptyView.findViewById<TextView>(R.id.tvEmptyheightView)
                val viewSeperator = emptyView.findViewById<View>(R.id.viewSeperator)
                tblShows.addView(gridLayout)
                tblShows.addView(emptyView)
                // The separator is hidden only after the last experience, so separators appear
                // between experiences. For example, with three experiences, i = 0 and 1 show it
                // and i = 2 hides it.
                if (i == sr.cinemas.exp_data.size - 1) {
                    viewSeperator.visibility = View.GONE
                } else {
                    viewSeperator.visibility = View.VISIBLE
                }
            }

            // The row is attached to the holder only after all of its experience tables are built.
            llShowHolder.addView(convertView)
        }
    }
}
