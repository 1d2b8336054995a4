/*
 * Binds the popup_mmr_discount layout: inflate builds the view tree from the resource, and bind
 * turns its root into a set of typed final fields. The root must be a ConstraintLayout and doubles
 * as constraintQrpopup. The remaining four fields are children found by ID. Construction either
 * yields a binding with every field non-null or throws an exception naming the first absent child.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class PopupMmrDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final AppCompatImageView ivMagical;

  @NonNull
  public final LinearLayoutCompat llMagical;

  @NonNull
  public final RelativeLayout rvOkay;

  @NonNull
  public final TextView tvMMRText;

  private PopupMmrDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintQrpopup, @NonNull AppCompatImageView ivMagical,
      @NonNull LinearLayoutCompat llMagical, @NonNull RelativeLayout rvOkay,
      @NonNull TextView tvMMRText) {
    this.rootView = rootView;
    this.constraintQrpopup = constraintQrpopup;
    this.ivMagical = ivMagical;
    this.llMagical = llMagical;
    this.rvOkay = rvOkay;
    this.tvMMRText = tvMMRText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMmrDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMmrDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added to parent when attachToParent is true. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_mmr_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMmrDiscountBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is taken as the ConstraintLayout field directly. A root of another type throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      // The lookups run in this order, ivMagical, llMagical, rvOkay and then tvMMRText, and the
      // first failure stops the rest.
      id = R.id.ivMagical;
      // findChildViewById returns null when nothing with this ID sits under the root, and that
      // null is what triggers the break.
      AppCompatImageView ivMagical = ViewBindings.findChildViewById(rootView, id);
      if (ivMagical == null) {
        break missingId;
      }

      id = R.id.llMagical;
      LinearLayoutCompat llMagical = ViewBindings.findChildViewById(rootView, id);
      if (llMagical == null) {
        break missingId;
      }

      id = R.id.rvOkay;
      RelativeLayout rvOkay = ViewBindings.findChildViewById(rootView, id);
      if (rvOkay == null) {
        break missingId;
      }

      id = R.id.tvMMRText;
      TextView tvMMRText = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRText == null) {
        break missingId;
      }

      // The rootView field and constraintQrpopup are the same ConstraintLayout instance.
      return new PopupMmrDiscountBinding((ConstraintLayout) rootView, constraintQrpopup, ivMagical,
          llMagical, rvOkay, tvMMRText);
    }
    // Because id was set just before the failing lookup, a missing rvOkay is reported under
    // R.id.rvOkay's resource name, not the name of a view checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
