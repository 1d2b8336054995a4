/*
 * Gives typed access to the views of the activity_enteremail layout. inflate builds the tree and
 * hands its root to bind. bind requires five child ids in order and stops at the first one that is
 * absent. The private constructor stores each found view in a final field, so the binding and
 * getRoot always refer to one fixed tree.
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

public final class ActivityEnteremailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSendReq;

  @NonNull
  public final EditText etEmailid;

  @NonNull
  public final TextInputLayout inputEMail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnteremailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSendReq,
      @NonNull EditText etEmailid, @NonNull TextInputLayout inputEMail, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSendReq = btSendReq;
    this.etEmailid = etEmailid;
    this.inputEMail = inputEMail;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteremailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteremailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through the explicit addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enteremail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteremailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btSendReq;
      // The assignment casts implicitly to Button, so a view found under this id with another type
      // throws ClassCastException rather than breaking out.
      Button btSendReq = ViewBindings.findChildViewById(rootView, id);
      if (btSendReq == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityEnteremailBinding((ConstraintLayout) rootView, btSendReq, etEmailid,
          inputEMail, ivBack, tvTitle);
    }
    // Only a break reaches this line. The resource name of the id that failed goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
