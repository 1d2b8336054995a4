/*
 * Wraps confirm_cancel_popup, rooted in a RelativeLayout, with typed fields for eight children:
 * one ImageView, a LinearLayout, a RelativeLayout and five TextViews. Callers inflate the layout,
 * optionally attaching it to a parent, or bind a view that already exists. bind checks each child
 * in turn and throws on the first absent one, so a returned instance never holds a null field.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ConfirmCancelPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to place on screen, and the public fields are views inside
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottomlayout;

  @NonNull
  public final TextView tvFnbconfirmation;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only bind calls this, passing views it has already found.
   */
  private ConfirmCancelPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBottomlayout,
      @NonNull TextView tvFnbconfirmation, @NonNull TextView tvHeader, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rlBottomlayout = rlBottomlayout;
    this.tvFnbconfirmation = tvFnbconfirmation;
    this.tvHeader = tvHeader;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from XML are dropped, since there is no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the add is done
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.confirm_cancel_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id is set before each lookup so that breaking out leaves it on the absent view. For example,
    // if tvHeader is missing, the lookups from ivClose through tvFnbconfirmation succeed and the
    // reported ID is tvHeader.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlBottomlayout;
      RelativeLayout rlBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomlayout == null) {
        break missingId;
      }

      id = R.id.tvFnbconfirmation;
      TextView tvFnbconfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvFnbconfirmation == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // occurs after all lookups have passed.
      return new ConfirmCancelPopupBinding((RelativeLayout) rootView, ivClose, llTop,
          rlBottomlayout, tvFnbconfirmation, tvHeader, tvMessage1, tvMessage2, tvSuccess);
    }
    // Converts the failed ID into its package:id/name form so the NullPointerException message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
