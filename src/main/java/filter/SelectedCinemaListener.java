package filter;

import com.zentenia.marcus.theatres.moviefilter.MovieFilterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called by CinemaAdapter for rows whose theatre code is already selected. It reveals the filter
 * button and views.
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
}
