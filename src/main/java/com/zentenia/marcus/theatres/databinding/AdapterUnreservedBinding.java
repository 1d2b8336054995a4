/*
 * Binds a row made of a ConstraintLayout root holding two Guidelines, two ImageViews and four
 * TextViews. Whichever inflate is used, bind receives the root, searches its descendants for the
 * eight ids in field order, and builds the binding only after all are found. A missing id stops
 * the search and raises a NullPointerException with that id's resource name, so later ids are not
 * checked.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterUnreservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and required like the other views, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline3V;

  @NonNull
  public final Guideline guideline7V;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTicketDef;

  @NonNull
  public final TextView tvTickeytype;

  private AdapterUnreservedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3V, @NonNull Guideline guideline7V, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvTicketDef, @NonNull TextView tvTickeytype) {
    this.rootView = rootView;
    this.guideline3V = guideline3V;
    this.guideline7V = guideline7V;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvTicketDef = tvTicketDef;
    this.tvTickeytype = tvTickeytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnreservedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnreservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_unreserved, parent, false);
    // Reached only when attachToParent is true, where parent must be non-null. Inflation above
    // already ran detached, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnreservedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in field order. If both ivPlus and tvCount are absent, the break at ivPlus
      // fires first and the message names ivPlus.
      id = R.id.guideline3V;
      Guideline guideline3V = ViewBindings.findChildViewById(rootView, id);
      if (guideline3V == null) {
        break missingId;
      }

      id = R.id.guideline7V;
      Guideline guideline7V = ViewBindings.findChildViewById(rootView, id);
      if (guideline7V == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTicketDef;
      TextView tvTicketDef = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDef == null) {
        break missingId;
      }

      id = R.id.tvTickeytype;
      TextView tvTickeytype = ViewBindings.findChildViewById(rootView, id);
      if (tvTickeytype == null) {
        break missingId;
      }

      // All eight lookups have passed by this point. The root cast can still throw
      // ClassCastException if the layout's root is of another type.
      return new AdapterUnreservedBinding((ConstraintLayout) rootView, guideline3V, guideline7V,
          ivMinus, ivPlus, tvAmount, tvCount, tvTicketDef, tvTickeytype);
    }
    // id was last set by the failed lookup, so the name is that of the missing view, in the form
    // package:id/tvTickeytype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
