/*
 * Connects the views of one form screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_mmr_screen and hands its root to bind. bind looks up each required child by
 * resource id and passes the results to the private constructor, so every field is set exactly
 * once. If any lookup fails, bind throws and no instance is returned. Callers therefore either get
 * a binding whose fields are all non-null or an exception naming the first id that was not found.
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
import android.widget.ScrollView;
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
 * Every child field is public and final, so callers read views directly instead of calling
 * findViewById. The only way to get an instance is through bind, directly or via either inflate
 * overload.
 */
public final class ActivityMmrScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to this type. Passing a root
   * of any other class makes bind throw ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbBollywood;

  @NonNull
  public final CheckBox cbCulture;

  /**
   * Declared as a RadioButton despite its cb prefix, so it has RadioButton behavior, not CheckBox
   * behavior; the id in the layout must resolve to a RadioButton-compatible view for the
   * assignment in bind to hold.
   */
  @NonNull
  public final RadioButton cbEnroll;

  @NonNull
  public final CheckBox cbLatino;

  @NonNull
  public final CheckBox cbNews;

  /**
   * Like cbEnroll, this is a RadioButton under a cb name; whether the two exclude each other
   * depends on the layout, which this class does not control.
   */
  @NonNull
  public final RadioButton cbReward;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clMagicalLayout;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final InstantAutoComplete editCity;

  /**
   * Held as a plain TextView even though its name starts with edit, so only TextView methods are
   * available here without a cast.
   */
  @NonNull
  public final TextView editDOB;

  @NonNull
  public final InstantAutoComplete editEntrollment;

  @NonNull
  public final InstantAutoComplete editPromotion;

  @NonNull
  public final InstantAutoComplete editReferred;

  @NonNull
  public final InstantAutoComplete editState;

  @NonNull
  public final InstantAutoComplete editZipcode;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etRewardNo;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputRewardNo;

  @NonNull
  public final TextInputLayout inputlname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMmr;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAlternative;

  @NonNull
  public final TextView tvBollywood;

  @NonNull
  public final TextView tvCulture;

  @NonNull
  public final TextView tvDonot;

  @NonNull
  public final TextView tvExisting;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLatino;

  @NonNull
  public final TextView tvLinkmmr;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWhat;

  @NonNull
  public final TextView tvterms;

  /**
   * The view* fields are typed as bare View, so only generic View operations such as visibility or
   * click listeners are available on them without a cast.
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
   * Private so that only bind can create an instance, after it has checked every argument for
   * null. The parameter order must match the argument order in bind's single new expression,
   * because several parameters share a type and a swap would still compile.
   */
  private ActivityMmrScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSkip,
      @NonNull Button btSubmit, @NonNull CheckBox cbBollywood, @NonNull CheckBox cbCulture,
      @NonNull RadioButton cbEnroll, @NonNull CheckBox cbLatino, @NonNull CheckBox cbNews,
      @NonNull RadioButton cbReward, @NonNull CheckBox cbTerms, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clMagicalLayout, @NonNull EditText editAddress,
      @NonNull InstantAutoComplete editCity, @NonNull TextView editDOB,
      @NonNull InstantAutoComplete editEntrollment, @NonNull InstantAutoComplete editPromotion,
      @NonNull InstantAutoComplete editReferred, @NonNull InstantAutoComplete editState,
      @NonNull InstantAutoComplete editZipcode, @NonNull EditText etLName,
      @NonNull EditText etRewardNo, @NonNull TextInputLayout inputAddress,
      @NonNull TextInputLayout inputRewardNo, @NonNull TextInputLayout inputlname,
      @NonNull ImageView ivBack, @NonNull ImageView ivMmr, @NonNull RadioButton rbFemale,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers,
      @NonNull ScrollView scrollView, @NonNull TextView tvAlternative,
      @NonNull TextView tvBollywood, @NonNull TextView tvCulture, @NonNull TextView tvDonot,
      @NonNull TextView tvExisting, @NonNull TextView tvGender, @NonNull TextView tvJoin,
      @NonNull TextView tvLatino, @NonNull TextView tvLinkmmr, @NonNull TextView tvNews,
      @NonNull TextView tvRewards, @NonNull TextView tvSMS, @NonNull TextView tvSee,
      @NonNull TextView tvStar, @NonNull TextView tvTerms, @NonNull TextView tvWhat,
      @NonNull TextView tvterms, @NonNull View viewCity, @NonNull View viewDOB,
      @NonNull View viewEntroll, @NonNull View viewPro, @NonNull View viewReferred,
      @NonNull View viewState, @NonNull View viewZip) {
    // Plain assignments with no copying or checks. The non-null guarantee comes entirely from bind
    // rejecting any absent view before this constructor runs.
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.btSubmit = btSubmit;
    this.cbBollywood = cbBollywood;
    this.cbCulture = cbCulture;
    this.cbEnroll = cbEnroll;
    this.cbLatino = cbLatino;
    this.cbNews = cbNews;
    this.cbReward = cbReward;
    this.cbTerms = cbTerms;
    this.clBack = clBack;
    this.clMagicalLayout = clMagicalLayout;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editDOB = editDOB;
    this.editEntrollment = editEntrollment;
    this.editPromotion = editPromotion;
    this.editReferred = editReferred;
    this.editState = editState;
    this.editZipcode = editZipcode;
    this.etLName = etLName;
    this.etRewardNo = etRewardNo;
    this.inputAddress = inputAddress;
    this.inputRewardNo = inputRewardNo;
    this.inputlname = inputlname;
    this.ivBack = ivBack;
    this.ivMmr = ivMmr;
    this.rbFemale = rbFemale;
    this.rbGroup = rbGroup;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.scrollView = scrollView;
    this.tvAlternative = tvAlternative;
    this.tvBollywood = tvBollywood;
    this.tvCulture = tvCulture;
    this.tvDonot = tvDonot;
    this.tvExisting = tvExisting;
    this.tvGender = tvGender;
    this.tvJoin = tvJoin;
    this.tvLatino = tvLatino;
    this.tvLinkmmr = tvLinkmmr;
    this.tvNews = tvNews;
    this.tvRewards = tvRewards;
    this.tvSMS = tvSMS;
    this.tvSee = tvSee;
    this.tvStar = tvStar;
    this.tvTerms = tvTerms;
    this.tvWhat = tvWhat;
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
   * Satisfies ViewBinding.getRoot while narrowing the return type to ConstraintLayout, so callers
   * such as setContentView(binding.getRoot()) get the layout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, LayoutInflater does not build
   * layout params from the root element's layout_* attributes, so the root has none until it is
   * added to a container.
   */
  @NonNull
  public static ActivityMmrScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method itself calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityMmrScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment. LayoutInflater
    // returns the parent instead of the inflated view when it attaches, and bind needs the
    // inflated root itself to cast and search.
    View root = inflater.inflate(R.layout.activity_mmr_screen, parent, false);
    // Attaching after inflation keeps the result the same as inflating with attachToRoot true.
    // Because layout params were already built from parent during inflate, addView keeps the
    // layout_* values from the XML.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here the outcome is the same as calling bind directly: either a fully populated binding
    // or a NullPointerException naming the first absent id.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, for example one inflated elsewhere or set with
   * setContentView, not just one produced by inflate. The cost is one id search per field, in
   * field order.
   */
  @NonNull
  public static ActivityMmrScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the most recently attempted id after a
    // break. That id is the one reported in the exception.
    int id;
    // Labeled block used as a single failure exit. Each lookup that returns null breaks out of the
    // block and skips the return, so control falls through to the throw below. Only a full pass
    // through all checks reaches the constructor.
    missingId: {
      // id is reassigned before every lookup, never after it. This keeps the failure report
      // pointing at the view that was actually not found, not the one before it.
      id = R.id.btSkip;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. The generic return type lets the result be assigned to the
      // declared widget type, so a view of the wrong class surfaces as a ClassCastException here,
      // not as null.
      Button btSkip = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first failure, so only one absent id is ever reported. If several views are
      // absent, the one earliest in this lookup order is named, and fixing it may expose the next.
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      // The cb prefix does not imply CheckBox here: this result is assigned to a RadioButton. The
      // layout's cbEnroll view must therefore be a RadioButton or a subclass.
      id = R.id.cbEnroll;
      RadioButton cbEnroll = ViewBindings.findChildViewById(rootView, id);
      if (cbEnroll == null) {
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

      // Assigned to TextView, so the layout's editDOB view can be any TextView subclass, including
      // an EditText, and still pass this step.
      id = R.id.editDOB;
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editEntrollment;
      InstantAutoComplete editEntrollment = ViewBindings.findChildViewById(rootView, id);
      if (editEntrollment == null) {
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

      id = R.id.inputAddress;
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvLinkmmr;
      TextView tvLinkmmr = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkmmr == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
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

      // tvTerms and tvterms are separate ids that differ only in letter case, and each is looked
      // up and checked on its own. Renaming one in the layout must not be confused with the other.
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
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

      // The view* lookups accept any View subclass, so only the presence of the id is enforced,
      // not its widget class.
      id = R.id.viewCity;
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

      // Reached only when all lookups above returned non-null. rootView itself is cast, not
      // searched for, so its own id plays no part in the checks, but its class must be
      // ConstraintLayout.
      return new ActivityMmrScreenBinding((ConstraintLayout) rootView, btSkip, btSubmit, cbBollywood,
          cbCulture, cbEnroll, cbLatino, cbNews, cbReward, cbTerms, clBack, clMagicalLayout,
          editAddress, editCity, editDOB, editEntrollment, editPromotion, editReferred, editState,
          editZipcode, etLName, etRewardNo, inputAddress, inputRewardNo, inputlname, ivBack, ivMmr,
          rbFemale, rbGroup, rbMale, rbOthers, scrollView, tvAlternative, tvBollywood, tvCulture,
          tvDonot, tvExisting, tvGender, tvJoin, tvLatino, tvLinkmmr, tvNews, tvRewards, tvSMS,
          tvSee, tvStar, tvTerms, tvWhat, tvterms, viewCity, viewDOB, viewEntroll, viewPro,
          viewReferred, viewState, viewZip);
    }
    // Converts the numeric id left by the failed lookup into its resource name of the form
    // package:type/entry. For example, if btSkip and btSubmit are found but cbBollywood is not, id
    // holds R.id.cbBollywood and the name ends in id/cbBollywood.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the id name appended, so a layout that lacks a required
    // view fails at bind time, not later when a field is used. Continuing the example above, the
    // message reads Missing required view with ID: followed by the <package>:id/cbBollywood name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
