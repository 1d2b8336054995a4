/*
 * Holds the view tree inflated from the adapter_foodbreakup_popup layout, with a LinearLayout root
 * and seven required children exposed as final fields. inflate builds the view and optionally adds
 * it to a parent, then hands it to bind. bind looks up the children in declaration order and stops
 * at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterFoodbreakupPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a caller that needs a subclass method has to cast it.
   */
  @NonNull
  public final View fnbView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  private AdapterFoodbreakupPopupBinding(@NonNull LinearLayout rootView, @NonNull View fnbView,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvAmount,
      @NonNull TextView tvDesc, @NonNull TextView tvItemCount, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.fnbView = fnbView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFoodbreakupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFoodbreakupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root, which bind
    // requires. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_foodbreakup_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFoodbreakupPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return, leaving id set to that view's ID. If all seven
    // resolve, the block returns and the error path is never reached.
    missingId: {
      id = R.id.fnb_view;
      View fnbView = ViewBindings.findChildViewById(rootView, id);
      if (fnbView == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new AdapterFoodbreakupPopupBinding((LinearLayout) rootView, fnbView, ivMinus, ivPlus,
          tvAmount, tvDesc, tvItemCount, tvItemName);
    }
    // The message carries the resource name of the first missing view, not a later one, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
