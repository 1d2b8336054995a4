/*
 * Gives typed, final references to the widgets of the signup screen so callers need no lookups of
 * their own. The inflate overloads build the view tree from R.layout.activity_magical_signup and
 * pass its root to bind. bind looks up each required child ID under that root in a fixed order and
 * calls the private constructor only once every lookup has succeeded. If any lookup comes back
 * null, bind stops at that ID and throws a NullPointerException naming its resource, so a binding
 * with some fields unset is never returned. The root is cast to ConstraintLayout and is what
 * getRoot hands back.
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
 * Every public field is final and set exactly once in the constructor, so a binding always refers
 * to the views of the one tree it was built from; to reach a newly inflated layout, build a new
 * binding.
 */
public final class ActivityMagicalSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type follows from the cast
   * bind applies to the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbBollywood;

  @NonNull
  public final CheckBox cbCulture;

  @NonNull
  public final CheckBox cbLatino;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final InstantAutoComplete editCity;

  /**
   * Declared as a plain TextView rather than an EditText, unlike most of the edit-prefixed fields,
   * so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView editDOB;

  @NonNull
  public final InstantAutoComplete editEntrollment;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editPasswrd;

  @NonNull
  public final InstantAutoComplete editPromotion;

  @NonNull
  public final InstantAutoComplete editReferred;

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

  /**
   * The lower-case spelling matters: this field matches R.id.inputlastname, and renaming either
   * side breaks the lookup in bind.
   */
  @NonNull
  public final TextInputLayout inputlastname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbFemale;

  /**
   * The group and its three RadioButtons are bound as separate fields, each by its own ID.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final TextView tvAlternative;

  @NonNull
  public final TextView tvBollywood;

  @NonNull
  public final TextView tvCulture;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLatino;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvTime;

  /**
   * A separate field from tvTerms, differing only in case, because the layout has two distinct
   * IDs, R.id.tvTerms and R.id.tvterms; mixing them up compiles without error.
   */
  @NonNull
  public final TextView tvterms;

  /**
   * The view-prefixed fields are typed as plain View, so they offer only View methods; any widget
   * class placed under these IDs will satisfy them.
   */
  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewDOB;

  @NonNull
  public final View viewEntroll;

  @NonNull
  public final View viewPro;

  @NonNull
  public final View viewReferred;

  @NonNull
  public final View viewState;

  @NonNull
  public final View viewZip;

  /**
   * Private, so instances come only from bind. Many parameters share a type (seventeen TextViews,
   * seven Views, six InstantAutoCompletes, six EditTexts and six TextInputLayouts), so if the
   * argument order at the call in bind drifts from this list, the code still compiles but fields
   * point at the wrong widgets.
   */
  private ActivityMagicalSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull CheckBox cbBollywood, @NonNull CheckBox cbCulture, @NonNull CheckBox cbLatino,
      @NonNull CheckBox cbNews, @NonNull CheckBox cbTerms, @NonNull EditText editAddress,
      @NonNull InstantAutoComplete editCity, @NonNull TextView editDOB,
      @NonNull InstantAutoComplete editEntrollment, @NonNull EditText editFirstName,
      @NonNull EditText editPasswrd, @NonNull InstantAutoComplete editPromotion,
      @NonNull InstantAutoComplete editReferred, @NonNull InstantAutoComplete editState,
      @NonNull InstantAutoComplete editZipcode, @NonNull EditText etEmail,
      @NonNull EditText etLastName, @NonNull EditText etPhNo, @NonNull TextInputLayout inputAddress,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputLayout inputPasswd, @NonNull TextInputLayout inputPhNo,
      @NonNull TextInputLayout inputlastname, @NonNull ImageView ivBack,
      @NonNull RadioButton rbFemale, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbOthers, @NonNull TextView tvAlternative, @NonNull TextView tvBollywood,
      @NonNull TextView tvCulture, @NonNull TextView tvGender, @NonNull TextView tvJoin,
      @NonNull TextView tvLatino, @NonNull TextView tvLink, @NonNull TextView tvNews,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSMS, @NonNull TextView tvSee,
      @NonNull TextView tvStar, @NonNull TextView tvTerms, @NonNull TextView tvThe,
      @NonNull TextView tvTime, @NonNull TextView tvterms, @NonNull View viewCity,
      @NonNull View viewDOB, @NonNull View viewEntroll, @NonNull View viewPro,
      @NonNull View viewReferred, @NonNull View viewState, @NonNull View viewZip) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.cbBollywood = cbBollywood;
    this.cbCulture = cbCulture;
    this.cbLatino = cbLatino;
    this.cbNews = cbNews;
    this.cbTerms = cbTerms;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editDOB = editDOB;
    this.editEntrollment = editEntrollment;
    this.editFirstName = editFirstName;
    this.editPasswrd = editPasswrd;
    this.editPromotion = editPromotion;
    this.editReferred = editReferred;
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
    this.tvAlternative = tvAlternative;
    this.tvBollywood = tvBollywood;
    this.tvCulture = tvCulture;
    this.tvGender = tvGender;
    this.tvJoin = tvJoin;
    this.tvLatino = tvLatino;
    this.tvLink = tvLink;
    this.tvNews = tvNews;
    this.tvPrivacy = tvPrivacy;
    this.tvSMS = tvSMS;
    this.tvSee = tvSee;
    this.tvStar = tvStar;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvTime = tvTime;
    this.tvterms = tvterms;
    this.viewCity = viewCity;
    this.viewDOB = viewDOB;
    this.viewEntroll = viewEntroll;
    this.viewPro = viewPro;
    this.viewReferred = viewReferred;
    this.viewState = viewState;
    this.viewZip = viewZip;
  }

  /**
   * Returns the same object bind received, cast once; it is the top of the tree that the caller
   * shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. A LayoutInflater given a null root cannot build layout params for the
   * top view, so its layout_ attributes from XML have no effect until it is added to a container.
   */
  @NonNull
  public static ActivityMagicalSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicalSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater build
    // fitting LayoutParams for the root, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_magical_signup, parent, false);
    // A true flag requires a non-null parent, since the root is then added straight to it.
    if (attachToParent) {
      // Attaching happens before bind, but the lookups search only beneath root, so whether it is
      // attached does not change what is found.
      parent.addView(root);
    }
    // Lookup failures from bind surface here as well, so either inflate overload can throw the
    // same missing-view exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs below, for example a root inflated elsewhere;
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityMagicalSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a break leaves the block it still holds the ID
    // that failed. If btnSignup is found but cbBollywood is not, the block exits with id equal to
    // R.id.cbBollywood, and that name is the one reported.
    missingId: {
      // The order of these lookups decides which view is reported when several are absent: only
      // the first missing one in this sequence is named, and later IDs are never checked.
      id = R.id.btnSignup;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view under this ID with an incompatible class fails with ClassCastException here rather
      // than taking the null branch.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cbBollywood;
      CheckBox cbBollywood = ViewBindings.findChildViewById(rootView, id);
      if (cbBollywood == null) {
        break missingId;
      }

      id = R.id.cbCulture;
      CheckBox cbCulture = ViewBindings.findChildViewById(rootView, id);
      if (cbCulture == null) {
        break missingId;
      }

      id = R.id.cbLatino;
      CheckBox cbLatino = ViewBindings.findChildViewById(rootView, id);
      if (cbLatino == null) {
        break missingId;
      }

      id = R.id.cbNews;
      CheckBox cbNews = ViewBindings.findChildViewById(rootView, id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editCity;
      InstantAutoComplete editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      // A TextView lookup also accepts subclasses such as EditText, so changing the widget in the
      // layout to an EditText still passes this check.
      id = R.id.editDOB;
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editEntrollment;
      // The six InstantAutoComplete lookups follow the same rule as the rest: presence alone is
      // checked, and a view of another class under the ID fails at the cast.
      InstantAutoComplete editEntrollment = ViewBindings.findChildViewById(rootView, id);
      if (editEntrollment == null) {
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

      id = R.id.editPromotion;
      InstantAutoComplete editPromotion = ViewBindings.findChildViewById(rootView, id);
      if (editPromotion == null) {
        break missingId;
      }

      id = R.id.editReferred;
      InstantAutoComplete editReferred = ViewBindings.findChildViewById(rootView, id);
      if (editReferred == null) {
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
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      // The group is looked up independently of rbFemale, rbMale and rbOthers; nothing here checks
      // that the buttons sit inside it.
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

      id = R.id.tvAlternative;
      TextView tvAlternative = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternative == null) {
        break missingId;
      }

      id = R.id.tvBollywood;
      TextView tvBollywood = ViewBindings.findChildViewById(rootView, id);
      if (tvBollywood == null) {
        break missingId;
      }

      id = R.id.tvCulture;
      TextView tvCulture = ViewBindings.findChildViewById(rootView, id);
      if (tvCulture == null) {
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

      id = R.id.tvLatino;
      TextView tvLatino = ViewBindings.findChildViewById(rootView, id);
      if (tvLatino == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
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

      id = R.id.tvSMS;
      TextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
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
      // Because the declared type is View, this step only confirms the ID exists somewhere under
      // rootView.
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      View viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      id = R.id.viewEntroll;
      View viewEntroll = ViewBindings.findChildViewById(rootView, id);
      if (viewEntroll == null) {
        break missingId;
      }

      id = R.id.viewPro;
      View viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      id = R.id.viewReferred;
      View viewReferred = ViewBindings.findChildViewById(rootView, id);
      if (viewReferred == null) {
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

      // Reached only when all the lookups above succeeded, so every argument is non-null; the
      // arguments must keep the constructor's parameter order.
      return new ActivityMagicalSignupBinding((ConstraintLayout) rootView, btnSignup, cbBollywood,
          cbCulture, cbLatino, cbNews, cbTerms, editAddress, editCity, editDOB, editEntrollment,
          editFirstName, editPasswrd, editPromotion, editReferred, editState, editZipcode, etEmail,
          etLastName, etPhNo, inputAddress, inputEmail, inputFirstName, inputPasswd, inputPhNo,
          inputlastname, ivBack, rbFemale, rbGroup, rbMale, rbOthers, tvAlternative, tvBollywood,
          tvCulture, tvGender, tvJoin, tvLatino, tvLink, tvNews, tvPrivacy, tvSMS, tvSee, tvStar,
          tvTerms, tvThe, tvTime, tvterms, viewCity, viewDOB, viewEntroll, viewPro, viewReferred,
          viewState, viewZip);
    }
    // This is reached only through `break missingId`, since the labelled block otherwise ends in a
    // return. The name comes back as "package:type/entry", for example
    // "com.zentenia.marcus.theatres:id/btnSignup".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException even though nothing was dereferenced, so callers that catch
    // it see the message "Missing required view with ID: " followed by the resource name of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
