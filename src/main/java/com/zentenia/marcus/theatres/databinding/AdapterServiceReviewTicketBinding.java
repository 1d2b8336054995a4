/*
 * Binds the four TextViews of the adapter_service_review_ticket layout (ticketCount, tvAgeGroup,
 * tvTotal and txtAmount) under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind looks the four views up in that order, and the first missing one stops the
 * lookups and is named in the exception. A returned binding always holds all four, each non-null.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterServiceReviewTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtAmount;

  private AdapterServiceReviewTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketCount, @NonNull TextView tvAgeGroup, @NonNull TextView tvTotal,
      @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.ticketCount = ticketCount;
    this.tvAgeGroup = tvAgeGroup;
    this.tvTotal = tvTotal;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceReviewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceReviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what reaches bind. Attaching, when requested,
    // happens next through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.adapter_service_review_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceReviewTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when more than one view is
      // missing. Later lookups are skipped after the first failure.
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

      // The arguments follow the constructor's parameter order. All four are TextViews, so
      // swapping two would compile but bind the wrong views.
      return new AdapterServiceReviewTicketBinding((ConstraintLayout) rootView, ticketCount,
          tvAgeGroup, tvTotal, txtAmount);
    }
    // For example, if ticketCount and tvAgeGroup are found but tvTotal is not, id holds
    // R.id.tvTotal and txtAmount is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
