/*
 * Filters the theatre list on FnbTheatres as the user types. On each change, non-empty input
 * rebuilds rvSearch with a new WithAutocompleteCustomAdapter holding only the matching theatres,
 * shows rvSearch and hides clOurTheatres. Empty input hides rvSearch and shows clOurTheatres
 * again.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres

class WithCuctomAutoCompleteTextChanged(internal var context: Context) : TextWatcher {

    @SuppressLint("DefaultLocale")
    override fun onTextChanged(userInput: CharSequence, start: Int, before: Int, count: Int) {
        // context must be an FnbTheatres. This cast is outside the try in filterByText, so any
        // other context throws ClassCastException from the text change.
        val mainActivity = context as FnbTheatres
        if (userInput.isNotEmpty()) {
            filterByText(userInput.toString())
            mainActivity.rvSearch.visibility = View.VISIBLE
            mainActivity.clOurTheatres.visibility=View.GONE
        }else{
            mainActivity.rvSearch.visibility = View.GONE
            mainActivity.clOurTheatres.visibility=View.VISIBLE
        }
    }

    private fun filterByText(userInput: String) {
        try {
            val mainActivity = context as FnbTheatres
            val data = ArrayList<AllTheatre>()
            for (d in mainActivity.allTheatres) {
                // The match is a case-insensitive substring test on full_address, using the
                // default locale. For example, input "Main" matches "12 main st".
                if (d.full_address.toLowerCase().contains(userInput.toLowerCase())) {
                    data.add(d)
                }
            }
            // Each keystroke builds a new adapter, and storing it in withsearchAdapter keeps the
            // activity's field pointing at the one on screen.
            mainActivity.withsearchAdapter = WithAutocompleteCustomAdapter(mainActivity,data)
            mainActivity.rvSearch.adapter= mainActivity.withsearchAdapter
        }catch (e: NullPointerException){
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only onTextChanged acts. This method and afterTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
