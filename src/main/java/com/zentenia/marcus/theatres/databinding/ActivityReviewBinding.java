/*
 * Connects the views of the activity_review layout to typed final fields, so callers reach each
 * child without looking it up by id themselves. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up every required child by id
 * in a fixed order and calls the private constructor only when all of them are found. If any child
 * is missing, no binding is created and a NullPointerException names the first missing id. The
 * root is cast to ConstraintLayout, so the layout's top element must be that type.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.zentenia.marcus.theatres.R;

public final class ActivityReviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object bind received, after the
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same name as its type, which Java allows because variable names and type
   * names are looked up separately.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ConstraintLayout fnbCrossSelling;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RealtimeBlurView llBlurView;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTotalDiscount;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvCrossSelling;

  @NonNull
  public final RecyclerView rvFandBItems;

  @NonNull
  public final TextView tvAlcohal;

  @NonNull
  public final TextView tvAlcohalMsg;

  @NonNull
  public final TextView tvAmnt;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSubTotalAmnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmnt;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvYouMayAlso;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDisount;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar Toolbar,
      @NonNull ConstraintLayout fnbCrossSelling, @NonNull ImageView ivBack,
      @NonNull RealtimeBlurView llBlurView, @NonNull LinearLayout llSubTotal,
      @NonNull LinearLayout llTotalDiscount, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvCrossSelling, @NonNull RecyclerView rvFandBItems,
      @NonNull TextView tvAlcohal, @NonNull TextView tvAlcohalMsg, @NonNull TextView tvAmnt,
      @NonNull TextView tvNotes, @NonNull TextView tvPay, @NonNull TextView tvSubTotalAmnt,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmnt, @NonNull TextView tvTotalDiscount,
      @NonNull TextView tvYouMayAlso, @NonNull View viewDisount) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.fnbCrossSelling = fnbCrossSelling;
    this.ivBack = ivBack;
    this.llBlurView = llBlurView;
    this.llSubTotal = llSubTotal;
    this.llTotalDiscount = llTotalDiscount;
    this.rlFooter = rlFooter;
    this.rvCrossSelling = rvCrossSelling;
    this.rvFandBItems = rvFandBItems;
    this.tvAlcohal = tvAlcohal;
    this.tvAlcohalMsg = tvAlcohalMsg;
    this.tvAmnt = tvAmnt;
    this.tvNotes = tvNotes;
    this.tvPay = tvPay;
    this.tvSubTotalAmnt = tvSubTotalAmnt;
    this.tvTitle = tvTitle;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvYouMayAlso = tvYouMayAlso;
    this.viewDisount = viewDisount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the root element have no
   * parent to resolve against.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root itself; with true
    // it would return the parent. Attaching is done by hand below, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // The block can only be left by a break or by the return at its end, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.Toolbar;
      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // Toolbar and tvPay are absent, only Toolbar is reported.
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.fnb_cross_selling;
      ConstraintLayout fnbCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (fnbCrossSelling == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_blur_view;
      RealtimeBlurView llBlurView = ViewBindings.findChildViewById(rootView, id);
      if (llBlurView == null) {
        break missingId;
      }

      id = R.id.llSubTotal;
      LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.llTotalDiscount;
      LinearLayout llTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDiscount == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_cross_selling;
      RecyclerView rvCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossSelling == null) {
        break missingId;
      }

      id = R.id.rvFandBItems;
      RecyclerView rvFandBItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFandBItems == null) {
        break missingId;
      }

      id = R.id.tvAlcohal;
      TextView tvAlcohal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcohal == null) {
        break missingId;
      }

      id = R.id.tvAlcohalMsg;
      TextView tvAlcohalMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcohalMsg == null) {
        break missingId;
      }

      id = R.id.tvAmnt;
      TextView tvAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmnt == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSubTotalAmnt;
      TextView tvSubTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalAmnt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmnt;
      TextView tvTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmnt == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_you_may_also;
      TextView tvYouMayAlso = ViewBindings.findChildViewById(rootView, id);
      if (tvYouMayAlso == null) {
        break missingId;
      }

      id = R.id.viewDisount;
      View viewDisount = ViewBindings.findChildViewById(rootView, id);
      if (viewDisount == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityReviewBinding((ConstraintLayout) rootView, Toolbar, fnbCrossSelling,
          ivBack, llBlurView, llSubTotal, llTotalDiscount, rlFooter, rvCrossSelling, rvFandBItems,
          tvAlcohal, tvAlcohalMsg, tvAmnt, tvNotes, tvPay, tvSubTotalAmnt, tvTitle, tvTotalAmnt,
          tvTotalDiscount, tvYouMayAlso, viewDisount);
    }
    // Turns the numeric id into its readable resource name (package:id/entry form), so the message
    // names the view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required child fails when it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
