/*
 * Binds a voucher row layout holding an AppCompatImageView, a LinearLayout and a TextView under a
 * ConstraintLayout root. Both inflate methods funnel into bind, which resolves the three views
 * once and throws an error naming any view that is absent.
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

public final class AdapterApplyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoucher;

  @NonNull
  public final LinearLayout llRemoveVoucher;

  @NonNull
  public final TextView tvVoucherNo;

  /**
   * Private, so only bind creates instances, and only after confirming that all three views exist.
   */
  private AdapterApplyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoucher, @NonNull LinearLayout llRemoveVoucher,
      @NonNull TextView tvVoucherNo) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
    this.llRemoveVoucher = llRemoveVoucher;
    this.tvVoucherNo = tvVoucherNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, reaches bind. A
    // non-null parent only contributes layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.adapter_apply_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyVoucherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The order is ivVoucher, llRemoveVoucher, tvVoucherNo. For example, with llRemoveVoucher
    // absent, ivVoucher is found, the block exits with id set to llRemoveVoucher, and tvVoucherNo
    // is never looked up.
    missingId: {
      id = R.id.ivVoucher;
      AppCompatImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.llRemoveVoucher;
      LinearLayout llRemoveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherNo;
      TextView tvVoucherNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNo == null) {
        break missingId;
      }

      return new AdapterApplyVoucherBinding((ConstraintLayout) rootView, ivVoucher, llRemoveVoucher,
          tvVoucherNo);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
