/*
 * Binds reward_popup_layout, a LinearLayout root with a close icon, four text views and two plain
 * views, vPoint and vReward. Both inflate overloads create the tree and call bind. bind finds the
 * seven children in a fixed order and throws a NullPointerException naming the first absent id.
 * Otherwise it passes them, with the cast root, to the private constructor, which is the only
 * place the final fields are set.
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

public final class RewardPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final View vReward;

  private RewardPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView tvPoint, @NonNull TextView tvPoints, @NonNull TextView tvReward,
      @NonNull TextView tvRewards, @NonNull View vPoint, @NonNull View vReward) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so attaching happens only through
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // Seven lookups follow in declaration order. For example, with tvReward and vPoint both
      // missing, id still holds tvReward's id when the break happens.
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
      // A generic View lookup, which checks only that some descendant has the id and not its
      // class.
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.vReward;
      View vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all seven lookups have succeeded.
      return new RewardPopupLayoutBinding((LinearLayout) rootView, icClose, tvPoint, tvPoints,
          tvReward, tvRewards, vPoint, vReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
