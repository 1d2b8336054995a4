/*
 * Holds typed references to the views of the adapter_review_ticket_new layout, so callers read
 * them as fields instead of looking them up by id. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each required child, checks that it is present, and passes
 * all of them plus the root to the private constructor. bind can also be called directly on a view
 * inflated elsewhere. Every field is set once in the constructor and never changes, and getRoot
 * returns the same root that bind was given.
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

public final class AdapterReviewTicketNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Unlike clLayout it is not looked up by id,
   * so the layout's root must itself be a ConstraintLayout or bind fails with a
   * ClassCastException.
   */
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

  private AdapterReviewTicketNewBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterReviewTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReviewTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without adding it. The optional addView then attaches it, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_review_ticket_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReviewTicketNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is recorded before each lookup so that a break leaves id naming the missing view.
      // For example, if only tvItemDiscount is absent, the first four lookups succeed and the
      // error names tvItemDiscount.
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
      View vvLastrow = ViewBindings.findChildViewById(rootView, id);
      if (vvLastrow == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so every field passed to the constructor
      // is non-null.
      return new AdapterReviewTicketNewBinding((ConstraintLayout) rootView, clLayout, rlDiscount,
          ticketCount, tvAgeGroup, tvItemDiscount, tvPriceStrikeout, tvTotal, txtAmount,
          vvLastrow);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
