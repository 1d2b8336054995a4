/*
 * Gives typed, final references to the views of the activity_mmr_screen_new layout, so code using
 * the screen can reach its buttons, fields and labels without doing its own lookups. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id and, only when all of them are present, hands them to the private
 * constructor. A required view that is absent stops binding with a NullPointerException naming its
 * id, so a half-filled binding is never returned.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; after that the fields never change and all point into one inflated view tree.
 */
public final class ActivityMmrScreenNewBinding implements ViewBinding {
  /**
   * Holds the root passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout whose top view is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final Button btSubmit;

  /**
   * Despite the cb prefix, cbEnroll and cbReward are RadioButton views while cbTerms is a
   * CheckBox; code that uses them must match these declared types.
   */
  @NonNull
  public final RadioButton cbEnroll;

  @NonNull
  public final RadioButton cbReward;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clMagicalLayout;

  /**
   * Declared as TextView rather than EditText, unlike etLName and etRewardNo, so only TextView
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextView editDOB;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailPlaceholder;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etRewardNo;

  @NonNull
  public final TextView fName;

  @NonNull
  public final TextView fNamePlaceholder;

  @NonNull
  public final TextInputLayout inputRewardNo;

  @NonNull
  public final TextInputLayout inputlname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMmr;

  @NonNull
  public final TextView lName;

  @NonNull
  public final TextView lNamePlaceholder;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phonePlaceholder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDonot;

  @NonNull
  public final TextView tvExisting;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRewards;

  /**
   * tvTerms and tvterms are separate fields, bound to ids that differ only in letter case:
   * R.id.tvTerms and R.id.tvterms.
   */
  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvWhat;

  @NonNull
  public final TextView tvterms;

  /**
   * viewDOB, viewEmail, viewFName, viewLname and viewPhone are typed only as View, so any widget
   * with those ids binds, but only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDOB;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewFName;

  @NonNull
  public final View viewLname;

  @NonNull
  public final View viewPhone;

  /**
   * Stores the views that bind found, without checking them again; the parameter order must match
   * the argument order used in bind.
   */
  private ActivityMmrScreenNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSkip,
      @NonNull Button btSubmit, @NonNull RadioButton cbEnroll, @NonNull RadioButton cbReward,
      @NonNull CheckBox cbTerms, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clMagicalLayout, @NonNull TextView editDOB, @NonNull TextView email,
      @NonNull TextView emailPlaceholder, @NonNull EditText etLName, @NonNull EditText etRewardNo,
      @NonNull TextView fName, @NonNull TextView fNamePlaceholder,
      @NonNull TextInputLayout inputRewardNo, @NonNull TextInputLayout inputlname,
      @NonNull ImageView ivBack, @NonNull ImageView ivMmr, @NonNull TextView lName,
      @NonNull TextView lNamePlaceholder, @NonNull TextView phone,
      @NonNull TextView phonePlaceholder, @NonNull ScrollView scrollView,
      @NonNull TextView tvDonot, @NonNull TextView tvExisting, @NonNull TextView tvJoin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRewards, @NonNull TextView tvTerms,
      @NonNull TextView tvThe, @NonNull TextView tvWhat, @NonNull TextView tvterms,
      @NonNull View viewDOB, @NonNull View viewEmail, @NonNull View viewFName,
      @NonNull View viewLname, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.btSubmit = btSubmit;
    this.cbEnroll = cbEnroll;
    this.cbReward = cbReward;
    this.cbTerms = cbTerms;
    this.clBack = clBack;
    this.clMagicalLayout = clMagicalLayout;
    this.editDOB = editDOB;
    this.email = email;
    this.emailPlaceholder = emailPlaceholder;
    this.etLName = etLName;
    this.etRewardNo = etRewardNo;
    this.fName = fName;
    this.fNamePlaceholder = fNamePlaceholder;
    this.inputRewardNo = inputRewardNo;
    this.inputlname = inputlname;
    this.ivBack = ivBack;
    this.ivMmr = ivMmr;
    this.lName = lName;
    this.lNamePlaceholder = lNamePlaceholder;
    this.phone = phone;
    this.phonePlaceholder = phonePlaceholder;
    this.scrollView = scrollView;
    this.tvDonot = tvDonot;
    this.tvExisting = tvExisting;
    this.tvJoin = tvJoin;
    this.tvPrivacy = tvPrivacy;
    this.tvRewards = tvRewards;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvWhat = tvWhat;
    this.tvterms = tvterms;
    this.viewDOB = viewDOB;
    this.viewEmail = viewEmail;
    this.viewFName = viewFName;
    this.viewLname = viewLname;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmrScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmrScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false here and done by addView below, so root is always the layout's own top view and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_mmr_screen_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their descendants for one id, in the same
   * order as the fields. The result is cast to the declared type, so a view with the right id but
   * an incompatible class throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityMmrScreenNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so when a check fails id still holds the id that was
    // not found. For example, if btSkip and btSubmit are found but cbEnroll is not, control leaves
    // the block with id equal to R.id.cbEnroll, and later views are never looked up.
    missingId: {
      id = R.id.btSkip;
      Button btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cbEnroll;
      RadioButton cbEnroll = ViewBindings.findChildViewById(rootView, id);
      if (cbEnroll == null) {
        break missingId;
      }

      id = R.id.cbReward;
      RadioButton cbReward = ViewBindings.findChildViewById(rootView, id);
      if (cbReward == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clMagicalLayout;
      ConstraintLayout clMagicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMagicalLayout == null) {
        break missingId;
      }

      id = R.id.editDOB;
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_placeholder;
      TextView emailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emailPlaceholder == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etRewardNo;
      EditText etRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (etRewardNo == null) {
        break missingId;
      }

      id = R.id.f_name;
      TextView fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.f_name_placeholder;
      TextView fNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fNamePlaceholder == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMmr;
      ImageView ivMmr = ViewBindings.findChildViewById(rootView, id);
      if (ivMmr == null) {
        break missingId;
      }

      id = R.id.l_name;
      TextView lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.l_name_placeholder;
      TextView lNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_placeholder;
      TextView phonePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (phonePlaceholder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDonot;
      TextView tvDonot = ViewBindings.findChildViewById(rootView, id);
      if (tvDonot == null) {
        break missingId;
      }

      id = R.id.tvExisting;
      TextView tvExisting = ViewBindings.findChildViewById(rootView, id);
      if (tvExisting == null) {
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

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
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

      id = R.id.tvWhat;
      TextView tvWhat = ViewBindings.findChildViewById(rootView, id);
      if (tvWhat == null) {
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

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_f_name;
      View viewFName = ViewBindings.findChildViewById(rootView, id);
      if (viewFName == null) {
        break missingId;
      }

      id = R.id.view_lname;
      View viewLname = ViewBindings.findChildViewById(rootView, id);
      if (viewLname == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, after all
      // children have been found.
      return new ActivityMmrScreenNewBinding((ConstraintLayout) rootView, btSkip, btSubmit,
          cbEnroll, cbReward, cbTerms, clBack, clMagicalLayout, editDOB, email, emailPlaceholder,
          etLName, etRewardNo, fName, fNamePlaceholder, inputRewardNo, inputlname, ivBack, ivMmr,
          lName, lNamePlaceholder, phone, phonePlaceholder, scrollView, tvDonot, tvExisting, tvJoin,
          tvPrivacy, tvRewards, tvTerms, tvThe, tvWhat, tvterms, viewDOB, viewEmail, viewFName,
          viewLname, viewPhone);
    }
    // getResourceName turns the int id into its full package, type and entry name, so in the
    // example above the message ends in id/cbEnroll rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that does not match this class fail at bind time, rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
