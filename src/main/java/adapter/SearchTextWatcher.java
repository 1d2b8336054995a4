/*
 * Filters the food-theatre lists that FnbTheatres supplies on every text change and shows the
 * matches in the activity's rvSearch list. The typed text is trimmed, lower-cased and stored in
 * AppConstants.searchQuery, then compared against each theatre's lower-cased name and state. The
 * mode fixed at construction decides which of the activity's two lists is scanned and which
 * adapter shows the result. beforeTextChanged and onTextChanged do nothing; all work happens once
 * the edit is done.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;

import java.util.ArrayList;

import app.adapter.TheatreSearchAdapter;
import app.adapter.TheatreSearchAdapter2;
import app.ui4.AppConstants;

/**
 * Searches the food theatres as the user types: mode 0 in the theatres near you, any other mode
 * in the theatres of every state. A theatre matches when its name or state contains the text; an
 * empty text hides the results.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final FnbTheatres activity;
    public final int mode;

    public SearchTextWatcher(FnbTheatres activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Lower-casing both sides makes the match ignore case: "  OH " becomes "oh" and matches a
        // theatre whose state is "Ohio".
        String query = s.toString().trim().toLowerCase();
        // Stored before the empty check, so clearing the field also stores the empty string.
        AppConstants.searchQuery = query;
        // Text that is empty or only spaces hides the list and returns, leaving the previous
        // adapter attached.
        if (query.isEmpty()) {
            activity.rvSearch.setVisibility(View.GONE);
            return;
        }
        // Only 0 picks the near-you list; every other value takes the all-states branch.
        if (mode == 0) {
            ArrayList<AllTheatre> found = new ArrayList<>();
            for (AllTheatre theatre : activity.getSearchTheatres()) {
                if (theatre.getName().toLowerCase().contains(query) || theatre.getState().toLowerCase().contains(query)) {
                    found.add(theatre);
                }
            }
            // A new list and adapter are built on each change. A query with no matches still gets
            // an empty adapter.
            activity.rvSearch.setAdapter(new TheatreSearchAdapter2(found, activity));
        } else {
            ArrayList<Theatre> found = new ArrayList<>();
            for (Theatre theatre : activity.getSearchList()) {
                if (theatre.getName().toLowerCase().contains(query) || theatre.getState().toLowerCase().contains(query)) {
                    found.add(theatre);
                }
            }
            activity.rvSearch.setAdapter(new TheatreSearchAdapter(found, activity));
        }
        // Reached for every non-empty query, so a search with no matches shows an empty list
        // rather than hiding it.
        activity.rvSearch.setVisibility(View.VISIBLE);
    }
}
