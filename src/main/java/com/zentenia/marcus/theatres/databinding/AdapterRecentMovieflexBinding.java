/*
 * Binds the recent-booking card layout to typed fields. Its root is a LinearLayout, and the fields
 * cover nested layouts, images, text views and one plain View. inflate produces
 * R.layout.adapter_recent_movieflex and passes the root to bind. bind searches twenty child IDs in
 * declaration order, then either constructs the binding with all of them or throws a
 * NullPointerException naming the first absent ID. Every field here, including constraintLayout,
 * is found by search, and none of them is the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterRecentMovieflexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llAddFnb;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RelativeLayout rlBookingId;

  @NonNull
  public final RelativeLayout rlCinemaNameLayout;

  @NonNull
  public final RelativeLayout rlExperience;

  @NonNull
  public final RelativeLayout rlQR;

  @NonNull
  public final TextView tvAddfnb;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingtext;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperiencename;

  @NonNull
  public final TextView tvMveName;

  @NonNull
  public final TextView tvScanQR;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  private AdapterRecentMovieflexBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExperience,
      @NonNull AppCompatImageView ivQRCode, @NonNull LinearLayout llAddFnb,
      @NonNull LinearLayout llCancel, @NonNull RelativeLayout rlBookingId,
      @NonNull RelativeLayout rlCinemaNameLayout, @NonNull RelativeLayout rlExperience,
      @NonNull RelativeLayout rlQR, @NonNull TextView tvAddfnb, @NonNull TextView tvBookingId,
      @NonNull TextView tvBookingtext, @NonNull TextView tvCinemaName, @NonNull TextView tvDate,
      @NonNull TextView tvExperiencename, @NonNull TextView tvMveName, @NonNull TextView tvScanQR,
      @NonNull TextView tvSelectedSeats, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivExperience = ivExperience;
    this.ivQRCode = ivQRCode;
    this.llAddFnb = llAddFnb;
    this.llCancel = llCancel;
    this.rlBookingId = rlBookingId;
    this.rlCinemaNameLayout = rlCinemaNameLayout;
    this.rlExperience = rlExperience;
    this.rlQR = rlQR;
    this.tvAddfnb = tvAddfnb;
    this.tvBookingId = tvBookingId;
    this.tvBookingtext = tvBookingtext;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
    this.tvExperiencename = tvExperiencename;
    this.tvMveName = tvMveName;
    this.tvScanQR = tvScanQR;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentMovieflexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentMovieflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done by addView. A null parent with attachToParent set throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_recent_movieflex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentMovieflexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the error path, with id still set to the ID whose lookup
    // returned null.
    missingId: {
      // Lookups run in field order, so when several IDs are absent, the earliest in this sequence
      // is the one reported. constraintLayout comes first.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivExperience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      // The generic lookup returns the requested type, so a view with this ID that is not an
      // AppCompatImageView fails here with ClassCastException.
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llAddFnb;
      LinearLayout llAddFnb = ViewBindings.findChildViewById(rootView, id);
      if (llAddFnb == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.rlBookingId;
      RelativeLayout rlBookingId = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingId == null) {
        break missingId;
      }

      id = R.id.rlCinemaNameLayout;
      RelativeLayout rlCinemaNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaNameLayout == null) {
        break missingId;
      }

      id = R.id.rlExperience;
      RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlExperience == null) {
        break missingId;
      }

      id = R.id.rlQR;
      RelativeLayout rlQR = ViewBindings.findChildViewById(rootView, id);
      if (rlQR == null) {
        break missingId;
      }

      id = R.id.tvAddfnb;
      TextView tvAddfnb = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfnb == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvBookingtext;
      TextView tvBookingtext = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingtext == null) {
        break missingId;
      }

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

      id = R.id.tvExperiencename;
      TextView tvExperiencename = ViewBindings.findChildViewById(rootView, id);
      if (tvExperiencename == null) {
        break missingId;
      }

      id = R.id.tvMveName;
      TextView tvMveName = ViewBindings.findChildViewById(rootView, id);
      if (tvMveName == null) {
        break missingId;
      }

      id = R.id.tvScanQR;
      TextView tvScanQR = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQR == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View type matches, so this lookup fails only when no view with this ID exists among
      // the root's descendants.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only here. A tree whose root is not a LinearLayout therefore passes
      // every lookup and then throws ClassCastException rather than the missing-ID error.
      return new AdapterRecentMovieflexBinding((LinearLayout) rootView, constraintLayout,
          ivExperience, ivQRCode, llAddFnb, llCancel, rlBookingId, rlCinemaNameLayout, rlExperience,
          rlQR, tvAddfnb, tvBookingId, tvBookingtext, tvCinemaName, tvDate, tvExperiencename,
          tvMveName, tvScanQR, tvSelectedSeats, tvTime, view);
    }
    // getResourceName gives the ID's package:type/name form. If only the last view is missing, id
    // equals R.id.view and the message ends with id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
