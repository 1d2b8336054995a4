/*
 * Maps the order history layout, rooted at a LinearLayout, to final fields for its image views,
 * text views, linear and relative layouts, one ConstraintLayout, a RecyclerView, a loading
 * indicator and four plain views. Both inflate overloads lead to bind, which looks up 39 children
 * one after another and constructs the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first id found missing. getRoot returns the LinearLayout root
 * that bind was given, while the children stay reachable through the public fields, which never
 * change after construction.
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

public final class AdapterOrderhistoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings here, because
   * bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBottomNotch;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPromocode;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTotalDiscount;

  @NonNull
  public final LinearLayout llfnbDetail;

  /**
   * Held as the loading indicator's own view type, so callers can use its methods without casting.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final RelativeLayout rrReward;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  /**
   * Only the reference is bound; this binding sets no layout manager or adapter on the list.
   */
  @NonNull
  public final RecyclerView rvFandBItems;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPromoAmt;

  @NonNull
  public final TextView tvPromoNo;

  @NonNull
  public final TextView tvRewardNo;

  @NonNull
  public final TextView tvRewardNoAmt;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvSubTotalAmnt;

  @NonNull
  public final TextView tvTaxApplied;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmnt;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDisount;

  @NonNull
  public final View viewSub;

  /**
   * Takes 40 references in the same order that bind passes them. Since many share a type, swapping
   * two arguments of the same type would still compile yet wire fields to the wrong views.
   */
  private AdapterOrderhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBottomNotch,
      @NonNull ImageView ivImg, @NonNull ImageView ivReward, @NonNull ImageView ivType,
      @NonNull ImageView ivUpArrow, @NonNull LinearLayout llCancel, @NonNull LinearLayout llPaid,
      @NonNull LinearLayout llPromocode, @NonNull LinearLayout llSubTotal,
      @NonNull LinearLayout llTotalDiscount, @NonNull LinearLayout llfnbDetail,
      @NonNull AVLoadingIndicatorView loader, @NonNull RelativeLayout rrReward,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull RecyclerView rvFandBItems,
      @NonNull TextView tvCinemaName, @NonNull TextView tvDate, @NonNull TextView tvMovieName,
      @NonNull TextView tvNotes, @NonNull TextView tvOrderId, @NonNull TextView tvPaid,
      @NonNull TextView tvPrevious, @NonNull TextView tvPromoAmt, @NonNull TextView tvPromoNo,
      @NonNull TextView tvRewardNo, @NonNull TextView tvRewardNoAmt, @NonNull TextView tvSeats,
      @NonNull TextView tvSubTotalAmnt, @NonNull TextView tvTaxApplied, @NonNull TextView tvTime,
      @NonNull TextView tvTotalAmnt, @NonNull TextView tvTotalDiscount, @NonNull TextView tvType,
      @NonNull TextView tvVoucher, @NonNull View view, @NonNull View view2,
      @NonNull View viewDisount, @NonNull View viewSub) {
    // Assignments only, with no checks; non-null values come from bind, its sole caller.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBottomNotch = ivBottomNotch;
    this.ivImg = ivImg;
    this.ivReward = ivReward;
    this.ivType = ivType;
    this.ivUpArrow = ivUpArrow;
    this.llCancel = llCancel;
    this.llPaid = llPaid;
    this.llPromocode = llPromocode;
    this.llSubTotal = llSubTotal;
    this.llTotalDiscount = llTotalDiscount;
    this.llfnbDetail = llfnbDetail;
    this.loader = loader;
    this.rrReward = rrReward;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rvFandBItems = rvFandBItems;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
    this.tvMovieName = tvMovieName;
    this.tvNotes = tvNotes;
    this.tvOrderId = tvOrderId;
    this.tvPaid = tvPaid;
    this.tvPrevious = tvPrevious;
    this.tvPromoAmt = tvPromoAmt;
    this.tvPromoNo = tvPromoNo;
    this.tvRewardNo = tvRewardNo;
    this.tvRewardNoAmt = tvRewardNoAmt;
    this.tvSeats = tvSeats;
    this.tvSubTotalAmnt = tvSubTotalAmnt;
    this.tvTaxApplied = tvTaxApplied;
    this.tvTime = tvTime;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvType = tvType;
    this.tvVoucher = tvVoucher;
    this.view = view;
    this.view2 = view2;
    this.viewDisount = viewDisount;
    this.viewSub = viewSub;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // relies on when it casts to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_orderhistory, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all 39 ids. Lookups run from constraintLayout to
   * viewSub, and that order decides which id is reported when several are absent.
   */
  @NonNull
  public static AdapterOrderhistoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id still holds the id that was not
      // found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomNotch;
      ImageView ivBottomNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNotch == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // The layout id is iv_type while the field is ivType; the same split applies to tv_type and
      // tvType further down.
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivUpArrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llPaid;
      LinearLayout llPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.llPromocode;
      LinearLayout llPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llPromocode == null) {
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

      id = R.id.llfnbDetail;
      LinearLayout llfnbDetail = ViewBindings.findChildViewById(rootView, id);
      if (llfnbDetail == null) {
        break missingId;
      }

      // The lookup is generic, so the result is assigned straight to the indicator type without a
      // written cast; a view of another class under this id would fail with ClassCastException.
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The two RelativeLayout children are resolved back to back, and rrTicketDetailsLayout is
      // searched only once rrReward is found.
      id = R.id.rrReward;
      RelativeLayout rrReward = ViewBindings.findChildViewById(rootView, id);
      if (rrReward == null) {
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

      // Each text view from here on is checked on its own; one absent among them stops bind before
      // any later lookup runs.
      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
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

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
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

      id = R.id.tvRewardNo;
      TextView tvRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNo == null) {
        break missingId;
      }

      id = R.id.tvRewardNoAmt;
      TextView tvRewardNoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNoAmt == null) {
        break missingId;
      }

      id = R.id.tvSeats;
      TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      id = R.id.tvSubTotalAmnt;
      TextView tvSubTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalAmnt == null) {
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

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // tv_type, not tvType, is the layout id; renaming only one side makes bind throw for this
      // view.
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

      // These last four lookups take plain View, so only a missing id, never a change of widget
      // class, can stop them.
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

      id = R.id.viewDisount;
      View viewDisount = ViewBindings.findChildViewById(rootView, id);
      if (viewDisount == null) {
        break missingId;
      }

      // viewSub is checked last, so it is named only when all 38 earlier children were found.
      id = R.id.viewSub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // Reaching this point means all 39 lookups succeeded; the root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new AdapterOrderhistoryBinding((LinearLayout) rootView, constraintLayout,
          ivBottomNotch, ivImg, ivReward, ivType, ivUpArrow, llCancel, llPaid, llPromocode,
          llSubTotal, llTotalDiscount, llfnbDetail, loader, rrReward, rrTicketDetailsLayout,
          rvFandBItems, tvCinemaName, tvDate, tvMovieName, tvNotes, tvOrderId, tvPaid, tvPrevious,
          tvPromoAmt, tvPromoNo, tvRewardNo, tvRewardNoAmt, tvSeats, tvSubTotalAmnt, tvTaxApplied,
          tvTime, tvTotalAmnt, tvTotalDiscount, tvType, tvVoucher, view, view2, viewDisount,
          viewSub);
    }
    // For example, a layout lacking tvSeats but holding every child checked before it leaves id at
    // R.id.tvSeats, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
