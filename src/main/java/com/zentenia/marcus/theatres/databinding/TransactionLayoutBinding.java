/*
 * Binds the views of the transaction_layout resource to typed public fields, so callers reach each
 * view without looking it up again. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind can also be called directly on an already inflated view: it looks
 * up every required child by id in a fixed order, then passes them all to the private constructor.
 * A binding cannot change once it is built, and building it fails with a NullPointerException
 * naming the first id that has no matching child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class TransactionLayoutBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ViewB;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final Guideline guideline2V;

  @NonNull
  public final Guideline guideline3V;

  @NonNull
  public final Guideline guideline5V;

  @NonNull
  public final Guideline guideline6V;

  @NonNull
  public final Guideline guideline7V;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateVal;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTheatres;

  @NonNull
  public final TextView tvTheatresVal;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private TransactionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewB,
      @NonNull ConstraintLayout clPoints, @NonNull ConstraintLayout clRewards,
      @NonNull Guideline guideline2V, @NonNull Guideline guideline3V,
      @NonNull Guideline guideline5V, @NonNull Guideline guideline6V,
      @NonNull Guideline guideline7V, @NonNull RecyclerView rvPoints,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDateVal, @NonNull TextView tvPoints, @NonNull TextView tvPointsEarned,
      @NonNull TextView tvRewards, @NonNull TextView tvTheatres, @NonNull TextView tvTheatresVal,
      @NonNull TextView tvTransaction, @NonNull View view) {
    this.rootView = rootView;
    this.ViewB = ViewB;
    this.clPoints = clPoints;
    this.clRewards = clRewards;
    this.guideline2V = guideline2V;
    this.guideline3V = guideline3V;
    this.guideline5V = guideline5V;
    this.guideline6V = guideline6V;
    this.guideline7V = guideline7V;
    this.rvPoints = rvPoints;
    this.rvRewards = rvRewards;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDateVal = tvDateVal;
    this.tvPoints = tvPoints;
    this.tvPointsEarned = tvPointsEarned;
    this.tvRewards = tvRewards;
    this.tvTheatres = tvTheatres;
    this.tvTheatresVal = tvTheatresVal;
    this.tvTransaction = tvTransaction;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so adding it to a hierarchy or setting it as content
    // shows the whole layout.
    return rootView;
  }

  @NonNull
  public static TransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout params are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, while still passing parent so the inflater can
    // build matching layout params. Attaching on its own in the next lines means bind always gets
    // the layout root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.transaction_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, despite its annotation; otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed lookup the code breaks out of this labeled block with id still holding the
    // missing view's id. That skips the constructor and reaches the throw below, while a full
    // success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest. For example, if both clPoints and tvDate are absent, the message names clPoints.
      id = R.id.ViewB;
      // findChildViewById searches the descendants of rootView and returns the view typed by
      // assignment. A view with the right id but the wrong class fails with ClassCastException,
      // not the missing-view message.
      View ViewB = ViewBindings.findChildViewById(rootView, id);
      if (ViewB == null) {
        break missingId;
      }

      id = R.id.clPoints;
      ConstraintLayout clPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.clRewards;
      ConstraintLayout clRewards = ViewBindings.findChildViewById(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      // Guidelines are required like any visible view, so removing any of the five from the layout
      // makes bind throw.
      id = R.id.guideline2V;
      Guideline guideline2V = ViewBindings.findChildViewById(rootView, id);
      if (guideline2V == null) {
        break missingId;
      }

      id = R.id.guideline3V;
      Guideline guideline3V = ViewBindings.findChildViewById(rootView, id);
      if (guideline3V == null) {
        break missingId;
      }

      id = R.id.guideline5V;
      Guideline guideline5V = ViewBindings.findChildViewById(rootView, id);
      if (guideline5V == null) {
        break missingId;
      }

      id = R.id.guideline6V;
      Guideline guideline6V = ViewBindings.findChildViewById(rootView, id);
      if (guideline6V == null) {
        break missingId;
      }

      id = R.id.guideline7V;
      Guideline guideline7V = ViewBindings.findChildViewById(rootView, id);
      if (guideline7V == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateVal;
      TextView tvDateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVal == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvTheatres;
      TextView tvTheatres = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatres == null) {
        break missingId;
      }

      id = R.id.tvTheatresVal;
      TextView tvTheatresVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatresVal == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new TransactionLayoutBinding((ConstraintLayout) rootView, ViewB, clPoints, clRewards,
          guideline2V, guideline3V, guideline5V, guideline6V, guideline7V, rvPoints, rvRewards,
          tvAmount, tvDate, tvDateVal, tvPoints, tvPointsEarned, tvRewards, tvTheatres,
          tvTheatresVal, tvTransaction, view);
    }
    // Turns the numeric id of the failed lookup back into its package:id/name form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
