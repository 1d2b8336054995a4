/*
 * Gives typed access to the views of the choose-showtime layout: a root RelativeLayout plus
 * sixteen required children, including scroll, loader, toolbar and text views. The two inflate
 * overloads build the view tree from R.layout.activity_choose_showtime and pass it to bind. bind
 * looks up every child by id and either returns a fully populated binding or throws naming the
 * first id it could not find. Callers then use getRoot for the root view and the public fields for
 * the children.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityChooseShowtimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout, so bind can only succeed when the
   * layout's root view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so after a successful bind
   * every field is non-null and keeps pointing at the same view.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivTheatre;

  @NonNull
  public final LinearLayout llParentShowLayout;

  @NonNull
  public final LinearLayout llShowtimesHolder;

  /**
   * Declared as AVLoadingIndicatorView, so the lookup in bind fails with a ClassCastException if
   * the view with id loader is of another type.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout rlMovieLayout;

  @NonNull
  public final RelativeLayout rlMovieTop;

  @NonNull
  public final NestedScrollView svParent;

  /**
   * Filled from the id toolbar_theatre; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMovieLayout;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvNoShowtimes;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all sixteen
   * lookups returned a view.
   */
  private ActivityChooseShowtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ImageView ivBackToolbar,
      @NonNull ImageView ivTheatre, @NonNull LinearLayout llParentShowLayout,
      @NonNull LinearLayout llShowtimesHolder, @NonNull AVLoadingIndicatorView loader,
      @NonNull ImageView location, @NonNull RelativeLayout rlMovieLayout,
      @NonNull RelativeLayout rlMovieTop, @NonNull NestedScrollView svParent,
      @NonNull RelativeLayout toolbarTheatre, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvMovieLayout, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvNoShowtimes) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.ivBackToolbar = ivBackToolbar;
    this.ivTheatre = ivTheatre;
    this.llParentShowLayout = llParentShowLayout;
    this.llShowtimesHolder = llShowtimesHolder;
    this.loader = loader;
    this.location = location;
    this.rlMovieLayout = rlMovieLayout;
    this.rlMovieTop = rlMovieTop;
    this.svParent = svParent;
    this.toolbarTheatre = toolbarTheatre;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMovieLayout = tvMovieLayout;
    this.tvMovieTitle = tvMovieTitle;
    this.tvNoShowtimes = tvNoShowtimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // false here because attaching is done by hand on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.activity_choose_showtime, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that is already inflated, for example one set as an activity's
   * content view.
   */
  @NonNull
  public static ActivityChooseShowtimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in a fixed order. For example, if clLocation through rlMovieTop are found but
      // svParent is not, id equals R.id.svParent at the break and the exception names that
      // resource.
      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivTheatre;
      ImageView ivTheatre = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatre == null) {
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

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.svParent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvNoShowtimes;
      TextView tvNoShowtimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowtimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ActivityChooseShowtimeBinding((RelativeLayout) rootView, clLocation, ivBackToolbar,
          ivTheatre, llParentShowLayout, llShowtimesHolder, loader, location, rlMovieLayout,
          rlMovieTop, svParent, toolbarTheatre, tvDate, tvLocation, tvMovieLayout, tvMovieTitle,
          tvNoShowtimes);
    }
    // Reached only through a break, so id is always the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
