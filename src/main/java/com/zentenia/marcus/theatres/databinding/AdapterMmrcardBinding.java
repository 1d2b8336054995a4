/*
 * Binds the card layout's six required children to final typed fields so callers skip repeated id
 * lookups. Either inflate overload ends in bind, which resolves every child under the root before
 * calling the private constructor, so no field of a returned binding is null. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterMmrcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View Viewline;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivexpand;

  @NonNull
  public final RelativeLayout rlImageview;

  @NonNull
  public final TextView tvCardno;

  /**
   * Private so bind is the only way in; it stores the references without checking them.
   */
  private AdapterMmrcardBinding(@NonNull ConstraintLayout rootView, @NonNull View Viewline,
      @NonNull ImageView ivCardImg, @NonNull ImageView ivEye, @NonNull ImageView ivexpand,
      @NonNull RelativeLayout rlImageview, @NonNull TextView tvCardno) {
    this.rootView = rootView;
    this.Viewline = Viewline;
    this.ivCardImg = ivCardImg;
    this.ivEye = ivEye;
    this.ivexpand = ivexpand;
    this.rlImageview = rlImageview;
    this.tvCardno = tvCardno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMmrcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMmrcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done below instead.
    // Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.adapter_mmrcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several children are absent, the exception names only the first one in the order checked
   * below, so fixing one may reveal the next.
   */
  @NonNull
  public static AdapterMmrcardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Viewline;
      View Viewline = ViewBindings.findChildViewById(rootView, id);
      if (Viewline == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      // The layout id is iv_eye while the field is ivEye, so renaming either side must keep this
      // lookup matched.
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivexpand;
      ImageView ivexpand = ViewBindings.findChildViewById(rootView, id);
      if (ivexpand == null) {
        break missingId;
      }

      id = R.id.rlImageview;
      RelativeLayout rlImageview = ViewBindings.findChildViewById(rootView, id);
      if (rlImageview == null) {
        break missingId;
      }

      id = R.id.tvCardno;
      TextView tvCardno = ViewBindings.findChildViewById(rootView, id);
      if (tvCardno == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new AdapterMmrcardBinding((ConstraintLayout) rootView, Viewline, ivCardImg, ivEye,
          ivexpand, rlImageview, tvCardno);
    }
    // A layout lacking tvCardno leaves id at R.id.tvCardno, so that id's resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
