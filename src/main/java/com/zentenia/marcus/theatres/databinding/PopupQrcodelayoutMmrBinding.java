/*
 * Binds the popup_qrcodelayout_mmr layout and differs from PopupQrcodelayoutBinding only in the
 * resource it inflates. The fields, IDs and lookup order are the same, so both layouts must define
 * the same child IDs with compatible view types. inflate creates the tree and passes the root to
 * bind. bind resolves the children and either returns a fully populated binding or throws on the
 * first absent ID. The root ConstraintLayout is exposed both through getRoot() and as
 * constraintQrpopup.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupQrcodelayoutMmrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewQr;

  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivQrimg;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ConstraintLayout mask;

  @NonNull
  public final TextView tvPinNo;

  private PopupQrcodelayoutMmrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewQr, @NonNull ConstraintLayout constraintQrpopup,
      @NonNull ImageView ivClose, @NonNull ImageView ivEye, @NonNull ImageView ivQrimg,
      @NonNull AVLoadingIndicatorView loader, @NonNull ConstraintLayout mask,
      @NonNull TextView tvPinNo) {
    this.rootView = rootView;
    this.btnViewQr = btnViewQr;
    this.constraintQrpopup = constraintQrpopup;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivQrimg = ivQrimg;
    this.loader = loader;
    this.mask = mask;
    this.tvPinNo = tvPinNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrcodelayoutMmrBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, so the root's layout_* attributes
    // are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrcodelayoutMmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. Attaching is done explicitly afterwards, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_qrcodelayout_mmr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrcodelayoutMmrBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null exits the block, so later children
      // are not searched once one fails.
      id = R.id.btn_view_qr;
      AppCompatButton btnViewQr = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQr == null) {
        break missingId;
      }

      // The root is used directly; if the layout's root is not a ConstraintLayout, this cast
      // throws before ivClose and the later IDs are checked.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivQrimg;
      ImageView ivQrimg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrimg == null) {
        break missingId;
      }

      id = R.id.loader;
      // The indicator comes from the com.wang.avi library. A view with this ID of another class
      // would fail with ClassCastException in this generic lookup, not with the missing-ID error.
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mask;
      // This mask is a child ConstraintLayout found by ID, separate from the root that also
      // becomes constraintQrpopup.
      ConstraintLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvPinNo;
      TextView tvPinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; rootView and constraintQrpopup are
      // the same instance.
      return new PopupQrcodelayoutMmrBinding((ConstraintLayout) rootView, btnViewQr,
          constraintQrpopup, ivClose, ivEye, ivQrimg, loader, mask, tvPinNo);
    }
    // Example: with tvPinNo missing, every earlier lookup succeeded, id is R.id.tvPinNo, and its
    // package:type/entry name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
