/*
 * Binds the activity_guest layout: it inflates or receives the view tree and resolves twelve named
 * children into typed final fields. These are a button, four text fields, four TextInputLayouts, a
 * back image and two labels. Inflation flows through the three-argument inflate into bind, which
 * checks every ID before constructing the object, so a binding either holds all twelve views or is
 * never created.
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

public final class ActivityGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText editFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMobilenumber;

  @NonNull
  public final TextInputLayout inputFName;

  @NonNull
  public final TextInputLayout inputMail;

  @NonNull
  public final TextInputLayout inputlname;

  @NonNull
  public final TextInputLayout inputmobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every reference is assigned once here and never changes, so holding the binding keeps the
   * whole tree reachable.
   */
  private ActivityGuestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull EditText editFName, @NonNull EditText etLName, @NonNull EditText etMail,
      @NonNull EditText etMobilenumber, @NonNull TextInputLayout inputFName,
      @NonNull TextInputLayout inputMail, @NonNull TextInputLayout inputlname,
      @NonNull TextInputLayout inputmobile, @NonNull ImageView ivBack, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.editFName = editFName;
    this.etLName = etLName;
    this.etMail = etMail;
    this.etMobilenumber = etMobilenumber;
    this.inputFName = inputFName;
    this.inputMail = inputMail;
    this.inputlname = inputlname;
    this.inputmobile = inputmobile;
    this.ivBack = ivBack;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters from a container are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done below with addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. A missing view breaks out of this block with id still holding
    // its ID, which the code after the block turns into an error.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.editFName;
      EditText editFName = ViewBindings.findChildViewById(rootView, id);
      if (editFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etMobilenumber;
      EditText etMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobilenumber == null) {
        break missingId;
      }

      id = R.id.inputFName;
      // Each TextInputLayout lookup needs a view of that type under the ID. A view of another
      // class fails the implicit cast with ClassCastException rather than the missing-view error.
      TextInputLayout inputFName = ViewBindings.findChildViewById(rootView, id);
      if (inputFName == null) {
        break missingId;
      }

      id = R.id.inputMail;
      TextInputLayout inputMail = ViewBindings.findChildViewById(rootView, id);
      if (inputMail == null) {
        break missingId;
      }

      id = R.id.inputlname;
      TextInputLayout inputlname = ViewBindings.findChildViewById(rootView, id);
      if (inputlname == null) {
        break missingId;
      }

      id = R.id.inputmobile;
      TextInputLayout inputmobile = ViewBindings.findChildViewById(rootView, id);
      if (inputmobile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new ActivityGuestBinding((ConstraintLayout) rootView, btnProceed, editFName, etLName,
          etMail, etMobilenumber, inputFName, inputMail, inputlname, inputmobile, ivBack, tvTime,
          tvTitle);
    }
    // Only reached by a break: id is the first ID whose view was absent, converted to a readable
    // resource name of the form package:id/name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
