/*
 * Gives typed, final references to the views of R.layout.activity_reward_login so callers need not
 * search the view tree themselves. Both inflate overloads build the view tree and pass it to bind,
 * which can also be called directly on a tree inflated elsewhere. bind looks up ten required views
 * by id in a fixed order and constructs the binding only if all of them are present. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class ActivityRewardLoginBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etRewardNo;

  @NonNull
  public final TextInputLayout inputRewardNo;

  @NonNull
  public final TextInputLayout inputlastname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginReward;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvclick;

  /**
   * Private, so instances are made only by bind, after each view lookup has returned a non-null
   * view.
   */
  private ActivityRewardLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull EditText etLastName, @NonNull EditText etRewardNo,
      @NonNull TextInputLayout inputRewardNo, @NonNull TextInputLayout inputlastname,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoginReward, @NonNull TextView tvForgot,
      @NonNull TextView tvTimer, @NonNull TextView tvclick) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etLastName = etLastName;
    this.etRewardNo = etRewardNo;
    this.inputRewardNo = inputRewardNo;
    this.inputlastname = inputlastname;
    this.ivBack = ivBack;
    this.ivLoginReward = ivLoginReward;
    this.tvForgot = tvForgot;
    this.tvTimer = tvTimer;
    this.tvclick = tvclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityRewardLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build layout params for the root from the XML without
    // adding the root; addView then attaches it as a separate step. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labelled block, skipping the remaining lookups and the
    // constructor. Control lands on the error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etRewardNo;
      EditText etRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (etRewardNo == null) {
        break missingId;
      }

      id = R.id.inputRewardNo;
      TextInputLayout inputRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputRewardNo == null) {
        break missingId;
      }

      id = R.id.inputlastname;
      TextInputLayout inputlastname = ViewBindings.findChildViewById(rootView, id);
      if (inputlastname == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoginReward;
      ImageView ivLoginReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginReward == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvclick;
      TextView tvclick = ViewBindings.findChildViewById(rootView, id);
      if (tvclick == null) {
        break missingId;
      }

      return new ActivityRewardLoginBinding((ConstraintLayout) rootView, btnSignIn, etLastName,
          etRewardNo, inputRewardNo, inputlastname, ivBack, ivLoginReward, tvForgot, tvTimer,
          tvclick);
    }
    // getResourceName turns the number into package:id/name text. For example, if tvForgot is
    // absent but the seven lookups before it succeed, the message ends in id/tvForgot, and tvTimer
    // and tvclick are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
