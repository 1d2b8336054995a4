/*
 * Binds a ticket type row: three TextViews found beneath a ConstraintLayout root. inflate always
 * ends in bind, which checks tvPrice, tvPriceStrikeout and tvTicketType in that order. It throws a
 * NullPointerException naming the first absent view, so every returned binding holds three
 * non-null views.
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

public final class AdapterTickettypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields, which are public
   * final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStrikeout;

  @NonNull
  public final TextView tvTicketType;

  private AdapterTickettypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceStrikeout, @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPriceStrikeout = tvPriceStrikeout;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTickettypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTickettypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment, if asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.adapter_tickettype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTickettypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no root alias here, so every field except rootView comes from a descendant
      // lookup.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceStrikeout;
      TextView tvPriceStrikeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStrikeout == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout still
      // fails with ClassCastException even when all three children are present.
      return new AdapterTickettypeBinding((ConstraintLayout) rootView, tvPrice, tvPriceStrikeout,
          tvTicketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
