/*
 * Binds the activity_food layout. inflate creates the view tree from the resource and passes it to
 * bind, which resolves fourteen required children by ID and builds the binding through the private
 * constructor. The children are a Toolbar, four ImageViews, two LinearLayouts, a RelativeLayout,
 * two RecyclerViews and four TextViews, all held in public final fields. Lookups stop at the first
 * missing ID, which is reported by resource name in a NullPointerException, so a returned binding
 * has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field named exactly like its type. Java keeps type and variable names apart, so this compiles.
   * In an expression, though, a bare Toolbar inside this class resolves to this field, not the
   * class.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPriceFooter;

  @NonNull
  public final RelativeLayout rlFoodMenus;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final RecyclerView rvFoodMenus;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtotalPrice;

  /**
   * Private and fed only by bind, so every argument has already been checked for null; the body
   * just assigns fields.
   */
  private ActivityFoodBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar Toolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownArrow, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llPriceFooter, @NonNull RelativeLayout rlFoodMenus,
      @NonNull RecyclerView rvFoodList, @NonNull RecyclerView rvFoodMenus,
      @NonNull TextView tvPaynow, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvtotalPrice) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llFooter = llFooter;
    this.llPriceFooter = llPriceFooter;
    this.rlFoodMenus = rlFoodMenus;
    this.rvFoodList = rvFoodList;
    this.rvFoodMenus = rvFoodMenus;
    this.tvPaynow = tvPaynow;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvtotalPrice = tvtotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root starts detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block for an early exit: a failed lookup breaks out with its ID still in id,
    // skipping construction and reaching the throw.
    missingId: {
      id = R.id.Toolbar;
      // This local also shares the type's name. It hides the class name for the rest of the block,
      // which works because later lines use it only as a value.
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llPriceFooter;
      LinearLayout llPriceFooter = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFooter == null) {
        break missingId;
      }

      id = R.id.rlFoodMenus;
      RelativeLayout rlFoodMenus = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodMenus == null) {
        break missingId;
      }

      id = R.id.rvFoodList;
      RecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.rvFoodMenus;
      RecyclerView rvFoodMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodMenus == null) {
        break missingId;
      }

      id = R.id.tvPaynow;
      TextView tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtotalPrice;
      TextView tvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A layout root that is not a
      // ConstraintLayout would raise a ClassCastException here.
      return new ActivityFoodBinding((ConstraintLayout) rootView, Toolbar, ivBack, ivDownArrow,
          ivLeft, ivRight, llFooter, llPriceFooter, rlFoodMenus, rvFoodList, rvFoodMenus, tvPaynow,
          tvPrice, tvTitle, tvtotalPrice);
    }
    // Converts the recorded ID to its resource name, so the message names the first view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
