/*
 * Binds a summary row of four TextViews under a ConstraintLayout root. A view comes either from
 * inflate, which adds it to a parent only on request, or from bind applied to an existing view.
 * bind looks up ticketCount, tvAgeGroup, tvTotal and txtAmount in that order and throws a
 * NullPointerException naming the first one not found.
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

public final class AdapterSummaryfnbBinding implements ViewBinding {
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

  private AdapterSummaryfnbBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterSummaryfnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSummaryfnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The parent, if any, only
    // supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_summaryfnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSummaryfnbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is cast here, after all four lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new AdapterSummaryfnbBinding((ConstraintLayout) rootView, ticketCount, tvAgeGroup,
          tvTotal, txtAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
