/*
 * Holds the view tree inflated from the adapter_giftcard layout, with a ConstraintLayout root and
 * two required TextViews. inflate creates the view and, if asked, adds it to the given parent,
 * then always delegates to bind. bind resolves both children and builds the binding only if both
 * are present.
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

public final class AdapterGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftCardNo;

  @NonNull
  public final TextView tvGiftCardNoAmt;

  private AdapterGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftCardNo, @NonNull TextView tvGiftCardNoAmt) {
    this.rootView = rootView;
    this.tvGiftCardNo = tvGiftCardNo;
    this.tvGiftCardNoAmt = tvGiftCardNoAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If tvGiftCardNo is missing, tvGiftCardNoAmt is never looked
    // up, and id names the first one.
    missingId: {
      id = R.id.tvGiftCardNo;
      TextView tvGiftCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNo == null) {
        break missingId;
      }

      id = R.id.tvGiftCardNoAmt;
      TextView tvGiftCardNoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNoAmt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterGiftcardBinding((ConstraintLayout) rootView, tvGiftCardNo, tvGiftCardNoAmt);
    }
    // This path runs only when a lookup broke out of the block. It converts the failing ID into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
