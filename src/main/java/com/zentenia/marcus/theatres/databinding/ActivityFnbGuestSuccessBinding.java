/*
 * Gives typed, final references to the views of the activity_fnb_guest_success layout. The two
 * inflate methods build the layout's view tree, optionally add it to a parent, and pass its root
 * to bind. bind looks up 33 child views by id under that root and hands them, with the root cast
 * to ConstraintLayout, to the private constructor, which stores them once. When a lookup finds
 * nothing, bind stops at that view and throws a NullPointerException naming its id resource, so no
 * binding is ever created with a null field. The fields are final and are never reassigned after
 * construction.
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

public final class ActivityFnbGuestSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.constraintLayout. It shares its type with rootView, but it is a separate
   * field filled by its own lookup in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImg;

  /**
   * Filled from R.id.iv_type, not from an id spelled like the field, so renaming either side means
   * changing the matching lookup in bind as well.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFnbdetails;

  @NonNull
  public final LinearLayout llPromocode;

  @NonNull
  public final LinearLayout llfnbDetail;

  /**
   * Typed as the third-party AVLoadingIndicatorView, so the view under R.id.loader must be of that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final LinearLayout rlpurchase;

  @NonNull
  public final LinearLayout rrBottomLayout;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final RecyclerView rvFandBItems;

  /**
   * Filled from the underscored id R.id.toolbar_theatre.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvClickhere;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderId;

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

  /**
   * Filled from R.id.tv_type. It is a different field and id from ivType despite the similar name.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoucher;

  /**
   * view, view2 and viewSub are typed only as View, so bind accepts any view class under those
   * three ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewSub;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores each
   * argument without checks because bind has already rejected nulls. Its parameter order must
   * match the positional argument list at the end of bind.
   */
  private ActivityFnbGuestSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBackToolbar,
      @NonNull ImageView ivHome, @NonNull ImageView ivImg, @NonNull ImageView ivType,
      @NonNull LinearLayout llFnbdetails, @NonNull LinearLayout llPromocode,
      @NonNull LinearLayout llfnbDetail, @NonNull AVLoadingIndicatorView loader,
      @NonNull LinearLayout rlpurchase, @NonNull LinearLayout rrBottomLayout,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull RecyclerView rvFandBItems,
      @NonNull RelativeLayout toolbarTheatre, @NonNull TextView tvCinemaName,
      @NonNull TextView tvClickhere, @NonNull TextView tvDate, @NonNull TextView tvHeader,
      @NonNull TextView tvMovieName, @NonNull TextView tvNotes, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrevious, @NonNull TextView tvPromoAmt, @NonNull TextView tvPromoNo,
      @NonNull TextView tvSeats, @NonNull TextView tvTaxApplied, @NonNull TextView tvTime,
      @NonNull TextView tvTotalAmnt, @NonNull TextView tvType, @NonNull TextView tvVoucher,
      @NonNull View view, @NonNull View view2, @NonNull View viewSub) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBackToolbar = ivBackToolbar;
    this.ivHome = ivHome;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llFnbdetails = llFnbdetails;
    this.llPromocode = llPromocode;
    this.llfnbDetail = llfnbDetail;
    this.loader = loader;
    this.rlpurchase = rlpurchase;
    this.rrBottomLayout = rrBottomLayout;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rvFandBItems = rvFandBItems;
    this.toolbarTheatre = toolbarTheatre;
    this.tvCinemaName = tvCinemaName;
    this.tvClickhere = tvClickhere;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvMovieName = tvMovieName;
    this.tvNotes = tvNotes;
    this.tvOrderId = tvOrderId;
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
    // Returns the view bind received, which is the top of the tree that every other field sits
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityFnbGuestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built detached and without layout params
    // generated from any parent. The caller has to attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbGuestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. parent, when given, only supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_fnb_guest_success, parent, false);
    // Attaching by hand here makes root, not the parent, the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbGuestSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup breaks out it still names
    // that view for the message below.
    int id;
    // Each lookup that returns null leaves this labeled block at once and skips the return, so
    // control reaches the throw only on failure. Lookups run in the listed order and the first
    // missing view wins: if ivHome and tvDate are both absent, the message names ivHome's id.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong class under the id therefore throws ClassCastException
      // here instead of taking the missing-id path.
      final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      final ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivHome;
      final ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivImg;
      final ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The resource name here is iv_type while the field is ivType. The same underscored spelling
      // appears for toolbar_theatre and tv_type further down.
      id = R.id.iv_type;
      final ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llFnbdetails;
      final LinearLayout llFnbdetails = ViewBindings.findChildViewById(rootView, id);
      if (llFnbdetails == null) {
        break missingId;
      }

      id = R.id.llPromocode;
      final LinearLayout llPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llPromocode == null) {
        break missingId;
      }

      id = R.id.llfnbDetail;
      final LinearLayout llfnbDetail = ViewBindings.findChildViewById(rootView, id);
      if (llfnbDetail == null) {
        break missingId;
      }

      id = R.id.loader;
      final AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlpurchase;
      final LinearLayout rlpurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlpurchase == null) {
        break missingId;
      }

      id = R.id.rrBottomLayout;
      final LinearLayout rrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrBottomLayout == null) {
        break missingId;
      }

      id = R.id.rrTicketDetailsLayout;
      final RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rvFandBItems;
      final RecyclerView rvFandBItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFandBItems == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      final RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      final TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvClickhere;
      final TextView tvClickhere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickhere == null) {
        break missingId;
      }

      id = R.id.tvDate;
      final TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      final TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      final TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      final TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      final TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      final TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPromoAmt;
      final TextView tvPromoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAmt == null) {
        break missingId;
      }

      id = R.id.tvPromoNo;
      final TextView tvPromoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoNo == null) {
        break missingId;
      }

      id = R.id.tvSeats;
      final TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      id = R.id.tvTaxApplied;
      final TextView tvTaxApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxApplied == null) {
        break missingId;
      }

      id = R.id.tvTime;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAmnt;
      final TextView tvTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmnt == null) {
        break missingId;
      }

      id = R.id.tv_type;
      final TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      final TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.view;
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      final View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 33 views were found.
      id = R.id.viewSub;
      final View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root class
      // throws ClassCastException. Arguments are positional, so adding a view needs a field, a
      // constructor parameter, an assignment, a lookup and a slot here, all in matching order.
      return new ActivityFnbGuestSuccessBinding((ConstraintLayout) rootView, constraintLayout,
          ivBackToolbar, ivHome, ivImg, ivType, llFnbdetails, llPromocode, llfnbDetail, loader,
          rlpurchase, rrBottomLayout, rrTicketDetailsLayout, rvFandBItems, toolbarTheatre,
          tvCinemaName, tvClickhere, tvDate, tvHeader, tvMovieName, tvNotes, tvOrderId, tvPrevious,
          tvPromoAmt, tvPromoNo, tvSeats, tvTaxApplied, tvTime, tvTotalAmnt, tvType, tvVoucher,
          view, view2, viewSub);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to handle a
    // binding failure must catch that type. For example, when tvDate is the missing view, the
    // message ends with id/tvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
