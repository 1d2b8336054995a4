/*
 * Gives typed access to the views of the activity_entry_screen layout. The inflate overloads
 * create the tree, and bind then requires fourteen child ids in a fixed order. Any absent id
 * aborts the lookup and throws. When all are found, the private constructor stores them in final
 * fields. The result includes two nested ConstraintLayouts and a plain View alongside the buttons,
 * images and text views, all under the root that getRoot returns.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityEntryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final LinearLayout btfbLogin;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final ConstraintLayout ccGuest;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginbg;

  @NonNull
  public final RelativeLayout rrEnhance;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind after all fourteen lookups succeeded, so no field can hold
   * null.
   */
  private ActivityEntryScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull Button btSignup, @NonNull LinearLayout btfbLogin, @NonNull ImageView btnGoogle,
      @NonNull ConstraintLayout ccGuest, @NonNull ConstraintLayout clLogin,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoginbg, @NonNull RelativeLayout rrEnhance,
      @NonNull TextView tvContinue, @NonNull TextView tvEnhance, @NonNull TextView tvGuest,
      @NonNull TextView tvOr, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSignup = btSignup;
    this.btfbLogin = btfbLogin;
    this.btnGoogle = btnGoogle;
    this.ccGuest = ccGuest;
    this.clLogin = clLogin;
    this.ivBack = ivBack;
    this.ivLoginbg = ivLoginbg;
    this.rrEnhance = rrEnhance;
    this.tvContinue = tvContinue;
    this.tvEnhance = tvEnhance;
    this.tvGuest = tvGuest;
    this.tvOr = tvOr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent, when given, only shapes the root's layout parameters.
    // Attachment is a separate addView call, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_entry_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryScreenBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which id was being looked up
    // when a break occurred.
    int id;
    missingId: {
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btSignup;
      Button btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.btfbLogin;
      LinearLayout btfbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btfbLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      // The lookup result is cast to ImageView at this assignment; a view with this id of another
      // type throws ClassCastException, not the missing-view error.
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.ccGuest;
      // ccGuest is a nested ConstraintLayout found under rootView and is distinct from the root
      // itself, which is reached only through getRoot.
      ConstraintLayout ccGuest = ViewBindings.findChildViewById(rootView, id);
      if (ccGuest == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoginbg;
      ImageView ivLoginbg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginbg == null) {
        break missingId;
      }

      id = R.id.rrEnhance;
      RelativeLayout rrEnhance = ViewBindings.findChildViewById(rootView, id);
      if (rrEnhance == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvEnhance;
      TextView tvEnhance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any kind of view with this id is accepted. This lookup fails only
      // when the id is absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; it runs only after all fourteen
      // lookups succeeded.
      return new ActivityEntryScreenBinding((ConstraintLayout) rootView, btLogin, btSignup,
          btfbLogin, btnGoogle, ccGuest, clLogin, ivBack, ivLoginbg, rrEnhance, tvContinue,
          tvEnhance, tvGuest, tvOr, viewLine);
    }
    // id is the first failing one in lookup order. If btSignup and tvOr were both absent, only
    // btSignup would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
