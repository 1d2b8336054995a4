/*
 * Holds typed references to every view of the my-account screen layout, so callers reach them
 * without repeated id lookups. An instance is created only by bind. bind works either on an
 * existing view tree or through the inflate overloads, which inflate
 * R.layout.activity_my_account_screen and pass the root on. bind resolves each id in a fixed
 * order. It either builds the instance with every reference non-null or throws, naming the first
 * id it could not find. The included page list is exposed as its own AccountPagesBinding rather
 * than as a plain view, and all references stay fixed to the tree bound at creation.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.commonview.WrapContentViewPagerMyAccount;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and the class final, so bind is the only way to get an instance;
 * implementing ViewBinding lets generic code reach the tree through getRoot.
 */
public final class ActivityMyAccountScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type, which bind
   * obtains by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout Proftabs;

  @NonNull
  public final ConstraintLayout clblocksDescendants;

  @NonNull
  public final EditText editDOB;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFName;

  @NonNull
  public final EditText editLName;

  @NonNull
  public final EditText editPasswrd;

  @NonNull
  public final EditText editPhno;

  @NonNull
  public final EditText etCorpId;

  @NonNull
  public final Guideline g4;

  /**
   * A binding object, not a view: it wraps the included layout found under inc_page_list, so that
   * layout's children are reached through this field.
   */
  @NonNull
  public final AccountPagesBinding incPageList;

  @NonNull
  public final TextInputLayout inputDOB;

  @NonNull
  public final TextInputLayout inputEMail;

  @NonNull
  public final TextInputLayout inputFName;

  @NonNull
  public final TextInputLayout inputLName;

  @NonNull
  public final TextInputLayout inputPasswd;

  @NonNull
  public final TextInputLayout inputPhNo;

  @NonNull
  public final ImageView ivBackic;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final AVLoadingIndicatorView loader;

  /**
   * Typed as the app's own pager subclass, so the layout element under this id has to be that
   * class for bind to succeed.
   */
  @NonNull
  public final WrapContentViewPagerMyAccount profTabviewpager;

  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout profilelayout;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final NestedScrollView svMyaccount;

  @NonNull
  public final TextInputLayout tlCorpId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnectedAc;

  @NonNull
  public final TextView tvConnectedAcc;

  @NonNull
  public final TextView tvConnectedAccount;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEditpassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unlinkFacebook;

  @NonNull
  public final TextView unlinkGoogle;

  private ActivityMyAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout Proftabs, @NonNull ConstraintLayout clblocksDescendants,
      @NonNull EditText editDOB, @NonNull EditText editEmail, @NonNull EditText editFName,
      @NonNull EditText editLName, @NonNull EditText editPasswrd, @NonNull EditText editPhno,
      @NonNull EditText etCorpId, @NonNull Guideline g4, @NonNull AccountPagesBinding incPageList,
      @NonNull TextInputLayout inputDOB, @NonNull TextInputLayout inputEMail,
      @NonNull TextInputLayout inputFName, @NonNull TextInputLayout inputLName,
      @NonNull TextInputLayout inputPasswd, @NonNull TextInputLayout inputPhNo,
      @NonNull ImageView ivBackic, @NonNull ImageView ivEdit, @NonNull ImageView ivFb,
      @NonNull ImageView ivGoogle, @NonNull ImageView ivUpdate, @NonNull AVLoadingIndicatorView loader,
      @NonNull WrapContentViewPagerMyAccount profTabviewpager, @NonNull ConstraintLayout profile,
      @NonNull CircleImageView profileImage, @NonNull ConstraintLayout profilelayout,
      @NonNull RadioButton rbFemale, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbOthers, @NonNull NestedScrollView svMyaccount,
      @NonNull TextInputLayout tlCorpId, @NonNull Toolbar toolbar, @NonNull TextView tvConnectedAc,
      @NonNull TextView tvConnectedAcc, @NonNull TextView tvConnectedAccount,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEditpassword,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvProfile,
      @NonNull TextView tvSignOut, @NonNull TextView tvTitle, @NonNull TextView unlinkFacebook,
      @NonNull TextView unlinkGoogle) {
    this.rootView = rootView;
    this.Proftabs = Proftabs;
    this.clblocksDescendants = clblocksDescendants;
    this.editDOB = editDOB;
    this.editEmail = editEmail;
    this.editFName = editFName;
    this.editLName = editLName;
    this.editPasswrd = editPasswrd;
    this.editPhno = editPhno;
    this.etCorpId = etCorpId;
    this.g4 = g4;
    this.incPageList = incPageList;
    this.inputDOB = inputDOB;
    this.inputEMail = inputEMail;
    this.inputFName = inputFName;
    this.inputLName = inputLName;
    this.inputPasswd = inputPasswd;
    this.inputPhNo = inputPhNo;
    this.ivBackic = ivBackic;
    this.ivEdit = ivEdit;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.ivUpdate = ivUpdate;
    this.loader = loader;
    this.profTabviewpager = profTabviewpager;
    this.profile = profile;
    this.profileImage = profileImage;
    this.profilelayout = profilelayout;
    this.rbFemale = rbFemale;
    this.rbGroup = rbGroup;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.svMyaccount = svMyaccount;
    this.tlCorpId = tlCorpId;
    this.toolbar = toolbar;
    this.tvConnectedAc = tvConnectedAc;
    this.tvConnectedAcc = tvConnectedAcc;
    this.tvConnectedAccount = tvConnectedAccount;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEditpassword = tvEditpassword;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
    this.unlinkFacebook = unlinkFacebook;
    this.unlinkGoogle = unlinkGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received; after inflate with attachToParent true it
    // is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container and the caller must add getRoot() to a window or parent itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type, while false
    // keeps the root detached; with true the inflater would return the parent, and bind would then
    // search the wrong root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_account_screen, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block serves as the single failure exit. Any failed lookup breaks to the throw
    // after it, so only a complete set of views reaches the constructor. Lookups run in the order
    // listed, so when several views are missing only the first is reported, for example editDOB
    // ahead of toolbar.
    missingId: {
      id = R.id.Proftabs;
      // findChildViewById searches the views inside rootView and gives null when the id is absent.
      // Its result is inferred to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      TabLayout Proftabs = ViewBindings.findChildViewById(rootView, id);
      if (Proftabs == null) {
        break missingId;
      }

      id = R.id.clblocksDescendants;
      ConstraintLayout clblocksDescendants = ViewBindings.findChildViewById(rootView, id);
      if (clblocksDescendants == null) {
        break missingId;
      }

      id = R.id.editDOB;
      EditText editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFName;
      EditText editFName = ViewBindings.findChildViewById(rootView, id);
      if (editFName == null) {
        break missingId;
      }

      id = R.id.editLName;
      EditText editLName = ViewBindings.findChildViewById(rootView, id);
      if (editLName == null) {
        break missingId;
      }

      id = R.id.editPasswrd;
      EditText editPasswrd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswrd == null) {
        break missingId;
      }

      id = R.id.editPhno;
      EditText editPhno = ViewBindings.findChildViewById(rootView, id);
      if (editPhno == null) {
        break missingId;
      }

      // The id is etCorp_id while the field is etCorpId; a rename in the layout has to change this
      // id reference, and the same holds for profile_image, tlCorp_id and inc_page_list below.
      id = R.id.etCorp_id;
      EditText etCorpId = ViewBindings.findChildViewById(rootView, id);
      if (etCorpId == null) {
        break missingId;
      }

      id = R.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      // Fetched as a plain View because the include is wrapped by its own binding on the next step
      // rather than stored directly.
      id = R.id.inc_page_list;
      View inc_page_list = ViewBindings.findChildViewById(rootView, id);
      if (inc_page_list == null) {
        break missingId;
      }
      // Runs only after the include's root is found; the nested bind treats that view as its root,
      // so its lookups stay inside that subtree.
      AccountPagesBinding incPageList = AccountPagesBinding.bind(inc_page_list);

      id = R.id.inputDOB;
      TextInputLayout inputDOB = ViewBindings.findChildViewById(rootView, id);
      if (inputDOB == null) {
        break missingId;
      }

      id = R.id.inputEMail;
      TextInputLayout inputEMail = ViewBindings.findChildViewById(rootView, id);
      if (inputEMail == null) {
        break missingId;
      }

      id = R.id.inputFName;
      TextInputLayout inputFName = ViewBindings.findChildViewById(rootView, id);
      if (inputFName == null) {
        break missingId;
      }

      id = R.id.inputLName;
      TextInputLayout inputLName = ViewBindings.findChildViewById(rootView, id);
      if (inputLName == null) {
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

      id = R.id.ivBackic;
      ImageView ivBackic = ViewBindings.findChildViewById(rootView, id);
      if (ivBackic == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.profTabviewpager;
      // If the view under this id is not a WrapContentViewPagerMyAccount, the inferred cast fails
      // here with ClassCastException.
      WrapContentViewPagerMyAccount profTabviewpager = ViewBindings.findChildViewById(rootView, id);
      if (profTabviewpager == null) {
        break missingId;
      }

      id = R.id.profile;
      ConstraintLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profilelayout;
      ConstraintLayout profilelayout = ViewBindings.findChildViewById(rootView, id);
      if (profilelayout == null) {
        break missingId;
      }

      id = R.id.rbFemale;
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

      id = R.id.svMyaccount;
      NestedScrollView svMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (svMyaccount == null) {
        break missingId;
      }

      id = R.id.tlCorp_id;
      TextInputLayout tlCorpId = ViewBindings.findChildViewById(rootView, id);
      if (tlCorpId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConnectedAc;
      TextView tvConnectedAc = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAc == null) {
        break missingId;
      }

      id = R.id.tvConnectedAcc;
      TextView tvConnectedAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAcc == null) {
        break missingId;
      }

      id = R.id.tvConnectedAccount;
      TextView tvConnectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvEditpassword;
      TextView tvEditpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditpassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unlinkFacebook;
      TextView unlinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (unlinkFacebook == null) {
        break missingId;
      }

      id = R.id.unlinkGoogle;
      TextView unlinkGoogle = ViewBindings.findChildViewById(rootView, id);
      if (unlinkGoogle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout comes
      // after all lookups, so a tree whose root is another class fails here with
      // ClassCastException. The argument order must match the constructor's parameters exactly.
      return new ActivityMyAccountScreenBinding((ConstraintLayout) rootView, Proftabs,
          clblocksDescendants, editDOB, editEmail, editFName, editLName, editPasswrd, editPhno,
          etCorpId, g4, incPageList, inputDOB, inputEMail, inputFName, inputLName, inputPasswd,
          inputPhNo, ivBackic, ivEdit, ivFb, ivGoogle, ivUpdate, loader, profTabviewpager, profile,
          profileImage, profilelayout, rbFemale, rbGroup, rbMale, rbOthers, svMyaccount, tlCorpId,
          toolbar, tvConnectedAc, tvConnectedAcc, tvConnectedAccount, tvDeleteAccount,
          tvEditpassword, tvEmail, tvName, tvProfile, tvSignOut, tvTitle, unlinkFacebook,
          unlinkGoogle);
    }
    // id still holds the last value assigned, which is the lookup that failed; getResourceName
    // turns it into a package:type/name string, so a missing toolbar yields a name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
