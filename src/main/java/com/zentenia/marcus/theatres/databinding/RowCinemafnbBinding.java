/*
 * Binds the views of the row_cinemafnb layout to typed, final fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first id
 * that was missing. getRoot returns the top ConstraintLayout, which cinemanongpsLayout also holds.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowCinemafnbBinding implements ViewBinding {
  /**
   * Top of the row. bind fills this and cinemanongpsLayout from the same cast root, so both fields
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClExp;

  @NonNull
  public final ConstraintLayout cinemanongpsLayout;

  @NonNull
  public final ImageView ivExperienceLogo;

  @NonNull
  public final TableLayout tblShows;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvMovieFlag;

  private RowCinemafnbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClExp, @NonNull ConstraintLayout cinemanongpsLayout,
      @NonNull ImageView ivExperienceLogo, @NonNull TableLayout tblShows,
      @NonNull TextView tvExpName, @NonNull TextView tvMovieFlag) {
    this.rootView = rootView;
    this.ClExp = ClExp;
    this.cinemanongpsLayout = cinemanongpsLayout;
    this.ivExperienceLogo = ivExperienceLogo;
    this.tblShows = tblShows;
    this.tvExpName = tvExpName;
    this.tvMovieFlag = tvMovieFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCinemafnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCinemafnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but never attaches the view, so only the explicit addView
    // attaches it. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.row_cinemafnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCinemafnbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ClExp;
      ConstraintLayout ClExp = ViewBindings.findChildViewById(rootView, id);
      if (ClExp == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast rather than looked up. ClExp is
      // checked first, so a missing ClExp is reported before a root that is not a ConstraintLayout
      // fails with ClassCastException.
      ConstraintLayout cinemanongpsLayout = (ConstraintLayout) rootView;

      id = R.id.ivExperienceLogo;
      ImageView ivExperienceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceLogo == null) {
        break missingId;
      }

      id = R.id.tblShows;
      TableLayout tblShows = ViewBindings.findChildViewById(rootView, id);
      if (tblShows == null) {
        break missingId;
      }

      id = R.id.tvExpName;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tvMovieFlag;
      TextView tvMovieFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieFlag == null) {
        break missingId;
      }

      return new RowCinemafnbBinding((ConstraintLayout) rootView, ClExp, cinemanongpsLayout,
          ivExperienceLogo, tblShows, tvExpName, tvMovieFlag);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, a missing
    // tvMovieFlag produces a message ending in a resource name of the form package:id/tvMovieFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
