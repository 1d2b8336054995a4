/*
 * Binds the popup_qrcodelayout layout: a ConstraintLayout root plus a button, three images, a
 * loading indicator, a nested ConstraintLayout called mask and a text view. The inflate overloads
 * create the tree from the resource and call bind. bind finds each child by ID, in the order the
 * fields are declared. If all are present it builds the binding; otherwise it throws on the first
 * missing ID. The root itself serves as both rootView and constraintQrpopup.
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

public final class PopupQrcodelayoutBinding implements ViewBinding {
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

  private PopupQrcodelayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupQrcodelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the resource are not applied and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrcodelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly, while bind always receives the layout's root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.popup_qrcodelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrcodelayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // Some IDs here are snake_case (btn_view_qr, iv_eye) while their fields are camelCase, so
      // search the resources by the ID name, not the field name.
      id = R.id.btn_view_qr;
      AppCompatButton btnViewQr = ViewBindings.findChildViewById(rootView, id);
      if (btnViewQr == null) {
        break missingId;
      }

      // The cast comes after the first lookup. So a missing btn_view_qr is reported even when the
      // root has the wrong type, and otherwise the wrong type throws ClassCastException here.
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
      // The generic findChildViewById infers the return type from the variable, so a view with
      // this ID of another class would throw ClassCastException rather than being treated as
      // missing.
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is a separate ConstraintLayout found by ID, distinct from the root-level
      // constraintQrpopup.
      ConstraintLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvPinNo;
      TextView tvPinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNo == null) {
        break missingId;
      }

      // All eight arguments are non-null at this point, matching the @NonNull contract on every
      // public field.
      return new PopupQrcodelayoutBinding((ConstraintLayout) rootView, btnViewQr,
          constraintQrpopup, ivClose, ivEye, ivQrimg, loader, mask, tvPinNo);
    }
    // For instance, when loader is absent, id holds R.id.loader and the message shows its full
    // resource name, while mask and tvPinNo were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
