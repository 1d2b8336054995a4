/*
 * Gives typed access to the views of the activity_pickup_delivery layout, so callers can reach
 * each view without looking it up by id. Both inflate overloads build the layout and hand its root
 * to bind. bind finds the nine required child views by id and throws a NullPointerException naming
 * the first one it cannot find. getRoot returns the RelativeLayout root so a caller can place it
 * elsewhere, and the view fields stay fixed once the object is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityPickupDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivCheckmode;

  @NonNull
  public final RelativeLayout rvDelivery;

  @NonNull
  public final RelativeLayout rvPickup;

  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvGAnotes;

  @NonNull
  public final TextView tvPickup;

  private ActivityPickupDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull ImageView ivBackToolbar, @NonNull ImageView ivCheckmode,
      @NonNull RelativeLayout rvDelivery, @NonNull RelativeLayout rvPickup,
      @NonNull RelativeLayout toolbarTheatre, @NonNull TextView tvDelivery,
      @NonNull TextView tvGAnotes, @NonNull TextView tvPickup) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.ivBackToolbar = ivBackToolbar;
    this.ivCheckmode = ivCheckmode;
    this.rvDelivery = rvDelivery;
    this.rvPickup = rvPickup;
    this.toolbarTheatre = toolbarTheatre;
    this.tvDelivery = tvDelivery;
    this.tvGAnotes = tvGAnotes;
    this.tvPickup = tvPickup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the inflater can use it to build the root's
    // layout params, and attaching is done here instead; attachToParent true therefore needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pickup_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed; if
    // both ivCheckmode and tvPickup were absent, ivCheckmode would be reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivCheckmode;
      ImageView ivCheckmode = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmode == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      RelativeLayout rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.rvPickup;
      RelativeLayout rvPickup = ViewBindings.findChildViewById(rootView, id);
      if (rvPickup == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvGAnotes;
      TextView tvGAnotes = ViewBindings.findChildViewById(rootView, id);
      if (tvGAnotes == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPickupDeliveryBinding((RelativeLayout) rootView, btnLl, ivBackToolbar,
          ivCheckmode, rvDelivery, rvPickup, toolbarTheatre, tvDelivery, tvGAnotes, tvPickup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
