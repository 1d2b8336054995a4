/*
 * Gives typed access to the views of the activity_enroll layout. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up eight required child ids in a fixed order.
 * The object is built only when every lookup succeeds. Every field is final and set once in the
 * private constructor, so a binding always refers to the one tree it was made from, and getRoot
 * returns that tree's top view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityEnrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btAddCard;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etEmailid;

  @NonNull
  public final TextInputLayout inputCardNo;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEnrollBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btAddCard,
      @NonNull EditText etCardNo, @NonNull EditText etEmailid, @NonNull TextInputLayout inputCardNo,
      @NonNull TextInputLayout inputEmail, @NonNull ImageView ivBack, @NonNull TextView tvEnroll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddCard = btAddCard;
    this.etCardNo = etCardNo;
    this.etEmailid = etEmailid;
    this.inputCardNo = inputCardNo;
    this.inputEmail = inputEmail;
    this.ivBack = ivBack;
    this.tvEnroll = tvEnroll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root. Attaching is done separately through addView, so parent must not be
   * null when attachToParent is true.
   */
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.btAddCard;
      LinearLayout btAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddCard == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etEmailid;
      EditText etEmailid = ViewBindings.findChildViewById(rootView, id);
      if (etEmailid == null) {
        break missingId;
      }

      id = R.id.inputCardNo;
      TextInputLayout inputCardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNo == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEnroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all eight lookups have already passed.
      return new ActivityEnrollBinding((ConstraintLayout) rootView, btAddCard, etCardNo, etEmailid,
          inputCardNo, inputEmail, ivBack, tvEnroll, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so if etCardNo is absent the message names etCardNo, the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
