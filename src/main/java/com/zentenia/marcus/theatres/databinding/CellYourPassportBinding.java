/*
 * Wraps the cell_your_passport layout, rooted in a ConstraintLayout, and exposes fourteen typed
 * views. One of them, linearLayout, is the root itself rather than a child, so bind performs
 * thirteen lookups plus one cast. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view that already exists. Either way bind checks each child in order and
 * throws a NullPointerException naming the first one absent. As a result, every field of a
 * returned instance holds a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class CellYourPassportBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind passes the same object here and as linearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockOutDatesText;

  @NonNull
  public final TextView blockOutFrom;

  @NonNull
  public final TextView blockOutTo;

  /**
   * A ConstraintLayout despite its name. It is the root itself, because bind casts rootView
   * instead of searching for it, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView noOfRedemption;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final TextView redemptionPerDay;

  @NonNull
  public final TextView redemptionPerDayText;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final ImageView removeBtn1;

  @NonNull
  public final RecyclerView rvPassportMovies;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final View view4;

  /**
   * Private: only bind creates instances, after confirming that each view exists.
   */
  private CellYourPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockOutDatesText, @NonNull TextView blockOutFrom,
      @NonNull TextView blockOutTo, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView noOfRedemption, @NonNull TextView passportTitle,
      @NonNull TextView redemptionPerDay, @NonNull TextView redemptionPerDayText,
      @NonNull TextView removeBtn, @NonNull ImageView removeBtn1,
      @NonNull RecyclerView rvPassportMovies, @NonNull TextView textView11,
      @NonNull TextView tvSerialNo, @NonNull View view4) {
    this.rootView = rootView;
    this.blockOutDatesText = blockOutDatesText;
    this.blockOutFrom = blockOutFrom;
    this.blockOutTo = blockOutTo;
    this.linearLayout = linearLayout;
    this.noOfRedemption = noOfRedemption;
    this.passportTitle = passportTitle;
    this.redemptionPerDay = redemptionPerDay;
    this.redemptionPerDayText = redemptionPerDayText;
    this.removeBtn = removeBtn;
    this.removeBtn1 = removeBtn1;
    this.rvPassportMovies = rvPassportMovies;
    this.textView11 = textView11;
    this.tvSerialNo = tvSerialNo;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellYourPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not generated; use the
    // three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellYourPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, if given, only shapes the layout params,
    // and the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_your_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellYourPassportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each lookup sets id first, so a break exits with id naming the absent view. For example, if
    // passport_title is missing, the lookups of block_out_dates_text, block_out_from, block_out_to
    // and no_of_redemption pass, id becomes R.id.passport_title, and that name is reported.
    missingId: {
      id = R.id.block_out_dates_text;
      TextView blockOutDatesText = ViewBindings.findChildViewById(rootView, id);
      if (blockOutDatesText == null) {
        break missingId;
      }

      id = R.id.block_out_from;
      TextView blockOutFrom = ViewBindings.findChildViewById(rootView, id);
      if (blockOutFrom == null) {
        break missingId;
      }

      id = R.id.block_out_to;
      TextView blockOutTo = ViewBindings.findChildViewById(rootView, id);
      if (blockOutTo == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as linearLayout, so id is not reassigned and this
      // step cannot break. If the root is not a ConstraintLayout, a ClassCastException is thrown
      // here, before the remaining lookups run, instead of the missing-view exception.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.no_of_redemption;
      TextView noOfRedemption = ViewBindings.findChildViewById(rootView, id);
      if (noOfRedemption == null) {
        break missingId;
      }

      id = R.id.passport_title;
      TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.redemption_per_day;
      TextView redemptionPerDay = ViewBindings.findChildViewById(rootView, id);
      if (redemptionPerDay == null) {
        break missingId;
      }

      id = R.id.redemption_per_day_text;
      TextView redemptionPerDayText = ViewBindings.findChildViewById(rootView, id);
      if (redemptionPerDayText == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn1;
      ImageView removeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn1 == null) {
        break missingId;
      }

      id = R.id.rv_passport_movies;
      RecyclerView rvPassportMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportMovies == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The same cast supplies the private root field, so rootView and linearLayout end up
      // referring to one object.
      return new CellYourPassportBinding((ConstraintLayout) rootView, blockOutDatesText,
          blockOutFrom, blockOutTo, linearLayout, noOfRedemption, passportTitle, redemptionPerDay,
          redemptionPerDayText, removeBtn, removeBtn1, rvPassportMovies, textView11, tvSerialNo,
          view4);
    }
    // Resolves the most recently assigned ID to its package:id/name string; this line is only
    // reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
