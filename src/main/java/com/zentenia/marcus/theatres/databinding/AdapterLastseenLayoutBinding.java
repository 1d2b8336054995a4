/*
 * Wraps the list-item layout adapter_lastseen_layout and gives callers typed references to its
 * child views, so they need no findViewById calls of their own. A caller gets an instance from
 * either inflate overload or from bind on a view that is already inflated. Both inflate paths end
 * in bind, which looks up every ID in a fixed order and only then calls the private constructor.
 * If any ID is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial binding. The object holds references only and does not fill in or change any
 * view.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class AdapterLastseenLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot. bind
   * casts it to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivBottomNotch;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPaidwith;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RelativeLayout rlCinemaNameLayout;

  @NonNull
  public final RelativeLayout rlDiscount;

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
   * This class sets no adapter or layout manager on any of the five RecyclerView fields. Whoever
   * binds the row has to supply them before any items can appear.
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
   * The TextView fields start with whatever text the layout XML gives them, and this class writes
   * none of them. When a row is reused, its old values stay until the caller overwrites each one.
   */
  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvCreditCardNo;

  @NonNull
  public final TextView tvCreditCardNoAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountPriceApplied;

  @NonNull
  public final TextView tvExperiencename;

  @NonNull
  public final TextView tvGooglePayNo;

  @NonNull
  public final TextView tvGooglePayNoAmt;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMveName;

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
   * view, view2 and viewSub are typed as plain View, so only the base View API is available
   * through them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Despite its name, viewDiscount is declared as a RelativeLayout, and bind requires the view
   * with that ID to be one.
   */
  @NonNull
  public final RelativeLayout viewDiscount;

  @NonNull
  public final View viewSub;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it is non-null. The parameter order must match the argument list in bind
   * exactly. Many neighbouring parameters share a type, so a swap would still compile and silently
   * mix up the fields.
   */
  private AdapterLastseenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivApple,
      @NonNull ImageView ivBottomNotch, @NonNull ImageView ivCard, @NonNull ImageView ivExperience,
      @NonNull ImageView ivGoogle, @NonNull ImageView ivReward, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayout llPaid, @NonNull LinearLayout llPaidwith,
      @NonNull LinearLayout llVoucher, @NonNull RelativeLayout rlCinemaNameLayout,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rrApplePay,
      @NonNull RelativeLayout rrCredit, @NonNull RelativeLayout rrGift,
      @NonNull RelativeLayout rrGooglePay, @NonNull RelativeLayout rrReward,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull RelativeLayout rrVoucher,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvServices,
      @NonNull RecyclerView rvTicketTypes, @NonNull RecyclerView rvVoucher,
      @NonNull RecyclerView rvVoucherConf, @NonNull TextView tvCinemaName,
      @NonNull TextView tvCreditCardNo, @NonNull TextView tvCreditCardNoAmt,
      @NonNull TextView tvDate, @NonNull TextView tvDiscountPriceApplied,
      @NonNull TextView tvExperiencename, @NonNull TextView tvGooglePayNo,
      @NonNull TextView tvGooglePayNoAmt, @NonNull TextView tvItemName, @NonNull TextView tvMveName,
      @NonNull TextView tvOtherChargeAmount, @NonNull TextView tvPaid,
      @NonNull TextView tvPrevious, @NonNull TextView tvRewardNo, @NonNull TextView tvRewardNoAmt,
      @NonNull TextView tvRewards, @NonNull TextView tvSelectedSeats,
      @NonNull TextView tvTaxApplied, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVoucher,
      @NonNull TextView tvVoucherConf, @NonNull View view, @NonNull View view2,
      @NonNull RelativeLayout viewDiscount, @NonNull View viewSub) {
    // Plain reference copies with no change to any view, so building a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivApple = ivApple;
    this.ivBottomNotch = ivBottomNotch;
    this.ivCard = ivCard;
    this.ivExperience = ivExperience;
    this.ivGoogle = ivGoogle;
    this.ivReward = ivReward;
    this.ivUpArrow = ivUpArrow;
    this.llPaid = llPaid;
    this.llPaidwith = llPaidwith;
    this.llVoucher = llVoucher;
    this.rlCinemaNameLayout = rlCinemaNameLayout;
    this.rlDiscount = rlDiscount;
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
    this.tvCinemaName = tvCinemaName;
    this.tvCreditCardNo = tvCreditCardNo;
    this.tvCreditCardNoAmt = tvCreditCardNoAmt;
    this.tvDate = tvDate;
    this.tvDiscountPriceApplied = tvDiscountPriceApplied;
    this.tvExperiencename = tvExperiencename;
    this.tvGooglePayNo = tvGooglePayNo;
    this.tvGooglePayNoAmt = tvGooglePayNoAmt;
    this.tvItemName = tvItemName;
    this.tvMveName = tvMveName;
    this.tvOtherChargeAmount = tvOtherChargeAmount;
    this.tvPaid = tvPaid;
    this.tvPrevious = tvPrevious;
    this.tvRewardNo = tvRewardNo;
    this.tvRewardNoAmt = tvRewardNoAmt;
    this.tvRewards = tvRewards;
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
    this.viewSub = viewSub;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view to hand to a ViewHolder or
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a row with no parent. With a null parent, LayoutInflater has nothing to generate layout
   * parameters from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static AdapterLastseenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only as a source of layout parameters, then attaches the view by hand if
   * asked. Passing true for attachToParent requires a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static AdapterLastseenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent is, makes inflate return the layout's own root
    // rather than the parent. bind needs that root, because it searches beneath it and casts it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_lastseen_layout, parent, false);
    // For a RecyclerView row, pass false: RecyclerView adds item views itself, and a view that
    // already has a parent cannot be added again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of adapter_lastseen_layout or an equivalent tree. Every ID below is
   * required, and the root is cast to LinearLayout at the end.
   */
  @NonNull
  public static AdapterLastseenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // The labelled block lets each failed check jump to the error path with a single break. It
    // also scopes the local view variables so that only the final constructor call sees them.
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported when several are
      // missing. For example, if both ivApple and tvDate are absent, the check for ivApple fails
      // first, and only its ID appears in the exception.
      id = R.id.constraintLayout;
      // findChildViewById is generic, so the variable's declared type is applied by an unchecked
      // cast. A view with the right ID but the wrong class fails here with ClassCastException
      // instead of reaching the null check.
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

      id = R.id.ivExperience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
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

      id = R.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rlCinemaNameLayout;
      RelativeLayout rlCinemaNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaNameLayout == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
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

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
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

      id = R.id.tvDiscountPriceApplied;
      TextView tvDiscountPriceApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceApplied == null) {
        break missingId;
      }

      id = R.id.tvExperiencename;
      TextView tvExperiencename = ViewBindings.findChildViewById(rootView, id);
      if (tvExperiencename == null) {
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

      id = R.id.tvMveName;
      TextView tvMveName = ViewBindings.findChildViewById(rootView, id);
      if (tvMveName == null) {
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

      // Typed as View, so a widget of any class at this ID passes; only its presence is checked.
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

      // The view with this ID must be a RelativeLayout or a subclass of it. Otherwise the
      // assignment throws ClassCastException before the null check runs.
      id = R.id.viewDiscount;
      RelativeLayout viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every child reference is known to be non-null.
      id = R.id.viewSub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A tree that has all the IDs but a root
      // that is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // message.
      return new AdapterLastseenLayoutBinding((LinearLayout) rootView, constraintLayout, ivApple,
          ivBottomNotch, ivCard, ivExperience, ivGoogle, ivReward, ivUpArrow, llPaid, llPaidwith,
          llVoucher, rlCinemaNameLayout, rlDiscount, rrApplePay, rrCredit, rrGift, rrGooglePay,
          rrReward, rrTicketDetailsLayout, rrVoucher, rvGift, rvServices, rvTicketTypes, rvVoucher,
          rvVoucherConf, tvCinemaName, tvCreditCardNo, tvCreditCardNoAmt, tvDate,
          tvDiscountPriceApplied, tvExperiencename, tvGooglePayNo, tvGooglePayNoAmt, tvItemName,
          tvMveName, tvOtherChargeAmount, tvPaid, tvPrevious, tvRewardNo, tvRewardNoAmt, tvRewards,
          tvSelectedSeats, tvTaxApplied, tvTime, tvTotal, tvTotalAmount, tvVoucher, tvVoucherConf,
          view, view2, viewDiscount, viewSub);
    }
    // getResourceName yields package:type/entry. For example, a missing tvDate reports "Missing
    // required view with ID: com.zentenia.marcus.theatres:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labelled block returns on success. So id still
    // holds the ID whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
