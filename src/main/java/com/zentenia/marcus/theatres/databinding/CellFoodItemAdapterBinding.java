/*
 * Wraps the cell_food_item_adapter layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind finds every
 * required child under the root and stops at the first one that is absent, throwing with that
 * child's resource name. Only when all are found is an instance built. Instances are fixed
 * holders: the fields are set once at construction, and getRoot returns the same ConstraintLayout
 * each time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class CellFoodItemAdapterBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and the public fields below are
   * views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final TextView btViewText;

  @NonNull
  public final ConstraintLayout clCalculation;

  @NonNull
  public final ConstraintLayout clmenu;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvFoodItemPrice;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvItemCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private CellFoodItemAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull TextView btViewText, @NonNull ConstraintLayout clCalculation,
      @NonNull ConstraintLayout clmenu, @NonNull ImageView ivFoodImg, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull View mask, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvFoodItemPrice, @NonNull TextView tvFoodName,
      @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btViewText = btViewText;
    this.clCalculation = clCalculation;
    this.clmenu = clmenu;
    this.ivFoodImg = ivFoodImg;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.mask = mask;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvFoodItemPrice = tvFoodItemPrice;
    this.tvFoodName = tvFoodName;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_*
    // attributes from XML are not applied until a parent later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // the parent's type without adding the view; the add, if wanted, happens explicitly below.
    View root = inflater.inflate(R.layout.cell_food_item_adapter, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the lookup that
    // failed, so the code after the block knows what to report. For example, if tvDesc is absent,
    // the eight lookups from btAdd to mask succeed, id becomes R.id.tvDesc, and the exception
    // names that ID. The order of lookups decides which ID is reported when several views are
    // absent.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btViewText;
      TextView btViewText = ViewBindings.findChildViewById(rootView, id);
      if (btViewText == null) {
        break missingId;
      }

      id = R.id.clCalculation;
      ConstraintLayout clCalculation = ViewBindings.findChildViewById(rootView, id);
      if (clCalculation == null) {
        break missingId;
      }

      id = R.id.clmenu;
      ConstraintLayout clmenu = ViewBindings.findChildViewById(rootView, id);
      if (clmenu == null) {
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

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, only after all child lookups have passed.
      return new CellFoodItemAdapterBinding((ConstraintLayout) rootView, btAdd, btViewText,
          clCalculation, clmenu, ivFoodImg, ivMinus, ivPlus, mask, tvDesc, tvDesc1, tvFoodItemPrice,
          tvFoodName, tvItemCount);
    }
    // getResourceName turns the numeric ID into its package:id/name form for a readable message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
