/*
 * A PopupCallback that holds the thirteen values a SessionClickListener receives, taken in the
 * same constructor order. SessionClickListener builds one when a movie has a caution and hands it
 * to the ClickDispatcher on the popup's agree button. The constructor only assigns fields; nothing
 * is validated or copied. The three Ref.ObjectRef holders are stored as references, so a later
 * change to their element is visible through this object.
 */
package app.showtime

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import kotlin.jvm.internal.Ref

class SessionPopupHandler : PopupCallback {
    /**
     * Index into cinemaList for the session's movie, as in SessionClickListener.
     */
    val index: Int
    val sessionData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData
    val expData: TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData
    val movieInfo: TheatreShowtimeResp.DATa.MovieInfo
    val activity: TheatreShowTimeNewActivity
    val cinemaList: ArrayList<TheatreShowtimeResp.DATa.MovieInfo>
    val expImageStr: String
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
}
