/*
 * Binds the views of the activity_login_screen layout to typed, final fields, giving the screen
 * direct handles to its children. The two inflate methods create the view tree from the layout and
 * forward its root to bind. bind resolves twenty-six required children by id and only then calls
 * the private constructor, so a mismatch between layout and fields surfaces at once rather than
 * when a field is first used. Instances hold no other state, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityLoginScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree; private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFb;

  /**
   * Typed as ImageView, not Button, despite its name, so any code that casts it or expects Button
   * behaviour must follow the layout's element type.
   */
  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as LinearLayout, while clNotamember below is a ConstraintLayout; each field's type must
   * match its layout element, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clMagical;

  @NonNull
  public final ConstraintLayout clNotamember;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final Guideline guideline35V;

  @NonNull
  public final Guideline guideline50H;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ImageView ivLoginReward;

  @NonNull
  public final TextView tvClickhere;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFingertext;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvJoinnow;

  @NonNull
  public final TextView tvMagical;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvNotamember;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtOr;

  /**
   * viewline and vline are separate ids that differ only in case and spelling; each is looked up
   * independently, and both must exist.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final View vline;

  /**
   * Private, so instances come only from bind, which passes every view only after a non-null
   * lookup; the twenty-seven arguments must stay in the same order as the fields they fill.
   */
  private ActivityLoginScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFb,
      @NonNull ImageView btnGoogle, @NonNull Button btnLogin, @NonNull LinearLayout clMagical,
      @NonNull ConstraintLayout clNotamember, @NonNull EditText editName, @NonNull EditText editPass,
      @NonNull Guideline guideline35V, @NonNull Guideline guideline50H,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPass,
      @NonNull ImageView ivBack, @NonNull ImageView ivFingerPrint, @NonNull ImageView ivLoginReward,
      @NonNull TextView tvClickhere, @NonNull TextView tvContinue, @NonNull TextView tvFingertext,
      @NonNull TextView tvForget, @NonNull TextView tvJoinnow, @NonNull TextView tvMagical,
      @NonNull TextView tvNewUser, @NonNull TextView tvNotamember, @NonNull TextView tvTime,
      @NonNull TextView txtOr, @NonNull View viewline, @NonNull View vline) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.clMagical = clMagical;
    this.clNotamember = clNotamember;
    this.editName = editName;
    this.editPass = editPass;
    this.guideline35V = guideline35V;
    this.guideline50H = guideline50H;
    this.inputName = inputName;
    this.inputPass = inputPass;
    this.ivBack = ivBack;
    this.ivFingerPrint = ivFingerPrint;
    this.ivLoginReward = ivLoginReward;
    this.tvClickhere = tvClickhere;
    this.tvContinue = tvContinue;
    this.tvFingertext = tvFingertext;
    this.tvForget = tvForget;
    this.tvJoinnow = tvJoinnow;
    this.tvMagical = tvMagical;
    this.tvNewUser = tvNewUser;
    this.tvNotamember = tvNotamember;
    this.tvTime = tvTime;
    this.txtOr = txtOr;
    this.viewline = viewline;
    this.vline = vline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached and without layout parameters
   * from any container.
   */
  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still given so the root's layout parameters
    // match that container, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    // A true flag with a null parent makes addView raise NullPointerException; callers that attach
    // must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside the labeled block. Any null result breaks out with id
   * holding the id that failed. When several views are missing, only the first in this order is
   * named.
   */
  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFb;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id, which is what drives each break.
      Button btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clMagical;
      LinearLayout clMagical = ViewBindings.findChildViewById(rootView, id);
      if (clMagical == null) {
        break missingId;
      }

      id = R.id.clNotamember;
      ConstraintLayout clNotamember = ViewBindings.findChildViewById(rootView, id);
      if (clNotamember == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.guideline35V;
      Guideline guideline35V = ViewBindings.findChildViewById(rootView, id);
      if (guideline35V == null) {
        break missingId;
      }

      id = R.id.guideline50H;
      Guideline guideline50H = ViewBindings.findChildViewById(rootView, id);
      if (guideline50H == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputLayout inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFingerPrint;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.ivLoginReward;
      ImageView ivLoginReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginReward == null) {
        break missingId;
      }

      id = R.id.tvClickhere;
      TextView tvClickhere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickhere == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFingertext;
      TextView tvFingertext = ViewBindings.findChildViewById(rootView, id);
      if (tvFingertext == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvJoinnow;
      TextView tvJoinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinnow == null) {
        break missingId;
      }

      id = R.id.tvMagical;
      TextView tvMagical = ViewBindings.findChildViewById(rootView, id);
      if (tvMagical == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvNotamember;
      TextView tvNotamember = ViewBindings.findChildViewById(rootView, id);
      if (tvNotamember == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityLoginScreenBinding((ConstraintLayout) rootView, btnFb, btnGoogle, btnLogin,
          clMagical, clNotamember, editName, editPass, guideline35V, guideline50H, inputName,
          inputPass, ivBack, ivFingerPrint, ivLoginReward, tvClickhere, tvContinue, tvFingertext,
          tvForget, tvJoinnow, tvMagical, tvNewUser, tvNotamember, tvTime, txtOr, viewline, vline);
    }
    // Example: if ivFingerPrint were absent, the twelve lookups before it succeed, id equals
    // R.id.ivFingerPrint, and getResourceName gives a name of the form package:id/ivFingerPrint.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time with NullPointerException,
    // and the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
