/*
 * Holds typed references to the views of the show-time layout so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds the view tree from
 * R.layout.activity_show_time__new and then hands it to bind, or from bind called directly on an
 * existing tree. bind looks up each required view under the root in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null field. The root CustomScrollView is stored twice, as rootView and as svParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.CustomScrollView;
import com.zentenia.marcus.theatres.utils.InstantAutoComplete;
import com.wang.avi.AVLoadingIndicatorView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Meets the ViewBinding contract through getRoot. Every public field is final and set exactly once
 * by the private constructor, so a binding always points at one view tree and cannot be moved to
 * another.
 */
public final class ActivityShowTimeNewBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot. It is the same object as svParent.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final Barrier barrierIvInfor;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clViewmore;

  /**
   * Uses the app's own InstantAutoComplete type, so the view with id editCinema in the layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final InstantAutoComplete editCinema;

  /**
   * The two FlowLayout fields come from the org.apmem.tools library rather than the platform, so
   * that dependency must stay on the classpath for bind to load.
   */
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
  public final ImageView ivInfoMovieDetail;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlayTrailer;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final LinearLayout llMovieDetail;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llShowtimesHolder;

  /**
   * Uses AVLoadingIndicatorView from the com.wang.avi library, so the view with id loader must be
   * of that type.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final RelativeLayout rlMovieTop;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * A CustomScrollView nested inside the root and found by id, unlike svParent, which is the root
   * itself.
   */
  @NonNull
  public final CustomScrollView svMovidedata;

  /**
   * Never looked up by id. bind fills it by casting the root, so it always refers to the same
   * instance as rootView.
   */
  @NonNull
  public final CustomScrollView svParent;

  @NonNull
  public final TextView tvCastcrew;

  @NonNull
  public final TextView tvDirectorLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLanguageGenre;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvNoShowtimes;

  @NonNull
  public final TextView tvRating;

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
   * Private, so an instance can only come from bind, which has already checked every view for
   * null. The constructor itself only stores the references and does no checks of its own.
   */
  private ActivityShowTimeNewBinding(@NonNull CustomScrollView rootView,
      @NonNull Barrier barrierIvInfor, @NonNull Button btnBookNow, @NonNull Button btnViewMore,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clViewmore,
      @NonNull InstantAutoComplete editCinema, @NonNull FlowLayout flCastData,
      @NonNull FlowLayout flDirectorData, @NonNull Guideline guideline50v, @NonNull ImageView icClose,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfoMovieDetail, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPlayTrailer, @NonNull ImageView ivRight, @NonNull ImageView ivTrailer,
      @NonNull LinearLayout llMovieDetail, @NonNull LinearLayout llParentShowLayout,
      @NonNull LinearLayout llShowtimesHolder, @NonNull AVLoadingIndicatorView loader,
      @NonNull RelativeLayout rlMovieTop, @NonNull ConstraintLayout searchLayout,
      @NonNull CustomScrollView svMovidedata, @NonNull CustomScrollView svParent,
      @NonNull TextView tvCastcrew, @NonNull TextView tvDirectorLabel, @NonNull TextView tvDuration,
      @NonNull TextView tvLanguageGenre, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvNoShowtimes, @NonNull TextView tvRating, @NonNull TextView tvSynopsisData,
      @NonNull TextView tvSynopsislabel, @NonNull TextView tvclose, @NonNull View viewLine,
      @NonNull ViewPager viewpagerDate, @NonNull View vredgradientl, @NonNull View vredgradientr) {
    this.rootView = rootView;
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
    this.ivInfoMovieDetail = ivInfoMovieDetail;
    this.ivLeft = ivLeft;
    this.ivPlayTrailer = ivPlayTrailer;
    this.ivRight = ivRight;
    this.ivTrailer = ivTrailer;
    this.llMovieDetail = llMovieDetail;
    this.llParentShowLayout = llParentShowLayout;
    this.llShowtimesHolder = llShowtimesHolder;
    this.loader = loader;
    this.rlMovieTop = rlMovieTop;
    this.searchLayout = searchLayout;
    this.svMovidedata = svMovidedata;
    this.svParent = svParent;
    this.tvCastcrew = tvCastcrew;
    this.tvDirectorLabel = tvDirectorLabel;
    this.tvDuration = tvDuration;
    this.tvLanguageGenre = tvLanguageGenre;
    this.tvMovieTitle = tvMovieTitle;
    this.tvNoShowtimes = tvNoShowtimes;
    this.tvRating = tvRating;
    this.tvSynopsisData = tvSynopsisData;
    this.tvSynopsislabel = tvSynopsislabel;
    this.tvclose = tvclose;
    this.viewLine = viewLine;
    this.viewpagerDate = viewpagerDate;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
  }

  /**
   * Returns the root scroll view of the layout, the same reference held in svParent.
   */
  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_* attributes on the layout's root
   * element, and nothing is attached.
   */
  @NonNull
  public static ActivityShowTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   * Passing a null parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityShowTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that the call returns the layout's own root rather
    // than parent. The parent is still used to build that root's layout params. Attaching is then
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_show_time__new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a CustomScrollView whose subtree holds every id checked below. A root
   * of another type fails with a ClassCastException at the svParent cast, but only if all views
   * checked before that line were found.
   */
  @NonNull
  public static ActivityShowTimeNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error below.
    int id;
    // The labeled block acts as one shared failure exit. Any failed lookup breaks out past the
    // return and falls through to the error code with id still set to the view that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // is reported. For example, if btnBookNow and tvRating are both missing, the block exits at
      // btnBookNow and tvRating is never searched for.
      id = R.id.barrierIvInfor;
      // findChildViewById searches beneath rootView, not rootView itself. The result is assigned
      // without a cast check, so a view of the wrong class under this id fails with a
      // ClassCastException here rather than returning null.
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
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llMovieDetail;
      LinearLayout llMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetail == null) {
        break missingId;
      }

      id = R.id.llParentShowLayout;
      LinearLayout llParentShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentShowLayout == null) {
        break missingId;
      }

      id = R.id.llShowtimesHolder;
      LinearLayout llShowtimesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llShowtimesHolder == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.svMovidedata;
      CustomScrollView svMovidedata = ViewBindings.findChildViewById(rootView, id);
      if (svMovidedata == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it starts from. The
      // root is therefore taken by casting, and no id is recorded for it, so it can never be
      // reported as missing.
      CustomScrollView svParent = (CustomScrollView) rootView;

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
      TextView tvclose = ViewBindings.findChildViewById(rootView, id);
      if (tvclose == null) {
        break missingId;
      }

      id = R.id.viewLine;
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
      View vredgradientr = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientr == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ActivityShowTimeNewBinding((CustomScrollView) rootView, barrierIvInfor, btnBookNow,
          btnViewMore, clDetail, clViewmore, editCinema, flCastData, flDirectorData, guideline50v,
          icClose, ivBack, ivInfoMovieDetail, ivLeft, ivPlayTrailer, ivRight, ivTrailer,
          llMovieDetail, llParentShowLayout, llShowtimesHolder, loader, rlMovieTop, searchLayout,
          svMovidedata, svParent, tvCastcrew, tvDirectorLabel, tvDuration, tvLanguageGenre,
          tvMovieTitle, tvNoShowtimes, tvRating, tvSynopsisData, tvSynopsislabel, tvclose,
          viewLine, viewpagerDate, vredgradientl, vredgradientr);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // a missing btnBookNow gives a name ending in id/btnBookNow, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so callers see a null-style failure at
    // bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
