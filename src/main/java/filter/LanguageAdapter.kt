/*
 * Builds the language page of the movie filter in the same way as the genre page: one chip per
 * string in the companion's languages list, placed in a wrapping FlowLayout. A chip starts red
 * when its language is already in AppConstants.selectedLanguages and black otherwise. It carries a
 * genredata tag with its text and that starting state, and sends taps to a FilterItemClickListener
 * given the chip, its index, this page and 2.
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
 * The language page of the movie filter (MovieFilterActivity hands it the languages through
 * [languages]); each language is a chip that FilterItemClickListener toggles.
 */
class LanguageAdapter : Fragment() {
    lateinit var uiHelper: FilterUi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored in the companion on every view creation, before the chips are built with it.
        mcontext = requireActivity()
        val rootView = inflater.inflate(R.layout.fragment_language, container, false)
        val flLanguage = rootView.findViewById<FlowLayout>(R.id.flLanguage)
        languages.forEachIndexed { index, language ->
            val selected = AppConstants.selectedLanguages.contains(language)
            val chip = LinearLayout(mcontext)
            chip.setPadding(20, 30, 20, 30)
            chip.setBackgroundResource(if (selected) R.drawable.red_prefbackground else R.drawable.black_prefbackground)
            chip.tag = genredata(language, selected)
            val label = TextView(mcontext)
            label.text = language
            label.setTextColor(Color.WHITE)
            chip.addView(label)
            chip.setOnClickListener(FilterItemClickListener(chip, index, this, 2))
            flLanguage.addView(chip)
        }
        return rootView
    }

    companion object {
        /**
         * Set only in onCreateView; reading it earlier throws, as any unset lateinit does.
         */
        lateinit var mcontext: Context

        /**
         * Filled by the caller before the page is shown; an empty list leaves the page without
         * chips.
         */
        var languages: ArrayList<String> = ArrayList()
    }
}
