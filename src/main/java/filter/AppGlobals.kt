package filter

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The genre page of the movie filter (MovieFilterActivity hands it the genres through [genres]
 * before the pager shows it). AppHelper.context and AppHelper.getGenres read its statics.
 */
class AppGlobals : Fragment() {
    lateinit var uiHelper: FilterUi

    companion object {
        lateinit var mcontext: Context

        var genres: ArrayList<String> = ArrayList()
    }
}
