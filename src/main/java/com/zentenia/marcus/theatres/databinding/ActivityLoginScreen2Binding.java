/*
 * Binds the views of the activity_login_screen2 layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Once built, an
 * instance never changes, and getRoot returns the same ConstraintLayout that was bound.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityLoginScreen2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot; it is the view the
   * caller installs, while the public fields point at views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPass;

  /**
   * Both Guideline fields are bound like any other child, so removing either one from the layout
   * makes bind throw even though no code may touch them.
   */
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
  public final ImageView ivWarn;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDont;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLoginnote;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found; no
   * field can end up null.
   */
  private ActivityLoginScreen2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull Button btSignup, @NonNull EditText editName, @NonNull EditText editPass,
      @NonNull Guideline guideline35V, @NonNull Guideline guideline50H,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPass, @NonNull ImageView ivBack,
      @NonNull ImageView ivWarn, @NonNull RelativeLayout rlBack, @NonNull TextView tvDont,
      @NonNull TextView tvForget, @NonNull TextView tvJoin, @NonNull TextView tvLoginnote,
      @NonNull TextView tvSignup, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btSignup = btSignup;
    this.editName = editName;
    this.editPass = editPass;
    this.guideline35V = guideline35V;
    this.guideline50H = guideline50H;
    this.inputName = inputName;
    this.inputPass = inputPass;
    this.ivBack = ivBack;
    this.ivWarn = ivWarn;
    this.rlBack = rlBack;
    this.tvDont = tvDont;
    this.tvForget = tvForget;
    this.tvJoin = tvJoin;
    this.tvLoginnote = tvLoginnote;
    this.tvSignup = tvSignup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and its layout_ attributes are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so that the root's layout
    // parameters are created for that container type.
    View root = inflater.inflate(R.layout.activity_login_screen2, parent, false);
    // With attachToParent true the caller must supply a non-null parent, otherwise addView raises
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen children in a fixed order inside the labeled block. The first failed lookup
   * breaks out with id still holding that id, so only the first missing view in this order is
   * reported, even if several are absent.
   */
  @NonNull
  public static ActivityLoginScreen2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btContinue;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btSignup;
      Button btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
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

      id = R.id.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvDont;
      TextView tvDont = ViewBindings.findChildViewById(rootView, id);
      if (tvDont == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLoginnote;
      TextView tvLoginnote = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginnote == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLoginScreen2Binding((ConstraintLayout) rootView, btContinue, btSignup,
          editName, editPass, guideline35V, guideline50H, inputName, inputPass, ivBack, ivWarn,
          rlBack, tvDont, tvForget, tvJoin, tvLoginnote, tvSignup, viewLine);
    }
    // Example: if the layout lacked editPass, the lookups for btContinue, btSignup and editName
    // succeed, id holds R.id.editPass, and getResourceName turns it into a name of the form
    // package:id/editPass for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
