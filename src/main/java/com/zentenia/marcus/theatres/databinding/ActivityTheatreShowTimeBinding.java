/*
 * Wraps the inflated activity_theatre_show_time layout in an object that holds typed references to
 * its root CoordinatorLayout and 29 child views, so callers don't have to look views up by id.
 * Control flows from either inflate overload into bind, which finds each child by id in a fixed
 * order and then hands them all to the private constructor. If any child is absent, bind stops at
 * the first missing one and throws with that view's resource name, so a caller gets either a
 * complete binding or an exception. Once built, the instance only exposes the views; it keeps no
 * other state.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private; after that every field is
 * final and was checked for null, so callers can use any field without a null check.
 */
public final class ActivityTheatreShowTimeBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to CoordinatorLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view whose id matches the field name (appbar is R.id.appbar, and
   * so on); it is assigned once in the constructor.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoMovieDetail;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTheatre;

  @NonNull
  public final LinearLayout llFilterlayout;

  @NonNull
  public final LinearLayout llFilterseekbar;

  @NonNull
  public final RelativeLayout llMovieDetail;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llShowtimesHolder;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ImageView location;

  /**
   * Typed as the app's own StepRangeSeekBar, so the view with id rangeSeekBar in the layout must
   * be that class or a subclass, otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final StepRangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rlMovieTop;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvNoShowtimes;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewLineCloseText;

  @NonNull
  public final ViewPager viewpagerDate;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  @NonNull
  public final WebView webview;

  /**
   * Arguments are positional and several share a type (seven ImageViews, seven LinearLayouts), so
   * a reordering here that is not mirrored in the call in bind would still compile but put the
   * wrong views in the fields.
   */
  private ActivityTheatreShowTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfoMovieDetail, @NonNull ImageView ivLeft, @NonNull ImageView ivReset,
      @NonNull ImageView ivRight, @NonNull ImageView ivTheatre,
      @NonNull LinearLayout llFilterlayout, @NonNull LinearLayout llFilterseekbar,
      @NonNull RelativeLayout llMovieDetail, @NonNull LinearLayout llParentShowLayout,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llShowtimesHolder,
      @NonNull LinearLayout llSpace, @NonNull AVLoadingIndicatorView loader,
      @NonNull ImageView location, @NonNull StepRangeSeekBar rangeSeekBar,
      @NonNull RelativeLayout rlMovieTop, @NonNull ConstraintLayout searchLayout,
      @NonNull NestedScrollView svParent, @NonNull TextView tvCloseText,
      @NonNull TextView tvMovieTitle, @NonNull TextView tvNoShowtimes, @NonNull TextView tvReset,
      @NonNull View viewLineCloseText, @NonNull ViewPager viewpagerDate, @NonNull View vredgradientl,
      @NonNull View vredgradientr, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivInfoMovieDetail = ivInfoMovieDetail;
    this.ivLeft = ivLeft;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivTheatre = ivTheatre;
    this.llFilterlayout = llFilterlayout;
    this.llFilterseekbar = llFilterseekbar;
    this.llMovieDetail = llMovieDetail;
    this.llParentShowLayout = llParentShowLayout;
    this.llReset = llReset;
    this.llShowtimesHolder = llShowtimesHolder;
    this.llSpace = llSpace;
    this.loader = loader;
    this.location = location;
    this.rangeSeekBar = rangeSeekBar;
    this.rlMovieTop = rlMovieTop;
    this.searchLayout = searchLayout;
    this.svParent = svParent;
    this.tvCloseText = tvCloseText;
    this.tvMovieTitle = tvMovieTitle;
    this.tvNoShowtimes = tvNoShowtimes;
    this.tvReset = tvReset;
    this.viewLineCloseText = viewLineCloseText;
    this.viewpagerDate = viewpagerDate;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
    this.webview = webview;
  }

  /**
   * Returns the whole inflated hierarchy, which is the view a host shows; the child fields all
   * point inside it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's XML layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityTheatreShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheatreShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself rather
    // than the parent; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_theatre_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not just one from inflate. The root must be a
   * CoordinatorLayout, or the final cast throws ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityTheatreShowTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. The lookups
    // run in field order, so when several views are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.appbar;
      // Each lookup searches rootView's hierarchy for the id and yields null when nothing matches;
      // the generic return type takes the declared variable's type, so a view of the wrong class
      // fails with a cast error here rather than a null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivTheatre;
      ImageView ivTheatre = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatre == null) {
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
      RelativeLayout llMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetail == null) {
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

      id = R.id.llShowtimesHolder;
      LinearLayout llShowtimesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llShowtimesHolder == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      StepRangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rlMovieTop;
      RelativeLayout rlMovieTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieTop == null) {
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

      id = R.id.tvCloseText;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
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

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the argument order here must match the
      // constructor's parameter list exactly.
      return new ActivityTheatreShowTimeBinding((CoordinatorLayout) rootView, appbar, ivBack,
          ivInfoMovieDetail, ivLeft, ivReset, ivRight, ivTheatre, llFilterlayout, llFilterseekbar,
          llMovieDetail, llParentShowLayout, llReset, llShowtimesHolder, llSpace, loader, location,
          rangeSeekBar, rlMovieTop, searchLayout, svParent, tvCloseText, tvMovieTitle, tvNoShowtimes,
          tvReset, viewLineCloseText, viewpagerDate, vredgradientl, vredgradientr, webview);
    }
    // Turns the numeric id back into its full resource name, in the form "package:type/entry". For
    // example, if ivReset is missing, id still holds R.id.ivReset, and the message ends in
    // ":id/ivReset".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
