/*
 * Binds the activity_guest_screen layout, turning its twenty named children into typed final
 * fields. These are a button, two checkboxes, six text fields, six TextInputLayouts, a back image,
 * a scroll view and three labels. Callers obtain an instance only through the inflate overloads or
 * bind. The inflate path always ends in bind, which resolves all twenty IDs before the private
 * constructor runs. Nothing is reassigned after construction, so the fields stay valid for as long
 * as the tree is in use.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityGuestScreenBinding implements ViewBinding {
  /**
   * The same instance passed to bind, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbEnrollMe;

  @NonNull
  public final CheckBox cbReward;

  @NonNull
  public final EditText editFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etLNamemmr;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMobilenumber;

  @NonNull
  public final EditText etRewardNo;

  @NonNull
  public final TextInputLayout inputFName;

  @NonNull
  public final TextInputLayout inputMail;

  @NonNull
  public final TextInputLayout inputRewardNo;

  @NonNull
  public final TextInputLayout inputlname;

  @NonNull
  public final TextInputLayout inputlnamemmr;

  @NonNull
  public final TextInputLayout inputmobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView svAllLayout;

  @NonNull
  public final TextView tvMMRTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind exactly. Because many parameters share a type,
   * swapping two EditText or TextInputLayout arguments would compile but wire the wrong fields.
   */
  private ActivityGuestScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbEnrollMe, @NonNull CheckBox cbReward,
      @NonNull EditText editFName, @NonNull EditText etLName, @NonNull EditText etLNamemmr,
      @NonNull EditText etMail, @NonNull EditText etMobilenumber, @NonNull EditText etRewardNo,
      @NonNull TextInputLayout inputFName, @NonNull TextInputLayout inputMail,
      @NonNull TextInputLayout inputRewardNo, @NonNull TextInputLayout inputlname,
      @NonNull TextInputLayout inputlnamemmr, @NonNull TextInputLayout inputmobile,
      @NonNull ImageView ivBack, @NonNull ScrollView svAllLayout, @NonNull TextView tvMMRTitle,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbEnrollMe = cbEnrollMe;
    this.cbReward = cbReward;
    this.editFName = editFName;
    this.etLName = etLName;
    this.etLNamemmr = etLNamemmr;
    this.etMail = etMail;
    this.etMobilenumber = etMobilenumber;
    this.etRewardNo = etRewardNo;
    this.inputFName = inputFName;
    this.inputMail = inputMail;
    this.inputRewardNo = inputRewardNo;
    this.inputlname = inputlname;
    this.inputlnamemmr = inputlnamemmr;
    this.inputmobile = inputmobile;
    this.ivBack = ivBack;
    this.svAllLayout = svAllLayout;
    this.tvMMRTitle = tvMMRTitle;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied and
    // the caller attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards attaches the tree while still returning
    // the layout's root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_guest_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a single exit for all twenty checks. Each break skips the remaining
    // lookups and the constructor, and id keeps the value of the failed lookup.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById looks only below rootView, never at rootView itself, and searches nested
      // levels, so a view's depth in the layout does not matter.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbEnrollMe;
      CheckBox cbEnrollMe = ViewBindings.findChildViewById(rootView, id);
      if (cbEnrollMe == null) {
        break missingId;
      }

      id = R.id.cbReward;
      CheckBox cbReward = ViewBindings.findChildViewById(rootView, id);
      if (cbReward == null) {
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

      // etLNamemmr and inputlnamemmr are separate IDs from etLName and inputlname, so the layout
      // must define both pairs for binding to succeed.
      id = R.id.etLNamemmr;
      EditText etLNamemmr = ViewBindings.findChildViewById(rootView, id);
      if (etLNamemmr == null) {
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

      id = R.id.etRewardNo;
      EditText etRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (etRewardNo == null) {
        break missingId;
      }

      id = R.id.inputFName;
      TextInputLayout inputFName = ViewBindings.findChildViewById(rootView, id);
      if (inputFName == null) {
        break missingId;
      }

      id = R.id.inputMail;
      TextInputLayout inputMail = ViewBindings.findChildViewById(rootView, id);
      if (inputMail == null) {
        break missingId;
      }

      id = R.id.inputRewardNo;
      TextInputLayout inputRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputRewardNo == null) {
        break missingId;
      }

      id = R.id.inputlname;
      TextInputLayout inputlname = ViewBindings.findChildViewById(rootView, id);
      if (inputlname == null) {
        break missingId;
      }

      id = R.id.inputlnamemmr;
      TextInputLayout inputlnamemmr = ViewBindings.findChildViewById(rootView, id);
      if (inputlnamemmr == null) {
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

      id = R.id.svAllLayout;
      ScrollView svAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (svAllLayout == null) {
        break missingId;
      }

      id = R.id.tvMMRTitle;
      TextView tvMMRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRTitle == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty views were found. The cast still requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ActivityGuestScreenBinding((ConstraintLayout) rootView, btnContinue, cbEnrollMe,
          cbReward, editFName, etLName, etLNamemmr, etMail, etMobilenumber, etRewardNo, inputFName,
          inputMail, inputRewardNo, inputlname, inputlnamemmr, inputmobile, ivBack, svAllLayout,
          tvMMRTitle, tvTerms, tvTitle);
    }
    // For example, if cbReward were absent but cbEnrollMe present, id would hold R.id.cbReward and
    // the message would end with its resource name, package:id/cbReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
