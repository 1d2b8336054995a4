package filter

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity

/**
 * The reset question of the movie filter (FilterClickListener 1): mode 1 puts Yes and No on the alert,
 * mode 0 (Yes) clears every chosen date, cinema, genre and language and opens the filter pages afresh,
 * mode 2 (No) closes the alert.
 */
class FilterResetListener(val activity: MovieFilterActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> {
                val builder = p1 as AlertBuilder<*>
                builder.positiveButton("Yes", FilterResetListener(activity, 0))
                builder.negativeButton("No", FilterResetListener(activity, 2))
            }

            0 -> {
                (p1 as DialogInterface).dismiss()
                AppConstants.selectedTheaterCodes.clear()
                AppConstants.selectedGenres.clear()
                AppConstants.selectedLanguages.clear()
                AppConstants.genreNames.clear()
                AppConstants.languageNames.clear()
                AppConstants.filterApplied = false
                PrefsHelper.saveList(activity, AppConstants.genresKey, AppConstants.selectedGenres)
                PrefsHelper.saveList(activity, AppConstants.languagesKey, AppConstants.selectedLanguages)
                PrefsHelper.putString(activity, AppConstants.filterDateKey, "")
                activity.recreate()
            }

            else -> (p1 as DialogInterface).dismiss()
        }
    }
}
