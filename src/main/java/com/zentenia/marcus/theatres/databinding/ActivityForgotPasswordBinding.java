/*
 * Binds a view tree from activity_forgot_password to seven child views, among them a send button,
 * an EditText, a TextInputLayout and a back ImageView. inflate creates the tree and passes it to
 * bind. bind resolves each view by ID and returns a populated instance, or throws naming the first
 * ID it could not find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * With a private constructor called only from bind, every public field is guaranteed non-null.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSendReq;

  /**
   * Bound separately from inputEmail, because the lookup searches whole subtrees and finds this
   * field by its own ID even when it sits inside another bound view.
   */
  @NonNull
  public final EditText etEmailid;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the found views without checking them; bind has already ruled out nulls.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSendReq, @NonNull EditText etEmailid, @NonNull TextInputLayout inputEmail,
      @NonNull ImageView ivBack, @NonNull TextView tvForget, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSendReq = btSendReq;
    this.etEmailid = etEmailid;
    this.inputEmail = inputEmail;
    this.ivBack = ivBack;
    this.tvForget = tvForget;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; passing false keeps the returned view as the layout
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if the caller asks to attach but supplies no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The block exits either by return, with all seven views found, or by break, with id left at
    // the failing ID, for example R.id.inputEmail when only that view is missing.
    missingId: {
      id = R.id.btSendReq;
      Button btSendReq = ViewBindings.findChildViewById(rootView, id);
      if (btSendReq == null) {
        break missingId;
      }

      id = R.id.etEmailid;
      EditText etEmailid = ViewBindings.findChildViewById(rootView, id);
      if (etEmailid == null) {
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

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btSendReq, etEmailid,
          inputEmail, ivBack, tvForget, tvTime, tvTitle);
    }
    // Turns the ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
