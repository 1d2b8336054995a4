/*
 * Binds the views of the activity_fnb_guest_cancel layout to typed final fields for the screen
 * that uses this binding. Both inflate methods inflate the layout, attach it only when asked, and
 * pass the root to bind. bind searches the children of that root for thirty-five ids, one at a
 * time and in a fixed order, each with a null check. Only when all are present does it call the
 * private constructor. Otherwise it throws with the resource name of the first id that was not
 * found. The root itself must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityFnbGuestCancelBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id beneath the root. It is never the root itself, because
   * the lookup in bind only searches inside the root's children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFnbdetails;

  @NonNull
  public final LinearLayout llPromocode;

  @NonNull
  public final LinearLayout llfnbDetail;

  /**
   * Declared as AVLoadingIndicatorView, so the view with id loader must be of that class or a
   * subclass. Any other class makes bind throw ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  /**
   * Typed LinearLayout even though the fields after it are RelativeLayout. The types follow the
   * views' classes in the layout, not the field names.
   */
  @NonNull
  public final LinearLayout rrBottomLayout;

  @NonNull
  public final RelativeLayout rrCancelBooking;

  @NonNull
  public final RelativeLayout rrReason;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final RecyclerView rvFandBItems;

  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvCancelDeniedReason;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvClickhere;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPromoAmt;

  @NonNull
  public final TextView tvPromoNo;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvTaxApplied;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmnt;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoucher;

  /**
   * view, view2 and viewSub are typed only as View, so anything beyond View methods needs a cast
   * at the call site.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewSub;

  /**
   * The constructor is private, so bind is the only way to create a binding. Many parameters are
   * TextView, so the argument order in bind must match this list exactly or fields silently point
   * at the wrong views.
   */
  private ActivityFnbGuestCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBackToolbar,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull ImageView ivType,
      @NonNull LinearLayout llFnbdetails, @NonNull LinearLayout llPromocode,
      @NonNull LinearLayout llfnbDetail, @NonNull AVLoadingIndicatorView loader,
      @NonNull LinearLayout rrBottomLayout, @NonNull RelativeLayout rrCancelBooking,
      @NonNull RelativeLayout rrReason, @NonNull RelativeLayout rrTicketDetailsLayout,
      @NonNull RecyclerView rvFandBItems, @NonNull RelativeLayout toolbarTheatre,
      @NonNull TextView tvCancelDeniedReason, @NonNull TextView tvCinemaName,
      @NonNull TextView tvClickhere, @NonNull TextView tvDate, @NonNull TextView tvMovieName,
      @NonNull TextView tvNotes, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPrevious, @NonNull TextView tvPromoAmt, @NonNull TextView tvPromoNo,
      @NonNull TextView tvSeats, @NonNull TextView tvTaxApplied, @NonNull TextView tvTime,
      @NonNull TextView tvTotalAmnt, @NonNull TextView tvType, @NonNull TextView tvVoucher,
      @NonNull View view, @NonNull View view2, @NonNull View viewSub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBackToolbar = ivBackToolbar;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llFnbdetails = llFnbdetails;
    this.llPromocode = llPromocode;
    this.llfnbDetail = llfnbDetail;
    this.loader = loader;
    this.rrBottomLayout = rrBottomLayout;
    this.rrCancelBooking = rrCancelBooking;
    this.rrReason = rrReason;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rvFandBItems = rvFandBItems;
    this.toolbarTheatre = toolbarTheatre;
    this.tvCancelDeniedReason = tvCancelDeniedReason;
    this.tvCinemaName = tvCinemaName;
    this.tvClickhere = tvClickhere;
    this.tvDate = tvDate;
    this.tvMovieName = tvMovieName;
    this.tvNotes = tvNotes;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrevious = tvPrevious;
    this.tvPromoAmt = tvPromoAmt;
    this.tvPromoNo = tvPromoNo;
    this.tvSeats = tvSeats;
    this.tvTaxApplied = tvTaxApplied;
    this.tvTime = tvTime;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvType = tvType;
    this.tvVoucher = tvVoucher;
    this.view = view;
    this.view2 = view2;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityFnbGuestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbGuestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand if requested. This way bind
    // always receives the layout root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_fnb_guest_cancel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbGuestCancelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each search. A break out of this block therefore always carries the
    // id of the view that failed, and the code after the block relies on this.
    missingId: {
      // findChildViewById looks inside each direct child of rootView in turn. The first child
      // subtree that contains the id supplies the view, so a duplicated id binds whichever copy
      // comes first.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The field ivType is bound from the resource id iv_type. A failure here is reported as
      // id/iv_type, not ivType.
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llFnbdetails;
      LinearLayout llFnbdetails = ViewBindings.findChildViewById(rootView, id);
      if (llFnbdetails == null) {
        break missingId;
      }

      id = R.id.llPromocode;
      LinearLayout llPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llPromocode == null) {
        break missingId;
      }

      id = R.id.llfnbDetail;
      LinearLayout llfnbDetail = ViewBindings.findChildViewById(rootView, id);
      if (llfnbDetail == null) {
        break missingId;
      }

      // The loader must exist in the layout like every other view; a layout without it makes bind
      // throw instead of returning a binding.
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rrBottomLayout;
      LinearLayout rrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrBottomLayout == null) {
        break missingId;
      }

      id = R.id.rrCancelBooking;
      RelativeLayout rrCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (rrCancelBooking == null) {
        break missingId;
      }

      id = R.id.rrReason;
      RelativeLayout rrReason = ViewBindings.findChildViewById(rootView, id);
      if (rrReason == null) {
        break missingId;
      }

      id = R.id.rrTicketDetailsLayout;
      RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rvFandBItems;
      RecyclerView rvFandBItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFandBItems == null) {
        break missingId;
      }

      // The resource id is toolbar_theatre, so error messages and layout searches use that name
      // rather than toolbarTheatre.
      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      // Reported on failure as id/tvCancel_denied_reason, which is the resource name this field is
      // bound from.
      id = R.id.tvCancel_denied_reason;
      TextView tvCancelDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDeniedReason == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvClickhere;
      TextView tvClickhere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickhere == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPromoAmt;
      TextView tvPromoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAmt == null) {
        break missingId;
      }

      id = R.id.tvPromoNo;
      TextView tvPromoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoNo == null) {
        break missingId;
      }

      id = R.id.tvSeats;
      TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      id = R.id.tvTaxApplied;
      TextView tvTaxApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxApplied == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmnt;
      TextView tvTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmnt == null) {
        break missingId;
      }

      // tv_type and iv_type are separate ids bound to a TextView and an ImageView. Using one in
      // place of the other in the layout would fail the type assignment or the null check here.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is the last of the thirty-five lookups. If only viewSub is missing, all thirty-four
      // earlier searches have already run and id equals R.id.viewSub when the block exits.
      id = R.id.viewSub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityFnbGuestCancelBinding((ConstraintLayout) rootView, constraintLayout,
          ivBackToolbar, ivClose, ivImg, ivType, llFnbdetails, llPromocode, llfnbDetail, loader,
          rrBottomLayout, rrCancelBooking, rrReason, rrTicketDetailsLayout, rvFandBItems,
          toolbarTheatre, tvCancelDeniedReason, tvCinemaName, tvClickhere, tvDate, tvMovieName,
          tvNotes, tvOrderId, tvPay, tvPrevious, tvPromoAmt, tvPromoNo, tvSeats, tvTaxApplied,
          tvTime, tvTotalAmnt, tvType, tvVoucher, view, view2, viewSub);
    }
    // Converts the failing numeric id to its package:type/entry name. For example, a missing
    // tvVoucher gives a message ending in id/tvVoucher.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
