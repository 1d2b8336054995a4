/*
 * Binds the locationchilditem layout, a ConstraintLayout root with five child views, to an object
 * with one typed public field per child. inflate builds the tree and passes its root to bind. bind
 * resolves linearFav, locationChildItem, select, tvMiles and unselect in that order and creates
 * the binding only if all five are found. If one is missing, bind throws a NullPointerException
 * naming that id.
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

public final class LocationchilditemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearFav;

  @NonNull
  public final TextView locationChildItem;

  /**
   * select and unselect are both ImageViews, and bind requires both to exist in the layout.
   */
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final ImageView unselect;

  /**
   * Private, so bind is the only way to create an instance, and only after all five views are
   * found.
   */
  private LocationchilditemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearFav, @NonNull TextView locationChildItem,
      @NonNull ImageView select, @NonNull TextView tvMiles, @NonNull ImageView unselect) {
    this.rootView = rootView;
    this.linearFav = linearFav;
    this.locationChildItem = locationChildItem;
    this.select = select;
    this.tvMiles = tvMiles;
    this.unselect = unselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationchilditemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationchilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A supplied parent only provides layout params for it.
    View root = inflater.inflate(R.layout.locationchilditem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationchilditemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that was not
      // found. For example, if linearFav, locationChildItem and select resolve but tvMiles does
      // not, the message names tvMiles.
      id = R.id.linearFav;
      LinearLayout linearFav = ViewBindings.findChildViewById(rootView, id);
      if (linearFav == null) {
        break missingId;
      }

      id = R.id.locationChildItem;
      TextView locationChildItem = ViewBindings.findChildViewById(rootView, id);
      if (locationChildItem == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.unselect;
      ImageView unselect = ViewBindings.findChildViewById(rootView, id);
      if (unselect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the root has another
      // type. The cast is reached only after every lookup succeeds.
      return new LocationchilditemBinding((ConstraintLayout) rootView, linearFav, locationChildItem,
          select, tvMiles, unselect);
    }
    // The message shows the full resource name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
