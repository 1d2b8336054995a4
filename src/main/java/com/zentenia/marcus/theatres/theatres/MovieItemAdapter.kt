/*
 * Binds a list of movie entries from a theatre showtime response into expandable RecyclerView
 * cards. onCreateViewHolder inflates each card and loads the chip font, and onBindViewHolder fills
 * the text and poster, picks the spotlight, MovieFlex and leaving-soon badges, and wires the title
 * tap, the trailer icon and two toggle panels. Opening the showtime panel hides the info panel and
 * the reverse, and either open panel tints the card grey. Showtime rows and scrolling are handed
 * to the host's MovieItemAdapterListener. The title tap stores the movie's details through
 * AppConstants.Values and then opens ShowtimeActivity.
 */
package com.zentenia.marcus.theatres.theatres

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.MoengageTicketKey
import com.zentenia.marcus.theatres.utils.YoutubeActivity
import com.wang.avi.AVLoadingIndicatorView

import org.apmem.tools.layouts.FlowLayout

/**
 * Cards are bound by position from subMenuItem. mcontext is dereferenced with !! throughout and is
 * cast to Activity when a trailer is opened, so it needs to be a non-null Activity context.
 */
class MovieItemAdapter(var subMenuItem: java.util.ArrayList<TheatreShowtimeResp.DATa.MovieInfo>,
                       var mcontext: Context?, private var movieItemListener: MovieItemAdapterListener) :
        RecyclerView.Adapter<MovieItemAdapter.MyViewHolder>() {

    var data=""
    /**
     * Holds the trailer icon of whichever card was created or bound last. Each bind reassigns it
     * from that card's view before showPlayIcon reads it.
     */
    lateinit var ivPlayTrailer: ImageView
    /**
     * Chip text size. The Kotlin textSize setter passes it to setTextSize(float), which reads it
     * as scaled pixels.
     */
    private val tvSize = 12
    /**
     * The "error" value matches the sentinel that showPlayIcon compares against. Both trailer
     * methods take their own youtubeTrailerUrl parameter, which shadows this field.
     */
    private var youtubeTrailerUrl : String = "error"
    /**
     * Passed to YouTubeStandalonePlayer as the developer key in playYoutubeTrailer.
     */
    private var youtubeApiKey: String = "YOUR_YOUTUBE_API_KEY"
    /**
     * getItemCount returns this. It is set once in init, so it is 0 for an empty list and does not
     * follow later changes to subMenuItem.
     */
    var size = 0
    /**
     * Null until the first onCreateViewHolder call loads it. The chips in
     * dynamicFlowLayoutGenratorEventCinema read it.
     */
    private var font: Typeface? = null

    init {
     // An empty list skips the assignment and leaves size at its initial 0.
     if (subMenuItem.size > 0) {
         size =  subMenuItem.size
     }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_movie, parent, false)
        // Assigning here initializes the lateinit field as soon as the first card exists.
        ivPlayTrailer = v.findViewById(R.id.ivPlayTrailer) as ImageView
        // Reloaded on every holder creation. The font resource must exist or getFont throws.
        font = ResourcesCompat.getFont(mcontext!!, R.font.gotham_book)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // Any exception during binding, including a null mcontext, is printed and stops the bind.
        // The card then keeps whatever it showed up to that point, which may include values from
        // the recycled item.
        try {
            // The info-panel listener captures this copy and the showtime listener captures pos.
            // Both hold the same value.
            val position =pos
            val res = subMenuItem.get(pos)
            holder.tvMovieTitle.setText(res.cinemas.mdetails.name)
            // For example, rating "PG-13" and length "2 hr 5 min" render as "PG-13  |  2 hr 5
            // min".
            holder.tvHours.setText(res.cinemas.mdetails.rating + "  |  " + res.cinemas.mdetails.length)
            // For a list such as [Action, Drama], toString gives "[Action, Drama]" and stripping
            // the brackets leaves "Action, Drama". Brackets inside a genre name are removed as
            // well.
            val genre = res.cinemas.mdetails.genre.toString().replace("[", "").replace("]", "")
            holder.tvSub.setText(genre)
            holder.tvSynopsisData.setText(res.cinemas.mdetails.desc)
            // The passport tag shows only when allow_passport is exactly 1. Any other value, 0
            // included, hides it.
            holder.passport_tv.visibility = if (res.cinemas.mdetails.allow_passport == 1) View.VISIBLE else View.GONE
            // isBlank is true for an empty URL and for one made only of whitespace.
            if (!res.cinemas.mdetails.image_url.isBlank()) {
                Glide.with(mcontext!!).load(res.cinemas.mdetails.image_url).into(holder.ivMovie)
                // Swaps the loader for the poster after a fixed 1000 ms, whether or not Glide has
                // finished. With a blank image_url the poster is cleared.
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.loader.visibility = View.GONE
                    holder.ivMovie.visibility = View.VISIBLE
                }, 1000)
            } else {
                // Clearing cancels any pending Glide load on a recycled ImageView, so the previous
                // movie's poster is not left on the card.
                Glide.with(mcontext!!).clear(holder.ivMovie)
            }
            // Writes the movie's name, ids, codes, detail object and cinema name through
            // AppConstants.Values, with "new_theatres" as both the showtime-class and the
            // movie-type value, and then starts ShowtimeActivity from mcontext.
            holder.tvMovieTitle.setOnClickListener {
                AppConstants.Values.putString(AppConstants.Values.KEY_MOVIENAME, res.cinemas.mdetails.name, mcontext!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_SHOWTIMECLASS, "new_theatres", mcontext!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_TMDBID, res.cinemas.mdetails.TMDBId, mcontext!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_MOVIECODE, res.cinemas.mdetails.movie_code, mcontext!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_TMDBID, res.cinemas.mdetails.TMDBId, mcontext!!)
                AppConstants.Values.putObject(AppConstants.Values.KEY_MOVIEDETAILSOBJECT, res.cinemas.mdetails, mcontext)
                AppConstants.Values.putString(AppConstants.Values.KEY_MOVIETYPE, "new_theatres", mcontext!!)
                AppConstants.Values.putString(AppConstants.Values.KEY_THEATREID, res.cinemas.mdetails.theatre_code, mcontext!!)
                // The key is "MOE" followed by the cinemaName of a newly built MoengageTicketKey.
                AppConstants.Values.putString("MOE" + MoengageTicketKey().cinemaName, res.cinemas.cname, mcontext!!)
                mcontext!!.startActivity(Intent(mcontext!!, ShowtimeActivity::class.java))
            }
           // Badge precedence. A subscriber with an active MovieFlex Plus plan on a movie flagged
           // for both gets the MovieFlex badge instead of spotlight. Otherwise spotlight wins over
           // MovieFlex. The middle two branches each show one of the two views and hide the other.
           if (AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIPTION, mcontext!!) == "1"
                    && AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIBERPLANID, mcontext!!) == CommonApi.checkMovieFlexPlus()
                    && AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIBERSTATUS, mcontext!!) == "1"
                    && res.cinemas.mdetails.show_movieflexPlus == "1"
                    && res.cinemas.mdetails.spotlight_movie == "1") {
                holder.llMovieFlux.visibility = View.VISIBLE
                holder.llSpotlight.visibility = View.GONE
            } else if (res.cinemas.mdetails.spotlight_movie == "1") {
                holder.llSpotlight.visibility = View.VISIBLE
                holder.llMovieFlux.visibility = View.GONE
            } else if (AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIPTION, mcontext!!) == "1"
                    && AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIBERPLANID, mcontext!!) == CommonApi.checkMovieFlexPlus()
                    && AppConstants.Values.getString(AppConstants.Values.KEY_SUBSCRIBERSTATUS, mcontext!!) == "1"
                    && res.cinemas.mdetails.show_movieflexPlus == "1") {
                holder.llMovieFlux.visibility = View.VISIBLE
                holder.llSpotlight.visibility = View.GONE
            } else {
                holder.llSpotlight.visibility = View.GONE
                holder.llMovieFlux.visibility = View.GONE
            }
            // Leaving-soon cards get a white-bordered black background and the rest get plain
            // black. The panel handlers below restore these same closed-state backgrounds.
            if (res.cinemas.movie_last_chance == "1") {
                holder.llLeavesoon.visibility = View.VISIBLE
                holder.rlfirst.setBackgroundResource(R.drawable.black_whiteborder)
            } else {
                holder.llLeavesoon.visibility = View.GONE
                holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.black))
            }
            // Looked up again from this holder's view because the field is shared across cards.
            // showPlayIcon then acts on this card's icon.
            ivPlayTrailer = holder.itemView.findViewById(R.id.ivPlayTrailer) as ImageView
            // The icon is hidden when extractYTId returns "error" for the trailer URL.
            showPlayIcon(res.cinemas.mdetails.trailerUrl)
            // The tap passes the trailer URL itself, not the extracted id, to watchYoutubeVideo.
            ivPlayTrailer.setOnClickListener {
                watchYoutubeVideo(res.cinemas.mdetails.trailerUrl)
            }
            // Called on every bind with this card's container. The adapter never clears
            // llShowtimesHolder itself, so the listener must handle a container that already holds
            // rows from a recycled item.
            movieItemListener.setShowtime(holder.llShowtimesHolder, res)
            // Toggles the showtime panel. Opening it hides the info panel, makes this tab red,
            // resets the info tab, asks the listener to scroll and greys the card. Closing it
            // restores both tabs and the card's closed background.
            holder.llViewshowtime.setOnClickListener(View.OnClickListener {
                if (holder.rlSecond.visibility == View.VISIBLE) {
                    holder.rlSecond.visibility = View.GONE
                    holder.llViewshowtime.setBackgroundResource(R.drawable.bg_corner_view)
                    holder.tvMovieinfo.setBackgroundResource(R.drawable.bg_corner_view)
                    if (res.cinemas.mdetails.movie_last_chance == "1") {
                        holder.rlfirst.setBackgroundResource(R.drawable.black_whiteborder)
                    } else {
                        holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.black))
                    }
                } else {
                    holder.rlSecond.visibility = View.VISIBLE
                    holder.rlThird.visibility = View.GONE
                    holder.llViewshowtime.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.marcus_red))
                    holder.tvMovieinfo.setBackgroundResource(R.drawable.bg_corner_view)
                    // For example, opening the last card of five sends (4, 5).
                    movieItemListener.scrollLastposition(pos,size)
                    if (res.cinemas.mdetails.movie_last_chance == "1") {
                        holder.rlfirst.setBackgroundResource(R.drawable.grey_whiteborder)
                    } else {
                        holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.light_grey_bg))
                    }
                }
            })
            // Mirrors the showtime toggle for the info panel. Opening it hides the showtime panel,
            // makes the info tab red and resets the showtime tab.
            holder.llMovieinfo.setOnClickListener {
                if (holder.rlThird.visibility == View.VISIBLE) {
                    holder.rlThird.visibility = View.GONE
                    holder.tvMovieinfo.setBackgroundResource(R.drawable.bg_corner_view)
                    if (res.cinemas.mdetails.movie_last_chance == "1") {
                        holder.rlfirst.setBackgroundResource(R.drawable.black_whiteborder)
                    } else {
                        holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.black))
                    }
                } else {
                    holder.rlSecond.visibility = View.GONE
                    holder.rlThird.visibility = View.VISIBLE
                    holder.llViewshowtime.setBackgroundResource(R.drawable.bg_corner_view)
                    holder.tvMovieinfo.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.marcus_red))
                    // position is the copy of pos taken at bind time, so both toggles report the
                    // same index.
                    movieItemListener.scrollLastposition(position,size)
                    if (res.cinemas.mdetails.movie_last_chance == "1") {
                        holder.rlfirst.setBackgroundResource(R.drawable.grey_whiteborder)
                    } else {
                        holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.light_grey_bg))
                    }
                }
            }
            // Close button inside the showtime panel. It leaves the info tab's background alone
            // because opening the showtime panel has already reset it.
            holder.tvClose.setOnClickListener {
                holder.rlSecond.visibility = View.GONE
                holder.llViewshowtime.setBackgroundResource(R.drawable.bg_corner_view)
                if (res.cinemas.mdetails.movie_last_chance == "1") {
                    holder.rlfirst.setBackgroundResource(R.drawable.black_whiteborder)
                } else {
                    holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.black))
                }
            }

            // Close button inside the info panel. It resets only the info tab and the card
            // background.
            holder.tvCloseInfo.setOnClickListener {
                holder.rlThird.visibility = View.GONE
                holder.tvMovieinfo.setBackgroundResource(R.drawable.bg_corner_view)
                if (res.cinemas.mdetails.movie_last_chance == "1") {
                    holder.rlfirst.setBackgroundResource(R.drawable.black_whiteborder)
                } else {
                    holder.rlfirst.setBackgroundColor(ContextCompat.getColor(mcontext!!, R.color.black))
                }
            }
            // Rebuilds the cast and director chips for this movie, replacing any chips from the
            // recycled item.
            dynamicFlowLayoutGenratorEventCinema(res, holder.flCastData, holder.flDirectorData, holder.tvCastcrew, holder.tvDirectorLabel)
            // The loop stops at the first exp_data entry with sessions, so the row shows if any
            // entry has sessions. With an empty exp_data the row keeps its previous visibility.
            for (i in 0 until res.cinemas.exp_data.size) {
                if (res.cinemas.exp_data.get(i).session_data.isEmpty()) {
                    holder.rlSearchmovie.visibility = View.GONE
                } else {
                    holder.rlSearchmovie.visibility = View.VISIBLE
                    break
                }
            }

        } catch (ex: Exception) {
            // The exception is only printed. Nothing is rethrown or shown to the user.
            ex.printStackTrace()
        }
    }

    /**
     * Clears both flow layouts and adds one chip per name, capped at six per list. For example,
     * nine actors give the first six chips. The cast label is always shown, even over an empty
     * flow. An empty director list hides the director label and flow, and the two visibility
     * resets at the top undo that hiding on a recycled card.
     */
    private fun dynamicFlowLayoutGenratorEventCinema(movieDetailData: TheatreShowtimeResp.DATa.MovieInfo, flCastData: FlowLayout, flDirectorData: FlowLayout, tvCastcrew: TextView, tvDirectorLabel: TextView) {
       flCastData.removeAllViews()
       flDirectorData.removeAllViews()
       tvDirectorLabel.visibility = View.VISIBLE
       flDirectorData.visibility = View.VISIBLE
       // With more than six names, only indices 0 through 5 become chips.
       if(movieDetailData.cinemas.mdetails.starring.size >6){
        for (i in 0 until  6) {
            tvCastcrew.visibility =View.VISIBLE
            val layout = LinearLayout(mcontext)
            val layoutParametrs = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
            layout.layoutParams = layoutParametrs
            // The margins are set after the params are assigned, but on the same params object, so
            // they still apply. The margin and padding values are raw pixels, not dp.
            layoutParametrs.setMargins(12, 12, 12, 12)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.setPadding(20, 30, 20, 30)
            layout.setBackgroundResource(R.drawable.black_prefbackground2)
            val label = buildLabel(movieDetailData.cinemas.mdetails.starring.get(i))
            label.setTextColor(Color.WHITE)
            label.setTypeface(font)
            label.textSize = tvSize.toFloat()
            label.setSingleLine(true)
            // Ids restart at 1 in each flow, so cast chips, director chips and chips on other
            // cards share ids.
            label.setId(i+1)
            layout.addView(label)
            flCastData.addView(layout)
        }} else{
           // The cast label is shown even when starring is empty, leaving an empty flow beneath
           // it.
           tvCastcrew.visibility =View.VISIBLE
           for (i in 0 until movieDetailData.cinemas.mdetails.starring.size) {
               val layout = LinearLayout(mcontext)
               val layoutParametrs = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
               layout.layoutParams = layoutParametrs
               layoutParametrs.setMargins(12, 12, 12, 12)
               layout.orientation = LinearLayout.HORIZONTAL
               layout.setPadding(20, 30, 20, 30)
               layout.setBackgroundResource(R.drawable.black_prefbackground2)
               val label = buildLabel(movieDetailData.cinemas.mdetails.starring.get(i))
               label.setTextColor(Color.WHITE)
               label.setTypeface(font)
               label.textSize = tvSize.toFloat()
               label.setSingleLine(true)
               label.setId(i+1)
               layout.addView(label)
               flCastData.addView(layout)
           }
       }
        // The director list gets the same six-chip cap as the cast list.
        if(movieDetailData.cinemas.mdetails.director.size > 6){
            for (i in 0 until 6) {
                val layout = LinearLayout(mcontext)
                val layoutParametrs = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
                layout.layoutParams = layoutParametrs
                layoutParametrs.setMargins(12, 12, 12, 12)
                layout.orientation = LinearLayout.HORIZONTAL
                layout.setPadding(20, 30, 20, 30)
                layout.setBackgroundResource(R.drawable.black_prefbackground2)
                val label = buildLabel(movieDetailData.cinemas.mdetails.director.get(i))
                label.setTextColor(Color.WHITE)
                label.setTypeface(font)
                label.textSize = tvSize.toFloat()
                label.setSingleLine(true)
                label.setId(i+1)
                layout.addView(label)
                flDirectorData.addView(layout)
            }
        }
        else  if(movieDetailData.cinemas.mdetails.director.size >0
                 &&  movieDetailData.cinemas.mdetails.director.size<=6) {
            // Used for one to six directors, each of which becomes a chip.
            for (i in 0 until movieDetailData.cinemas.mdetails.director.size) {
                val layout = LinearLayout(mcontext)
                val layoutParametrs = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
                layout.layoutParams = layoutParametrs
                layoutParametrs.setMargins(12, 12, 12, 12)
                layout.orientation = LinearLayout.HORIZONTAL
                layout.setPadding(20, 30, 20, 30)
                layout.setBackgroundResource(R.drawable.black_prefbackground2)
                val label = buildLabel(movieDetailData.cinemas.mdetails.director.get(i))
                label.setTextColor(Color.WHITE)
                label.setTypeface(font)
                label.textSize = tvSize.toFloat()
                label.setSingleLine(true)
                label.setId(i+1)
                layout.addView(label)
                flDirectorData.addView(layout)
            }
        }else {
            // Reached only when the director list is empty.
            tvDirectorLabel.visibility =View.GONE
            flDirectorData.visibility = View.GONE
        }
    }

    /**
     * Returns a centered, single-line white TextView. Callers set the color and single-line mode
     * again and add the font and size.
     */
    private fun buildLabel(title: String): TextView {
        val label = TextView(mcontext)
        label.text = title
        label.setTextColor(Color.WHITE)
        label.setSingleLine(true)
        label.gravity = Gravity.CENTER
        return label
    }


    /**
     * The equals comparison is case-sensitive. The method acts on the shared ivPlayTrailer field,
     * so the caller must point that field at the intended card first.
     */
    fun showPlayIcon(youtubeTrailerUrl:String)
    {
        if(AppConstants.Values.extractYTId(youtubeTrailerUrl).equals("error"))
        {
            ivPlayTrailer.visibility = View.GONE

        }
        else
        {
            ivPlayTrailer.visibility = View.VISIBLE

        }
    }

    /**
     * An empty URL or "error" (compared without case) hides the icon. Otherwise it opens the
     * standalone YouTube player on the extracted id, starting at 0 ms with autoplay and lightbox
     * mode on. Any exception from building or starting the intent hides the icon.
     */
    private fun playYoutubeTrailer(youtubeTrailerUrl: String) {
        if (youtubeTrailerUrl.equals("error", true)|| youtubeTrailerUrl.equals("", true)) {
            ivPlayTrailer.visibility = View.GONE
        } else {
            try {
                ivPlayTrailer.visibility = View.VISIBLE
                val videoId = AppConstants.Values.extractYTId(youtubeTrailerUrl)
                // createVideoIntent needs an Activity, so mcontext is cast to one here.
                val intent = YouTubeStandalonePlayer.createVideoIntent(
                        mcontext as Activity?,
                        youtubeApiKey,
                        videoId,
                        0,
                        true,
                        true
                )
                mcontext!!.startActivity(intent)
            } catch (e : java.lang.Exception) {
                ivPlayTrailer.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens YoutubeActivity with the given value under the "KEY_VIDEO_ID" extra. This runs from a
     * click listener, outside onBindViewHolder's try, so a null or non-Activity mcontext throws at
     * the cast uncaught.
     */
    fun watchYoutubeVideo( id:String) {
        val intent = Intent(mcontext, YoutubeActivity::class.java)
        intent.putExtra("KEY_VIDEO_ID", id)
        (mcontext as Activity).startActivity(intent)
    }

    /**
     * Returns the count fixed in init rather than reading subMenuItem.size.
     */
    override fun getItemCount(): Int {
        return size
    }

    /**
     * Looks up each child view once per inflated card so binds don't repeat findViewById. Each
     * cast throws if the layout lacks the id or the view has a different type.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMovieTitle: TextView
            var tvHours: TextView
            var tvSub: TextView
            var ivMovie: ImageView
            var tvSynopsisData: TextView
            var loader: AVLoadingIndicatorView
            var rlfirst: RelativeLayout
            var rlSecond: RelativeLayout
            var rlThird: RelativeLayout
            var llShowtimesHolder: LinearLayout
            var llViewshowtime: LinearLayout
            var llMovieinfo: LinearLayout
            var flCastData: FlowLayout
            var flDirectorData: FlowLayout
            var tvDirectorLabel: TextView
            var tvCastcrew: TextView
            var tvMovieinfo: LinearLayout
            var tvShowtime: TextView
            var tvClose: TextView
            var passport_tv: TextView
            var tvCloseInfo: TextView
            var rlSearchmovie: RelativeLayout
            var llSpotlight: LinearLayout
            var llLeavesoon: LinearLayout
            val llMovieFlux: LinearLayout

        init {
            tvMovieTitle = view.findViewById(R.id.tvMovieTitle) as TextView
            tvHours = view.findViewById(R.id.tvHours) as TextView
            tvSub = view.findViewById(R.id.tvSub) as TextView
            ivMovie = view.findViewById(R.id.ivMovie) as ImageView
            tvSynopsisData = view.findViewById(R.id.tvSynopsisData) as TextView
            loader = view.findViewById(R.id.loader) as AVLoadingIndicatorView
            rlfirst = view.findViewById(R.id.rlFirst) as RelativeLayout
            rlSecond = view.findViewById(R.id.rlSecond) as RelativeLayout
            rlThird = view.findViewById(R.id.rlThird) as RelativeLayout
            llShowtimesHolder = view.findViewById(R.id.llShowtimesHolder) as LinearLayout
            llViewshowtime = view.findViewById(R.id.llViewshowtime) as LinearLayout
            llMovieinfo = view.findViewById(R.id.llMovieinfo) as LinearLayout
            flCastData = view.findViewById(R.id.flCastData) as FlowLayout
            flDirectorData = view.findViewById(R.id.flDirectorData) as FlowLayout
            tvDirectorLabel = view.findViewById(R.id.tvDirectorLabel) as TextView
            tvCastcrew = view.findViewById(R.id.tvCastcrew) as TextView
            // Resolves the same llMovieinfo view as llMovieinfo, so background changes through
            // tvMovieinfo apply to the info tab.
            tvMovieinfo = view.findViewById(R.id.llMovieinfo) as LinearLayout
            tvShowtime = view.findViewById(R.id.tvShowtime) as TextView
            tvClose = view.findViewById(R.id.tvClose) as TextView
            passport_tv = view.findViewById(R.id.passport_tv) as TextView
            tvCloseInfo = view.findViewById(R.id.tvCloseInfo) as TextView
            rlSearchmovie = view.findViewById(R.id.rlSearchmovie) as RelativeLayout
            llSpotlight = view.findViewById(R.id.llSpotlight) as LinearLayout
            llLeavesoon = view.findViewById(R.id.llLeavesoon) as LinearLayout
            llMovieFlux = view.findViewById(R.id.llMovieFlux) as LinearLayout
        }

    }

    /**
     * Implemented by the host to supply showtime rows and to scroll the list when a panel opens.
     */
    interface MovieItemAdapterListener {
        /**
         * Receives the card's showtime container and the movie entry on every bind.
         */
        fun setShowtime(llShowtimesHolder: LinearLayout, item: TheatreShowtimeResp.DATa.MovieInfo)
        /**
         * Receives the opened card's adapter position and the adapter's fixed item count.
         */
        fun scrollLastposition(position: Int,size: Int)
    }
}
