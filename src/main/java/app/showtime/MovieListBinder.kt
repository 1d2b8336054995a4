package app.showtime

import android.widget.LinearLayout
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp.DATa.MovieInfo

/** What MovieAdapter hands each film row to: fills the row's showtimes holder (ShowtimeListBinder). */
interface MovieListBinder {
    fun bindShowtimes(llShowHolder: LinearLayout, movieInfo: MovieInfo)
}
