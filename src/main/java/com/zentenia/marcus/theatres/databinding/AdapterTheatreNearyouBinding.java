/*
 * Binds a nearby-theatre row: a ConstraintLayout root with a RelativeLayout, five TextViews and a
 * plain View found below it. bind is the single path that both inflate methods take. It casts the
 * root, then looks up the seven children in field order, stops at the first absent one and reports
 * its resource name in a NullPointerException. A returned binding therefore has every field
 * non-null, and clNeaYouRecyclerview and rootView are the same object.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterTheatreNearyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child. bind fills it by casting rootView, because
   * findChildViewById searches only the root's descendants and would not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout clNeaYouRecyclerview;

  @NonNull
  public final RelativeLayout rlTheatreNearyou;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaAddressTwo;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvShortnotice;

  @NonNull
  public final TextView tvmiles;

  /**
   * Typed as View because bind only needs to confirm that it exists; no cast to a narrower class
   * is done.
   */
  @NonNull
  public final View viewLine;

  private AdapterTheatreNearyouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNeaYouRecyclerview, @NonNull RelativeLayout rlTheatreNearyou,
      @NonNull TextView tvCinemaAddress, @NonNull TextView tvCinemaAddressTwo,
      @NonNull TextView tvCinemaName, @NonNull TextView tvShortnotice, @NonNull TextView tvmiles,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clNeaYouRecyclerview = clNeaYouRecyclerview;
    this.rlTheatreNearyou = rlTheatreNearyou;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaAddressTwo = tvCinemaAddressTwo;
    this.tvCinemaName = tvCinemaName;
    this.tvShortnotice = tvShortnotice;
    this.tvmiles = tvmiles;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTheatreNearyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTheatreNearyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent. Placement is left to the caller or to the addView below.
    View root = inflater.inflate(R.layout.adapter_theatre_nearyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTheatreNearyouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labeled block but cannot cause a break. A root of another type
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout clNeaYouRecyclerview = (ConstraintLayout) rootView;

      id = R.id.rlTheatreNearyou;
      RelativeLayout rlTheatreNearyou = ViewBindings.findChildViewById(rootView, id);
      if (rlTheatreNearyou == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddressTwo;
      TextView tvCinemaAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddressTwo == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvShortnotice;
      TextView tvShortnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice == null) {
        break missingId;
      }

      id = R.id.tvmiles;
      TextView tvmiles = ViewBindings.findChildViewById(rootView, id);
      if (tvmiles == null) {
        break missingId;
      }

      // This is the last lookup. If only this one fails, id holds R.id.viewLine and the message
      // names viewLine.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterTheatreNearyouBinding((ConstraintLayout) rootView, clNeaYouRecyclerview,
          rlTheatreNearyou, tvCinemaAddress, tvCinemaAddressTwo, tvCinemaName, tvShortnotice,
          tvmiles, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
