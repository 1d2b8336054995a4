package app.binding;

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
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;


/**
 * Views of R.layout.activity_theatreshowtime_new (TheatreShowTimeNewActivity) kept for the theatre showtimes, in the order ViewBinderFactory passes them.
 */
public final class TheatreShowTimeBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final ImageView clInfoicon2;
    public final ConstraintLayout clMovietitle;
    public final ConstraintLayout clMovietitle2;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final EditText etSearchMovie;
    public final ImageView ivBack;
    public final ImageView ivFilterbytime;
    public final ImageView ivInfoMovieDetail;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivSearchbymovie;
    public final ImageView ivTheatre;
    public final LinearLayout llFilterTime;
    public final LinearLayout llFilterseekbar;
    public final LinearLayout llMaintenance;
    public final RelativeLayout llMovieDetail;
    public final LinearLayout llMovieNamesearch;
    public final LinearLayout llMovies;
    public final LinearLayout llReset;
    public final LinearLayout llSearAndFilter;
    public final LinearLayout llSearchFilter;
    public final LinearLayout llSearchmovie;
    public final RelativeLayout llTheatreloading;
    public final LinearLayout llsearchoverall;
    public final AVLoadingIndicatorView loader;
    public final StepRangeSeekBar rangeSeekBar;
    public final RelativeLayout rlExtraspace;
    public final RelativeLayout rvExplore;
    public final RecyclerView rvMovies;
    public final ConstraintLayout searchLayout;
    public final NestedScrollView svParent;
    public final TextView tvAddress;
    public final TextView tvAddress2;
    public final TextView tvCloseText;
    public final TextView tvFilterbytime;
    public final TextView tvMovieLayout;
    public final TextView tvMovieTitle;
    public final TextView tvMovieTitle2;
    public final TextView tvNoShowtimes;
    public final TextView tvSearchbymovie;
    public final TextView tvShortnotice;
    public final TextView tvShortnotice2;
    public final TextView tvTemporarily;
    public final View viewLineCloseText;
    public final ViewPager viewpagerDate;
    public final WebView webview;

    public TheatreShowTimeBinding(CoordinatorLayout root, AppBarLayout appbar, ImageView clInfoicon2, ConstraintLayout clMovietitle, ConstraintLayout clMovietitle2, CollapsingToolbarLayout collapsingToolbarLayout, EditText etSearchMovie, ImageView ivBack, ImageView ivFilterbytime, ImageView ivInfoMovieDetail, ImageView ivLeft, ImageView ivRight, ImageView ivSearchbymovie, ImageView ivTheatre, LinearLayout llFilterTime, LinearLayout llFilterseekbar, LinearLayout llMaintenance, RelativeLayout llMovieDetail, LinearLayout llMovieNamesearch, LinearLayout llMovies, LinearLayout llReset, LinearLayout llSearAndFilter, LinearLayout llSearchFilter, LinearLayout llSearchmovie, RelativeLayout llTheatreloading, LinearLayout llsearchoverall, AVLoadingIndicatorView loader, StepRangeSeekBar rangeSeekBar, RelativeLayout rlExtraspace, RelativeLayout rvExplore, RecyclerView rvMovies, ConstraintLayout searchLayout, NestedScrollView svParent, TextView tvAddress, TextView tvAddress2, TextView tvCloseText, TextView tvFilterbytime, TextView tvMovieLayout, TextView tvMovieTitle, TextView tvMovieTitle2, TextView tvNoShowtimes, TextView tvSearchbymovie, TextView tvShortnotice, TextView tvShortnotice2, TextView tvTemporarily, View viewLineCloseText, ViewPager viewpagerDate, WebView webview) {
        this.root = root;
        this.appbar = appbar;
        this.clInfoicon2 = clInfoicon2;
        this.clMovietitle = clMovietitle;
        this.clMovietitle2 = clMovietitle2;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.etSearchMovie = etSearchMovie;
        this.ivBack = ivBack;
        this.ivFilterbytime = ivFilterbytime;
        this.ivInfoMovieDetail = ivInfoMovieDetail;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivSearchbymovie = ivSearchbymovie;
        this.ivTheatre = ivTheatre;
        this.llFilterTime = llFilterTime;
        this.llFilterseekbar = llFilterseekbar;
        this.llMaintenance = llMaintenance;
        this.llMovieDetail = llMovieDetail;
        this.llMovieNamesearch = llMovieNamesearch;
        this.llMovies = llMovies;
        this.llReset = llReset;
        this.llSearAndFilter = llSearAndFilter;
        this.llSearchFilter = llSearchFilter;
        this.llSearchmovie = llSearchmovie;
        this.llTheatreloading = llTheatreloading;
        this.llsearchoverall = llsearchoverall;
        this.loader = loader;
        this.rangeSeekBar = rangeSeekBar;
        this.rlExtraspace = rlExtraspace;
        this.rvExplore = rvExplore;
        this.rvMovies = rvMovies;
        this.searchLayout = searchLayout;
        this.svParent = svParent;
        this.tvAddress = tvAddress;
        this.tvAddress2 = tvAddress2;
        this.tvCloseText = tvCloseText;
        this.tvFilterbytime = tvFilterbytime;
        this.tvMovieLayout = tvMovieLayout;
        this.tvMovieTitle = tvMovieTitle;
        this.tvMovieTitle2 = tvMovieTitle2;
        this.tvNoShowtimes = tvNoShowtimes;
        this.tvSearchbymovie = tvSearchbymovie;
        this.tvShortnotice = tvShortnotice;
        this.tvShortnotice2 = tvShortnotice2;
        this.tvTemporarily = tvTemporarily;
        this.viewLineCloseText = viewLineCloseText;
        this.viewpagerDate = viewpagerDate;
        this.webview = webview;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
