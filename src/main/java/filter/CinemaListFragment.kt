/*
 * Shows the movie filter's cinemas in a vertical RecyclerView fed from the companion's cinemas
 * list. A search box is wired to a SwitchTextWatcher given this page and 1. Before the adapter is
 * built, the same list is also kept as AllCinemasListOriginal, so the full list stays reachable
 * after the shown one is narrowed. Row choices reach the page through the SelectedCinemaListener
 * built with it.
 */
package filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fnb.SwitchTextWatcher
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.filter.Cinema

/**
 * The location page of the movie filter: the cinemas MovieFilterActivity hands over through [cinemas],
 * searchable by address (SwitchTextWatcher 1), each row toggled by FilterItemClickListener 0.
 */
class CinemaListFragment : Fragment() {
    lateinit var uiHelper: FilterUi
    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: CinemaAdapter
    val listener = SelectedCinemaListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_filterlocation, container, false)
        recyclerView = rootView.findViewById(R.id.rvCinema)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Plain reference assignment: both companion fields now point at one list object.
        AllCinemasListOriginal = cinemas
        mAdapter = CinemaAdapter(cinemas, requireContext(), listener)
        recyclerView.adapter = mAdapter
        rootView.findViewById<EditText>(R.id.etSearchByMve).addTextChangedListener(SwitchTextWatcher(this, 1))
        return rootView
    }

    companion object {
        /**
         * Set by the caller before the page is created; it becomes the adapter's data on each
         * onCreateView.
         */
        var cinemas: List<Cinema> = ArrayList()
        var AllCinemasListOriginal: List<Cinema> = ArrayList()
    }
}
