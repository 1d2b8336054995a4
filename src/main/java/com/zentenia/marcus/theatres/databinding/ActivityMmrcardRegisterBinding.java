/*
 * Binds the views of the activity_mmrcard_register layout to typed final fields, so an activity
 * can reach them without repeated id lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds seventeen descendant views by id in a fixed order and passes them,
 * with the root, to the private constructor. If an id is absent, bind stops at the first gap and
 * throws a NullPointerException naming that id, so a returned instance never holds a null view.
 * The root must be a ConstraintLayout.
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

public final class ActivityMmrcardRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view that was passed to bind itself,
   * not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbEnrollMe;

  @NonNull
  public final CheckBox cbReward;

  /**
   * Found among the root's descendants by bind, so it is a separate ConstraintLayout from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etRewardNo;

  /**
   * This and inputlnamemmr are typed as TextInputLayout containers, not EditText, so typed text is
   * read from etRewardNo and etLName rather than from these fields.
   */
  @NonNull
  public final TextInputLayout inputRewardNo;

  @NonNull
  public final TextInputLayout inputlnamemmr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMmr;

  @NonNull
  public final ScrollView svAllLayout;

  @NonNull
  public final TextView tvDonot;

  @NonNull
  public final TextView tvExisting;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMMRTitle;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityMmrcardRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbEnrollMe, @NonNull CheckBox cbReward,
      @NonNull ConstraintLayout clBack, @NonNull EditText etLName, @NonNull EditText etRewardNo,
      @NonNull TextInputLayout inputRewardNo, @NonNull TextInputLayout inputlnamemmr,
      @NonNull ImageView ivBack, @NonNull ImageView ivMmr, @NonNull ScrollView svAllLayout,
      @NonNull TextView tvDonot, @NonNull TextView tvExisting, @NonNull TextView tvJoin,
      @NonNull TextView tvMMRTitle, @NonNull TextView tvRewards, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbEnrollMe = cbEnrollMe;
    this.cbReward = cbReward;
    this.clBack = clBack;
    this.etLName = etLName;
    this.etRewardNo = etRewardNo;
    this.inputRewardNo = inputRewardNo;
    this.inputlnamemmr = inputlnamemmr;
    this.ivBack = ivBack;
    this.ivMmr = ivMmr;
    this.svAllLayout = svAllLayout;
    this.tvDonot = tvDonot;
    this.tvExisting = tvExisting;
    this.tvJoin = tvJoin;
    this.tvMMRTitle = tvMMRTitle;
    this.tvRewards = tvRewards;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmrcardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmrcardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the inflater then returns the layout's own root instead
    // of the parent, and a non-null parent still supplies the root's layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_mmrcard_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmrcardRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: the success path returns from inside it, so the code after the block runs
    // only after a break.
    missingId: {
      // id is reassigned before each lookup so the exception after the block can name the absent
      // view; if etLName is missing, id still holds R.id.etLName when the break fires, and the
      // eleven lookups after it never run.
      id = R.id.btnContinue;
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

      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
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

      id = R.id.inputRewardNo;
      TextInputLayout inputRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputRewardNo == null) {
        break missingId;
      }

      id = R.id.inputlnamemmr;
      TextInputLayout inputlnamemmr = ViewBindings.findChildViewById(rootView, id);
      if (inputlnamemmr == null) {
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

      id = R.id.svAllLayout;
      ScrollView svAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (svAllLayout == null) {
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

      id = R.id.tvMMRTitle;
      TextView tvMMRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRTitle == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMmrcardRegisterBinding((ConstraintLayout) rootView, btnContinue, cbEnrollMe,
          cbReward, clBack, etLName, etRewardNo, inputRewardNo, inputlnamemmr, ivBack, ivMmr,
          svAllLayout, tvDonot, tvExisting, tvJoin, tvMMRTitle, tvRewards, tvTerms);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
