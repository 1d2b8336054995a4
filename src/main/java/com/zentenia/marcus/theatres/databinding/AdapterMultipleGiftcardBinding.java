/*
 * Exposes the multiple gift card layout's image view and two text views as final fields on a
 * binding object. Inflation runs through bind, which looks up the three children in turn and
 * builds the object only when all of them exist. Otherwise it throws with the first missing id.
 * getRoot returns the ConstraintLayout root.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterMultipleGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCardNo;

  @NonNull
  public final TextView tvGiftCardNoAmt;

  private AdapterMultipleGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftCardNo,
      @NonNull TextView tvGiftCardNoAmt) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftCardNo = tvGiftCardNo;
    this.tvGiftCardNoAmt = tvGiftCardNoAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultipleGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultipleGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always sees the inflated root itself,
    // not the parent it joined.
    View root = inflater.inflate(R.layout.adapter_multiple_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be this layout's root; a view lacking any of ivGift, tvGiftCardNo or
   * tvGiftCardNoAmt among its descendants is rejected.
   */
  @NonNull
  public static AdapterMultipleGiftcardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvGiftCardNo;
      TextView tvGiftCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNo == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the image and card number views are both
      // present.
      id = R.id.tvGiftCardNoAmt;
      TextView tvGiftCardNoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNoAmt == null) {
        break missingId;
      }

      // All three references are non-null here, matching the NonNull fields the constructor fills.
      return new AdapterMultipleGiftcardBinding((ConstraintLayout) rootView, ivGift, tvGiftCardNo,
          tvGiftCardNoAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
