/*
 * Inflates the film showtimes layout and binds its header, cinema search, date pager, time filter,
 * notes and loading views into final fields. The public constructor takes the root as a plain
 * View, casts it to CoordinatorLayout and resolves every other id beneath it, so it can wrap any
 * tree carrying these ids. There is no getRoot; callers attach rootLayout themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_show_time__new (showtime.ShowtimeActivity, a film's showtimes) under
 * the names its helpers (app.showtime.listeners) read: header with info/close, the cinema search,
 * the date pager and arrows, the time filter, the MovieFlex notes and the loaders.
 */
public final class ShowtimeBinding {
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    public final ConstraintLayout titleLayout;
    public final ImageView infoIcon;
    public final ImageView closeIcon;
    /**
     * Fields typed as plain View, such as this one and the loading views below, accept whatever
     * widget class the layout puts at that id. Only View methods like setVisibility are available
     * on them without a further cast, and a changed widget class in the layout never breaks their
     * lookup.
     */
    public final View searchOverlay;
    public final AutoCompleteTextView cinemaSearch;
    public final ImageView clearSearchIcon;
    public final View clearFilterView;
    public final LinearLayout dateLayout;
    public final View dateDivider;
    public final View indicatorLayout;
    public final ViewPager vpDates;
    public final ImageView ivPreviousDate;
    public final ImageView ivNextDate;
    public final TextView movieNameView;
    public final LinearLayout messageLayout;
    public final LinearLayout llMovieflex;
    public final LinearLayout llMovieflexPlus;
    public final LinearLayout llShowtimeHeader;
    public final LinearLayout llTimeFilter;
    public final LinearLayout llTimeFilterReset;
    public final LinearLayout llNoShowtime;
    public final View loadMoreProgress;
    public final View loadingOverlay;
    public final View loadingView;
    public final View progressLoader;

    public ShowtimeBinding(View root) {
        // The cast comes first, so a root that is not a CoordinatorLayout throws
        // ClassCastException before any field lookup.
        rootLayout = (CoordinatorLayout) root;
        appBar = root.findViewById(R.id.appBar);
        titleLayout = root.findViewById(R.id.titleLayout);
        infoIcon = root.findViewById(R.id.infoIcon);
        closeIcon = root.findViewById(R.id.closeIcon);
        searchOverlay = root.findViewById(R.id.searchOverlay);
        cinemaSearch = root.findViewById(R.id.cinemaSearch);
        clearSearchIcon = root.findViewById(R.id.clearSearchIcon);
        clearFilterView = root.findViewById(R.id.clearFilterView);
        dateLayout = root.findViewById(R.id.dateLayout);
        dateDivider = root.findViewById(R.id.dateDivider);
        indicatorLayout = root.findViewById(R.id.indicatorLayout);
        vpDates = root.findViewById(R.id.vpDates);
        ivPreviousDate = root.findViewById(R.id.ivPreviousDate);
        ivNextDate = root.findViewById(R.id.ivNextDate);
        // The field name does not follow the id: movieNameView is read from R.id.tvMovieTitle, so
        // search the layout for that id when changing this view.
        movieNameView = root.findViewById(R.id.tvMovieTitle);
        messageLayout = root.findViewById(R.id.messageLayout);
        llMovieflex = root.findViewById(R.id.llMovieflex);
        llMovieflexPlus = root.findViewById(R.id.llMovieflexPlus);
        llShowtimeHeader = root.findViewById(R.id.llShowtimeHeader);
        llTimeFilter = root.findViewById(R.id.llTimeFilter);
        llTimeFilterReset = root.findViewById(R.id.llTimeFilterReset);
        llNoShowtime = root.findViewById(R.id.llNoShowtime);
        loadMoreProgress = root.findViewById(R.id.loadMoreProgress);
        loadingOverlay = root.findViewById(R.id.loadingOverlay);
        loadingView = root.findViewById(R.id.loadingView);
        progressLoader = root.findViewById(R.id.progressLoader);
    }

    /**
     * Inflated without a parent, so the root's layout_* attributes are not applied and the tree
     * stays detached until the caller attaches rootLayout.
     */
    public static ShowtimeBinding inflate(LayoutInflater inflater) {
        return new ShowtimeBinding(inflater.inflate(R.layout.activity_show_time__new, null, false));
    }
}
