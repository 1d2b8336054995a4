/*
 * Builds a two-column grid from the home-model spotlight list and, on a tap, records that movie
 * and opens ShowtimeActivity. The list passes from newInstance to onCreateView through a companion
 * field, so newInstance has to be called before the view is created. Because that field belongs to
 * the class, not to one fragment, calling newInstance again replaces the data for every existing
 * instance, including what their tap handlers read. With no movies, the grid is never configured
 * and tvNomovie shows instead.
 */
package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.home.SpotlightMovy
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.LogUtils

class SpotLightFragmentML : Fragment() {



    lateinit var tvNomovie: TextView

    private var mAdapter: MoviesAdapter? = null

    private lateinit var recyclerView_movies: RecyclerView
    lateinit var mcontext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_spotlight, container, false)

        recyclerView_movies = view.findViewById(R.id.movies_recyclerview)
        recyclerView_movies.setNestedScrollingEnabled(false)

        tvNomovie = view.findViewById(R.id.tvNomovie)
        // The activity is held as a Context because the tap handler needs one for each
        // AppConstants.Values write, after this method has finished.
        mcontext =  activity!!

        /**      Configuring RecyclerView       */
        try {

            // Reading this before newInstance has run throws, and the catch below logs that and shows tvNomovie.
            // An empty list shows tvNomovie instead of the grid.
            if (spotlightCinemaItem.size > 0) {
                tvNomovie.setVisibility(View.GONE)


                val adapter =
                    MoviesAdapter(
                        spotlightCinemaItem,
                        mcontext
                    )
                recyclerView_movies.setHasFixedSize(true)
                // There are two columns per row. Since GridLayoutManager is a LinearLayoutManager,
                // scrollToTop can cast it. If the list is empty, this line never runs and the
                // RecyclerView keeps no layout manager.
                val mLayoutManager = GridLayoutManager(activity, 2)
                recyclerView_movies.setLayoutManager(mLayoutManager)
                recyclerView_movies.adapter = adapter


                //When an item is clicked, store its details and open the showtimes
                recyclerView_movies.addOnItemTouchListener(
                    RecyclerTouchListener(
                        activity
                    ) { view, position ->
                        val movie = spotlightCinemaItem.get(position)
                        // The movie is taken from the companion list at tap time, by the same
                        // index the adapter used, so it matches the tapped cell while that list is
                        // unchanged.
                        AppConstants.Values.putString(AppConstants.Values.KEY_MOVIENAME, movie.name,mcontext)
                        AppConstants.Values.putString(AppConstants.Values.KEY_SHOWTIMECLASS, "home_showtime",mcontext)
                        AppConstants.Values.putString(AppConstants.Values.KEY_TMDBID, movie.tMDBId,mcontext)
                        AppConstants.Values.putString(AppConstants.Values.KEY_MOVIECODE, movie.movie_code,mcontext)

                        AppConstants.Values.putString(AppConstants.Values.KEY_TMDBID, movie.tMDBId,mcontext)


                        AppConstants.Values.putObject(AppConstants.Values.KEY_MOVIEDETAILSOBJECT, movie,mcontext)

                        AppConstants.Values.putString(AppConstants.Values.KEY_MOVIETYPE, "banner",mcontext)

                        AppConstants.Values.putString(AppConstants.Values.KEY_THEATREID, movie.theatre_code,mcontext)
                        // Nothing is put on this intent. ShowtimeActivity is started only after
                        // the AppConstants.Values writes above have been made.
                        val intent = Intent(activity, ShowtimeActivity::class.java)
                        startActivity(intent)
                    }
                )


            } else {
                tvNomovie.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            // Any failure while configuring is logged and tvNomovie is shown. The inflated view is still returned.
            LogUtils.d("SpotlightCinema", " spotlight crash - " + e.message)
            tvNomovie.setVisibility(View.VISIBLE)
        }

        return view
    }

    //To Scroll Recyclerview to top(0th position)
    fun scrollToTop(){
        (recyclerView_movies.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,0)
    }

    companion object {


        lateinit var spotlightCinemaItem: List<SpotlightMovy>

        fun newInstance(resp: List<SpotlightMovy>): SpotLightFragmentML {

            val fragment = SpotLightFragmentML()


            // The list is stored before the new fragment is handed back, so it is ready when
            // onCreateView reads it. It is held in this shared field instead of the fragment's
            // arguments.
            spotlightCinemaItem = resp


            return fragment
        }
    }
}
