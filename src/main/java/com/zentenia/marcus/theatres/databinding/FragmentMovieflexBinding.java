/*
 * Holds typed references to the views of the fragment_movieflex layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps the included toolbar in its
 * own binding. It builds the instance only when every lookup succeeds; the first id not found ends
 * the lookups with a NullPointerException naming that id.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found all seventeen child references.
 */
public final class FragmentMovieflexBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBenefits;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivFAQ;

  @NonNull
  public final AppCompatImageView ivHelpinfo;

  @NonNull
  public final AppCompatImageView ivPaymentinfo;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final LinearLayoutCompat llMovieFlexlayout;

  @NonNull
  public final RelativeLayout rlBenefits;

  @NonNull
  public final RelativeLayout rlCancelPlan;

  @NonNull
  public final RelativeLayout rlFAQ;

  @NonNull
  public final RelativeLayout rlHelpInfo;

  @NonNull
  public final RelativeLayout rlPaymentInfo;

  @NonNull
  public final RelativeLayout rlQR;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * child views are reached through this field.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvMonthCredit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvcancel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMovieflexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBenefits, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivFAQ, @NonNull AppCompatImageView ivHelpinfo,
      @NonNull AppCompatImageView ivPaymentinfo, @NonNull AppCompatImageView ivQr,
      @NonNull LinearLayoutCompat llMovieFlexlayout, @NonNull RelativeLayout rlBenefits,
      @NonNull RelativeLayout rlCancelPlan, @NonNull RelativeLayout rlFAQ,
      @NonNull RelativeLayout rlHelpInfo, @NonNull RelativeLayout rlPaymentInfo,
      @NonNull RelativeLayout rlQR, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvMonthCredit, @NonNull TextView tvTitle1, @NonNull TextView tvcancel) {
    this.rootView = rootView;
    this.ivBenefits = ivBenefits;
    this.ivCancel = ivCancel;
    this.ivFAQ = ivFAQ;
    this.ivHelpinfo = ivHelpinfo;
    this.ivPaymentinfo = ivPaymentinfo;
    this.ivQr = ivQr;
    this.llMovieFlexlayout = llMovieFlexlayout;
    this.rlBenefits = rlBenefits;
    this.rlCancelPlan = rlCancelPlan;
    this.rlFAQ = rlFAQ;
    this.rlHelpInfo = rlHelpInfo;
    this.rlPaymentInfo = rlPaymentInfo;
    this.rlQR = rlQR;
    this.toolbarTheatre = toolbarTheatre;
    this.tvMonthCredit = tvMonthCredit;
    this.tvTitle1 = tvTitle1;
    this.tvcancel = tvcancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied by a
   * container; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMovieflexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_movieflex, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieflexBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so after a break it names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path; only when
    // all succeed does the return inside it run. Lookups go in the listed order, so when several
    // views are missing only the first one, counting from ivBenefits, is reported.
    missingId: {
      id = R.id.ivBenefits;
      AppCompatImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFAQ;
      AppCompatImageView ivFAQ = ViewBindings.findChildViewById(rootView, id);
      if (ivFAQ == null) {
        break missingId;
      }

      id = R.id.ivHelpinfo;
      AppCompatImageView ivHelpinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpinfo == null) {
        break missingId;
      }

      id = R.id.ivPaymentinfo;
      AppCompatImageView ivPaymentinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentinfo == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llMovieFlexlayout;
      LinearLayoutCompat llMovieFlexlayout = ViewBindings.findChildViewById(rootView, id);
      if (llMovieFlexlayout == null) {
        break missingId;
      }

      id = R.id.rlBenefits;
      RelativeLayout rlBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rlBenefits == null) {
        break missingId;
      }

      id = R.id.rlCancelPlan;
      RelativeLayout rlCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelPlan == null) {
        break missingId;
      }

      id = R.id.rlFAQ;
      RelativeLayout rlFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rlFAQ == null) {
        break missingId;
      }

      id = R.id.rlHelpInfo;
      RelativeLayout rlHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpInfo == null) {
        break missingId;
      }

      id = R.id.rlPaymentInfo;
      RelativeLayout rlPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentInfo == null) {
        break missingId;
      }

      id = R.id.rlQR;
      RelativeLayout rlQR = ViewBindings.findChildViewById(rootView, id);
      if (rlQR == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so it is first found as a plain View and then
      // handed to ToolbarBackTitleBinding.bind to get typed access to its children.
      id = R.id.toolbar_theatre;
      View toolbar_theatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_theatre == null) {
        break missingId;
      }
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbar_theatre);

      id = R.id.tvMonthCredit;
      TextView tvMonthCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCredit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvcancel;
      TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException here.
      return new FragmentMovieflexBinding((ConstraintLayout) rootView, ivBenefits, ivCancel, ivFAQ,
          ivHelpinfo, ivPaymentinfo, ivQr, llMovieFlexlayout, rlBenefits, rlCancelPlan, rlFAQ,
          rlHelpInfo, rlPaymentInfo, rlQR, binding_toolbarTheatre, tvMonthCredit, tvTitle1, tvcancel);
    }
    // getResourceName turns the int id into a full name of the form package:id/name, for example
    // ending in id/rlQR when the rlQR lookup failed, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
