/*
 * Binds the signup screen layout to typed, final references for its input fields, checkbox, button
 * and text views, so callers can reach them without repeated lookups. Callers get an instance in
 * one of two ways: inflate builds the view tree from the layout resource and passes its root to
 * bind, or they call bind directly on a tree they already hold. bind resolves every listed id in a
 * fixed order. It either returns a binding with every field non-null or throws before any instance
 * exists, so a built binding never has a gap. getRoot hands back the top ConstraintLayout for use
 * as the screen's content view.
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
 * Holds one reference per required view. Every field is set once in the private constructor and
 * never changes, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityMagicalSignupNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RlEmail;

  @NonNull
  public final RelativeLayout RlFirstName;

  @NonNull
  public final RelativeLayout RlLastName;

  @NonNull
  public final RelativeLayout RlPhNo;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * editDOB is bound as a TextView, not an EditText, so callers see only TextView methods on it.
   */
  @NonNull
  public final TextView editDOB;

  @NonNull
  public final EditText editFirstName;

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
  public final TextInputLayout inputPhNo;

  @NonNull
  public final TextInputLayout inputlastname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvTime;

  /**
   * tvterms and tvTerms differ only in letter case, and each is bound to its own id.
   */
  @NonNull
  public final TextView tvterms;

  /**
   * viewDOB is a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewDOB;

  /**
   * Private, so the only way to get a binding is through bind, which passes only views it has
   * found.
   */
  private ActivityMagicalSignupNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlEmail, @NonNull RelativeLayout RlFirstName,
      @NonNull RelativeLayout RlLastName, @NonNull RelativeLayout RlPhNo, @NonNull Button btnSignup,
      @NonNull CheckBox cbTerms, @NonNull TextView editDOB, @NonNull EditText editFirstName,
      @NonNull EditText etEmail, @NonNull EditText etLastName, @NonNull EditText etPhNo,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputLayout inputPhNo, @NonNull TextInputLayout inputlastname,
      @NonNull ImageView ivBack, @NonNull TextView tvJoin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTerms, @NonNull TextView tvThe, @NonNull TextView tvTime,
      @NonNull TextView tvterms, @NonNull View viewDOB) {
    this.rootView = rootView;
    this.RlEmail = RlEmail;
    this.RlFirstName = RlFirstName;
    this.RlLastName = RlLastName;
    this.RlPhNo = RlPhNo;
    this.btnSignup = btnSignup;
    this.cbTerms = cbTerms;
    this.editDOB = editDOB;
    this.editFirstName = editFirstName;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etPhNo = etPhNo;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputPhNo = inputPhNo;
    this.inputlastname = inputlastname;
    this.ivBack = ivBack;
    this.tvJoin = tvJoin;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvTime = tvTime;
    this.tvterms = tvterms;
    this.viewDOB = viewDOB;
  }

  /**
   * Returns the stored field without any lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it, for example as the content view.
   */
  @NonNull
  public static ActivityMagicalSignupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicalSignupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while passing false stops the
    // inflater attaching; attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_magical_signup_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing a required id fails the same way
    // as a tree handed straight to bind.
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field declaration order and stops at the first one not
   * found, so only that id is reported even if several are missing. For example, if the layout
   * lacked cbTerms, the five lookups from RlEmail through btnSignup succeed, id is then set to
   * R.id.cbTerms, the null check breaks out, and the exception names that resource.
   */
  @NonNull
  public static ActivityMagicalSignupNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.RlEmail;
      // The search covers views below rootView, not rootView itself. The result is assigned to the
      // declared type, so a view of another class under this id fails with a ClassCastException
      // rather than a null.
      RelativeLayout RlEmail = ViewBindings.findChildViewById(rootView, id);
      if (RlEmail == null) {
        break missingId;
      }

      id = R.id.RlFirstName;
      RelativeLayout RlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (RlFirstName == null) {
        break missingId;
      }

      id = R.id.RlLastName;
      RelativeLayout RlLastName = ViewBindings.findChildViewById(rootView, id);
      if (RlLastName == null) {
        break missingId;
      }

      id = R.id.RlPhNo;
      RelativeLayout RlPhNo = ViewBindings.findChildViewById(rootView, id);
      if (RlPhNo == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.editDOB;
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvterms;
      TextView tvterms = ViewBindings.findChildViewById(rootView, id);
      if (tvterms == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      View viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; this cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityMagicalSignupNewBinding((ConstraintLayout) rootView, RlEmail, RlFirstName,
          RlLastName, RlPhNo, btnSignup, cbTerms, editDOB, editFirstName, etEmail, etLastName,
          etPhNo, inputEmail, inputFirstName, inputPhNo, inputlastname, ivBack, tvJoin, tvPrivacy,
          tvTerms, tvThe, tvTime, tvterms, viewDOB);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
