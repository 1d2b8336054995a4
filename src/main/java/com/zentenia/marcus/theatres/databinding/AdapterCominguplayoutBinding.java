/*
 * Binds every view with an id in the adapter_cominguplayout layout, whose root is a LinearLayout,
 * to a typed final field, so callers reach views through fields instead of repeated id lookups.
 * Callers use one of the two inflate methods or call bind directly on a view they already
 * inflated, and both inflate methods end in bind. bind looks up each required id beneath the root
 * in a fixed order and passes the results to the private constructor, which only stores them. If
 * any id is missing, bind stops at that id and throws a NullPointerException naming it. An
 * instance keeps no state beyond these references, and nothing here changes a view.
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

/**
 * Implements ViewBinding with getRoot narrowed to LinearLayout, and because the constructor is
 * private, bind is the only way an instance is created.
 */
public final class AdapterCominguplayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root can only be read. bind casts the view it
   * is given to LinearLayout just before construction, so the layout's root element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ConstraintLayout found under the root by R.id.constraintLayout. It is the first
   * lookup in bind, so it is the id reported when every required view is missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivBottomNotch;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * Every ImageView field is set once in the constructor and never reassigned, so a caller that
   * swaps images changes the view's content, not which view the field refers to.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivUpArrow;

  /**
   * The LinearLayout fields run from llAddFnb to llVoucher. Each must exist under the root with
   * exactly this type, or bind fails before any of them can be used.
   */
  @NonNull
  public final LinearLayout llAddFnb;

  @NonNull
  public final LinearLayout llAddtoCalendar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCinema;

  @NonNull
  public final LinearLayout llCinemaLoc;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPaidwith;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LinearLayout llVoucher;

  /**
   * Despite its name this field is an ImageView, and bind looks it up with the plain id
   * R.id.location.
   */
  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * The field name is camel case while the id it comes from is R.id.rlv_loading, so renaming the
   * id in the layout changes the lookup in bind but not this field name.
   */
  @NonNull
  public final RelativeLayout rlvLoading;

  /**
   * Filled from R.id.rlv_qr, the same underscore-to-camel-case mapping as rlvLoading.
   */
  @NonNull
  public final RelativeLayout rlvQr;

  @NonNull
  public final RelativeLayout rrApplePay;

  @NonNull
  public final RelativeLayout rrCredit;

  @NonNull
  public final RelativeLayout rrGift;

  @NonNull
  public final RelativeLayout rrGooglePay;

  @NonNull
  public final RelativeLayout rrReward;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final RelativeLayout rrVoucher;

  /**
   * The five RecyclerView fields are only held here: nothing in this class sets an adapter or a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvTicketTypes;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final RecyclerView rvVoucherConf;

  /**
   * The TextView fields are read and written directly by callers. The binding keeps no cached
   * text, so the view itself always holds the current value.
   */
  @NonNull
  public final TextView tvAddfnb;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvConfirmationNo;

  @NonNull
  public final TextView tvCreditCardNo;

  @NonNull
  public final TextView tvCreditCardNoAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaystogo;

  @NonNull
  public final TextView tvDiscountPriceApplied;

  @NonNull
  public final TextView tvExperienceName;

  @NonNull
  public final TextView tvGooglePayNo;

  @NonNull
  public final TextView tvGooglePayNoAmt;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvOtherChargeAmount;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvRewardNo;

  @NonNull
  public final TextView tvRewardNoAmt;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvTaxApplied;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherConf;

  /**
   * Typed as plain View, like view2, viewSeat and viewSub, so bind accepts any widget with this
   * id, and callers must cast to reach widget-specific methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Despite the view prefix, this field is a RelativeLayout, and the lookup in bind casts to that
   * type.
   */
  @NonNull
  public final RelativeLayout viewDiscount;

  @NonNull
  public final View viewSeat;

  @NonNull
  public final View viewSub;

  /**
   * The constructor is private and receives every view already found by bind. Many parameters
   * share a type, for example dozens of TextViews, so swapping two names in the call from bind
   * would still compile but wire the wrong views to the wrong fields.
   */
  private AdapterCominguplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivApple,
      @NonNull ImageView ivBottomNotch, @NonNull ImageView ivCard, @NonNull ImageView ivDelete,
      @NonNull ImageView ivExp, @NonNull ImageView ivExpand, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivImg, @NonNull ImageView ivReward, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayout llAddFnb, @NonNull LinearLayout llAddtoCalendar,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCinema,
      @NonNull LinearLayout llCinemaLoc, @NonNull LinearLayout llPaid,
      @NonNull LinearLayout llPaidwith, @NonNull LinearLayout llResend,
      @NonNull LinearLayout llVoucher, @NonNull ImageView location,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlvLoading,
      @NonNull RelativeLayout rlvQr, @NonNull RelativeLayout rrApplePay,
      @NonNull RelativeLayout rrCredit, @NonNull RelativeLayout rrGift,
      @NonNull RelativeLayout rrGooglePay, @NonNull RelativeLayout rrReward,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull RelativeLayout rrVoucher,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvServices,
      @NonNull RecyclerView rvTicketTypes, @NonNull RecyclerView rvVoucher,
      @NonNull RecyclerView rvVoucherConf, @NonNull TextView tvAddfnb,
      @NonNull TextView tvCinemaName, @NonNull TextView tvConfirmationNo,
      @NonNull TextView tvCreditCardNo, @NonNull TextView tvCreditCardNoAmt,
      @NonNull TextView tvDate, @NonNull TextView tvDaystogo,
      @NonNull TextView tvDiscountPriceApplied, @NonNull TextView tvExperienceName,
      @NonNull TextView tvGooglePayNo, @NonNull TextView tvGooglePayNoAmt,
      @NonNull TextView tvItemName, @NonNull TextView tvMovieName,
      @NonNull TextView tvOtherChargeAmount, @NonNull TextView tvPaid,
      @NonNull TextView tvPrevious, @NonNull TextView tvRewardNo,
      @NonNull TextView tvRewardNoAmt, @NonNull TextView tvRewards, @NonNull TextView tvScan,
      @NonNull TextView tvSelectedSeats, @NonNull TextView tvTaxApplied, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount, @NonNull TextView tvVoucher,
      @NonNull TextView tvVoucherConf, @NonNull View view, @NonNull View view2,
      @NonNull RelativeLayout viewDiscount, @NonNull View viewSeat, @NonNull View viewSub) {
    // Each assignment copies one parameter into the field of the same name, one to one. The
    // constructor runs no checks because bind has already rejected null for every view.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivApple = ivApple;
    this.ivBottomNotch = ivBottomNotch;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.ivExp = ivExp;
    this.ivExpand = ivExpand;
    this.ivGoogle = ivGoogle;
    this.ivImg = ivImg;
    this.ivReward = ivReward;
    this.ivUpArrow = ivUpArrow;
    this.llAddFnb = llAddFnb;
    this.llAddtoCalendar = llAddtoCalendar;
    this.llCancel = llCancel;
    this.llCinema = llCinema;
    this.llCinemaLoc = llCinemaLoc;
    this.llPaid = llPaid;
    this.llPaidwith = llPaidwith;
    this.llResend = llResend;
    this.llVoucher = llVoucher;
    this.location = location;
    this.rlDiscount = rlDiscount;
    this.rlvLoading = rlvLoading;
    this.rlvQr = rlvQr;
    this.rrApplePay = rrApplePay;
    this.rrCredit = rrCredit;
    this.rrGift = rrGift;
    this.rrGooglePay = rrGooglePay;
    this.rrReward = rrReward;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rrVoucher = rrVoucher;
    this.rvGift = rvGift;
    this.rvServices = rvServices;
    this.rvTicketTypes = rvTicketTypes;
    this.rvVoucher = rvVoucher;
    this.rvVoucherConf = rvVoucherConf;
    this.tvAddfnb = tvAddfnb;
    this.tvCinemaName = tvCinemaName;
    this.tvConfirmationNo = tvConfirmationNo;
    this.tvCreditCardNo = tvCreditCardNo;
    this.tvCreditCardNoAmt = tvCreditCardNoAmt;
    this.tvDate = tvDate;
    this.tvDaystogo = tvDaystogo;
    this.tvDiscountPriceApplied = tvDiscountPriceApplied;
    this.tvExperienceName = tvExperienceName;
    this.tvGooglePayNo = tvGooglePayNo;
    this.tvGooglePayNoAmt = tvGooglePayNoAmt;
    this.tvItemName = tvItemName;
    this.tvMovieName = tvMovieName;
    this.tvOtherChargeAmount = tvOtherChargeAmount;
    this.tvPaid = tvPaid;
    this.tvPrevious = tvPrevious;
    this.tvRewardNo = tvRewardNo;
    this.tvRewardNoAmt = tvRewardNoAmt;
    this.tvRewards = tvRewards;
    this.tvScan = tvScan;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvTaxApplied = tvTaxApplied;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVoucher = tvVoucher;
    this.tvVoucherConf = tvVoucherConf;
    this.view = view;
    this.view2 = view2;
    this.viewDiscount = viewDiscount;
    this.viewSeat = viewSeat;
    this.viewSub = viewSub;
  }

  /**
   * Returns the LinearLayout passed to bind. For an instance made by inflate, this is the freshly
   * inflated layout root, which callers attach to a parent or hand to a list view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false. With no parent, LayoutInflater cannot
   * resolve the root element's layout_ attributes against a container, so the returned root has no
   * parent-specific layout params.
   */
  @NonNull
  public static AdapterCominguplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must not be null, because addView is then called on it directly.
   */
  @NonNull
  public static AdapterCominguplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the view is
    // created with params sized for parent but is not yet added. Attaching is then done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adapter_cominguplayout, parent, false);
    // Only when the caller asks is the root added to parent. For a list adapter, passing false
    // here leaves attaching to the RecyclerView that owns the item.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a NullPointerException from a missing id is thrown with
    // the view already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout, or at least a LinearLayout whose
   * descendants carry all the required ids. Every lookup searches beneath rootView rather than the
   * whole window, so views elsewhere on screen with the same id are not matched.
   */
  @NonNull
  public static AdapterCominguplayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the return statement to the
    // error path. For example, if constraintLayout is found but ivApple is not, id holds
    // R.id.ivApple when break runs, and the exception names ivApple.
    missingId: {
      // Lookups follow a fixed order, so when several views are missing, only the first in this
      // sequence is reported, here constraintLayout.
      id = R.id.constraintLayout;
      // findChildViewById is generic, so the assignment target fixes the expected type. A view
      // that exists under this id but has another type fails with a ClassCastException, not the
      // missing-view message.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivApple;
      ImageView ivApple = ViewBindings.findChildViewById(rootView, id);
      if (ivApple == null) {
        break missingId;
      }

      id = R.id.ivBottomNotch;
      ImageView ivBottomNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNotch == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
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

      id = R.id.ivUpArrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      // The LinearLayout lookups from here to llVoucher follow the same pattern: set id first,
      // then look up, then break on null. Keeping that order ensures id names the view that was
      // not found.
      id = R.id.llAddFnb;
      LinearLayout llAddFnb = ViewBindings.findChildViewById(rootView, id);
      if (llAddFnb == null) {
        break missingId;
      }

      id = R.id.llAddtoCalendar;
      LinearLayout llAddtoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAddtoCalendar == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llCinema;
      LinearLayout llCinema = ViewBindings.findChildViewById(rootView, id);
      if (llCinema == null) {
        break missingId;
      }

      id = R.id.llCinemaLoc;
      LinearLayout llCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaLoc == null) {
        break missingId;
      }

      id = R.id.llPaid;
      LinearLayout llPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.llPaidwith;
      LinearLayout llPaidwith = ViewBindings.findChildViewById(rootView, id);
      if (llPaidwith == null) {
        break missingId;
      }

      id = R.id.llResend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the layout element carrying R.id.location must be an
      // ImageView or a subclass of it.
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      // Uses the underscore id from the layout, which is assigned to the camel-case field
      // rlvLoading further down.
      id = R.id.rlv_loading;
      RelativeLayout rlvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlvLoading == null) {
        break missingId;
      }

      id = R.id.rlv_qr;
      RelativeLayout rlvQr = ViewBindings.findChildViewById(rootView, id);
      if (rlvQr == null) {
        break missingId;
      }

      id = R.id.rrApplePay;
      RelativeLayout rrApplePay = ViewBindings.findChildViewById(rootView, id);
      if (rrApplePay == null) {
        break missingId;
      }

      id = R.id.rrCredit;
      RelativeLayout rrCredit = ViewBindings.findChildViewById(rootView, id);
      if (rrCredit == null) {
        break missingId;
      }

      id = R.id.rrGift;
      RelativeLayout rrGift = ViewBindings.findChildViewById(rootView, id);
      if (rrGift == null) {
        break missingId;
      }

      id = R.id.rrGooglePay;
      RelativeLayout rrGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rrGooglePay == null) {
        break missingId;
      }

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

      id = R.id.rrVoucher;
      RelativeLayout rrVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rrVoucher == null) {
        break missingId;
      }

      // RecyclerView lookups only check that the view exists. An empty list or a missing adapter
      // is not detected here.
      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rvTicketTypes;
      RecyclerView rvTicketTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTypes == null) {
        break missingId;
      }

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.rvVoucherConf;
      RecyclerView rvVoucherConf = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherConf == null) {
        break missingId;
      }

      // The TextView checks from here to tvVoucherConf only test presence, so empty text or hidden
      // visibility in the layout still passes.
      id = R.id.tvAddfnb;
      TextView tvAddfnb = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfnb == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvConfirmationNo;
      TextView tvConfirmationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationNo == null) {
        break missingId;
      }

      id = R.id.tvCreditCardNo;
      TextView tvCreditCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNo == null) {
        break missingId;
      }

      id = R.id.tvCreditCardNoAmt;
      TextView tvCreditCardNoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNoAmt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDaystogo;
      TextView tvDaystogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaystogo == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceApplied;
      TextView tvDiscountPriceApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceApplied == null) {
        break missingId;
      }

      id = R.id.tvExperienceName;
      TextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
        break missingId;
      }

      id = R.id.tvGooglePayNo;
      TextView tvGooglePayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayNo == null) {
        break missingId;
      }

      id = R.id.tvGooglePayNoAmt;
      TextView tvGooglePayNoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayNoAmt == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvOtherChargeAmount;
      TextView tvOtherChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherChargeAmount == null) {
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

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherConf;
      TextView tvVoucherConf = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherConf == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with R.id.view satisfies this check, and
      // only its absence stops the bind.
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

      // Unlike the plain View lookups around it, this one needs a RelativeLayout under
      // R.id.viewDiscount, matching the field type.
      id = R.id.viewDiscount;
      RelativeLayout viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.viewSeat;
      View viewSeat = ViewBindings.findChildViewById(rootView, id);
      if (viewSeat == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every id in the sequence
      // resolved to a non-null view.
      id = R.id.viewSub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds, so a non-LinearLayout root
      // with all ids present throws ClassCastException here, while a missing id is reported first.
      // The argument order must match the constructor parameter order exactly.
      return new AdapterCominguplayoutBinding((LinearLayout) rootView, constraintLayout, ivApple,
          ivBottomNotch, ivCard, ivDelete, ivExp, ivExpand, ivGoogle, ivImg, ivReward, ivUpArrow,
          llAddFnb, llAddtoCalendar, llCancel, llCinema, llCinemaLoc, llPaid, llPaidwith, llResend,
          llVoucher, location, rlDiscount, rlvLoading, rlvQr, rrApplePay, rrCredit, rrGift,
          rrGooglePay, rrReward, rrTicketDetailsLayout, rrVoucher, rvGift, rvServices, rvTicketTypes,
          rvVoucher, rvVoucherConf, tvAddfnb, tvCinemaName, tvConfirmationNo, tvCreditCardNo,
          tvCreditCardNoAmt, tvDate, tvDaystogo, tvDiscountPriceApplied, tvExperienceName,
          tvGooglePayNo, tvGooglePayNoAmt, tvItemName, tvMovieName, tvOtherChargeAmount, tvPaid,
          tvPrevious, tvRewardNo, tvRewardNoAmt, tvRewards, tvScan, tvSelectedSeats, tvTaxApplied,
          tvTime, tvTotal, tvTotalAmount, tvVoucher, tvVoucherConf, view, view2, viewDiscount,
          viewSeat, viewSub);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // returns the package-qualified form ending in id/ followed by the entry name, for example one
    // ending in id/tvScan when tvScan is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers such as both inflate methods pass it
    // on without declaring it, and no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
