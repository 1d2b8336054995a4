/*
 * Holds typed references to the views of the activity_showtime layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required descendant by its R.id and calls the private constructor only when
 * every one is present; the constructor stores them in final fields. The binding cannot change
 * once built, and getRoot gives back the CoordinatorLayout root, the same object also exposed as
 * showtimeOverall. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.CustomScrollView;
import com.zentenia.marcus.theatres.utils.InstantAutoComplete;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Each public field is final and non-null after a successful bind, so callers may use the fields
 * without null checks. The views themselves still belong to the view hierarchy; the binding only
 * keeps pointers to them.
 */
public final class ActivityShowtimeBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind fills it with the same cast object it passes as
   * showtimeOverall, so both fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Barrier and the Guideline below are ConstraintLayout helpers, but they are still required
   * lookups, so a layout edit that drops either makes bind throw.
   */
  @NonNull
  public final Barrier barrierIvInfor;

  @NonNull
  public final Button btnBookNow;

  /**
   * Declared as a TextView, not a Button, because bind looks it up with that type; changing this
   * view in the layout to a class that is not a TextView would fail at the assignment in bind.
   */
  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clViewmore;

  /**
   * Typed as the project's InstantAutoComplete, so the layout must declare that class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final InstantAutoComplete editCinema;

  @NonNull
  public final FlowLayout flCastData;

  @NonNull
  public final FlowLayout flDirectorData;

  @NonNull
  public final Guideline guideline50v;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivBookreviewLL;

  @NonNull
  public final ImageView ivInfoMovieDetail;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlayTrailer;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final LinearLayout llFilterlayout;

  @NonNull
  public final LinearLayout llFilterseekbar;

  @NonNull
  public final LinearLayout llMovieDetail;

  @NonNull
  public final LinearLayout llMovieFlex;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llPassport;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llShowtimesHolder;

  @NonNull
  public final LinearLayout llSpotlight;

  /**
   * loader and loaderView are separate indicator views with distinct ids, and bind requires both
   * of them.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final AVLoadingIndicatorView loaderView;

  @NonNull
  public final StepRangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rlMovieLayout;

  @NonNull
  public final RelativeLayout rlMovieTop;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView are the
   * same instance.
   */
  @NonNull
  public final CoordinatorLayout showtimeOverall;

  @NonNull
  public final CustomScrollView svMovidedata;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvCastcrew;

  @NonNull
  public final TextView tvDirectorLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLanguageGenre;

  @NonNull
  public final TextView tvMarcus;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvNoShowtimes;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpl;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvSynopsisData;

  @NonNull
  public final TextView tvSynopsislabel;

  @NonNull
  public final TextView tvclose;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpagerDate;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  /**
   * Private so that instances come only from bind, after every view has been found. Parameters are
   * positional and many share a type, such as the many TextView ones, so a swapped argument in
   * bind would still compile and silently put the wrong view in a field.
   */
  private ActivityShowtimeBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appbar, @NonNull Barrier barrierIvInfor,
        @NonNull Button btnBookNow, @NonNull TextView btnViewMore,
        @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clViewmore,
        @NonNull InstantAutoComplete editCinema, @NonNull FlowLayout flCastData,
        @NonNull FlowLayout flDirectorData, @NonNull Guideline guideline50v,
        @NonNull ImageView icClose, @NonNull ImageView ivBack,
        @NonNull ConstraintLayout ivBookreviewLL, @NonNull ImageView ivInfoMovieDetail,
        @NonNull ImageView ivLeft, @NonNull ImageView ivPlayTrailer, @NonNull ImageView ivReset,
        @NonNull ImageView ivRight, @NonNull ImageView ivTrailer, @NonNull LinearLayout llFilterlayout,
        @NonNull LinearLayout llFilterseekbar, @NonNull LinearLayout llMovieDetail,
        @NonNull LinearLayout llMovieFlex, @NonNull LinearLayout llParentShowLayout,
        @NonNull LinearLayout llPassport, @NonNull LinearLayout llReset,
        @NonNull LinearLayout llShowtimesHolder, @NonNull LinearLayout llSpotlight,
        @NonNull AVLoadingIndicatorView loader, @NonNull AVLoadingIndicatorView loaderView,
        @NonNull StepRangeSeekBar rangeSeekBar, @NonNull RelativeLayout rlMovieLayout,
        @NonNull RelativeLayout rlMovieTop, @NonNull RelativeLayout rlReset,
        @NonNull ConstraintLayout searchLayout, @NonNull CoordinatorLayout showtimeOverall,
        @NonNull CustomScrollView svMovidedata, @NonNull NestedScrollView svParent,
        @NonNull TextView tvCastcrew, @NonNull TextView tvDirectorLabel,
        @NonNull TextView tvDuration, @NonNull TextView tvLanguageGenre,
        @NonNull TextView tvMarcus, @NonNull TextView tvMovieTitle,
        @NonNull TextView tvNoShowtimes, @NonNull TextView tvRating,
        @NonNull TextView tvReset, @NonNull TextView tvSpl, @NonNull TextView tvSpotlight,
        @NonNull TextView tvSynopsisData, @NonNull TextView tvSynopsislabel,
        @NonNull TextView tvclose, @NonNull View viewLine, @NonNull ViewPager viewpagerDate,
        @NonNull View vredgradientl, @NonNull View vredgradientr) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind having
    // rejected any missing view first.
    this.rootView = rootView;
    this.appbar = appbar;
    this.barrierIvInfor = barrierIvInfor;
    this.btnBookNow = btnBookNow;
    this.btnViewMore = btnViewMore;
    this.clDetail = clDetail;
    this.clViewmore = clViewmore;
    this.editCinema = editCinema;
    this.flCastData = flCastData;
    this.flDirectorData = flDirectorData;
    this.guideline50v = guideline50v;
    this.icClose = icClose;
    this.ivBack = ivBack;
    this.ivBookreviewLL = ivBookreviewLL;
    this.ivInfoMovieDetail = ivInfoMovieDetail;
    this.ivLeft = ivLeft;
    this.ivPlayTrailer = ivPlayTrailer;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivTrailer = ivTrailer;
    this.llFilterlayout = llFilterlayout;
    this.llFilterseekbar = llFilterseekbar;
    this.llMovieDetail = llMovieDetail;
    this.llMovieFlex = llMovieFlex;
    this.llParentShowLayout = llParentShowLayout;
    this.llPassport = llPassport;
    this.llReset = llReset;
    this.llShowtimesHolder = llShowtimesHolder;
    this.llSpotlight = llSpotlight;
    this.loader = loader;
    this.loaderView = loaderView;
    this.rangeSeekBar = rangeSeekBar;
    this.rlMovieLayout = rlMovieLayout;
    this.rlMovieTop = rlMovieTop;
    this.rlReset = rlReset;
    this.searchLayout = searchLayout;
    this.showtimeOverall = showtimeOverall;
    this.svMovidedata = svMovidedata;
    this.svParent = svParent;
    this.tvCastcrew = tvCastcrew;
    this.tvDirectorLabel = tvDirectorLabel;
    this.tvDuration = tvDuration;
    this.tvLanguageGenre = tvLanguageGenre;
    this.tvMarcus = tvMarcus;
    this.tvMovieTitle = tvMovieTitle;
    this.tvNoShowtimes = tvNoShowtimes;
    this.tvRating = tvRating;
    this.tvReset = tvReset;
    this.tvSpl = tvSpl;
    this.tvSpotlight = tvSpotlight;
    this.tvSynopsisData = tvSynopsisData;
    this.tvSynopsislabel = tvSynopsislabel;
    this.tvclose = tvclose;
    this.viewLine = viewLine;
    this.viewpagerDate = viewpagerDate;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
  }

  /**
   * Satisfies ViewBinding by returning the root as its concrete CoordinatorLayout type, so callers
   * get that type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching, so the new root is
   * detached and no parent is used to build layout params for it from the XML.
   */
  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_showtime and binds the result; with attachToParent true, parent
   * must be non-null because addView is then called on it directly.
   */
  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from that parent, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_showtime, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be this layout's CoordinatorLayout
   * root, because it is later cast to that type without a check, and a root of another class
   * throws ClassCastException once the lookups before the cast have passed.
   */
  @NonNull
  public static ActivityShowtimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the failing id. Control never falls off the end of the block,
    // because the block ends in a return.
    missingId: {
      // id is set before each lookup, not after, so that when a break happens it names the view
      // just searched for. Example: if ivLeft and tvRating are both absent, the search stops at
      // ivLeft and the message names ivLeft, since tvRating is never tried.
      id = R.id.appbar;
      // findChildViewById searches each child subtree of rootView in turn, so it never matches
      // rootView itself, and if rootView is not a ViewGroup this first lookup fails and appbar is
      // reported. If two views share an id, the one under the earlier child wins. The generic type
      // comes from the local variable, so a view of an unrelated class under this id fails here
      // with ClassCastException, not with the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barrierIvInfor;
      Barrier barrierIvInfor = ViewBindings.findChildViewById(rootView, id);
      if (barrierIvInfor == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      // Looked up as a TextView to match the field; a Button in the layout would also pass, since
      // Button extends TextView.
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clViewmore;
      ConstraintLayout clViewmore = ViewBindings.findChildViewById(rootView, id);
      if (clViewmore == null) {
        break missingId;
      }

      id = R.id.editCinema;
      InstantAutoComplete editCinema = ViewBindings.findChildViewById(rootView, id);
      if (editCinema == null) {
        break missingId;
      }

      id = R.id.flCastData;
      FlowLayout flCastData = ViewBindings.findChildViewById(rootView, id);
      if (flCastData == null) {
        break missingId;
      }

      id = R.id.flDirectorData;
      FlowLayout flDirectorData = ViewBindings.findChildViewById(rootView, id);
      if (flDirectorData == null) {
        break missingId;
      }

      id = R.id.guideline50v;
      // The Guideline goes through the same search as any other view, so its id must be present in
      // the layout even though it only positions siblings.
      Guideline guideline50v = ViewBindings.findChildViewById(rootView, id);
      if (guideline50v == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookreviewLL;
      // Bound as a ConstraintLayout, so the layout must keep a ConstraintLayout, or a subclass,
      // under ivBookreviewLL.
      ConstraintLayout ivBookreviewLL = ViewBindings.findChildViewById(rootView, id);
      if (ivBookreviewLL == null) {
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

      id = R.id.ivPlayTrailer;
      ImageView ivPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTrailer == null) {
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

      id = R.id.ivTrailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.llFilterlayout;
      LinearLayout llFilterlayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterlayout == null) {
        break missingId;
      }

      id = R.id.llFilterseekbar;
      LinearLayout llFilterseekbar = ViewBindings.findChildViewById(rootView, id);
      if (llFilterseekbar == null) {
        break missingId;
      }

      id = R.id.llMovieDetail;
      LinearLayout llMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetail == null) {
        break missingId;
      }

      id = R.id.llMovieFlex;
      LinearLayout llMovieFlex = ViewBindings.findChildViewById(rootView, id);
      if (llMovieFlex == null) {
        break missingId;
      }

      id = R.id.llParentShowLayout;
      LinearLayout llParentShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentShowLayout == null) {
        break missingId;
      }

      id = R.id.llPassport;
      LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llShowtimesHolder;
      LinearLayout llShowtimesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llShowtimesHolder == null) {
        break missingId;
      }

      id = R.id.llSpotlight;
      LinearLayout llSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (llSpotlight == null) {
        break missingId;
      }

      id = R.id.loader;
      // Both indicators are required lookups, so removing either one from the layout makes every
      // bind throw.
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderView;
      AVLoadingIndicatorView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // As with the other project views, the layout must declare StepRangeSeekBar, or a subclass
      // of it, for rangeSeekBar.
      StepRangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rlMovieLayout;
      RelativeLayout rlMovieLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieLayout == null) {
        break missingId;
      }

      id = R.id.rlMovieTop;
      RelativeLayout rlMovieTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieTop == null) {
        break missingId;
      }

      id = R.id.rlReset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is the CoordinatorLayout itself, reached by a cast instead of a lookup because
      // findChildViewById only searches below the root. Because of where the cast sits among the
      // lookups, a missing view earlier in the sequence is reported before a wrong root type can
      // surface as ClassCastException.
      CoordinatorLayout showtimeOverall = (CoordinatorLayout) rootView;

      id = R.id.svMovidedata;
      CustomScrollView svMovidedata = ViewBindings.findChildViewById(rootView, id);
      if (svMovidedata == null) {
        break missingId;
      }

      id = R.id.svParent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tvCastcrew;
      TextView tvCastcrew = ViewBindings.findChildViewById(rootView, id);
      if (tvCastcrew == null) {
        break missingId;
      }

      id = R.id.tvDirectorLabel;
      TextView tvDirectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLanguageGenre;
      TextView tvLanguageGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageGenre == null) {
        break missingId;
      }

      id = R.id.tvMarcus;
      TextView tvMarcus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarcus == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvNoShowtimes;
      TextView tvNoShowtimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowtimes == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSpl;
      TextView tvSpl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpl == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      id = R.id.tvSynopsisData;
      TextView tvSynopsisData = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisData == null) {
        break missingId;
      }

      id = R.id.tvSynopsislabel;
      TextView tvSynopsislabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsislabel == null) {
        break missingId;
      }

      id = R.id.tvclose;
      // tvclose is a TextView, separate from the icClose image looked up earlier, and both must
      // exist.
      TextView tvclose = ViewBindings.findChildViewById(rootView, id);
      if (tvclose == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any view class at viewLine satisfies it; the same holds for the
      // two gradient views at the end.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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
      // This is the last required lookup, so reaching the return below means every local holds a
      // non-null view.
      View vredgradientr = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientr == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. showtimeOverall is passed
      // twice: first as rootView and later for its own field.
      return new ActivityShowtimeBinding(showtimeOverall, appbar, barrierIvInfor, btnBookNow,
          btnViewMore, clDetail, clViewmore, editCinema, flCastData, flDirectorData, guideline50v,
          icClose, ivBack, ivBookreviewLL, ivInfoMovieDetail, ivLeft, ivPlayTrailer, ivReset, ivRight,
          ivTrailer, llFilterlayout, llFilterseekbar, llMovieDetail, llMovieFlex, llParentShowLayout,
          llPassport, llReset, llShowtimesHolder, llSpotlight, loader, loaderView, rangeSeekBar,
          rlMovieLayout, rlMovieTop, rlReset, searchLayout, showtimeOverall, svMovidedata, svParent,
          tvCastcrew, tvDirectorLabel, tvDuration, tvLanguageGenre, tvMarcus, tvMovieTitle,
          tvNoShowtimes, tvRating, tvReset, tvSpl, tvSpotlight, tvSynopsisData, tvSynopsislabel,
          tvclose, viewLine, viewpagerDate, vredgradientl, vredgradientr);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name, of the
    // form package:id/entry, so a missing tvRating is reported as id/tvRating rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When the layout and this class disagree, callers see this NullPointerException naming the
    // missing id rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
