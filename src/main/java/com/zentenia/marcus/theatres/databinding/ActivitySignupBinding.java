/*
 * Wraps the views of R.layout.activity_signup in one object whose public final fields give typed
 * access to forty views inside a ConstraintLayout root. inflate turns the layout into a view tree
 * and passes its root to bind, and bind can also be used on a tree inflated elsewhere. bind
 * resolves each ID in a fixed order under the root, keeping the last ID tried in a local, then
 * hands all the views to the private constructor. If any lookup fails it throws, naming the first
 * missing ID. Callers use the fields for input, checkboxes, radio buttons and text, and getRoot
 * for the whole screen.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.InstantAutoComplete;

/**
 * Only bind, directly or through inflate, can create an instance, so every binding holds all forty
 * views non-null. Each field is set once in the constructor and never reassigned.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Holds the view given to bind after the cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * A second ConstraintLayout found by ID among the root's descendants. It is a different view
   * from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clMagicalLayout;

  @NonNull
  public final EditText editAddress;

  /**
   * Typed as the app's InstantAutoComplete, as are editState and editZipcode. The view found under
   * this ID must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete editCity;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView editDOB;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editPasswrd;

  @NonNull
  public final InstantAutoComplete editState;

  @NonNull
  public final InstantAutoComplete editZipcode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhNo;

  @NonNull
  public final TextInputLayout inputAddress;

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
  public final RadioButton rbFemale;

  /**
   * Looked up by its own ID, just like rbFemale, rbMale and rbOthers. The binding stores the group
   * and the three buttons separately and does not link them.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvterms;

  /**
   * Like viewDOB, viewState and viewZip, this is held as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewDOB;

  @NonNull
  public final View viewState;

  @NonNull
  public final View viewZip;

  /**
   * Copies each argument into the field of the same name and does no checks, relying on bind to
   * have rejected nulls. The argument order must match the order bind passes them, because many
   * arguments share a type and a swap would still compile.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull CheckBox cbNews, @NonNull CheckBox cbRegister, @NonNull CheckBox cbTerms,
      @NonNull ConstraintLayout clMagicalLayout, @NonNull EditText editAddress,
      @NonNull InstantAutoComplete editCity, @NonNull TextView editDOB,
      @NonNull EditText editFirstName, @NonNull EditText editPasswrd,
      @NonNull InstantAutoComplete editState, @NonNull InstantAutoComplete editZipcode,
      @NonNull EditText etEmail, @NonNull EditText etLastName, @NonNull EditText etPhNo,
      @NonNull TextInputLayout inputAddress, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputFirstName, @NonNull TextInputLayout inputPasswd,
      @NonNull TextInputLayout inputPhNo, @NonNull TextInputLayout inputlastname,
      @NonNull ImageView ivBack, @NonNull RadioButton rbFemale, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers, @NonNull TextView tvAlready,
      @NonNull TextView tvGender, @NonNull TextView tvJoin, @NonNull TextView tvNews,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull TextView tvTerms,
      @NonNull TextView tvThe, @NonNull TextView tvTime, @NonNull TextView tvterms,
      @NonNull View viewCity, @NonNull View viewDOB, @NonNull View viewState, @NonNull View viewZip) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.cbNews = cbNews;
    this.cbRegister = cbRegister;
    this.cbTerms = cbTerms;
    this.clMagicalLayout = clMagicalLayout;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editDOB = editDOB;
    this.editFirstName = editFirstName;
    this.editPasswrd = editPasswrd;
    this.editState = editState;
    this.editZipcode = editZipcode;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etPhNo = etPhNo;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputPasswd = inputPasswd;
    this.inputPhNo = inputPhNo;
    this.inputlastname = inputlastname;
    this.ivBack = ivBack;
    this.rbFemale = rbFemale;
    this.rbGroup = rbGroup;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.tvAlready = tvAlready;
    this.tvGender = tvGender;
    this.tvJoin = tvJoin;
    this.tvNews = tvNews;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvTime = tvTime;
    this.tvterms = tvterms;
    this.viewCity = viewCity;
    this.viewDOB = viewDOB;
    this.viewState = viewState;
    this.viewZip = viewZip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated with no parent layout
   * params and left detached for the caller to place.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, while
    // attachToRoot stays false. This keeps the choice of attaching in the step below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // When attachToParent is true, parent.addView is called, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires a root inflated from a layout that contains all forty IDs. The root itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnSignup;
      // findChildViewById walks the descendants of rootView and returns null if none carries the
      // ID. This lets a view nested in an inner container, such as clMagicalLayout, still be found
      // from the root.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cbNews;
      CheckBox cbNews = ViewBindings.findChildViewById(rootView, id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.cbRegister;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.clMagicalLayout;
      // The result is assigned to a ConstraintLayout local, so a view of another class under this
      // ID fails at this assignment, not with a null.
      ConstraintLayout clMagicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMagicalLayout == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editCity;
      // Assigned to an InstantAutoComplete local, so the view under editCity must be that class or
      // a subclass of it.
      InstantAutoComplete editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editDOB;
      // The editDOB lookup accepts any TextView, including subclasses such as EditText, because
      // the local is typed TextView.
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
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

      id = R.id.editState;
      InstantAutoComplete editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      InstantAutoComplete editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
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

      id = R.id.inputAddress;
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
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

      id = R.id.rbFemale;
      // The radio buttons and their group are checked one by one. A layout missing rbGroup but
      // keeping the buttons still fails, naming rbGroup.
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      id = R.id.viewCity;
      // The last four lookups take plain View locals, so any view type under these IDs is
      // accepted, and only absence makes them fail.
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      View viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      id = R.id.viewState;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.viewZip;
      View viewZip = ViewBindings.findChildViewById(rootView, id);
      if (viewZip == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed. Each local is known non-null here, which is
      // what lets the fields be marked NonNull.
      return new ActivitySignupBinding((ConstraintLayout) rootView, btnSignup, cbNews, cbRegister,
          cbTerms, clMagicalLayout, editAddress, editCity, editDOB, editFirstName, editPasswrd,
          editState, editZipcode, etEmail, etLastName, etPhNo, inputAddress, inputEmail,
          inputFirstName, inputPasswd, inputPhNo, inputlastname, ivBack, rbFemale, rbGroup, rbMale,
          rbOthers, tvAlready, tvGender, tvJoin, tvNews, tvPrivacy, tvRegister, tvTerms, tvThe,
          tvTime, tvterms, viewCity, viewDOB, viewState, viewZip);
    }
    // Reached only through a break, so id is the first missing ID in lookup order. For example,
    // with both cbNews and viewZip absent, id is R.id.cbNews, because cbNews is checked second and
    // viewZip last. getResourceName gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception that names the ID makes a layout mismatch show up at bind time,
    // rather than as a null field used later in the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
