/*
 * Binds a view tree inflated from activity_food_item_cross_selling_adapter to fifteen final view
 * fields. Its fields and flow match the plain food item binding, plus two extra text views,
 * tvFoodItemPrice2 and tvOff. inflate builds the tree and delegates to bind. bind looks up each
 * child in turn and constructs the object only when all fifteen are present. Otherwise it throws
 * with the first absent ID, so a layout that lacks either extra view fails here rather than when
 * the field is first used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The only way to get an instance is bind, because the constructor is private, so no field is ever
 * null on a built object.
 */
public final class ActivityFoodItemCrossSellingAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final ConstraintLayout clCalculation;

  @NonNull
  public final ConstraintLayout clSubItem;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView tvFoodItem;

  @NonNull
  public final TextView tvFoodItemPrice;

  @NonNull
  public final TextView tvFoodItemPrice2;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvOff;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores references only; the argument order must match the call at the end of bind, where
   * several arguments share the TextView type and a swap would still compile.
   */
  private ActivityFoodItemCrossSellingAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAdd, @NonNull ConstraintLayout clCalculation,
      @NonNull ConstraintLayout clSubItem, @NonNull Guideline guide7, @NonNull ImageView ivFoodImg,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView tvFoodItem,
      @NonNull TextView tvFoodItemPrice, @NonNull TextView tvFoodItemPrice2,
      @NonNull TextView tvFoodName, @NonNull TextView tvItemCount, @NonNull TextView tvOff,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clCalculation = clCalculation;
    this.clSubItem = clSubItem;
    this.guide7 = guide7;
    this.ivFoodImg = ivFoodImg;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.loader = loader;
    this.tvFoodItem = tvFoodItem;
    this.tvFoodItemPrice = tvFoodItemPrice;
    this.tvFoodItemPrice2 = tvFoodItemPrice2;
    this.tvFoodName = tvFoodName;
    this.tvItemCount = tvItemCount;
    this.tvOff = tvOff;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodItemCrossSellingAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodItemCrossSellingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose, so the returned view is the layout's root even when the
    // caller asks to attach it. The attach is done by hand just below.
    View root = inflater.inflate(R.layout.activity_food_item_cross_selling_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodItemCrossSellingAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is set before each lookup, it names the lookup that failed when the block is
    // exited by break. If everything up to tvFoodItemPrice resolves but tvFoodItemPrice2 does not,
    // id is R.id.tvFoodItemPrice2.
    missingId: {
      id = R.id.btAdd;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.clCalculation;
      ConstraintLayout clCalculation = ViewBindings.findChildViewById(rootView, id);
      if (clCalculation == null) {
        break missingId;
      }

      id = R.id.clSubItem;
      ConstraintLayout clSubItem = ViewBindings.findChildViewById(rootView, id);
      if (clSubItem == null) {
        break missingId;
      }

      id = R.id.guide7;
      Guideline guide7 = ViewBindings.findChildViewById(rootView, id);
      if (guide7 == null) {
        break missingId;
      }

      id = R.id.ivFoodImg;
      ImageView ivFoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImg == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvFoodItem;
      TextView tvFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodItem == null) {
        break missingId;
      }

      id = R.id.tvFoodItemPrice;
      TextView tvFoodItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodItemPrice == null) {
        break missingId;
      }

      id = R.id.tvFoodItemPrice2;
      TextView tvFoodItemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodItemPrice2 == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityFoodItemCrossSellingAdapterBinding((ConstraintLayout) rootView, btAdd,
          clCalculation, clSubItem, guide7, ivFoodImg, ivMinus, ivPlus, loader, tvFoodItem,
          tvFoodItemPrice, tvFoodItemPrice2, tvFoodName, tvItemCount, tvOff, viewLine);
    }
    // Turns the numeric ID into its package:id/entry name so the message identifies the view, for
    // example ending in id/tvOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
