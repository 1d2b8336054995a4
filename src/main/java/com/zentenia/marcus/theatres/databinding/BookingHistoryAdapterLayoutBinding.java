/*
 * Resolves the views of one booking_history_adapter_layout entry into typed fields. inflate builds
 * the tree from that layout and hands it to bind. bind looks up eight child ids in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has no null
 * fields. The root is cast to ConstraintLayout and returned by getRoot.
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

public final class BookingHistoryAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMveName;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, after each argument has been found.
   */
  private BookingHistoryAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExperience,
      @NonNull TextView tvCinemaName, @NonNull TextView tvDate, @NonNull TextView tvMveName,
      @NonNull TextView tvSelectedSeats, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivExperience = ivExperience;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
    this.tvMveName = tvMveName;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the attach step calls addView
   * on it.
   */
  @NonNull
  public static BookingHistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.booking_history_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHistoryAdapterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step so the failure path can report it.
    int id;
    missingId: {
      // Checks run in a fixed order; for example, if both tvDate and tvTime were absent, id would
      // hold R.id.tvDate when the break fires, and only that name would appear.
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

      id = R.id.tvMveName;
      TextView tvMveName = ViewBindings.findChildViewById(rootView, id);
      if (tvMveName == null) {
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new BookingHistoryAdapterLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          ivExperience, tvCinemaName, tvDate, tvMveName, tvSelectedSeats, tvTime, view);
    }
    // getResourceName yields the package-qualified name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
