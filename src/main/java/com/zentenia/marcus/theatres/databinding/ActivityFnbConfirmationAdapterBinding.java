/*
 * Gives typed access to the views of the activity_fnb_confirmation_adapter layout. Its inflate
 * overloads create the tree and pass the root to bind. bind requires seven child ids in order: two
 * containers and five text views. The binding is built only when all are found, and the first
 * absent id is reported otherwise. All references are final and fixed at construction, pointing
 * into the tree that getRoot returns.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityFnbConfirmationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llConfirmation;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * validate every view first.
   */
  private ActivityFnbConfirmationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConfirmation, @NonNull RelativeLayout rlDiscount,
      @NonNull TextView tvItemDiscount, @NonNull TextView tvItemName, @NonNull TextView tvItems,
      @NonNull TextView tvPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.llConfirmation = llConfirmation;
    this.rlDiscount = rlDiscount;
    this.tvItemDiscount = tvItemDiscount;
    this.tvItemName = tvItemName;
    this.tvItems = tvItems;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFnbConfirmationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbConfirmationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView afterwards does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fnb_confirmation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbConfirmationAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the remaining lookups and the constructor and lands on the throw
    // after this block.
    missingId: {
      id = R.id.llConfirmation;
      LinearLayout llConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmation == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemDiscount;
      TextView tvItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a different root throws
      // ClassCastException after every lookup passed.
      return new ActivityFnbConfirmationAdapterBinding((ConstraintLayout) rootView, llConfirmation,
          rlDiscount, tvItemDiscount, tvItemName, tvItems, tvPrice, tvQty);
    }
    // id holds the last value assigned before the break. If rlDiscount is absent, the message
    // names rlDiscount, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
