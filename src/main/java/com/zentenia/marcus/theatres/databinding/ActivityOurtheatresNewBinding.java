/*
 * Wraps the views of the activity_ourtheatres_new layout, whose root is a CoordinatorLayout, in
 * one object with a typed final field for each of its twenty-six views. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up each id under the root in the order the fields are declared
 * and breaks out at the first one that is absent. It then throws a NullPointerException carrying
 * that view's resource name; otherwise it builds the instance through the private constructor, so
 * every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.StepRangeSeekBar;

public final class ActivityOurtheatresNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to CoordinatorLayout, so binding a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final LinearLayout llFilterlayout;

  @NonNull
  public final LinearLayout llFilterseekbar;

  /**
   * Typed RelativeLayout, so the element with this id must be a RelativeLayout or subclass or the
   * cast in bind throws.
   */
  @NonNull
  public final RelativeLayout llMovieDetail;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * Typed as the app's StepRangeSeekBar, so the layout element with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final StepRangeSeekBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rlMovieTop;

  @NonNull
  public final RecyclerView rvMovies;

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

  /**
   * Typed as plain View, so any widget class under this id is accepted; only its absence makes
   * bind fail.
   */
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
   * Called from bind alone, after all twenty-six lookups have succeeded, so no argument reaching
   * here is null.
   */
  private ActivityOurtheatresNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfoMovieDetail, @NonNull ImageView ivLeft,
      @NonNull ImageView ivReset, @NonNull ImageView ivRight,
      @NonNull LinearLayout llFilterlayout, @NonNull LinearLayout llFilterseekbar,
      @NonNull RelativeLayout llMovieDetail, @NonNull LinearLayout llParentShowLayout,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llSpace,
      @NonNull StepRangeSeekBar rangeSeekBar, @NonNull RelativeLayout rlMovieTop,
      @NonNull RecyclerView rvMovies, @NonNull ConstraintLayout searchLayout,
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
    this.llFilterlayout = llFilterlayout;
    this.llFilterseekbar = llFilterseekbar;
    this.llMovieDetail = llMovieDetail;
    this.llParentShowLayout = llParentShowLayout;
    this.llReset = llReset;
    this.llSpace = llSpace;
    this.rangeSeekBar = rangeSeekBar;
    this.rlMovieTop = rlMovieTop;
    this.rvMovies = rvMovies;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root carries no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityOurtheatresNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurtheatresNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so bind always gets the layout root
    // itself; a given parent still provides that root's layout params.
    View root = inflater.inflate(R.layout.activity_ourtheatres_new, parent, false);
    // Setting attachToParent true with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is cast to its variable's type through the generic return of findChildViewById,
   * so an id present with the wrong view class throws ClassCastException rather than reaching the
   * missing-id message.
   */
  @NonNull
  public static ActivityOurtheatresNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that failed;
      // if several are absent, the first in this sequence is reported, starting with appbar.
      id = R.id.appbar;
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

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      // A view with this id that is not a StepRangeSeekBar fails the cast here instead of being
      // reported missing.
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
      // Plain View lookups like this one cannot fail on type, only on a missing id.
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
      // Last lookup; a layout lacking only this WebView still fails the whole bind, since all
      // views are required.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the root cast happens here, after
      // all children were found.
      return new ActivityOurtheatresNewBinding((CoordinatorLayout) rootView, appbar, ivBack,
          ivInfoMovieDetail, ivLeft, ivReset, ivRight, llFilterlayout, llFilterseekbar,
          llMovieDetail, llParentShowLayout, llReset, llSpace, rangeSeekBar, rlMovieTop, rvMovies,
          searchLayout, svParent, tvCloseText, tvMovieTitle, tvNoShowtimes, tvReset,
          viewLineCloseText, viewpagerDate, vredgradientl, vredgradientr, webview);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name, so the message
    // ends with, for example, id/webview when that final lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
