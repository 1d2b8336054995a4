/*
 * Wraps the container_seat_layout view tree, whose root is a CoordinatorLayout, in an object whose
 * final fields point straight at its child views. Callers either inflate the layout through
 * inflate, which hands the new tree to bind, or pass a tree inflated elsewhere to bind directly.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The fields are final, so they keep pointing at the same views for the life of the binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Holds references only and changes no view itself, so any text, image or listener updates are
 * made by callers through the public fields.
 */
public final class ContainerSeatLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind fills it by casting the passed view to
   * CoordinatorLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBackbtn;

  @NonNull
  public final ImageView ivCompanion;

  @NonNull
  public final ImageView ivPosterLandscape;

  @NonNull
  public final ImageView ivWheelchair;

  @NonNull
  public final LinearLayout llSeats;

  /**
   * Same object as rootView, not a child lookup. bind assigns the root itself here, so this field
   * and getRoot return the same instance.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TableLayout tblSeats;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCinemaLoc;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvOcupiedLabel;

  @NonNull
  public final TextView tvScreenLabel;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvSelectedSeatsLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  private ContainerSeatLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Guideline guidelineVertical, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivBackbtn, @NonNull ImageView ivCompanion,
      @NonNull ImageView ivPosterLandscape, @NonNull ImageView ivWheelchair,
      @NonNull LinearLayout llSeats, @NonNull CoordinatorLayout parentLayout,
      @NonNull TableLayout tblSeats, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull Toolbar toolbar, @NonNull TextView tvCinemaLoc,
      @NonNull TextView tvMovieTitle, @NonNull TextView tvOcupiedLabel,
      @NonNull TextView tvScreenLabel, @NonNull TextView tvSelectedSeats,
      @NonNull TextView tvSelectedSeatsLabel, @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineVertical = guidelineVertical;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBackbtn = ivBackbtn;
    this.ivCompanion = ivCompanion;
    this.ivPosterLandscape = ivPosterLandscape;
    this.ivWheelchair = ivWheelchair;
    this.llSeats = llSeats;
    this.parentLayout = parentLayout;
    this.tblSeats = tblSeats;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvCinemaLoc = tvCinemaLoc;
    this.tvMovieTitle = tvMovieTitle;
    this.tvOcupiedLabel = tvOcupiedLabel;
    this.tvScreenLabel = tvScreenLabel;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvSelectedSeatsLabel = tvSelectedSeatsLabel;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContainerSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which bind
    // needs. With attachToRoot true it would return the parent. A given parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.container_seat_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for every required child. The first absent id stops the search and is
   * reported. A child whose class differs from its field type fails the implicit cast with
   * ClassCastException.
   */
  @NonNull
  public static ContainerSeatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception code with id still holding the id that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBackbtn;
      ImageView ivBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbtn == null) {
        break missingId;
      }

      id = R.id.ivCompanion;
      ImageView ivCompanion = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanion == null) {
        break missingId;
      }

      id = R.id.ivPosterLandscape;
      ImageView ivPosterLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLandscape == null) {
        break missingId;
      }

      id = R.id.ivWheelchair;
      ImageView ivWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelchair == null) {
        break missingId;
      }

      id = R.id.llSeats;
      LinearLayout llSeats = ViewBindings.findChildViewById(rootView, id);
      if (llSeats == null) {
        break missingId;
      }

      // The root view itself is used here, with no lookup, so no id is recorded and this step
      // cannot end the block. A root that is not a CoordinatorLayout throws ClassCastException
      // here, before the later lookups run.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.tblSeats;
      TableLayout tblSeats = ViewBindings.findChildViewById(rootView, id);
      if (tblSeats == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCinemaLoc;
      TextView tvCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaLoc == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvOcupiedLabel;
      TextView tvOcupiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOcupiedLabel == null) {
        break missingId;
      }

      id = R.id.tvScreenLabel;
      TextView tvScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeatsLabel;
      TextView tvSelectedSeatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeatsLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. When several views are absent, the
      // order of the lookups decides which id gets named.
      return new ContainerSeatLayoutBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, guidelineVertical, imageView, imageView3, imageView4, imageView5,
          ivBackbtn, ivCompanion, ivPosterLandscape, ivWheelchair, llSeats, parentLayout, tblSeats,
          textView2, textView3, textView5, toolbar, tvCinemaLoc, tvMovieTitle, tvOcupiedLabel,
          tvScreenLabel, tvSelectedSeats, tvSelectedSeatsLabel, tvTime, vLine, view2);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if tblSeats is the first view not found, the message ends with a name ending in id/tblSeats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
