/*
 * Binds the review-ticket row layout to typed fields. The layout has a ConstraintLayout root, an
 * inner clLayout, a discount RelativeLayout, several text views and a trailing View. inflate
 * creates R.layout.adapter_review_ticket and delegates to bind. bind searches nine child IDs in
 * order and throws a NullPointerException naming the first absent one; otherwise it builds a
 * binding whose fields are final.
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

public final class AdapterReviewTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvPriceStrikeout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final View vvLastrow;

  private AdapterReviewTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RelativeLayout rlDiscount,
      @NonNull TextView ticketCount, @NonNull TextView tvAgeGroup,
      @NonNull TextView tvItemDiscount, @NonNull TextView tvPriceStrikeout,
      @NonNull TextView tvTotal, @NonNull TextView txtAmount, @NonNull View vvLastrow) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rlDiscount = rlDiscount;
    this.ticketCount = ticketCount;
    this.tvAgeGroup = tvAgeGroup;
    this.tvItemDiscount = tvItemDiscount;
    this.tvPriceStrikeout = tvPriceStrikeout;
    this.tvTotal = tvTotal;
    this.txtAmount = txtAmount;
    this.vvLastrow = vvLastrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReviewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are generated for the root and the row
    // starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching happens afterwards through
    // addView. attachToParent set with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_review_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReviewTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the return, and id keeps the ID of the first child not
    // found.
    missingId: {
      // clLayout is searched first, so when it is missing it is reported even if later IDs are
      // missing too.
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.ticketCount;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvItemDiscount;
      TextView tvItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceStrikeout;
      TextView tvPriceStrikeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStrikeout == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.vvLastrow;
      // A plain View type, so this lookup fails only when no view with this ID exists among the
      // root's descendants.
      View vvLastrow = ViewBindings.findChildViewById(rootView, id);
      if (vvLastrow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed, so a wrong root
      // type shows up here as a ClassCastException rather than as a missing-ID error.
      return new AdapterReviewTicketBinding((ConstraintLayout) rootView, clLayout, rlDiscount,
          ticketCount, tvAgeGroup, tvItemDiscount, tvPriceStrikeout, tvTotal, txtAmount,
          vvLastrow);
    }
    // getResourceName yields the package:type/name form of the failed ID. If tvTotal alone is
    // absent, the message ends in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
