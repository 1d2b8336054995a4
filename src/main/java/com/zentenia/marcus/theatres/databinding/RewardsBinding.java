/*
 * Binds the rewards layout: a ConstraintLayout root with an add button, a card RecyclerView, an
 * enroll section, an image, a nested toolbar binding and five text views. inflate creates the tree
 * and calls bind. bind finds each child in a fixed order and exits on the first null, so the
 * exception names that id. The toolbar child is handled differently: its view goes to
 * ToolbarBackTitleBinding.bind, and the field holds the returned binding rather than the view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout clEnrollLayout;

  @NonNull
  public final ImageView ivReward;

  /**
   * A binding object rather than a View, built from the view with id toolbar_theatre.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvEnrolltxt;

  @NonNull
  public final TextView tvJoinnow;

  @NonNull
  public final TextView tvMagical;

  @NonNull
  public final TextView tvReward;

  private RewardsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView cardRecyclerView, @NonNull ConstraintLayout clEnrollLayout,
      @NonNull ImageView ivReward, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvEnroll, @NonNull TextView tvEnrolltxt, @NonNull TextView tvJoinnow,
      @NonNull TextView tvMagical, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.cardRecyclerView = cardRecyclerView;
    this.clEnrollLayout = clEnrollLayout;
    this.ivReward = ivReward;
    this.toolbarTheatre = toolbarTheatre;
    this.tvEnroll = tvEnroll;
    this.tvEnrolltxt = tvEnrolltxt;
    this.tvJoinnow = tvJoinnow;
    this.tvMagical = tvMagical;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      // The resource id name is snake case here (cl_enroll_layout) while the field is
      // clEnrollLayout. A failure message would show the resource name.
      id = R.id.cl_enroll_layout;
      ConstraintLayout clEnrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEnrollLayout == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      // Read as a plain View because it is only passed on to the nested bind and not stored
      // itself.
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before the remaining lookups. If this call
      // throws, tvEnroll and the later children are never looked up and this method's own
      // missing-view message is not produced.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvEnroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tvEnrolltxt;
      TextView tvEnrolltxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolltxt == null) {
        break missingId;
      }

      id = R.id.tvJoinnow;
      TextView tvJoinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinnow == null) {
        break missingId;
      }

      id = R.id.tvMagical;
      TextView tvMagical = ViewBindings.findChildViewById(rootView, id);
      if (tvMagical == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed.
      return new RewardsBinding((ConstraintLayout) rootView, btAdd, cardRecyclerView,
          clEnrollLayout, ivReward, binding_toolbarTheatre, tvEnroll, tvEnrolltxt, tvJoinnow,
          tvMagical, tvReward);
    }
    // id holds the last lookup assigned, which is the one that failed. For example, if only
    // tvJoinnow is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
