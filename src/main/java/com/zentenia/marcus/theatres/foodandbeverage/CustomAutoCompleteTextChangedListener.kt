/*
 * Watches a search field and lists theatres whose full_address contains the typed text. The stored
 * context must be the FnbTheatres activity, because each change casts it and swaps that activity's
 * rvSearch and clOurTheatres visibility. Every non-empty keystroke rebuilds the result list and
 * attaches a fresh AutocompleteCustomArrayAdapter.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.AutocompleteCustomArrayAdapter

import java.util.Locale

class CustomAutoCompleteTextChangedListener(context: Context) : TextWatcher {

    // Pass the activity to watcher class to get information about activity.
    internal var context: Context = context

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(userInput: CharSequence, start: Int, before: Int, count: Int) {
        // The cast is outside any try, so a context that is not FnbTheatres throws
        // ClassCastException here.
        val theatres = context as FnbTheatres
        if (userInput.isNotEmpty()) {
            filterByText(userInput.toString())
            theatres.rvSearch.visibility = View.VISIBLE
            theatres.clOurTheatres.visibility = View.GONE
        }else{
            theatres.rvSearch.visibility = View.GONE
            theatres.clOurTheatres.visibility = View.VISIBLE
        }
    }


    private fun filterByText(userInput: String) {
        try {
            val theatres = context as FnbTheatres
            val filteredList: MutableList<Theatre> = arrayListOf()
            // Flattens every group in nonallTheatres. For example, groups of 3 and 2 theatres give
            // up to 5 matches, kept in group order.
            for (i in 0 until theatres.nonallTheatres.size) {
                val allTheatre = theatres.nonallTheatres[i] as AllTheatre
                for (theatre in allTheatre.theatres) {
                    // Both sides are lowercased with the default locale, so typing "MAIN" matches
                    // "12 main st".
                    if (theatre.full_address.lowercase(Locale.getDefault()).contains(userInput.lowercase(Locale.getDefault())))
                        filteredList.add(theatre)
                }
            }
            theatres.searchAdapter = AutocompleteCustomArrayAdapter(theatres, filteredList)
            theatres.rvSearch.adapter = theatres.searchAdapter
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

}
