package filter;

import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called by CinemaAdapter for rows whose theatre code is already selected (it reveals the filter
 * button and views), and by FilterItemClickListener when a row is deselected.
 */
public final class SelectedCinemaListener {

    public final CinemaListFragment fragment;

    public SelectedCinemaListener(CinemaListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCinemaSelected(String preferedCinema) {
        // The id must be non-null but is not otherwise used.
        Intrinsics.checkNotNullParameter(preferedCinema, "preferedCinema");
        CinemaListFragment fragment = this.fragment;
        // uiHelper must be set, and must be a MovieFilterActivity, or this throws.
        if (fragment.uiHelper != null) {
            ((MovieFilterActivity) fragment.uiHelper).showButton();
            ((MovieFilterActivity) fragment.uiHelper).showFilterViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uiHelper");
            throw null;
        }
    }

    public final void onCinemaDeselected(List<String> selectedTheaterCodes) {
        // With no cinema left selected, the buttons follow the remaining filters.
        if (selectedTheaterCodes.isEmpty()) {
            ((MovieFilterActivity) fragment.uiHelper).updateButtonVisibility();
            ((MovieFilterActivity) fragment.uiHelper).updateFilterViews();
        }
    }
}
