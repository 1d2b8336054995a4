/*
 * Inflates one theatre's showtime layout. inflate resolves each id beneath the detached root and
 * hands the results positionally to the constructor, which stores them under names that differ
 * from their ids. The trailing comment on each field records its id, and the arguments in inflate
 * follow the field order. Adding or removing a view therefore means changing the field, the
 * parameter and the inflate argument at the same position. The constructor finds the clear-search
 * button itself from rootView, so direct callers neither supply nor replace it. There is no
 * getRoot; callers attach rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;

/**
 * Views of R.layout.activity_theatreshowtime_new (theatres.TheatreShowTimeNewActivity, one
 * theatre's showtimes) under the names the app.showtime helpers read, built positionally as
 * ViewBinderFactory builds it (the ids in comments). The clear-search icon is not among the views it
 * passes and is looked up from the root.
 */
public final class TheatreShowTimeBinding {
    /**
     * Must be non-null: besides being stored, it is the tree the constructor searches for
     * ivClearSearch, so a null root throws NullPointerException there.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;                        // appbar
    public final ImageView infoCloseIcon;                    // clInfoicon2
    public final ConstraintLayout expandedHeader;            // clMovietitle
    public final ConstraintLayout collapsedHeader;           // clMovietitle2
    public final CollapsingToolbarLayout collapsingToolbar;  // collapsingToolbarLayout
    public final EditText searchEditText;                    // etSearchMovie
    public final ImageView backButton;                       // ivBack
    /**
     * The two tab rows map onto search-by-movie and filter-by-time ids. firstTabIcon, firstTabList
     * and firstTabLabel come from ivSearchbymovie, llSearchmovie and tvSearchbymovie; the
     * second-tab fields come from ivFilterbytime, llFilterTime and tvFilterbytime.
     */
    public final ImageView secondTabIcon;                    // ivFilterbytime
    public final ImageView infoButton;                       // ivInfoMovieDetail
    public final ImageView prevDateButton;                   // ivLeft
    public final ImageView nextDateButton;                   // ivRight
    public final ImageView firstTabIcon;                     // ivSearchbymovie
    public final ImageView image;                            // ivTheatre
    public final LinearLayout secondTabList;                 // llFilterTime
    public final LinearLayout filterSeekbarLayout;           // llFilterseekbar
    public final LinearLayout unavailableNotice;             // llMaintenance
    public final RelativeLayout infoLayout;                  // llMovieDetail
    public final LinearLayout movieSearchLayout;             // llMovieNamesearch
    /**
     * listContainer comes from llMovies and rvShowtimes from rvMovies; search the layout by those
     * ids when changing either view.
     */
    public final LinearLayout listContainer;                 // llMovies
    public final LinearLayout resetZoomView;                 // llReset
    public final LinearLayout showtimesHeader;               // llSearAndFilter
    public final LinearLayout collapsedActions;              // llSearchFilter
    public final LinearLayout firstTabList;                  // llSearchmovie
    public final RelativeLayout loadingView;                 // llTheatreloading
    public final LinearLayout showtimesContent;              // llsearchoverall
    public final AVLoadingIndicatorView loader;              // loader
    public final StepRangeSeekBar rangeSeekBar;              // rangeSeekBar
    public final RelativeLayout extraSpace;                  // rlExtraspace
    /**
     * The view at rvExplore must be a RelativeLayout to match this field; a RecyclerView or any
     * other class there throws ClassCastException in inflate.
     */
    public final RelativeLayout availableDetails;            // rvExplore
    public final RecyclerView rvShowtimes;                   // rvMovies
    public final ConstraintLayout searchLayout;              // searchLayout
    public final NestedScrollView scrollView;                // svParent
    public final TextView address;                           // tvAddress
    /**
     * Ids with a 2 suffix do not map one way. tvAddress2 and tvMovieTitle2 feed the collapsed
     * fields, and clInfoicon2 feeds infoCloseIcon. tvShortnotice2 feeds shortNotice, while
     * tvShortnotice feeds availableNotice.
     */
    public final TextView collapsedAddress;                  // tvAddress2
    public final TextView closeText;                         // tvCloseText
    public final TextView secondTabLabel;                    // tvFilterbytime
    public final TextView headerView;                        // tvMovieLayout
    public final TextView title;                             // tvMovieTitle
    public final TextView collapsedTitle;                    // tvMovieTitle2
    public final TextView noShowtimes;                       // tvNoShowtimes
    public final TextView firstTabLabel;                     // tvSearchbymovie
    public final TextView availableNotice;                   // tvShortnotice
    public final TextView shortNotice;                       // tvShortnotice2
    public final TextView temporarilyText;                   // tvTemporarily
    /**
     * Typed as plain View, so any widget class at viewLineCloseText is accepted; only View methods
     * are available on it without a cast.
     */
    public final View closeTextLine;                         // viewLineCloseText
    public final ViewPager vpDates;                          // viewpagerDate
    public final WebView infoWebView;                        // webview
    /**
     * Not a constructor parameter, so it has no matching argument in inflate. It is null when the
     * layout has no ivClearSearch.
     */
    public final ImageView clearSearchButton;                // ivClearSearch

    /**
     * Stores each argument as given, without null checks. Neighbouring parameters often share a
     * type, such as the run of TextViews from address to temporarilyText or the ImageViews from
     * backButton to image. A call with two of them swapped therefore compiles and binds views
     * under the wrong names.
     */
    public TheatreShowTimeBinding(CoordinatorLayout rootView, AppBarLayout appBar, ImageView infoCloseIcon,
            ConstraintLayout expandedHeader, ConstraintLayout collapsedHeader, CollapsingToolbarLayout collapsingToolbar,
            EditText searchEditText, ImageView backButton, ImageView secondTabIcon, ImageView infoButton,
            ImageView prevDateButton, ImageView nextDateButton, ImageView firstTabIcon, ImageView image,
            LinearLayout secondTabList, LinearLayout filterSeekbarLayout, LinearLayout unavailableNotice,
            RelativeLayout infoLayout, LinearLayout movieSearchLayout, LinearLayout listContainer,
            LinearLayout resetZoomView, LinearLayout showtimesHeader, LinearLayout collapsedActions,
            LinearLayout firstTabList, RelativeLayout loadingView, LinearLayout showtimesContent,
            AVLoadingIndicatorView loader, StepRangeSeekBar rangeSeekBar, RelativeLayout extraSpace,
            RelativeLayout availableDetails, RecyclerView rvShowtimes, ConstraintLayout searchLayout,
            NestedScrollView scrollView, TextView address, TextView collapsedAddress, TextView closeText,
            TextView secondTabLabel, TextView headerView, TextView title, TextView collapsedTitle,
            TextView noShowtimes, TextView firstTabLabel, TextView availableNotice, TextView shortNotice,
            TextView temporarilyText, View closeTextLine, ViewPager vpDates, WebView infoWebView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.infoCloseIcon = infoCloseIcon;
        this.expandedHeader = expandedHeader;
        this.collapsedHeader = collapsedHeader;
        this.collapsingToolbar = collapsingToolbar;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.secondTabIcon = secondTabIcon;
        this.infoButton = infoButton;
        this.prevDateButton = prevDateButton;
        this.nextDateButton = nextDateButton;
        this.firstTabIcon = firstTabIcon;
        this.image = image;
        this.secondTabList = secondTabList;
        this.filterSeekbarLayout = filterSeekbarLayout;
        this.unavailableNotice = unavailableNotice;
        this.infoLayout = infoLayout;
        this.movieSearchLayout = movieSearchLayout;
        this.listContainer = listContainer;
        this.resetZoomView = resetZoomView;
        this.showtimesHeader = showtimesHeader;
        this.collapsedActions = collapsedActions;
        this.firstTabList = firstTabList;
        this.loadingView = loadingView;
        this.showtimesContent = showtimesContent;
        this.loader = loader;
        this.rangeSeekBar = rangeSeekBar;
        this.extraSpace = extraSpace;
        this.availableDetails = availableDetails;
        this.rvShowtimes = rvShowtimes;
        this.searchLayout = searchLayout;
        this.scrollView = scrollView;
        this.address = address;
        this.collapsedAddress = collapsedAddress;
        this.closeText = closeText;
        this.secondTabLabel = secondTabLabel;
        this.headerView = headerView;
        this.title = title;
        this.collapsedTitle = collapsedTitle;
        this.noShowtimes = noShowtimes;
        this.firstTabLabel = firstTabLabel;
        this.availableNotice = availableNotice;
        this.shortNotice = shortNotice;
        this.temporarilyText = temporarilyText;
        this.closeTextLine = closeTextLine;
        this.vpDates = vpDates;
        this.infoWebView = infoWebView;
        // Depends only on rootView, so it could run anywhere in the constructor. findViewById
        // searches the whole subtree, so ivClearSearch may sit at any depth.
        this.clearSearchButton = rootView.findViewById(R.id.ivClearSearch);
    }

    /**
     * Each findViewById result is passed at the position of the field it fills, with its generic
     * type inferred from that parameter. An id whose view has another class throws
     * ClassCastException here, and an absent id passes null. The root is inflated without a
     * parent, so its layout_* attributes are not applied.
     */
    public static TheatreShowTimeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_theatreshowtime_new, null, false);
        // The root cast is the first argument, and Java evaluates arguments left to right, so a
        // root that is not a CoordinatorLayout fails before any lookup runs.
        return new TheatreShowTimeBinding((CoordinatorLayout) root, root.findViewById(R.id.appbar),
                root.findViewById(R.id.clInfoicon2), root.findViewById(R.id.clMovietitle),
                root.findViewById(R.id.clMovietitle2), root.findViewById(R.id.collapsingToolbarLayout),
                root.findViewById(R.id.etSearchMovie), root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivFilterbytime), root.findViewById(R.id.ivInfoMovieDetail),
                root.findViewById(R.id.ivLeft), root.findViewById(R.id.ivRight),
                root.findViewById(R.id.ivSearchbymovie), root.findViewById(R.id.ivTheatre),
                root.findViewById(R.id.llFilterTime), root.findViewById(R.id.llFilterseekbar),
                root.findViewById(R.id.llMaintenance), root.findViewById(R.id.llMovieDetail),
                root.findViewById(R.id.llMovieNamesearch), root.findViewById(R.id.llMovies),
                root.findViewById(R.id.llReset), root.findViewById(R.id.llSearAndFilter),
                root.findViewById(R.id.llSearchFilter), root.findViewById(R.id.llSearchmovie),
                root.findViewById(R.id.llTheatreloading), root.findViewById(R.id.llsearchoverall),
                root.findViewById(R.id.loader), root.findViewById(R.id.rangeSeekBar),
                root.findViewById(R.id.rlExtraspace), root.findViewById(R.id.rvExplore),
                root.findViewById(R.id.rvMovies), root.findViewById(R.id.searchLayout),
                root.findViewById(R.id.svParent), root.findViewById(R.id.tvAddress),
                root.findViewById(R.id.tvAddress2), root.findViewById(R.id.tvCloseText),
                root.findViewById(R.id.tvFilterbytime), root.findViewById(R.id.tvMovieLayout),
                root.findViewById(R.id.tvMovieTitle), root.findViewById(R.id.tvMovieTitle2),
                root.findViewById(R.id.tvNoShowtimes), root.findViewById(R.id.tvSearchbymovie),
                root.findViewById(R.id.tvShortnotice), root.findViewById(R.id.tvShortnotice2),
                root.findViewById(R.id.tvTemporarily), root.findViewById(R.id.viewLineCloseText),
                root.findViewById(R.id.viewpagerDate), root.findViewById(R.id.webview));
    }
}
