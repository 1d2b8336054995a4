/*
 * Binds the email screen layout: a root ConstraintLayout with a send button, an email EditText, a
 * Material TextInputLayout, a back image and two text views. The inflate overloads inflate
 * R.layout.activity_emailscreen and pass the root to bind, which either returns a binding with all
 * six children or throws naming the first id it could not find.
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

public final class ActivityEmailscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSendReq;

  /**
   * Looked up by its own id, etEmailid, not reached through inputEMail, so both must carry an id
   * in the layout.
   */
  @NonNull
  public final EditText etEmailid;

  /**
   * Typed as the Material TextInputLayout; another view type under inputEMail makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout inputEMail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityEmailscreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSendReq,
      @NonNull EditText etEmailid, @NonNull TextInputLayout inputEMail, @NonNull ImageView ivBack,
      @NonNull TextView tvTimeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSendReq = btSendReq;
    this.etEmailid = etEmailid;
    this.inputEMail = inputEMail;
    this.ivBack = ivBack;
    this.tvTimeCount = tvTimeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_emailscreen, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailscreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btSendReq;
      Button btSendReq = ViewBindings.findChildViewById(rootView, id);
      if (btSendReq == null) {
        break missingId;
      }

      // Checked after btSendReq; if both are missing, the exception names btSendReq.
      id = R.id.etEmailid;
      EditText etEmailid = ViewBindings.findChildViewById(rootView, id);
      if (etEmailid == null) {
        break missingId;
      }

      id = R.id.inputEMail;
      TextInputLayout inputEMail = ViewBindings.findChildViewById(rootView, id);
      if (inputEMail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEmailscreenBinding((ConstraintLayout) rootView, btSendReq, etEmailid,
          inputEMail, ivBack, tvTimeCount, tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
