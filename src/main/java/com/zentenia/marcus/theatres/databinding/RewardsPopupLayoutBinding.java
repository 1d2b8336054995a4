/*
 * Binds rewards_popup_layout, a ConstraintLayout root with a Guideline, a close icon, four text
 * views and two plain views. inflate builds the tree and calls bind. bind requires all eight
 * children, checks them in a fixed order, and throws a NullPointerException naming the first one
 * absent. The public final fields are filled once by the private constructor and give callers
 * typed access without further lookups.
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

public final class RewardsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, but bind treats it like any other required child,
   * so a layout without g5 fails binding.
   */
  @NonNull
  public final Guideline g5;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewards;

  /**
   * Plain View type, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final View vReward;

  private RewardsPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g5,
      @NonNull ImageView icClose, @NonNull TextView tvPoint, @NonNull TextView tvPoints,
      @NonNull TextView tvReward, @NonNull TextView tvRewards, @NonNull View vPoint,
      @NonNull View vReward) {
    this.rootView = rootView;
    this.g5 = g5;
    this.icClose = icClose;
    this.tvPoint = tvPoint;
    this.tvPoints = tvPoints;
    this.tvReward = tvReward;
    this.tvRewards = tvRewards;
    this.vPoint = vPoint;
    this.vReward = vReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to decide where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView is the single attach path.
    // It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // The Guideline is checked first, so a layout missing both g5 and any other child reports
      // g5.
      id = R.id.g5;
      Guideline g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.vPoint;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.vReward;
      View vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException after all lookups pass.
      return new RewardsPopupLayoutBinding((ConstraintLayout) rootView, g5, icClose, tvPoint,
          tvPoints, tvReward, tvRewards, vPoint, vReward);
    }
    // Reached only through a break. Converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
