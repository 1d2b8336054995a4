/*
 * Binds the adapter_reward_layout view tree to one typed field per required child: an image and
 * four text views under a ConstraintLayout root. The inflate overloads build the layout and
 * delegate to bind. bind resolves the children in declaration order and either returns a fully
 * populated instance or throws an exception naming the first id it could not find.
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

public final class AdapterRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  private AdapterRewardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull TextView tvCardCount, @NonNull TextView tvCardNo, @NonNull TextView tvDelete,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvCardCount = tvCardCount;
    this.tvCardNo = tvCardNo;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from the parent's layout parameters
    // without attaching it. Attachment happens only through the explicit addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id at the view that was absent. If
      // tvDelete were missing, ivCard, tvCardCount and tvCardNo would resolve and the message
      // would name tvDelete.
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvCardCount;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException, after all five children were found.
      return new AdapterRewardLayoutBinding((ConstraintLayout) rootView, ivCard, tvCardCount,
          tvCardNo, tvDelete, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
