/*
 * Wraps the adapter_rewards_layout view tree in typed fields: three Guideline views and four text
 * views found by id, plus the ConstraintLayout root. bind casts the given root and resolves each
 * child in the order the fields are declared. It then either builds the instance or throws an
 * exception naming the first absent id. The inflate overloads create the layout and pass its root
 * to bind. Fields are final and set once by the private constructor.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

/**
 * A view binding class for the layout file {@code adapter_rewards_layout.xml}.
 *
 * <p>Use {@code AdapterRewardsLayoutBinding.inflate(...)} or
 * {@code AdapterRewardsLayoutBinding.bind(...)} to obtain an instance.
 */
public final class AdapterRewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to it rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final Guideline guideline2V;

  @NonNull
  public final Guideline guideline5V;

  @NonNull
  public final Guideline guideline7V;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateVal;

  @NonNull
  public final TextView tvTheatresVal;

  @NonNull
  public final TextView tvTransaction;

  private AdapterRewardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRewards, @NonNull Guideline guideline2V,
      @NonNull Guideline guideline5V, @NonNull Guideline guideline7V, @NonNull TextView tvAmount,
      @NonNull TextView tvDateVal, @NonNull TextView tvTheatresVal,
      @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.clRewards = clRewards;
    this.guideline2V = guideline2V;
    this.guideline5V = guideline5V;
    this.guideline7V = guideline7V;
    this.tvAmount = tvAmount;
    this.tvDateVal = tvDateVal;
    this.tvTheatresVal = tvTheatresVal;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout parameters and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. The later
    // addView does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRewardsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clRewards = (ConstraintLayout) rootView;

      // Setting id before the lookup keeps it pointing at the view being searched for. For
      // instance, if guideline7V is absent, the two earlier guidelines resolve and the message
      // names guideline7V.
      id = R.id.guideline2V;
      Guideline guideline2V = ViewBindings.findChildViewById(rootView, id);
      if (guideline2V == null) {
        break missingId;
      }

      id = R.id.guideline5V;
      Guideline guideline5V = ViewBindings.findChildViewById(rootView, id);
      if (guideline5V == null) {
        break missingId;
      }

      id = R.id.guideline7V;
      Guideline guideline7V = ViewBindings.findChildViewById(rootView, id);
      if (guideline7V == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateVal;
      TextView tvDateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVal == null) {
        break missingId;
      }

      id = R.id.tvTheatresVal;
      TextView tvTheatresVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatresVal == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      return new AdapterRewardsLayoutBinding((ConstraintLayout) rootView, clRewards, guideline2V,
          guideline5V, guideline7V, tvAmount, tvDateVal, tvTheatresVal, tvTransaction);
    }
    // getResourceName converts the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
