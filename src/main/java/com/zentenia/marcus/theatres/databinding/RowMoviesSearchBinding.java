/*
 * Binds the row_movies_search layout, a ConstraintLayout root holding twelve required children, to
 * public final fields. inflate inflates the layout unattached, optionally adds it to the parent,
 * then hands the root to bind. bind checks each child id in turn and either builds the binding or
 * throws naming the missing id. The root itself is also exposed as cinemanongpsLayout, so that
 * field and getRoot return the same object.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowMoviesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root view itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout cinemanongpsLayout;

  @NonNull
  public final ImageView ivLocationMiles;

  @NonNull
  public final ImageView ivPreferred;

  @NonNull
  public final RelativeLayout ivPreferredLayout;

  @NonNull
  public final RelativeLayout rlMovietavern;

  @NonNull
  public final TableLayout tblShows;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final RelativeLayout tvCinemaNameLayout;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvRating;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying this id; only its
   * presence is required.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private RowMoviesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cinemanongpsLayout, @NonNull ImageView ivLocationMiles,
      @NonNull ImageView ivPreferred, @NonNull RelativeLayout ivPreferredLayout,
      @NonNull RelativeLayout rlMovietavern, @NonNull TableLayout tblShows,
      @NonNull TextView tvCinemaName, @NonNull RelativeLayout tvCinemaNameLayout,
      @NonNull TextView tvMiles, @NonNull TextView tvNearby, @NonNull TextView tvRating,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cinemanongpsLayout = cinemanongpsLayout;
    this.ivLocationMiles = ivLocationMiles;
    this.ivPreferred = ivPreferred;
    this.ivPreferredLayout = ivPreferredLayout;
    this.rlMovietavern = rlMovietavern;
    this.tblShows = tblShows;
    this.tvCinemaName = tvCinemaName;
    this.tvCinemaNameLayout = tvCinemaNameLayout;
    this.tvMiles = tvMiles;
    this.tvNearby = tvNearby;
    this.tvRating = tvRating;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoviesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoviesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false is always used and attaching is done by
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_movies_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoviesSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout cinemanongpsLayout = (ConstraintLayout) rootView;

      // The twelve lookups follow field order and stop at the first null. Once one id is missing,
      // none of the later ids are searched.
      id = R.id.ivLocationMiles;
      ImageView ivLocationMiles = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMiles == null) {
        break missingId;
      }

      id = R.id.ivPreferred;
      ImageView ivPreferred = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferred == null) {
        break missingId;
      }

      id = R.id.ivPreferredLayout;
      RelativeLayout ivPreferredLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferredLayout == null) {
        break missingId;
      }

      id = R.id.rlMovietavern;
      RelativeLayout rlMovietavern = ViewBindings.findChildViewById(rootView, id);
      if (rlMovietavern == null) {
        break missingId;
      }

      id = R.id.tblShows;
      TableLayout tblShows = ViewBindings.findChildViewById(rootView, id);
      if (tblShows == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvCinemaNameLayout;
      RelativeLayout tvCinemaNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaNameLayout == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tvNearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cinemanongpsLayout, so the two fields alias
      // one view.
      return new RowMoviesSearchBinding((ConstraintLayout) rootView, cinemanongpsLayout,
          ivLocationMiles, ivPreferred, ivPreferredLayout, rlMovietavern, tblShows, tvCinemaName,
          tvCinemaNameLayout, tvMiles, tvNearby, tvRating, view, viewLine);
    }
    // id holds the id whose lookup returned null; for example, if everything up to tvRating is
    // found but view is not, the message names R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
