/*
 * Toggles the selection state of one cinema, genre or language item in a filter list when it is
 * clicked. Each click flips a flag on the item's model, restyles the row, and updates shared
 * selection lists held in AppConstants. Cinema clicks report to the adapter's
 * selectedCinemaListener, while genre and language clicks save the selected list through
 * PrefsHelper and drive the MovieFilterActivity reached through uiHelper. The index must match the
 * item's position in the adapter's dataList, in AppHelper.getGenres(), or in
 * LanguageAdapter.languages.
 */
package filter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.filter.Cinema
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.genredata
import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity
import app.net.AppHelper
import java.util.regex.Pattern
import app.ui4.AppConstants
import app.ui4.PrefsHelper

// kind picks the list a click toggles: 0 cinemas, 1 genres, anything else languages
class FilterItemClickListener(
    val source: Any,
    val index: Int,
    val viewHolder: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * kind decides the expected types: 0 needs a CinemaAdapter source and a CinemaViewHolder, 1 a
     * LinearLayout and an AppGlobals (genre page), others a LinearLayout and a LanguageAdapter (language page). Any
     * other pairing throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cinemaAdapter = source as CinemaAdapter
                // The entry is read as a nullable Cinema but dereferenced with !! below, so a null
                // entry at index throws NullPointerException.
                val modelCinema = cinemaAdapter.dataList[index] as Cinema?
                val cinemaViewHolder = viewHolder as CinemaViewHolder
                // An unselected cinema takes the select path, which returns early, so the code
                // after that block only runs when the cinema was already selected.
                if (!modelCinema!!.isSelect) {
                    modelCinema.isSelect = true
                    // Preferred cinemas get a filled heart and others a bordered one; the heart is
                    // white while selected and red once deselected.
                    if (modelCinema.is_preferred) {
                        Glide.with(cinemaAdapter.context).load(R.drawable.whitefilledheart)
                            .into(cinemaViewHolder.selectIcon)
                    } else {
                        Glide.with(cinemaAdapter.context).load(R.drawable.whiteborderheart)
                            .into(cinemaViewHolder.selectIcon)
                    }
                    // The contains check keeps a theater code from being added twice to the shared
                    // list.
                    if (!AppConstants.selectedTheaterCodes.contains(modelCinema.theatercode)) {
                        AppConstants.selectedTheaterCodes.add(modelCinema.theatercode)
                    }
                    // Selecting reports only this cinema's cinema_id, whereas deselecting reports
                    // the whole remaining list of selected theater codes.
                    cinemaAdapter.selectedCinemaListener.onCinemaSelected(modelCinema.cinema_id)
                    cinemaViewHolder.cinemaName.setTextColor(
                        ContextCompat.getColor(
                            cinemaAdapter.context,
                            R.color.white
                        )
                    )
                    cinemaViewHolder.locationLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            cinemaAdapter.context,
                            R.color.marcus_red
                        )
                    )
                    return
                }
                modelCinema.isSelect = false
                // Checking first means deselecting a cinema whose code was never recorded leaves
                // the list untouched.
                if (AppConstants.selectedTheaterCodes.contains(modelCinema.theatercode)) {
                    AppConstants.selectedTheaterCodes.remove(modelCinema.theatercode)
                }
                if (modelCinema.is_preferred) {
                    Glide.with(cinemaAdapter.context).load(R.drawable.redfilledheart)
                        .into(cinemaViewHolder.selectIcon)
                } else {
                    Glide.with(cinemaAdapter.context).load(R.drawable.redborderheart)
                        .into(cinemaViewHolder.selectIcon)
                }
                cinemaAdapter.selectedCinemaListener.onCinemaDeselected(AppConstants.selectedTheaterCodes)
                cinemaViewHolder.cinemaName.setTextColor(
                    ContextCompat.getColor(
                        cinemaAdapter.context,
                        R.color.grey_light
                    )
                )
                cinemaViewHolder.locationLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        cinemaAdapter.context,
                        R.color.black
                    )
                )
            }

            1 -> {
                // The clicked view's tag must be a genredata; its favourite flag is the selection
                // state, so each click flips it.
                val tag = view.tag as genredata
                if (!tag.favourite) {
                    (source as LinearLayout).setBackgroundResource(R.drawable.red_prefbackground)
                    tag.favourite = true
                    val selectedGenres = AppConstants.selectedGenres
                    // The genre stored comes from AppHelper.getGenres() at index, not from the
                    // tag, so index must line up with that list.
                    selectedGenres.add(AppHelper.getGenres()[index])
                    // Saving after every change keeps the stored genre list equal to
                    // AppConstants.selectedGenres.
                    PrefsHelper.saveList(AppHelper.context, AppConstants.genresKey, selectedGenres)
                    val genrePage = viewHolder as AppGlobals
                    (genrePage.uiHelper as MovieFilterActivity).showButton()
                    (genrePage.uiHelper as MovieFilterActivity).showFilterViews()
                    selectedGenres.toString()
                    // genreNames holds the tag's display name separately from selectedGenres and
                    // is kept free of duplicates.
                    if (!AppConstants.genreNames.contains(tag.name)) {
                        AppConstants.genreNames.add(tag.name)
                        return
                    }
                    return
                }
                (source as LinearLayout).setBackgroundResource(R.drawable.black_prefbackground)
                tag.favourite = false
                val selectedGenres = AppConstants.selectedGenres
                selectedGenres.remove(AppHelper.getGenres()[index])
                // The activity's views are only updated once the last genre is removed; removing
                // one of several leaves them as they are.
                if (selectedGenres.isEmpty()) {
                    val genrePage = viewHolder as AppGlobals
                    (genrePage.uiHelper as MovieFilterActivity).updateButtonVisibility()
                    (genrePage.uiHelper as MovieFilterActivity).updateFilterViews()
                }
                // On deselection the list is saved after the emptiness check, so an empty list is
                // also written.
                PrefsHelper.saveList(AppHelper.context, AppConstants.genresKey, selectedGenres)
                selectedGenres.toString()
                if (AppConstants.genreNames.contains(tag.name)) {
                    AppConstants.genreNames.remove(tag.name)
                }
            }

            else -> {
                val tag = view.tag as genredata
                if (!tag.favourite) {
                    (source as LinearLayout).setBackgroundResource(R.drawable.red_prefbackground)
                    tag.favourite = true
                    val selectedLanguages = AppConstants.selectedLanguages
                    // Languages are taken from LanguageAdapter.languages at index, in the same way
                    // as genres above.
                    selectedLanguages.add(LanguageAdapter.languages[index])
                    PrefsHelper.saveList(AppHelper.context, AppConstants.languagesKey, selectedLanguages)
                    val languageAdapter = viewHolder as LanguageAdapter
                    (languageAdapter.uiHelper as MovieFilterActivity).showButton()
                    (languageAdapter.uiHelper as MovieFilterActivity).showFilterViews()
                    selectedLanguages.toString()
                    if (!AppConstants.languageNames.contains(tag.name)) {
                        // purely numeric entries are not kept as language names
                        if (Pattern.compile("-?\\d+(\\.\\d+)?")
                                .matcher(tag.name).matches()
                        ) {
                            Log.i(
                                "string contains number",
                                tag.name
                            )
                            return
                        }
                        Log.i("language list", tag.name)
                        AppConstants.languageNames.add(tag.name)
                        return
                    }
                    return
                }
                (source as LinearLayout).setBackgroundResource(R.drawable.black_prefbackground)
                tag.favourite = false
                val selectedLanguages = AppConstants.selectedLanguages
                // Removal uses the same index into LanguageAdapter.languages that selection added,
                // so the list must not be reordered between clicks.
                selectedLanguages.remove(LanguageAdapter.languages[index])
                // As with genres, the activity's button and filter views are only updated when no
                // language remains selected.
                if (selectedLanguages.isEmpty()) {
                    val languageAdapter = viewHolder as LanguageAdapter
                    (languageAdapter.uiHelper as MovieFilterActivity).updateButtonVisibility()
                    (languageAdapter.uiHelper as MovieFilterActivity).updateFilterViews()
                }
                selectedLanguages.toString()
                // This save passes LanguageAdapter.mcontext, while the select path passes
                // AppHelper.context.
                PrefsHelper.saveList(LanguageAdapter.mcontext, AppConstants.languagesKey, selectedLanguages)
                // The name is removed only if present, so deselecting a numeric name that was
                // never added does nothing here.
                if (AppConstants.languageNames.contains(tag.name)) {
                    AppConstants.languageNames.remove(tag.name)
                }
            }
        }
    }
}
