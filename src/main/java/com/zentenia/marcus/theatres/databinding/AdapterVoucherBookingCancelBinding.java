/*
 * Wraps the adapter_voucher_booking_cancel layout, whose only bound child is the gift card number
 * TextView. Inflating goes through bind, which checks that this single view exists before building
 * the holder around the ConstraintLayout root.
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

public final class AdapterVoucherBookingCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftCardNo;

  private AdapterVoucherBookingCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftCardNo) {
    this.rootView = rootView;
    this.tvGiftCardNo = tvGiftCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoucherBookingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_voucher_booking_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherBookingCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvGiftCardNo;
      TextView tvGiftCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNo == null) {
        break missingId;
      }

      // The holder keeps the root and the text view for its lifetime, and callers read
      // tvGiftCardNo directly.
      return new AdapterVoucherBookingCancelBinding((ConstraintLayout) rootView, tvGiftCardNo);
    }
    // There is a single lookup, so the only way to get here is a missing tvGiftCardNo, and the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
