/*
 * Connects the unreserved-booking screen layout to typed references for its ten child views: a
 * continue button, three images, a ticket-type list, a toolbar container and four text views.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks every view up once and fails at once
 * if any is absent. The resulting object only holds these references and exposes the
 * ConstraintLayout root through getRoot.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityUnreservedBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final RecyclerView rvTicketTypes;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTheatreName;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present; the constructor itself does no checking.
   */
  private ActivityUnreservedBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivBack, @NonNull ImageView ivLoc,
      @NonNull ImageView ivMovie, @NonNull RecyclerView rvTicketTypes,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAmount, @NonNull TextView tvTheatreName,
      @NonNull TextView tvTicketCount, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivBack = ivBack;
    this.ivLoc = ivLoc;
    this.ivMovie = ivMovie;
    this.rvTicketTypes = rvTicketTypes;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTheatreName = tvTheatreName;
    this.tvTicketCount = tvTicketCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnreservedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnreservedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, while a non-null parent still supplies layout params for that root. Attaching is
    // then done by hand. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_unreserved_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnreservedBookingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The ten lookups run in field order, each searching below rootView and skipping rootView
    // itself. A child whose type differs from the declared local fails with ClassCastException at
    // its assignment.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.rvTicketTypes;
      RecyclerView rvTicketTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTheatreName;
      TextView tvTheatreName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatreName == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new ActivityUnreservedBookingBinding((ConstraintLayout) rootView, btContinue, ivBack,
          ivLoc, ivMovie, rvTicketTypes, toolbar, tvAmount, tvTheatreName, tvTicketCount,
          tvToolbarTitle);
    }
    // Example: if tvAmount is absent, the first six lookups succeed, id holds the tvAmount id, and
    // the message names it in package:id/tvAmount form. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
