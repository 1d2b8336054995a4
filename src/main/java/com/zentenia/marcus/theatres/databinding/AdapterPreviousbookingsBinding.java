/*
 * Binds the previous-bookings row layout to typed fields: two ConstraintLayouts and a set of image
 * and text views. inflate turns R.layout.adapter_previousbookings into a view tree and hands its
 * root to bind. bind checks thirteen child IDs in a fixed order and throws on the first one it
 * cannot find. The binding is constructed only when every lookup succeeds, and its fields are
 * final afterwards.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterPreviousbookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clItemSeperate;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivSeats;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeats;

  private AdapterPreviousbookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clItemSeperate,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClock, @NonNull ImageView ivExp,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPoster, @NonNull ImageView ivSeats,
      @NonNull TextView tvClock, @NonNull TextView tvDate, @NonNull TextView tvExp,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSeats) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clItemSeperate = clItemSeperate;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivExp = ivExp;
    this.ivLocation = ivLocation;
    this.ivPoster = ivPoster;
    this.ivSeats = ivSeats;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
    this.tvExp = tvExp;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSeats = tvSeats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreviousbookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent-specific layout params are generated for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreviousbookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching is done afterwards
    // by addView. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_previousbookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreviousbookingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this block before the return and falls through to the error path, carrying
    // the ID of the lookup that failed in id.
    missingId: {
      // The root cast happens before any search, so a root of the wrong type throws
      // ClassCastException instead of a missing-ID error.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.clItemSeperate;
      ConstraintLayout clItemSeperate = ViewBindings.findChildViewById(rootView, id);
      if (clItemSeperate == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      // findChildViewById is generic, so the assignment to ImageView casts the result; a view with
      // this ID but another class throws ClassCastException here.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivSeats;
      ImageView ivSeats = ViewBindings.findChildViewById(rootView, id);
      if (ivSeats == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last in the order, so tvSeats is reported only when every earlier ID was found.
      id = R.id.tvSeats;
      TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      return new AdapterPreviousbookingsBinding((ConstraintLayout) rootView, clItem,
          clItemSeperate, ivCalendar, ivClock, ivExp, ivLocation, ivPoster, ivSeats, tvClock, tvDate,
          tvExp, tvLocation, tvName, tvSeats);
    }
    // getResourceName turns the numeric ID into its package:type/name form. If only tvSeats is
    // missing, the text ends in id/tvSeats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
