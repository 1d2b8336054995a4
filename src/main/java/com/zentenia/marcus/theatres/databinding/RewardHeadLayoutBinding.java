/*
 * Binds reward_head_layout, a ConstraintLayout root with a drop-down image and a list header text
 * view. inflate always ends by calling bind. bind returns a binding only when both children exist,
 * and otherwise throws a NullPointerException naming the missing id. Callers reach the root
 * through getRoot and the children through the two public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RewardHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvListHeader;

  private RewardHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDropDown, @NonNull TextView tvListHeader) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.tvListHeader = tvListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, the same view that inflate created or that bind
    // received.
    return rootView;
  }

  @NonNull
  public static RewardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // ivDropDown is checked first, so when both children are missing the message names
      // ivDropDown.
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvListHeader;
      TextView tvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvListHeader == null) {
        break missingId;
      }

      return new RewardHeadLayoutBinding((ConstraintLayout) rootView, ivDropDown, tvListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
