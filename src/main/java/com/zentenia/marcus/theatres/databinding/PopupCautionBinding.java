/*
 * Binds the popup_caution layout to typed fields. The inflate overloads create the view tree from
 * that resource and pass its root to bind. bind looks up each required child by ID and then stores
 * the children next to the root in final fields. The root must be a ConstraintLayout, and it is
 * also exposed as constraintQrpopup, so that field and getRoot() hold the same object. The binding
 * keeps no other state; callers read the public fields after construction.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class PopupCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final Guideline guideH33;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvCautionContent;

  @NonNull
  public final TextView tvCautionLabel;

  @NonNull
  public final TextView tvGoback;

  @NonNull
  public final View viewLine;

  private PopupCautionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull ConstraintLayout constraintQrpopup, @NonNull Guideline guideH33,
      @NonNull ImageView imageView2, @NonNull TextView tvCautionContent,
      @NonNull TextView tvCautionLabel, @NonNull TextView tvGoback, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.constraintQrpopup = constraintQrpopup;
    this.guideH33 = guideH33;
    this.imageView2 = imageView2;
    this.tvCautionContent = tvCautionContent;
    this.tvCautionLabel = tvCautionLabel;
    this.tvGoback = tvGoback;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCautionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and its layout_*
    // attributes are ignored until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step, so the
    // binding is built only after the view has joined the parent.
    View root = inflater.inflate(R.layout.popup_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCautionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    // Children are checked in the order written, and the first ID not found is the one reported.
    // For example, if guideH33 is absent, id still holds R.id.guideH33 on exit, and the lookups
    // for imageView2 and the rest never run.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. If the layout's root is some other type, it
      // fails with ClassCastException instead of the missing-ID error.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      id = R.id.guideH33;
      Guideline guideH33 = ViewBindings.findChildViewById(rootView, id);
      if (guideH33 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvCautionContent;
      TextView tvCautionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionContent == null) {
        break missingId;
      }

      id = R.id.tvCautionLabel;
      TextView tvCautionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionLabel == null) {
        break missingId;
      }

      id = R.id.tvGoback;
      TextView tvGoback = ViewBindings.findChildViewById(rootView, id);
      if (tvGoback == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and constraintQrpopup end up as
      // the same instance.
      return new PopupCautionBinding((ConstraintLayout) rootView, btnAgree, constraintQrpopup,
          guideH33, imageView2, tvCautionContent, tvCautionLabel, tvGoback, viewLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the exception
    // names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
