/*
 * Binds the activity_fnb_review_adapter layout, whose ConstraintLayout root holds eight required
 * children: one ConstraintLayout, one RelativeLayout and six TextViews. inflate builds the tree
 * and delegates to bind, which finds each child by ID. The private constructor stores the results
 * in final fields. If the layout lacks any of the eight, bind throws a NullPointerException naming
 * that ID rather than returning a partial binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityFnbReviewAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llConfirmation;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView tvAlcohal;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Reachable only from bind, after every child has been found; it only copies the references into
   * the final fields.
   */
  private ActivityFnbReviewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llConfirmation, @NonNull RelativeLayout rlDiscount,
      @NonNull TextView tvAlcohal, @NonNull TextView tvItemDiscount, @NonNull TextView tvItemName,
      @NonNull TextView tvItems, @NonNull TextView tvPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.llConfirmation = llConfirmation;
    this.rlDiscount = rlDiscount;
    this.tvAlcohal = tvAlcohal;
    this.tvItemDiscount = tvItemDiscount;
    this.tvItemName = tvItemName;
    this.tvItems = tvItems;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFnbReviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root. The view gets no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbReviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater always returns the layout's own root. The
    // optional addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fnb_review_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbReviewAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a null result can break straight out to the error path
    // with the culprit still in id.
    missingId: {
      id = R.id.llConfirmation;
      ConstraintLayout llConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmation == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.tvAlcohal;
      TextView tvAlcohal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcohal == null) {
        break missingId;
      }

      id = R.id.tvItemDiscount;
      TextView tvItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // fails here with a ClassCastException.
      return new ActivityFnbReviewAdapterBinding((ConstraintLayout) rootView, llConfirmation,
          rlDiscount, tvAlcohal, tvItemDiscount, tvItemName, tvItems, tvPrice, tvQty);
    }
    // Resolves the recorded ID to its resource name so the exception names the absent view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
