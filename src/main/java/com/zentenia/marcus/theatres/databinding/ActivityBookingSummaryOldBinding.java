/*
 * Binds the views of the activity_booking_summary_old layout to typed final fields, so callers can
 * reach them without repeated id lookups. Callers either use one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view tree straight to bind. bind looks up each
 * of the thirty-seven child views by id and stops at the first one it cannot find, throwing with
 * that view's resource name. Only when every lookup succeeds does it call the private constructor.
 * The binding holds no state beyond these references, and getRoot hands back the root that bind
 * received.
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

public final class ActivityBookingSummaryOldBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root it receives to that type;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field that follows, this is set once by the constructor from a lookup in
   * bind that was checked for null, so it is never null on a constructed binding.
   */
  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivBookreview;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llMovieDetailsLayout;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout rrBottomLayout;

  @NonNull
  public final RelativeLayout rrCancelBooking;

  @NonNull
  public final RelativeLayout rrFnbDetailsLayout;

  @NonNull
  public final RelativeLayout rrReason;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final RecyclerView rvFnbTypes;

  @NonNull
  public final RecyclerView rvTicketTypes;

  /**
   * Filled from R.id.toolbar_theatre, so searching the layout for this field's exact name will not
   * find the view.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvBookingId;

  /**
   * Filled from R.id.tvCancel_denied_reason; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView tvCancelDeniedReason;

  @NonNull
  public final TextView tvCinemaname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperienceName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemName2;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvTaxApplied;

  @NonNull
  public final TextView tvTaxApplied2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotal2;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount2;

  @NonNull
  public final View vPosterGradient;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view222;

  /**
   * Private, so bind is the only way to get an instance, and it passes views in exactly this
   * parameter order. Adding a view means changing the field, this parameter list, the assignment
   * and the lookup and call in bind together.
   */
  private ActivityBookingSummaryOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivBookreview, @NonNull ImageView ivExp,
      @NonNull LinearLayout llDateTime, @NonNull LinearLayout llMovieDetailsLayout,
      @NonNull AVLoadingIndicatorView loader, @NonNull ImageView location,
      @NonNull RelativeLayout rrBottomLayout, @NonNull RelativeLayout rrCancelBooking,
      @NonNull RelativeLayout rrFnbDetailsLayout, @NonNull RelativeLayout rrReason,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull RecyclerView rvFnbTypes,
      @NonNull RecyclerView rvTicketTypes, @NonNull RelativeLayout toolbarTheatre,
      @NonNull TextView tvBookingId, @NonNull TextView tvCancelDeniedReason,
      @NonNull TextView tvCinemaname, @NonNull TextView tvDate, @NonNull TextView tvExperienceName,
      @NonNull TextView tvItemName, @NonNull TextView tvItemName2, @NonNull TextView tvMovieName,
      @NonNull TextView tvPay, @NonNull TextView tvSeats, @NonNull TextView tvTaxApplied,
      @NonNull TextView tvTaxApplied2, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvTotal2, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount2,
      @NonNull View vPosterGradient, @NonNull View view, @NonNull View view2, @NonNull View view22,
      @NonNull View view222) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.ivBookreview = ivBookreview;
    this.ivExp = ivExp;
    this.llDateTime = llDateTime;
    this.llMovieDetailsLayout = llMovieDetailsLayout;
    this.loader = loader;
    this.location = location;
    this.rrBottomLayout = rrBottomLayout;
    this.rrCancelBooking = rrCancelBooking;
    this.rrFnbDetailsLayout = rrFnbDetailsLayout;
    this.rrReason = rrReason;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rvFnbTypes = rvFnbTypes;
    this.rvTicketTypes = rvTicketTypes;
    this.toolbarTheatre = toolbarTheatre;
    this.tvBookingId = tvBookingId;
    this.tvCancelDeniedReason = tvCancelDeniedReason;
    this.tvCinemaname = tvCinemaname;
    this.tvDate = tvDate;
    this.tvExperienceName = tvExperienceName;
    this.tvItemName = tvItemName;
    this.tvItemName2 = tvItemName2;
    this.tvMovieName = tvMovieName;
    this.tvPay = tvPay;
    this.tvSeats = tvSeats;
    this.tvTaxApplied = tvTaxApplied;
    this.tvTaxApplied2 = tvTaxApplied2;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotal2 = tvTotal2;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount2 = tvTotalAmount2;
    this.vPosterGradient = vPosterGradient;
    this.view = view;
    this.view2 = view2;
    this.view22 = view22;
    this.view222 = view222;
  }

  /**
   * Returns the same object bind was given, typed as the ConstraintLayout it was cast to there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the rest of the work is the same as in the three-argument form.
   */
  @NonNull
  public static ActivityBookingSummaryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityBookingSummaryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while asking it not to attach lets it build layout params for
    // the root from parent; attaching, when requested, is done separately just below.
    View root = inflater.inflate(R.layout.activity_booking_summary_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child view is missing, bind throws, so inflate fails with the same exception rather
    // than returning a partial binding.
    return bind(root);
  }

  /**
   * Resolves the ids one after another in a fixed order and builds the binding only when all of
   * them resolve. The first null result leaves the labeled block with id still holding that view's
   * id.
   */
  @NonNull
  public static ActivityBookingSummaryOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Control leaves this block only by break on a missing view or by the return at its end, so
    // code after the block runs only on failure.
    missingId: {
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivBookreview;
      ImageView ivBookreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBookreview == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.llMovieDetailsLayout;
      LinearLayout llMovieDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetailsLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rrBottomLayout;
      RelativeLayout rrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrBottomLayout == null) {
        break missingId;
      }

      id = R.id.rrCancelBooking;
      RelativeLayout rrCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (rrCancelBooking == null) {
        break missingId;
      }

      id = R.id.rrFnbDetailsLayout;
      RelativeLayout rrFnbDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrFnbDetailsLayout == null) {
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

      id = R.id.rvFnbTypes;
      RecyclerView rvFnbTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvFnbTypes == null) {
        break missingId;
      }

      id = R.id.rvTicketTypes;
      RecyclerView rvTicketTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTypes == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvCancel_denied_reason;
      TextView tvCancelDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDeniedReason == null) {
        break missingId;
      }

      id = R.id.tvCinemaname;
      TextView tvCinemaname = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaname == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExperienceName;
      TextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemName2;
      TextView tvItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName2 == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tvTaxApplied2;
      TextView tvTaxApplied2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxApplied2 == null) {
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

      id = R.id.tvTotal2;
      TextView tvTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal2 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount2;
      TextView tvTotalAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount2 == null) {
        break missingId;
      }

      id = R.id.vPosterGradient;
      View vPosterGradient = ViewBindings.findChildViewById(rootView, id);
      if (vPosterGradient == null) {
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

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view222;
      View view222 = ViewBindings.findChildViewById(rootView, id);
      if (view222 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after every child was found.
      return new ActivityBookingSummaryOldBinding((ConstraintLayout) rootView, ivBackToolbar,
          ivBookreview, ivExp, llDateTime, llMovieDetailsLayout, loader, location, rrBottomLayout,
          rrCancelBooking, rrFnbDetailsLayout, rrReason, rrTicketDetailsLayout, rvFnbTypes,
          rvTicketTypes, toolbarTheatre, tvBookingId, tvCancelDeniedReason, tvCinemaname, tvDate,
          tvExperienceName, tvItemName, tvItemName2, tvMovieName, tvPay, tvSeats, tvTaxApplied,
          tvTaxApplied2, tvTime, tvTotal, tvTotal2, tvTotalAmount, tvTotalAmount2, vPosterGradient,
          view, view2, view22, view222);
    }
    // Reached only through a break, so id names the first missing view. For example, if tvPay is
    // absent but every earlier view exists, id is R.id.tvPay and getResourceName yields its full
    // package:id/tvPay form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers of bind and of both
    // inflate methods see a missing view as an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
