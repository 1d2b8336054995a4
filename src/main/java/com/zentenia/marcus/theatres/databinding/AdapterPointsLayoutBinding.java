/*
 * Binds the points row layout to typed fields, either by inflating R.layout.adapter_points_layout
 * or by wrapping a root view that is already inflated. Both inflate overloads end in bind, which
 * resolves each required child by ID. It then builds a binding that holds all of them, or throws a
 * NullPointerException naming the first absent view. The fields are final, so a binding keeps the
 * same views for its whole life.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterPointsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransaction;

  @NonNull
  public final Guideline guideline3V;

  @NonNull
  public final Guideline guideline6V;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvTheatres;

  private AdapterPointsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransaction, @NonNull Guideline guideline3V,
      @NonNull Guideline guideline6V, @NonNull TextView tvDate, @NonNull TextView tvPointsEarned,
      @NonNull TextView tvTheatres) {
    this.rootView = rootView;
    this.clTransaction = clTransaction;
    this.guideline3V = guideline3V;
    this.guideline6V = guideline6V;
    this.tvDate = tvDate;
    this.tvPointsEarned = tvPointsEarned;
    this.tvTheatres = tvTheatres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, and the returned
    // row is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view. attachToParent is then applied by hand, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.adapter_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPointsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id still holds the ID
    // that failed. For example, if both guidelines are found but tvDate is absent, the message
    // names tvDate.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout clTransaction = (ConstraintLayout) rootView;

      id = R.id.guideline3V;
      Guideline guideline3V = ViewBindings.findChildViewById(rootView, id);
      if (guideline3V == null) {
        break missingId;
      }

      id = R.id.guideline6V;
      Guideline guideline6V = ViewBindings.findChildViewById(rootView, id);
      if (guideline6V == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvTheatres;
      TextView tvTheatres = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatres == null) {
        break missingId;
      }

      return new AdapterPointsLayoutBinding((ConstraintLayout) rootView, clTransaction, guideline3V,
          guideline6V, tvDate, tvPointsEarned, tvTheatres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
