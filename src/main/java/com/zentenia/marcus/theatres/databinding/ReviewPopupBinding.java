/*
 * Binds the review_popup layout: a RelativeLayout root and six required descendants, namely a
 * button, a LinearLayout, two RelativeLayouts and two text views. inflate passes the new root to
 * bind. bind fills locals in a fixed order and builds the binding only once all six are found, so
 * a binding never carries a null field.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ReviewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout llyesno;

  @NonNull
  public final TextView previewTxt;

  @NonNull
  public final RelativeLayout rlBottomlayout;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so bind is the only path that creates instances. It passes the root cast to
   * RelativeLayout plus the six views in field order.
   */
  private ReviewPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull LinearLayout llyesno, @NonNull TextView previewTxt,
      @NonNull RelativeLayout rlBottomlayout, @NonNull RelativeLayout rlNo,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.llyesno = llyesno;
    this.previewTxt = previewTxt;
    this.rlBottomlayout = rlBottomlayout;
    this.rlNo = rlNo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is left to the addView call,
    // so it happens at most once.
    View root = inflater.inflate(R.layout.review_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // Lookups run btnYes, llyesno, previewTxt, rlBottomlayout, rlNo, tvMsg, and the first that
      // returns null ends the block. With previewTxt and tvMsg both absent, only previewTxt is
      // reported.
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.llyesno;
      LinearLayout llyesno = ViewBindings.findChildViewById(rootView, id);
      if (llyesno == null) {
        break missingId;
      }

      id = R.id.previewTxt;
      TextView previewTxt = ViewBindings.findChildViewById(rootView, id);
      if (previewTxt == null) {
        break missingId;
      }

      id = R.id.rlBottomlayout;
      RelativeLayout rlBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomlayout == null) {
        break missingId;
      }

      id = R.id.rlNo;
      RelativeLayout rlNo = ViewBindings.findChildViewById(rootView, id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast waits until this point, so a root of another type passes all
      // lookups first and then fails with ClassCastException.
      return new ReviewPopupBinding((RelativeLayout) rootView, btnYes, llyesno, previewTxt,
          rlBottomlayout, rlNo, tvMsg);
    }
    // Turns the numeric id into the package:type/entry name that getResourceName returns, for use
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
