/*
 * Gives typed access to the views of the activity_enroll_gift_card layout. The inflate overloads
 * create the tree and pass its root to bind. bind checks ten required ids one by one and builds
 * the binding only if all are present. Otherwise it throws, naming the first id that failed. The
 * final fields, including the two extra TextViews tvTimer and tvTimerTxt, are assigned once and
 * keep pointing into the same tree that getRoot exposes.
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

public final class ActivityEnrollGiftCardBinding implements ViewBinding {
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
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTxt;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnrollGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btAddCard, @NonNull EditText etCardNo, @NonNull EditText etEmailid,
      @NonNull TextInputLayout inputCardNo, @NonNull TextInputLayout inputEmail,
      @NonNull ImageView ivBack, @NonNull TextView tvEnroll, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddCard = btAddCard;
    this.etCardNo = etCardNo;
    this.etEmailid = etEmailid;
    this.inputCardNo = inputCardNo;
    this.inputEmail = inputEmail;
    this.ivBack = ivBack;
    this.tvEnroll = tvEnroll;
    this.tvTimer = tvTimer;
    this.tvTimerTxt = tvTimerTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters on the
    // root, and still attaches only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_enroll_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup and the
    // constructor, and falls through to the throw below.
    missingId: {
      id = R.id.btAddCard;
      // findChildViewById is generic, so if a view under this id exists but is not a LinearLayout,
      // the implicit cast at this assignment throws ClassCastException instead of returning null.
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

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerTxt;
      TextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout, which getRoot
      // then returns with that type.
      return new ActivityEnrollGiftCardBinding((ConstraintLayout) rootView, btAddCard, etCardNo,
          etEmailid, inputCardNo, inputEmail, ivBack, tvEnroll, tvTimer, tvTimerTxt, tvTitle);
    }
    // id still holds the value from the step that broke out. If tvTimer is missing, for example,
    // the message carries tvTimer's full resource name and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
