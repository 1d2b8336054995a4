/*
 * Binds the adapter_location_filter layout, whose root is a ConstraintLayout, to typed fields for
 * its children. Both inflate overloads end in bind, which checks each child ID in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

/**
 * Instances are made only by bind through the private constructor, so each looked-up field has
 * passed its null check.
 */
public final class AdapterLocationFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child. bind assigns it from the root cast, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final LinearLayout linearFav;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvMiles;

  private AdapterLocationFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull LinearLayout linearFav,
      @NonNull ImageView select, @NonNull TextView tvCinema, @NonNull TextView tvMiles) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.linearFav = linearFav;
    this.select = select;
    this.tvCinema = tvCinema;
    this.tvMiles = tvMiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, so bind receives the ConstraintLayout
    // rather than the parent. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_location_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // clLocation needs no lookup, so it can never trigger the missing-view path. A root that is
      // not a ConstraintLayout fails here with ClassCastException, before any child is checked.
      ConstraintLayout clLocation = (ConstraintLayout) rootView;

      id = R.id.linearFav;
      LinearLayout linearFav = ViewBindings.findChildViewById(rootView, id);
      if (linearFav == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvCinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      return new AdapterLocationFilterBinding((ConstraintLayout) rootView, clLocation, linearFav,
          select, tvCinema, tvMiles);
    }
    // Reports the first missing ID in lookup order. For example: "Missing required view with ID:
    // com.zentenia.marcus.theatres:id/tvMiles".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree that lacks both select and tvMiles reports select, because its lookup
    // runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
