package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentenia.marcus.theatres.databinding.FragmentEventcinemaBinding
import com.zentenia.marcus.theatres.homepage.MoviesAdapter

/**
 * The "Event Cinema" tab of the home and listing screens: a poster grid of [movieList].
 */
class EventCinemaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEventcinemaBinding.inflate(inflater, container, false)
        MoviesAdapter.showMovies(this, binding.moviesRecyclerview, binding.tvNomovie, movieList, "eventcinema")
        return binding.root
    }

    companion object {
        /**
         * Shared by every instance, set before the fragment is added (DoAsyncLambda,
         * MovieListingActivity); the last assignment wins for all of them.
         */
        @JvmStatic
        var movieList: List<*> = emptyList<Any>()
    }
}
