/*
 * Handles a tap on one session of a movie. It stores the formatted show date and time plus movie
 * attributes in PrefsHelper under "MOE…" keys, then takes one of two paths. If mdetails.caution is
 * non-empty, it reconfigures the activity's shared popup and shows a caution. The agree button
 * gets a ClickDispatcher holding a SessionPopupHandler built from this listener's thirteen values,
 * and dismiss gets a ShowTimeClickListener. Otherwise it stores the experience, cinema and
 * flex-plus data. It then calls proceedToSeats for reserved sessions or starts UnreservedBooking
 * for unreserved ones.
 */
package app.showtime

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.clicks.ClickDispatcher
import app.ui4.AppConstants
import app.ui4.ApiHolder
import app.ui4.MoEngageHelper
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking
import kotlin.jvm.internal.Ref

class SessionClickListener : View.OnClickListener {
    /**
     * Position in cinemaList of the entry whose mname, tmdb_id, mhimage and show_movieflexPlus are
     * used. It must be a valid index, or list[index] throws.
     */
    val index: Int
    val sessionData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData
    val expData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData
    val movieInfo: TheatreShowtimeResp.DATa.MovieInfo
    val activity: TheatreShowTimeNewActivity
    val cinemaList: ArrayList<TheatreShowtimeResp.DATa.MovieInfo>
    val expImageStr: String
    /**
     * Mutable holders, possibly shared with the code that built this listener. Their element is
     * read only when the click happens, so it reflects the value at that moment, not at
     * construction.
     */
    val imageParam: Ref.ObjectRef<String>
    val textParam: Ref.ObjectRef<String>
    val adaParam: Ref.ObjectRef<String>
    val cinemaId: String
    val cinemaCode: String
    val movieId: String

    constructor(
        index: Int,
        sessionData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData,
        expData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData,
        movieInfo: TheatreShowtimeResp.DATa.MovieInfo,
        activity: TheatreShowTimeNewActivity,
        cinemaId: String,
        cinemaCode: String,
        expImageStr: String,
        movieId: String,
        cinemaList: ArrayList<TheatreShowtimeResp.DATa.MovieInfo>,
        imageParam: Ref.ObjectRef<String>,
        textParam: Ref.ObjectRef<String>,
        adaParam: Ref.ObjectRef<String>,
    ) {
        this.sessionData = sessionData
        this.activity = activity
        this.movieInfo = movieInfo
        this.cinemaList = cinemaList
        this.index = index
        this.expData = expData
        this.imageParam = imageParam
        this.textParam = textParam
        this.adaParam = adaParam
        this.cinemaId = cinemaId
        this.cinemaCode = cinemaCode
        this.expImageStr = expImageStr
        this.movieId = movieId
    }

    override fun onClick(view: View) {
        val data = sessionData
        val act = activity
        val info = movieInfo
        val list = cinemaList
        val expData = expData
        val imageParam = imageParam
        val textParam = textParam
        val adaParam = adaParam
        val cid = cinemaId
        val ccode = cinemaCode
        val expImage = expImageStr
        val movieId = movieId
        // Joins text, number and year with single spaces. showDate passes a null time and showTime
        // passes data.time, both to the same transformDate call.
        val fulldate = data.text + " " + data.number + " " + data.year
        val showDate = MoEngageHelper.transformDate(fulldate, null)
        val showTime = MoEngageHelper.transformDate(fulldate, data.time)
        val appTag = AppConstants.appTag
        val ctx = act.context
        PrefsHelper.putString(ctx, "MOEShowdate", showDate)
        PrefsHelper.putString(ctx, "MOEShowtime", showTime)
        PrefsHelper.putString(ctx, "MOEMovie ID", info.cinemas!!.mdetails!!.movie_id)
        PrefsHelper.putString(ctx, "MOEMovie Name", info.cinemas!!.mdetails!!.name)
        // Genres are joined by commas without spaces, so ["Drama", "Comedy"] is stored as
        // "Drama,Comedy".
        PrefsHelper.putString(ctx, "MOEGenre", info.cinemas!!.mdetails!!.genre.joinToString(","))
        PrefsHelper.putString(ctx, "MOELanguage", info.cinemas!!.mdetails!!.language)
        PrefsHelper.putString(ctx, "MOERating", info.cinemas!!.mdetails!!.rating)
        PrefsHelper.putString(ctx, "MOEDuration", info.cinemas!!.mdetails!!.length)
        PrefsHelper.putString(ctx, "MOEInfo(synopsis and cast)", info.cinemas!!.mdetails!!.desc)
        // A null caution and an empty caution both take the direct booking path below; only a
        // non-empty string shows the popup.
        if (info.cinemas!!.mdetails!!.caution != null && info.cinemas!!.mdetails!!.caution!!.isNotEmpty()) {
            // The movie carries a caution: ask the user to agree before continuing
            val caution = info.cinemas!!.mdetails!!.caution
            // Receives the same values in the same order as this constructor, so the agree path
            // has everything this listener holds.
            val handler = SessionPopupHandler(index, data, expData, info, act, cid, ccode, expImage, movieId, list, imageParam, textParam, adaParam)
            // The popup is reconfigured on every tap. The content view is set first, because the
            // findViewById lookups below search the layout set here.
            act.popup().setContentView(R.layout.popup_caution)
            act.popup()
                .window!!
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            act.popup().window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(act, R.color.middle_transparent)))
            // Touches outside the popup do not dismiss it. The user must press agree or go back.
            act.popup().setCanceledOnTouchOutside(false)
            val tvCaution = act.popup().findViewById<TextView>(R.id.tvCautionContent)
            val btnAgree = act.popup().findViewById<Button>(R.id.btnAgree)
            val tvDismiss = act.popup().findViewById<TextView>(R.id.tvGoback)
            tvCaution.text = caution
            btnAgree.setOnClickListener(ClickDispatcher(1, handler, act))
            tvDismiss.setOnClickListener(ShowTimeClickListener(act, 9))
            act.popup().show()
        } else {
            // With mname "Film" and movie_flag "3D" the name becomes "Film - 3D". An empty or
            // whitespace-only flag leaves mname alone.
            act.movieName = list[index].cinemas!!.mname
            if (!expData.movie_flag.isBlank()) {
                act.movieName += " - ${expData.movie_flag}"
            }
            PrefsHelper.putString(ctx, AppConstants.expImageKey, imageParam.element)
            PrefsHelper.putString(ctx, AppConstants.expTextKey, textParam.element)
            PrefsHelper.putString(ctx, AppConstants.expNameKey, expData.exp_name)
            PrefsHelper.putString(ctx, AppConstants.movieFlagKey, expData.movie_flag)
            PrefsHelper.putString(ctx, AppConstants.adaParamKey, adaParam.element)
            PrefsHelper.putString(ctx, AppConstants.cinemaIdKey, cid)
            PrefsHelper.putString(ctx, AppConstants.screenKey, data.screen)
            PrefsHelper.putString(ctx, "tmdbid", list[index].cinemas!!.tmdb_id)
            PrefsHelper.putString(ctx, "showtimecls", "theatre_showtime")
            act.imageUrl = list[index].cinemas!!.mhimage
            act.adaParam = expData.ada_param
            // The flex-plus flag is true only when the stored login token equals
            // LoginNavigator.getStoredCinemaId(), the login flag is "1" and show_movieflexPlus is
            // "1". Every other case writes false, so a value left by an earlier session is always
            // overwritten.
            val loginToken = PrefsHelper.getString(ctx, AppConstants.loginTokenKey)
            val resp: ApiInterface = ApiHolder.apiClient
            if (loginToken == LoginNavigator.getStoredCinemaId() && PrefsHelper.getString(ctx, AppConstants.loginFlagKey) == "1") {
                if (list[index].cinemas!!.mdetails.show_movieflexPlus == "1") {
                    PrefsHelper.putBoolean(ctx, AppConstants.flexPlusKey, true)
                } else {
                    PrefsHelper.putBoolean(ctx, AppConstants.flexPlusKey, false)
                }
            } else {
                PrefsHelper.putBoolean(ctx, AppConstants.flexPlusKey, false)
            }
            val cname = info.cinemas!!.cname
            // Written to a static field before either branch leaves this screen.
            AppConstants.selectedCinemaName = cname
            // is_reserved decides between seat selection through the activity and the separate
            // UnreservedBooking screen.
            if (data.is_reserved) {
                act.proceedToSeats(
                    ccode,
                    cid,
                    data.session_id,
                    data.time_str,
                    act.movieName,
                    cname,
                    expImage,
                    act.imageUrl,
                    act.adaParam,
                    data.showdate,
                    data.showtime
                )
                // These three writes run after proceedToSeats has been called. The whole expData
                // object is stored under movieIdKey.
                PrefsHelper.putString(ctx,"movieid",movieId)
                PrefsHelper.putObject(ctx,expData,AppConstants.movieIdKey)
                PrefsHelper.putString(ctx, AppConstants.timeStrKey, data.time_str)
            } else {
                // The unreserved path stores mdetails.movie_id under "movieid" rather than the
                // movieId passed to the constructor.
                PrefsHelper.putString(ctx, "movieid", info.cinemas!!.mdetails.movie_id)
                val yearData = data.bdate.toString().take(4)
                // This orders number, text, year, unlike fulldate above, which is text, number,
                // year.
                val date = data.number + " " + data.text + " " + data.year
                val intent = Intent(ctx, UnreservedBooking::class.java)
                intent.putExtra("moviename", act.movieName)
                intent.putExtra("cinema", cname)
                intent.putExtra("ccode", ccode)
                intent.putExtra("sessionid", data.session_id)
                intent.putExtra("time", data.time)
                intent.putExtra("date", date)
                intent.putExtra("imgurl", act.imageUrl)
                // The experience URL comes from the activity's expImage field, not from the
                // expImageStr held here.
                intent.putExtra("expurl", act.expImage)
                intent.putExtra("cid", cid)
                intent.putExtra("from", "theatres")
                act.startActivity(intent)
            }
        }
    }
}
