/*
 * Reacts to LiveData changes for the movie listing screen, with the index choosing the role. Index
 * 0 ignores the value, shows a server-error alert whose OK button dismisses it, and closes the
 * shared progress dialog if it is showing. Any other index treats the value as a HomeResponse and
 * closes the progress dialog. It then copies each non-null movie list into the activity and
 * rebuilds activity.movies. Finally it either shows the empty view or builds the pager and reveals
 * the tabs and container. Exceptions inside each try block are printed and swallowed, so a failure
 * leaves the screen as far as it got.
 */
package app.movies.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import org.jetbrains.anko.alert
import progress.ProgressDialogHolder
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.home.ComingSoon
import com.zentenia.marcus.theatres.api.ApiModels.home.EventCinema
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse
import com.zentenia.marcus.theatres.api.ApiModels.home.Movies
import com.zentenia.marcus.theatres.api.ApiModels.home.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.home.SpotlightMovy
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity

class MovieListingObserver(private val activity: MovieListingActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val string = activity.getString(R.string.ohinternalservererror)
                val alertBuilder = activity.alert(string)
                alertBuilder.positiveButton("OK", DialogDismissHandler.DISMISS)
                alertBuilder.show()
                try {
                    // ProgressDialogHolder.dialog is shared static state; any exception from this
                    // check or dismiss is printed and ignored, and the alert shown above stays up.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // A null value passes this cast, but t!! below then throws NullPointerException,
                // which the catch prints, leaving the screen unchanged apart from the closed
                // dialog.
                val t = value as HomeResponse?
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // If DATA is null the exception is caught, and if movies is null the block is
                    // skipped; either way neither the empty view nor the pager is shown.
                    if (t!!.DATA!!.movies != null) {
                        if (t.DATA!!.movies!!.now_showing != null) {
                            // The cast checks for ArrayList at runtime; another List type throws
                            // ClassCastException, which is caught and skips the rest of the
                            // update.
                            activity.nowShowing = t.DATA!!.movies!!.now_showing as ArrayList<NowShowing>
                        }
                        if (t.DATA!!.movies!!.coming_soon != null) {
                            activity.comingSoon = t.DATA!!.movies!!.coming_soon as ArrayList<ComingSoon>
                        }
                        if (t.DATA!!.movies!!.event_cinema != null) {
                            activity.eventCinema = t.DATA!!.movies!!.event_cinema as ArrayList<EventCinema>
                        }
                        if (t.DATA!!.movies!!.spotlight_movies != null) {
                            activity.spotlightMovies = t.DATA!!.movies!!.spotlight_movies as ArrayList<SpotlightMovy>
                        }
                        // The activity's lists stand in for absent ones, so each tab and the search
                        // get a list.
                        activity.movies = Movies(activity.nowShowing, activity.comingSoon, activity.eventCinema, activity.spotlightMovies)
                        // Example: all four lists null gives the empty view here; now_showing
                        // empty and the rest null reaches the next check, which also shows the
                        // empty view; one non-empty list builds the pager.
                        if (t.DATA!!.movies!!.now_showing == null && t.DATA!!.movies!!.coming_soon == null && t.DATA!!.movies!!.event_cinema == null && t.DATA!!.movies!!.spotlight_movies == null) {
                            activity.binding.noMoviesView.visibility = View.VISIBLE
                        } else {
                            // The empty view also shows when each list is absent or has size 0; otherwise
                            // the pager is built and tabs and container are shown.
                            if (t.DATA!!.movies!!.now_showing.isNullOrEmpty() && t.DATA!!.movies!!.coming_soon.isNullOrEmpty() && t.DATA!!.movies!!.event_cinema.isNullOrEmpty() && t.DATA!!.movies!!.spotlight_movies.isNullOrEmpty()) {
                                activity.binding.noMoviesView.visibility = View.VISIBLE
                            } else {
                                val viewPager: ViewPager = activity.binding.movieabViewpager
                                // Built from the movies stored just above.
                                activity.setupViewPager(viewPager, activity.movies!!)
                                // These views are only made visible here; nothing in this observer
                                // hides them again on a later empty response.
                                activity.binding.movieTabs.visibility = View.VISIBLE
                                activity.binding.movieContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
