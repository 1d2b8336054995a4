/*
 * Binds the cancel_popup layout, whose root is a RelativeLayout, to eight typed fields, among them
 * a button, a close image and two nested RelativeLayouts. inflate creates the tree and hands it to
 * bind. bind checks each id in a fixed order and, at the first miss, throws a NullPointerException
 * carrying that id's resource name, so every field of a returned binding is set. getRoot returns
 * the RelativeLayout root.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class CancelPopupBinding implements ViewBinding {
  /**
   * The top view itself, typed as RelativeLayout so getRoot can return it without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyesno;

  @NonNull
  public final TextView previewTxt;

  /**
   * A child of the root, not the root, because the lookups in bind search only descendants.
   */
  @NonNull
  public final RelativeLayout rlBottomlayout;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvDoyouwant;

  @NonNull
  public final TextView tvRefund;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private CancelPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView ivClose, @NonNull LinearLayout llyesno, @NonNull TextView previewTxt,
      @NonNull RelativeLayout rlBottomlayout, @NonNull RelativeLayout rlNo,
      @NonNull TextView tvDoyouwant, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.llyesno = llyesno;
    this.previewTxt = previewTxt;
    this.rlBottomlayout = rlBottomlayout;
    this.rlNo = rlNo;
    this.tvDoyouwant = tvDoyouwant;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static CancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPopupBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the failure path can name it.
    int id;
    missingId: {
      id = R.id.btnYes;
      // A view with this id whose class is not Button fails the assignment with ClassCastException
      // rather than taking the missing-view path.
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvDoyouwant;
      TextView tvDoyouwant = ViewBindings.findChildViewById(rootView, id);
      if (tvDoyouwant == null) {
        break missingId;
      }

      // The last lookup; getting past it means all eight views were found.
      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a RelativeLayout, and only
      // after every lookup has passed.
      return new CancelPopupBinding((RelativeLayout) rootView, btnYes, ivClose, llyesno, previewTxt,
          rlBottomlayout, rlNo, tvDoyouwant, tvRefund);
    }
    // If several ids are absent, only the first in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
