/*
 * Wraps the magical_movie_rewards layout so callers reach its seven text views and three plain
 * views through typed fields instead of repeated id lookups. Callers either inflate the layout,
 * which inflates and then hands the new tree to bind, or call bind directly on a tree they already
 * hold. bind resolves all ten child views by id in a fixed order and builds the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id, and
 * the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class MagicalMovieRewardsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvMarcus;

  @NonNull
  public final TextView tvPointBal;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvRewardbal;

  @NonNull
  public final View viewMarcus;

  @NonNull
  public final View viewRewards;

  @NonNull
  public final View viewRewardsBal;

  /**
   * Private, so bind is the only way to get an instance, which is why every field can be marked
   * non-null.
   */
  private MagicalMovieRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardNo,
      @NonNull TextView tvMarcus, @NonNull TextView tvPointBal, @NonNull TextView tvPointDesc,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsCount, @NonNull TextView tvRewardbal,
      @NonNull View viewMarcus, @NonNull View viewRewards, @NonNull View viewRewardsBal) {
    this.rootView = rootView;
    this.tvCardNo = tvCardNo;
    this.tvMarcus = tvMarcus;
    this.tvPointBal = tvPointBal;
    this.tvPointDesc = tvPointDesc;
    this.tvPoints = tvPoints;
    this.tvPointsCount = tvPointsCount;
    this.tvRewardbal = tvRewardbal;
    this.viewMarcus = viewMarcus;
    this.viewRewards = viewRewards;
    this.viewRewardsBal = viewRewardsBal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MagicalMovieRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicalMovieRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; the
    // attach is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.magical_movie_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicalMovieRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup returns null and breaks
    // out, id still holds the id that was not found.
    missingId: {
      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvMarcus;
      TextView tvMarcus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarcus == null) {
        break missingId;
      }

      id = R.id.tvPointBal;
      TextView tvPointBal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBal == null) {
        break missingId;
      }

      id = R.id.tvPointDesc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsCount;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tvRewardbal;
      TextView tvRewardbal = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardbal == null) {
        break missingId;
      }

      id = R.id.viewMarcus;
      View viewMarcus = ViewBindings.findChildViewById(rootView, id);
      if (viewMarcus == null) {
        break missingId;
      }

      id = R.id.viewRewards;
      View viewRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewRewards == null) {
        break missingId;
      }

      id = R.id.viewRewardsBal;
      View viewRewardsBal = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsBal == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has already passed.
      return new MagicalMovieRewardsBinding((ConstraintLayout) rootView, tvCardNo, tvMarcus,
          tvPointBal, tvPointDesc, tvPoints, tvPointsCount, tvRewardbal, viewMarcus, viewRewards,
          viewRewardsBal);
    }
    // Reached only through a break. For example, a tree without tvPointBal passes two lookups,
    // breaks at the third with id left at R.id.tvPointBal, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
