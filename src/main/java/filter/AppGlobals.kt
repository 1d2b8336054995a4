/*
 * Builds the genre page of the movie filter: one chip per string in the companion's genres list,
 * placed in a wrapping FlowLayout. A chip starts red when its genre is already in
 * AppConstants.selectedGenres and black otherwise. It carries a genredata tag with its text and
 * that starting state, and sends taps to a FilterItemClickListener given the chip, its index, this
 * page and 1.
 */
package filter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.genredata
import org.apmem.tools.layouts.FlowLayout

/**
 * The genre page of the movie filter (MovieFilterActivity hands it the genres through [genres]
 * before the pager shows it). AppHelper.context and AppHelper.getGenres read its statics. Each genre
 * is a chip that FilterItemClickListener 1 toggles.
 */
class AppGlobals : Fragment() {
    lateinit var uiHelper: FilterUi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored in the companion on every view creation, before any chip is built with it, so
        // readers of mcontext get the activity of the latest page.
        mcontext = requireActivity()
        val rootView = inflater.inflate(R.layout.fragment_genre, container, false)
        val flGenre = rootView.findViewById<FlowLayout>(R.id.flGenre)
        genres.forEachIndexed { index, genre ->
            val selected = AppConstants.selectedGenres.contains(genre)
            val chip = LinearLayout(mcontext)
            chip.setPadding(20, 30, 20, 30)
            chip.setBackgroundResource(if (selected) R.drawable.red_prefbackground else R.drawable.black_prefbackground)
            chip.tag = genredata(genre, selected)
            val label = TextView(mcontext)
            label.text = genre
            label.setTextColor(Color.WHITE)
            chip.addView(label)
            chip.setOnClickListener(FilterItemClickListener(chip, index, this, 1))
            flGenre.addView(chip)
        }
        return rootView
    }

    companion object {
        /**
         * Set only in onCreateView; reading it before the first view is created throws, as any
         * unset lateinit does.
         */
        lateinit var mcontext: Context

        /**
         * Filled by the caller before the page is shown; an empty list gives a page with no chips.
         */
        var genres: ArrayList<String> = ArrayList()
    }
}
