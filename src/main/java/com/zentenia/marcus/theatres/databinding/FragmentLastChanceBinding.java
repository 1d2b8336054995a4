/*
 * Binds the fragment_last_chance layout, a CoordinatorLayout containing a list, a ConstraintLayout
 * strip, an image, several texts and a plain view, to typed fields. inflate builds the tree and
 * passes it to bind. bind looks up eight child ids in a fixed order and returns a populated
 * instance, or throws a NullPointerException naming the first id not found. The root is exposed
 * twice, through getRoot and through the public rootView field, and both refer to the same
 * CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentLastChanceBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field below.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout bottomStrip;

  @NonNull
  public final ImageView ivDownArrow;

  /**
   * Public alias of the root, filled from the same root view that is passed in for the root field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCrossSelling;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvSkipCheckout;

  @NonNull
  public final View view;

  private FragmentLastChanceBinding(@NonNull CoordinatorLayout root,
      @NonNull ConstraintLayout bottomStrip, @NonNull ImageView ivDownArrow,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvCrossSelling,
      @NonNull TextView title, @NonNull TextView tvAmount, @NonNull TextView tvCheckout,
      @NonNull TextView tvSkipCheckout, @NonNull View view) {
    this.root = root;
    this.bottomStrip = bottomStrip;
    this.ivDownArrow = ivDownArrow;
    this.rootView = rootView;
    this.rvCrossSelling = rvCrossSelling;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCheckout = tvCheckout;
    this.tvSkipCheckout = tvSkipCheckout;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLastChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout's root and not the parent, which bind needs;
    // attachment below happens only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_last_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastChanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.bottom_strip;
      ConstraintLayout bottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomStrip == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, even if later views are absent, instead of the missing-view
      // error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_cross_selling;
      RecyclerView rvCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossSelling == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvSkipCheckout;
      TextView tvSkipCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipCheckout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached after all eight lookups; rootView is cast again and passed alongside rootView_, so
      // both fields receive the same instance.
      return new FragmentLastChanceBinding((CoordinatorLayout) rootView, bottomStrip, ivDownArrow,
          rootView_, rvCrossSelling, title, tvAmount, tvCheckout, tvSkipCheckout, view);
    }
    // Converts the id of the failed lookup into its resource name, such as package:id/tvCheckout,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
