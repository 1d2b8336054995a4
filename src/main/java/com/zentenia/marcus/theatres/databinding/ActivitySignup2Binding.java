/*
 * Wraps the views of R.layout.activity_signup2 in one object whose public final fields give typed
 * access to each view. inflate builds the view tree from the layout and hands its root to bind,
 * and bind can also be called on a tree that is already inflated. bind looks up every required ID
 * under the root in a fixed order, then either passes them all to the private constructor or
 * throws at the first one it cannot find. A binding that exists therefore never holds a null view,
 * and callers read its fields or pass getRoot to the screen.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is assigned once there and then keeps the same view for the binding's lifetime.
 */
public final class ActivitySignup2Binding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a ConstraintLayout because bind casts it to that type
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editPasswrd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhNo;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputPasswd;

  @NonNull
  public final TextInputLayout inputPhNo;

  @NonNull
  public final TextInputLayout inputlastname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  /**
   * tvterms and tvTerms are separate IDs that differ only in case, so each is looked up and stored
   * on its own.
   */
  @NonNull
  public final TextView tvterms;

  /**
   * Stores each view exactly as bind found it and does no lookups or checks of its own. The
   * argument order must match the order in which bind passes them, since several arguments share a
   * type and a swap would still compile.
   */
  private ActivitySignup2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull CheckBox cbTerms, @NonNull EditText editFirstName, @NonNull EditText editPasswrd,
      @NonNull EditText etEmail, @NonNull EditText etLastName, @NonNull EditText etPhNo,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputLayout inputPasswd, @NonNull TextInputLayout inputPhNo,
      @NonNull TextInputLayout inputlastname, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCreate, @NonNull TextView tvJoin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTerms, @NonNull TextView tvThe, @NonNull TextView tvterms) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.cbTerms = cbTerms;
    this.editFirstName = editFirstName;
    this.editPasswrd = editPasswrd;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etPhNo = etPhNo;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputPasswd = inputPasswd;
    this.inputPhNo = inputPhNo;
    this.inputlastname = inputlastname;
    this.ivBack = ivBack;
    this.rlCreate = rlCreate;
    this.tvJoin = tvJoin;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvterms = tvterms;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static ActivitySignup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater size the root's layout params for
    // that parent without adding it. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_signup2, parent, false);
    // A true attachToParent calls parent.addView, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root of this layout, but the root itself must be a ConstraintLayout or
   * the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySignup2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnSignup;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Each later lookup repeats this pattern with its own ID and field type.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.editPasswrd;
      EditText editPasswrd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswrd == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhNo;
      EditText etPhNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhNo == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputPasswd;
      TextInputLayout inputPasswd = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswd == null) {
        break missingId;
      }

      id = R.id.inputPhNo;
      TextInputLayout inputPhNo = ViewBindings.findChildViewById(rootView, id);
      if (inputPhNo == null) {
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

      id = R.id.rlCreate;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvThe;
      TextView tvThe = ViewBindings.findChildViewById(rootView, id);
      if (tvThe == null) {
        break missingId;
      }

      id = R.id.tvterms;
      TextView tvterms = ViewBindings.findChildViewById(rootView, id);
      if (tvterms == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ActivitySignup2Binding((ConstraintLayout) rootView, btnSignup, cbTerms,
          editFirstName, editPasswrd, etEmail, etLastName, etPhNo, inputEmail, inputFirstName,
          inputPasswd, inputPhNo, inputlastname, ivBack, rlCreate, tvJoin, tvPrivacy, tvTerms, tvThe,
          tvterms);
    }
    // Reached only through a break, so id holds the first missing ID in lookup order. For example,
    // if tvJoin and tvterms were both absent, only tvJoin would be named. getResourceName turns
    // the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout mismatch fail inside bind instead
    // of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
