/*
 * Binds the views of the activity_theatreshowtime_new layout to typed, final fields, so callers
 * can reach them without doing their own id lookups. Control always enters through inflate or
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required child by id in a fixed order, then calls the private constructor that
 * stores them. If any lookup returns null, bind stops there and throws with the resource name of
 * that id, so an instance only exists with every field filled; afterwards it holds nothing but
 * these final references.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding by returning, from getRoot, the CoordinatorLayout that bind received;
 * nothing here can change after construction, because every field is final.
 */
public final class ActivityTheatreshowtimeNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; its type is
   * CoordinatorLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose R.id entry has the same name as the field; bind assigns
   * its lookup result to this declared type, so the layout must supply this class or a subclass of
   * it for the id.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clInfoicon;

  /**
   * Declared as an ImageView even though it shares its prefix with the ConstraintLayout fields
   * around it; the layout must supply an ImageView for this id, whatever the prefix suggests.
   */
  @NonNull
  public final ImageView clInfoicon2;

  @NonNull
  public final ConstraintLayout clMovietitle;

  @NonNull
  public final ConstraintLayout clMovietitle2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EditText etSearchMovie;

  @NonNull
  public final TextInputLayout inputCardNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterbytime;

  @NonNull
  public final ImageView ivInfoMovieDetail;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearchbymovie;

  @NonNull
  public final ImageView ivTheatre;

  @NonNull
  public final LinearLayout llFilterTime;

  @NonNull
  public final LinearLayout llFilterseekbar;

  @NonNull
  public final LinearLayout llMaintenance;

  /**
   * A RelativeLayout despite the prefix it shares with the LinearLayout fields, so callers get
   * RelativeLayout methods and layout params here, not LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout llMovieDetail;

  @NonNull
  public final LinearLayout llMovieNamesearch;

  @NonNull
  public final LinearLayout llMovies;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSearAndFilter;

  @NonNull
  public final LinearLayout llSearchFilter;

  @NonNull
  public final LinearLayout llSearchmovie;

  /**
   * Also a RelativeLayout under the same prefix; the rule about the declared type applies here as
   * well.
   */
  @NonNull
  public final RelativeLayout llTheatreloading;

  @NonNull
  public final LinearLayout llsearchoverall;

  /**
   * Typed as AVLoadingIndicatorView, so the layout must place that library class, or a subclass,
   * under this id for bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  /**
   * Typed with the project's StepRangeSeekBar class; any other view class under this id makes bind
   * fail with a cast error rather than return.
   */
  @NonNull
  public final StepRangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rlExtraspace;

  @NonNull
  public final RelativeLayout rlMovieTop;

  /**
   * A RelativeLayout, not a RecyclerView; the RecyclerView is the rvMovies field below.
   */
  @NonNull
  public final RelativeLayout rvExplore;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDownMaintence;

  @NonNull
  public final TextView tvFilterbytime;

  @NonNull
  public final TextView tvMovieLayout;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvMovieTitle2;

  @NonNull
  public final TextView tvNoShowtimes;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchbymovie;

  @NonNull
  public final TextView tvShortnotice;

  @NonNull
  public final TextView tvShortnotice2;

  @NonNull
  public final TextView tvTemporarily;

  @NonNull
  public final TextView tvshow;

  @NonNull
  public final View viewLineCloseText;

  /**
   * Typed as the androidx.viewpager ViewPager, so the layout must use that class under this id.
   */
  @NonNull
  public final ViewPager viewpagerDate;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  /**
   * Last field, and bind looks it up last, so this id is reported missing only when every earlier
   * lookup has already succeeded.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so instances only come from bind, which passes views it has already found to be
   * non-null; the parameters follow the same order as the fields and the lookups.
   */
  private ActivityTheatreshowtimeNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clInfoicon,
      @NonNull ImageView clInfoicon2, @NonNull ConstraintLayout clMovietitle,
      @NonNull ConstraintLayout clMovietitle2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText etSearchMovie,
      @NonNull TextInputLayout inputCardNo, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilterbytime, @NonNull ImageView ivInfoMovieDetail,
      @NonNull ImageView ivLeft, @NonNull ImageView ivReset, @NonNull ImageView ivRight,
      @NonNull ImageView ivSearchbymovie, @NonNull ImageView ivTheatre,
      @NonNull LinearLayout llFilterTime, @NonNull LinearLayout llFilterseekbar,
      @NonNull LinearLayout llMaintenance, @NonNull RelativeLayout llMovieDetail,
      @NonNull LinearLayout llMovieNamesearch, @NonNull LinearLayout llMovies,
      @NonNull LinearLayout llParentShowLayout, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llSearAndFilter, @NonNull LinearLayout llSearchFilter,
      @NonNull LinearLayout llSearchmovie, @NonNull RelativeLayout llTheatreloading,
      @NonNull LinearLayout llsearchoverall, @NonNull AVLoadingIndicatorView loader,
      @NonNull StepRangeSeekBar rangeSeekBar, @NonNull RelativeLayout rlExtraspace,
      @NonNull RelativeLayout rlMovieTop, @NonNull RelativeLayout rvExplore,
      @NonNull RecyclerView rvMovies, @NonNull ConstraintLayout searchLayout,
      @NonNull NestedScrollView svParent, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress2, @NonNull TextView tvCloseText, @NonNull TextView tvDelivery,
      @NonNull TextView tvDownMaintence, @NonNull TextView tvFilterbytime,
      @NonNull TextView tvMovieLayout, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvMovieTitle2, @NonNull TextView tvNoShowtimes, @NonNull TextView tvReset,
      @NonNull TextView tvSearchbymovie, @NonNull TextView tvShortnotice,
      @NonNull TextView tvShortnotice2, @NonNull TextView tvTemporarily, @NonNull TextView tvshow,
      @NonNull View viewLineCloseText, @NonNull ViewPager viewpagerDate, @NonNull View vredgradientl,
      @NonNull View vredgradientr, @NonNull WebView webview) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind breaking out
    // before this call whenever a lookup returns null.
    this.rootView = rootView;
    this.appbar = appbar;
    this.clInfoicon = clInfoicon;
    this.clInfoicon2 = clInfoicon2;
    this.clMovietitle = clMovietitle;
    this.clMovietitle2 = clMovietitle2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSearchMovie = etSearchMovie;
    this.inputCardNo = inputCardNo;
    this.ivBack = ivBack;
    this.ivFilterbytime = ivFilterbytime;
    this.ivInfoMovieDetail = ivInfoMovieDetail;
    this.ivLeft = ivLeft;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivSearchbymovie = ivSearchbymovie;
    this.ivTheatre = ivTheatre;
    this.llFilterTime = llFilterTime;
    this.llFilterseekbar = llFilterseekbar;
    this.llMaintenance = llMaintenance;
    this.llMovieDetail = llMovieDetail;
    this.llMovieNamesearch = llMovieNamesearch;
    this.llMovies = llMovies;
    this.llParentShowLayout = llParentShowLayout;
    this.llReset = llReset;
    this.llSearAndFilter = llSearAndFilter;
    this.llSearchFilter = llSearchFilter;
    this.llSearchmovie = llSearchmovie;
    this.llTheatreloading = llTheatreloading;
    this.llsearchoverall = llsearchoverall;
    this.loader = loader;
    this.rangeSeekBar = rangeSeekBar;
    this.rlExtraspace = rlExtraspace;
    this.rlMovieTop = rlMovieTop;
    this.rvExplore = rvExplore;
    this.rvMovies = rvMovies;
    this.searchLayout = searchLayout;
    this.svParent = svParent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvCloseText = tvCloseText;
    this.tvDelivery = tvDelivery;
    this.tvDownMaintence = tvDownMaintence;
    this.tvFilterbytime = tvFilterbytime;
    this.tvMovieLayout = tvMovieLayout;
    this.tvMovieTitle = tvMovieTitle;
    this.tvMovieTitle2 = tvMovieTitle2;
    this.tvNoShowtimes = tvNoShowtimes;
    this.tvReset = tvReset;
    this.tvSearchbymovie = tvSearchbymovie;
    this.tvShortnotice = tvShortnotice;
    this.tvShortnotice2 = tvShortnotice2;
    this.tvTemporarily = tvTemporarily;
    this.tvshow = tvshow;
    this.viewLineCloseText = viewLineCloseText;
    this.viewpagerDate = viewpagerDate;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
    this.webview = webview;
  }

  /**
   * Meets the ViewBinding contract while keeping the narrower CoordinatorLayout return type, so
   * callers that need coordinator-specific methods don't have to cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same reference that bind was given, not a parent container or a new view.
    return rootView;
  }

  /**
   * For a tree with no parent: the root is created detached and gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static ActivityTheatreshowtimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, the only pairing of these two arguments that
    // can never reach parent.addView with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityTheatreshowtimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build the root's layout
    // params from parent and still return the inflated root itself; with attach set to true it
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_theatreshowtime_new, parent, false);
    // Attaches only after inflation has finished; addView places root as the last child of parent,
    // and the same root is passed to bind whether it was attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes this throw even after root has been added to parent, so a failed call
    // can leave the inflated tree attached.
    return bind(root);
  }

  /**
   * Takes an already inflated tree; rootView must be a CoordinatorLayout holding every required
   * id, otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityTheatreshowtimeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break jumps straight past the block to the error path, while the success path returns from
    // inside it, so code after the block runs only after a break.
    missingId: {
      // The id is assigned before the lookup so it still names the view being sought when that
      // lookup fails; for example, if appbar is found but clInfoicon is not, id holds
      // R.id.clInfoicon at the break and that name appears in the exception.
      id = R.id.appbar;
      // findChildViewById is generic, so its result is cast to the local's type at this
      // assignment; if the layout puts a different view class under this id, a ClassCastException
      // is thrown here instead of the missing-view exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        // Leaves at the first null and skips every later lookup, so each call reports at most one
        // missing id, even when several are absent.
        break missingId;
      }

      id = R.id.clInfoicon;
      ConstraintLayout clInfoicon = ViewBindings.findChildViewById(rootView, id);
      if (clInfoicon == null) {
        break missingId;
      }

      id = R.id.clInfoicon2;
      ImageView clInfoicon2 = ViewBindings.findChildViewById(rootView, id);
      if (clInfoicon2 == null) {
        break missingId;
      }

      id = R.id.clMovietitle;
      ConstraintLayout clMovietitle = ViewBindings.findChildViewById(rootView, id);
      if (clMovietitle == null) {
        break missingId;
      }

      id = R.id.clMovietitle2;
      ConstraintLayout clMovietitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clMovietitle2 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.etSearchMovie;
      EditText etSearchMovie = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMovie == null) {
        break missingId;
      }

      id = R.id.inputCardNo;
      TextInputLayout inputCardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilterbytime;
      ImageView ivFilterbytime = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterbytime == null) {
        break missingId;
      }

      id = R.id.ivInfoMovieDetail;
      ImageView ivInfoMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMovieDetail == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSearchbymovie;
      ImageView ivSearchbymovie = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchbymovie == null) {
        break missingId;
      }

      id = R.id.ivTheatre;
      ImageView ivTheatre = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatre == null) {
        break missingId;
      }

      id = R.id.llFilterTime;
      LinearLayout llFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTime == null) {
        break missingId;
      }

      id = R.id.llFilterseekbar;
      LinearLayout llFilterseekbar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterseekbar == null) {
        break missingId;
      }

      id = R.id.llMaintenance;
      LinearLayout llMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenance == null) {
        break missingId;
      }

      id = R.id.llMovieDetail;
      RelativeLayout llMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetail == null) {
        break missingId;
      }

      id = R.id.llMovieNamesearch;
      LinearLayout llMovieNamesearch = ViewBindings.findChildViewById(rootView, id);
      if (llMovieNamesearch == null) {
        break missingId;
      }

      id = R.id.llMovies;
      LinearLayout llMovies = ViewBindings.findChildViewById(rootView, id);
      if (llMovies == null) {
        break missingId;
      }

      id = R.id.llParentShowLayout;
      LinearLayout llParentShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentShowLayout == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llSearAndFilter;
      LinearLayout llSearAndFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSearAndFilter == null) {
        break missingId;
      }

      id = R.id.llSearchFilter;
      LinearLayout llSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFilter == null) {
        break missingId;
      }

      id = R.id.llSearchmovie;
      LinearLayout llSearchmovie = ViewBindings.findChildViewById(rootView, id);
      if (llSearchmovie == null) {
        break missingId;
      }

      id = R.id.llTheatreloading;
      RelativeLayout llTheatreloading = ViewBindings.findChildViewById(rootView, id);
      if (llTheatreloading == null) {
        break missingId;
      }

      id = R.id.llsearchoverall;
      LinearLayout llsearchoverall = ViewBindings.findChildViewById(rootView, id);
      if (llsearchoverall == null) {
        break missingId;
      }

      // Lookups go on in field order; a layout change that puts another class under this id fails
      // at this assignment's cast, not at the null check.
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      StepRangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rlExtraspace;
      RelativeLayout rlExtraspace = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraspace == null) {
        break missingId;
      }

      id = R.id.rlMovieTop;
      RelativeLayout rlMovieTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieTop == null) {
        break missingId;
      }

      id = R.id.rvExplore;
      RelativeLayout rvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rvExplore == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.svParent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvCloseText;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDownMaintence;
      TextView tvDownMaintence = ViewBindings.findChildViewById(rootView, id);
      if (tvDownMaintence == null) {
        break missingId;
      }

      id = R.id.tvFilterbytime;
      TextView tvFilterbytime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterbytime == null) {
        break missingId;
      }

      id = R.id.tvMovieLayout;
      TextView tvMovieLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieLayout == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle2;
      TextView tvMovieTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle2 == null) {
        break missingId;
      }

      id = R.id.tvNoShowtimes;
      TextView tvNoShowtimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowtimes == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchbymovie;
      TextView tvSearchbymovie = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchbymovie == null) {
        break missingId;
      }

      id = R.id.tvShortnotice;
      TextView tvShortnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice == null) {
        break missingId;
      }

      id = R.id.tvShortnotice2;
      TextView tvShortnotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice2 == null) {
        break missingId;
      }

      id = R.id.tvTemporarily;
      TextView tvTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporarily == null) {
        break missingId;
      }

      id = R.id.tvshow;
      TextView tvshow = ViewBindings.findChildViewById(rootView, id);
      if (tvshow == null) {
        break missingId;
      }

      id = R.id.viewLineCloseText;
      View viewLineCloseText = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCloseText == null) {
        break missingId;
      }

      id = R.id.viewpagerDate;
      ViewPager viewpagerDate = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDate == null) {
        break missingId;
      }

      id = R.id.vredgradientl;
      View vredgradientl = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientl == null) {
        break missingId;
      }

      id = R.id.vredgradientr;
      View vredgradientr = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientr == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, every local above is non-null and control reaches the
      // return.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after all lookups, so a root of another
      // class passes every lookup and then fails with a ClassCastException; the arguments must
      // stay in the constructor's parameter order, because many neighbours share a type and a swap
      // would still compile.
      return new ActivityTheatreshowtimeNewBinding((CoordinatorLayout) rootView, appbar,
          clInfoicon, clInfoicon2, clMovietitle, clMovietitle2, collapsingToolbarLayout,
          etSearchMovie, inputCardNo, ivBack, ivFilterbytime, ivInfoMovieDetail, ivLeft, ivReset,
          ivRight, ivSearchbymovie, ivTheatre, llFilterTime, llFilterseekbar, llMaintenance,
          llMovieDetail, llMovieNamesearch, llMovies, llParentShowLayout, llReset, llSearAndFilter,
          llSearchFilter, llSearchmovie, llTheatreloading, llsearchoverall, loader, rangeSeekBar,
          rlExtraspace, rlMovieTop, rvExplore, rvMovies, searchLayout, svParent, toolbar, tvAddress,
          tvAddress2, tvCloseText, tvDelivery, tvDownMaintence, tvFilterbytime, tvMovieLayout,
          tvMovieTitle, tvMovieTitle2, tvNoShowtimes, tvReset, tvSearchbymovie, tvShortnotice,
          tvShortnotice2, tvTemporarily, tvshow, viewLineCloseText, viewpagerDate, vredgradientl,
          vredgradientr, webview);
    }
    // Reached only through a break, so id holds the first required id that was not found;
    // getResourceName turns that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, so a caller that wants to handle it
    // must catch that type; no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
