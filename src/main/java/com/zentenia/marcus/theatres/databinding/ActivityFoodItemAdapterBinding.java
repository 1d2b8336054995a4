/*
 * Wraps a view tree inflated from activity_food_item_adapter in an object whose final fields point
 * at its thirteen named child views, so callers reach each one without repeating lookups. Callers
 * either use inflate, which builds the tree and passes it to bind, or call bind on a tree they
 * already hold. bind resolves every child in a fixed order and builds the object only when all of
 * them are found. If any is absent, it throws and names the first missing ID.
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
 * The constructor is private and only bind calls it, so every field is non-null once an instance
 * exists.
 */
public final class ActivityFoodItemAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was passed to bind,
   * after its cast.
   */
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
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the views; it relies on bind having already rejected any null.
   */
  private ActivityFoodItemAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull ConstraintLayout clCalculation, @NonNull ConstraintLayout clSubItem,
      @NonNull Guideline guide7, @NonNull ImageView ivFoodImg, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull AVLoadingIndicatorView loader,
      @NonNull TextView tvFoodItem, @NonNull TextView tvFoodItemPrice,
      @NonNull TextView tvFoodName, @NonNull TextView tvItemCount, @NonNull View viewLine) {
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
    this.tvFoodName = tvFoodName;
    this.tvItemCount = tvItemCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither measured against a container nor attached, so the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so that inflate returns the layout's
    // own root rather than the parent. Passing parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.activity_food_item_adapter, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout; otherwise the cast below throws ClassCastException
   * after all the lookups have passed.
   */
  @NonNull
  public static ActivityFoodItemAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID. For
    // example, if btAdd and clCalculation are found but clSubItem is not, id equals R.id.clSubItem
    // when control leaves the block.
    missingId: {
      id = R.id.btAdd;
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityFoodItemAdapterBinding((ConstraintLayout) rootView, btAdd, clCalculation,
          clSubItem, guide7, ivFoodImg, ivMinus, ivPlus, loader, tvFoodItem, tvFoodItemPrice,
          tvFoodName, tvItemCount, viewLine);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing clSubItem gives a
    // message ending in id/clSubItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
