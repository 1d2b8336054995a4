/*
 * Maps the inflate_reward_points layout, whose root is a ConstraintLayout, to a holder with one
 * public final field per child view. The inflate overloads create the view tree and hand its root
 * to bind. bind resolves the thirteen children by id in a fixed order and builds the instance
 * through the private constructor. If any id is not found, no instance is created and an exception
 * names that id, so a returned binding always has every field set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class InflateRewardPointsBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flip;

  /**
   * The field name is flipView, but its resource id is flip_view, as looked up in bind.
   */
  @NonNull
  public final RelativeLayout flipView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * Typed as AVLoadingIndicatorView from the com.wang.avi library. The layout must use that class
   * for the loader id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private InflateRewardPointsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flip,
      @NonNull RelativeLayout flipView, @NonNull ImageView ivCard, @NonNull ImageView ivExpand,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llLoader,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView tvCardNo,
      @NonNull TextView tvDelete, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.flip = flip;
    this.flipView = flipView;
    this.ivCard = ivCard;
    this.ivExpand = ivExpand;
    this.ivQRCode = ivQRCode;
    this.llLoader = llLoader;
    this.loader = loader;
    this.tvCardNo = tvCardNo;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static InflateRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only provides layout params
    // for it.
    View root = inflater.inflate(R.layout.inflate_reward_points, parent, false);
    if (attachToParent) {
      // Adding the root is a separate step, and it needs a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRewardPointsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block early. The only normal exit is the return of a
    // finished binding.
    missingId: {
      // Assigning id before each lookup keeps the last attempted id available after a break. For
      // example, if flip, flip_view and ivCard resolve but ivExpand does not, the error names
      // ivExpand.
      id = R.id.flip;
      TextView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flip_view;
      RelativeLayout flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found. A root of
      // another type then fails with a ClassCastException.
      return new InflateRewardPointsBinding((ConstraintLayout) rootView, flip, flipView, ivCard,
          ivExpand, ivQRCode, llLoader, loader, tvCardNo, tvDelete, tvMore, tvName, view1, view2);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view in lookup order appears in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
