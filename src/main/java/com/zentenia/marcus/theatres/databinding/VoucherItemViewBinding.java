/*
 * Binds the voucher_item_view resource, whose root is a ConstraintLayout, to typed public fields.
 * The inflate overloads inflate the layout and call bind. bind finds the image, the remove row and
 * the text by id in that order, then builds the binding. A missing view makes bind throw a
 * NullPointerException naming that view's id.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class VoucherItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoucher;

  @NonNull
  public final LinearLayout llRemoveVoucher;

  @NonNull
  public final TextView tvVoucherText;

  private VoucherItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoucher, @NonNull LinearLayout llRemoveVoucher,
      @NonNull TextView tvVoucherText) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
    this.llRemoveVoucher = llRemoveVoucher;
    this.tvVoucherText = tvVoucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.voucher_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the view not found,
    // skipping the return.
    missingId: {
      id = R.id.ivVoucher;
      // A view with this id that is not an AppCompatImageView raises ClassCastException here, not
      // the missing-view error.
      AppCompatImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.llRemoveVoucher;
      LinearLayout llRemoveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherText;
      TextView tvVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new VoucherItemViewBinding((ConstraintLayout) rootView, ivVoucher, llRemoveVoucher,
          tvVoucherText);
    }
    // Converts the id of the failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
