/*
 * Holds the movie listing screen's views so the activity reads them without repeated lookups.
 * inflate finds each id once and passes the views in parameter order to a constructor that only
 * stores them. No getRoot method exists; callers use the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_movie_listing (movielisting.MovieListingActivity).
 */
public final class MovieListingBinding {
    public final LinearLayout root;
    /**
     * backButton is the ImageView with id ivBackToolbar, and filterButton the one with id
     * ivFilter.
     */
    public final ImageView backButton;
    public final ImageView filterButton;
    public final EditText searchText;
    public final TabLayout movieTabs;
    public final LinearLayout llSpotlight;
    public final LinearLayout movieContainer;
    public final ViewPager movieabViewpager;
    /**
     * The TextView found under tvNoMovies.
     */
    public final TextView noMoviesView;

    public MovieListingBinding(LinearLayout root, ImageView backButton, ImageView filterButton, EditText searchText,
                               TabLayout movieTabs, LinearLayout llSpotlight, LinearLayout movieContainer,
                               ViewPager movieabViewpager, TextView noMoviesView) {
        this.root = root;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchText = searchText;
        this.movieTabs = movieTabs;
        this.llSpotlight = llSpotlight;
        this.movieContainer = movieContainer;
        this.movieabViewpager = movieabViewpager;
        this.noMoviesView = noMoviesView;
    }

    public static MovieListingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_movie_listing, null, false);
        // The argument order must match the constructor's parameters. The two LinearLayout
        // parameters, llSpotlight and movieContainer, sit side by side and would still compile if
        // swapped.
        return new MovieListingBinding((LinearLayout) root,
                root.findViewById(R.id.ivBackToolbar),
                root.findViewById(R.id.ivFilter),
                root.findViewById(R.id.etSearch),
                root.findViewById(R.id.movieTabs),
                root.findViewById(R.id.llSpotlight),
                root.findViewById(R.id.movieContainer),
                root.findViewById(R.id.movieabViewpager),
                root.findViewById(R.id.tvNoMovies));
    }
}
